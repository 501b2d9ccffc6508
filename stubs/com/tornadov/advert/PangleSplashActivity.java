/*
 * Stand-in for the splash-ad base activity of the com.tornadov.advert ad helper library (not served): it
 * shows the subclass's layout and prepares the ad slot for its ad unit; the subclass loads the ad into
 * getAdContainer() and leaves through navigateToMain() (see SplashAdListener, FullScreenAdListener).
 */
package com.tornadov.advert;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;

public abstract class PangleSplashActivity extends AppCompatActivity {
    public AdSlot adSlot;

    public abstract int getLayoutId();

    public abstract ViewGroup getAdContainer();

    public abstract String getAdUnitId();

    public abstract void navigateToMain();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        adSlot = new AdSlot.Builder().setCodeId(getAdUnitId()).setImageAcceptedSize(1080, 1920).build();
    }
}
