/*
 * Shows a screen while an AdMob interstitial loads, and when the finish button is tapped it
 * forwards the intent_share path to ShareActivity and closes. Loading starts in onCreate through
 * InterstitialAd.load, whose result goes to an AdLoadCallback holding this activity.
 */
package com.bralazo.speed.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.splash.AdLoadCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bralazo.speed.R;
import com.bralazo.speed.ShareActivity;

public final class AdmobActivity extends AppCompatActivity {
    public String tag = "AdmobActivity";
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        findViewById(R.id.btnFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read when the button is tapped, so a missing extra passes null on to
                // ShareActivity.
                String sharePath = AdmobActivity.this.getIntent().getStringExtra("intent_share");
                Intent intent = new Intent(AdmobActivity.this, ShareActivity.class);
                intent.putExtra("intent_share", sharePath);
                startActivity(intent);
                // Finishing after the start keeps this screen off the back stack.
                finish();
            }
        });
        String adId = "YOUR_ADMOB_AD_UNIT_ID";
        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdLoadCallback adLoadCallback = new AdLoadCallback(AdmobActivity.this);
        InterstitialAd.load(this, adId, adRequest, adLoadCallback);
    }
}
