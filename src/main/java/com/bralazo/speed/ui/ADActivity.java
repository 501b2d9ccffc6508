/*
 * Runs a Pangle splash screen that also starts loading a full-screen video ad in onCreate. The
 * layout, ad unit id and container it returns drive the inherited splash flow. When navigateToMain
 * is called, it opens ShareActivity with the intent_share path if there is one; otherwise it only
 * closes itself.
 */
package com.bralazo.speed.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bralazo.speed.R;
import com.bralazo.speed.ShareActivity;
import com.tornadov.advert.FullScreenAdListener;
import com.tornadov.advert.PangleSplashActivity;

public final class ADActivity extends PangleSplashActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        // The slot asks for images of 1089 by 1920 pixels, under the same ad unit id that
        // getAdUnitId returns.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_PANGLE_CODE_ID")
                .setImageAcceptedSize(1089, 1920)
                .build();
        // The listener gets this activity, so it can act on it once the video ad loads.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new FullScreenAdListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public String getAdUnitId() {
        return "YOUR_PANGLE_CODE_ID";
    }

    @Override
    public ViewGroup getAdContainer() {
        // Looked up on each call rather than cached.
        final ViewGroup view = findViewById(R.id.fl_ad);
        return view;
    }

    @Override
    public void navigateToMain() {
        String sharePath = getIntent().getStringExtra("intent_share");
        // Opened with no video (the grid's usage cap, the multi-task reward): back to the screen that opened it.
        if (sharePath == null) {
            finish();
            return;
        }
        // The path is passed on under the same intent_share key. finish then takes this screen off
        // the back stack, so back from sharing skips it.
        Intent intent = new Intent(ADActivity.this, ShareActivity.class);
        intent.putExtra("intent_share", sharePath);
        startActivity(intent);
        finish();
    }
}
