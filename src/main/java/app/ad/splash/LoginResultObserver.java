/*
 * Handles each LoginResponse posted to the observed data. It first closes the activity's shared
 * loading dialog, then branches on the response code.
 */
package app.ad.splash;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.prefs.Prefs;

import com.bralazo.speed.R;
import com.bralazo.speed.jetpack.data.LoginResponse;
import com.bralazo.speed.ui.LoginActivity;

/**
 * Ends a login request: code 1 stores the user and closes the login screen; any other code shows
 * the failure.
 */
public final class LoginResultObserver implements Observer<LoginResponse> {
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LoginResponse response) {
        // Setting the field to null after dismiss means a later response skips the dismiss rather
        // than closing the same dialog twice.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        // Any other value, such as 0 or -1, falls to the failure toast and leaves the screen open.
        if (response.getCode() == 1) {
            // The user is stored before finish, so the saved login is in place by the time the
            // screen closes.
            Prefs.getInstance().saveLoginUser(activity, response.getUser());
            Toast.makeText(activity, R.string.tip_good_login, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.wrong_login, Toast.LENGTH_SHORT).show();
        }
    }
}
