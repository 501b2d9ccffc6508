/*
 * Stand-in for the com.tornadov.advert ad helper library's full-screen video ad listener: whatever the
 * outcome (this stand-in's loader answers "no ad"), the activity moves on through navigateToMain().
 */
package com.tornadov.advert;

import com.bytedance.sdk.openadsdk.TTAdNative;

public final class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    private final PangleSplashActivity activity;

    public FullScreenAdListener(PangleSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.navigateToMain();
    }

    @Override
    public void onFullScreenVideoAdLoad(Object ad) {
        activity.navigateToMain();
    }

    @Override
    public void onFullScreenVideoCached() {
    }
}
