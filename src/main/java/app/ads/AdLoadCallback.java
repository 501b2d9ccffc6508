/*
 * Receives the result of an app-open ad load. A loaded ad is stored in the manager, given a close
 * callback and shown at once on the held activity. A failed load is only logged.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdManager manager;
    public final Activity  activity;

    public AdLoadCallback(AdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("TAG23", loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.ad = (AppOpenAd) ad;
        // The callback is set before show so that the dismissal reaches it.
        manager.ad.setFullScreenContentCallback(new AdCloseCallback(AdLoadCallback.this));
        manager.ad.show(activity);
    }
}
