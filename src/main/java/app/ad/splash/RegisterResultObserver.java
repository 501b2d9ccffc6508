/*
 * Handles each register response: it closes and clears the login activity's shared loading dialog,
 * then branches on the code the server returned.
 */
package app.ad.splash;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bralazo.speed.R;
import com.bralazo.speed.jetpack.data.LoginResponse;
import com.bralazo.speed.ui.LoginActivity;

/**
 * Ends a register request: code 1 reopens the screen in login mode; any other code shows the
 * failure.
 */
public final class RegisterResultObserver implements Observer<LoginResponse> {
    public final LoginActivity activity;

    public RegisterResultObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(LoginResponse response) {
        // The same dismiss-then-null step as the login observer, so a dialog is never dismissed
        // twice.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
        if (response.getCode() == 1) {
            Toast.makeText(activity, R.string.register_success, Toast.LENGTH_SHORT).show();
            // This intent sets no intent_login extra, while the register-mode tip puts 1 there, so
            // the new screen opens in its other mode.
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // Finishing this register-mode screen leaves only the new one on the stack.
            activity.finish();
        } else {
            Toast.makeText(activity, R.string.register_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
