/*
 * An interface with one method that takes the feedback activity; the component that implements it
 * fills that activity's fields.
 */
package app.ad.splash;

import com.bralazo.speed.ui.FadeBackActivity;

/**
 * Injects the feedback screen.
 */
public interface FadeBackActivity_GeneratedInjector {
    /**
     * The component's implementation sets the activity's fields; the activity is the argument, and
     * the method returns nothing.
     */
    void injectFadeBackActivity(FadeBackActivity fadeBackActivity);
}
