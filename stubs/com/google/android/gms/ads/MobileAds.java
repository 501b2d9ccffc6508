/*
 * Stand-in for the Google Mobile Ads SDK (ad services are not rebuilt): initialisation completes at once;
 * every ad request is answered "no fill" (see InterstitialAd, appopen.AppOpenAd), so the app's flow goes on.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        listener.onInitializationComplete(new InitializationStatus());
    }
}
