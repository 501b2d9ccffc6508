/*
 * Reacts to the full-screen events of an app-open ad. When the ad is dismissed, it clears the ad
 * held by the manager, which it reaches through the load callback that showed it. Its other two
 * events do nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdCloseCallback extends FullScreenContentCallback {
    public final AdLoadCallback loader;

    public AdCloseCallback(AdLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loader.manager.ad = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
