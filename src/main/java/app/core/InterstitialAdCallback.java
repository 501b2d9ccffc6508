package app.core;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.bralazo.speed.ShareActivity;

/** Interstitial ad load callback that stores and shows the loaded ad. */
public final class InterstitialAdCallback extends InterstitialAdLoadCallback {

    public final ShareActivity activity;

    public InterstitialAdCallback(ShareActivity activity) {
        this.activity = activity;
    }

    /**
     * The loaded ad is stored on the activity before it is shown over that activity.
     */
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        InterstitialAd interstitialAd = ad;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.d("ShareActivity", "Ad was loaded.");
        this.activity.adHelper = interstitialAd;
        interstitialAd.show(this.activity);
    }

    /**
     * On failure the stored ad is set to null, so no earlier ad stays on the activity.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "adError");
        Log.d("ShareActivity", loadAdError.getMessage());
        this.activity.adHelper = null;
    }
}
