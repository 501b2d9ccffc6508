/*
 * Holds the current app-open ad, which is null until a load succeeds and null again after the ad
 * is dismissed.
 */
package app.ads;

import com.bralazo.speed.AppApplication;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdManager {
    public AppOpenAd ad = null;
    public AppOpenAd.AppOpenAdLoadCallback loader;
    public final AppApplication app;


    public AdManager(AppApplication app) {
        this.app = app;
    }


}
