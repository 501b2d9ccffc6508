package app.core;

import android.util.Log;

import b.g.b.a.a.x.a;

import com.bralazo.speed.ShareActivity;

/** Interstitial ad load callback that stores and shows the loaded ad. */
public final class InterstitialAdCallback extends b.g.b.a.a.x.b_2 {

    public final ShareActivity activity;

    public InterstitialAdCallback(ShareActivity activity) {
        this.activity = activity;
    }

    /**
     * The loaded ad is stored on the activity before d is called with that activity.
     */
    @Override
    public void b(Object ad) {
        a interstitialAd = (a) ad;
        k.s.c.j_2.e(interstitialAd, "interstitialAd");
        Log.d("ShareActivity", "Ad was loaded.");
        this.activity.adHelper = interstitialAd;
        interstitialAd.d(this.activity);
    }

    /**
     * On failure the stored ad is set to null, so no earlier ad stays on the activity.
     */
    @Override
    public void a(b.g.b.a.a.k_2 loadAdError) {
        k.s.c.j_2.e(loadAdError, "adError");
        Log.d("ShareActivity", loadAdError.b_4);
        this.activity.adHelper = null;
    }
}
