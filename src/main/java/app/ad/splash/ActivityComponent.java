package app.ad.splash;

import com.bralazo.speed.ui.FadeBackActivity;

/**
 * Injects the feedback screen.
 */
public interface ActivityComponent {
    void injectFadeBackActivity(FadeBackActivity fadeBackActivity);
}
