/*
 * An interface with one method through which the component fills the splash activity's fields.
 */
package app.ad.splash;

import com.bralazo.speed.ui.SplashActivity;

/**
 * Injects the splash screen.
 */
public interface SplashActivity_GeneratedInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
