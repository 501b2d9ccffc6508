/* Stand-in for the Google Mobile Ads SDK: the "no fill" answer to every ad request (see MobileAds). */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
