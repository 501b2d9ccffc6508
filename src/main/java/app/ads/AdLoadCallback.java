package app.ads;

import android.app.Activity;
import android.util.Log;

import b.g.b.a.a.k_2;

public class AdLoadCallback extends b.g.b.a.a.s.a.a_2 {

    public final AdManager manager;
    public final Activity  activity;

    public AdLoadCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void a(k_2 loadAdError) {
        // Load errors are only logged.
        Log.d("TAG23", loadAdError.b_4);
    }

    @Override
    public void b(Object ad) {
        // The ad is stored on the manager first; the callback attached next clears that same
        // field.
        manager.ad = (b.g.b.a.a.s.a) ad;
        manager.ad.a(new AdCloseCallback(AdLoadCallback.this));
        manager.ad.b(activity);
    }
}
