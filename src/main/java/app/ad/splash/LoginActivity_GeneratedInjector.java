package app.ad.splash;

import com.bralazo.speed.ui.LoginActivity;

/**
 * Injects the login screen.
 */
public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
