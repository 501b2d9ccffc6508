package app.ad.splash;

import com.bralazo.speed.ui.LoginActivity;

/**
 * Injects the login screen.
 */
public interface FragmentComponent {
    void injectLoginActivity(LoginActivity loginActivity);
}
