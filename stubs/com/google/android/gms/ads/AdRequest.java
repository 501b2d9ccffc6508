/* Stand-in for the Google Mobile Ads SDK: an ad request carries nothing here (see MobileAds). */
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
