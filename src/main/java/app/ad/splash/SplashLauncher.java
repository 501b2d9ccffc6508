package app.ad.splash;

import com.bralazo.speed.ui.SplashActivity;

/**
 * Receives the SplashActivity to act on when it launches.
 */
public interface SplashLauncher {
    void onLaunch(SplashActivity splashActivity);
}
