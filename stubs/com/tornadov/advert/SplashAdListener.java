/*
 * Stand-in for the com.tornadov.advert ad helper library's splash-ad listener: a loaded ad is shown in the
 * activity's ad container; an error, a timeout, a skip or the end of the ad moves on to the main screen.
 */
package com.tornadov.advert;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public final class SplashAdListener implements TTAdNative.SplashAdListener {
    private final PangleSplashActivity activity;

    public SplashAdListener(PangleSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.navigateToMain();
    }

    @Override
    public void onTimeout() {
        activity.navigateToMain();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        ViewGroup container = activity.getAdContainer();
        container.removeAllViews();
        container.addView(ad.getSplashView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onAdSkip() {
                activity.navigateToMain();
            }

            @Override
            public void onAdTimeOver() {
                activity.navigateToMain();
            }
        });
    }
}
