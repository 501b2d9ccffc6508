package app.ad.splash;

import android.content.Intent;
import android.view.View;

import com.bralazo.speed.ui.LoginActivity;

/**
 * The "no account" tip under the login form: opens the form in register mode.
 */
public final class LoginTipClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginTipClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("intent_login", 1);
        activity.startActivity(intent);
        activity.finish();
    }
}
