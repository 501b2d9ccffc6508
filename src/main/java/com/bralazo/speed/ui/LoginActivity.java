/*
 * Shows one screen that handles both login and registration, chosen by the integer extra
 * "intent_login": 0 or absent means login, and 1 means register. onCreate binds the views, routes
 * their clicks to onClick and adjusts the labels for the mode. Once the two text fields pass
 * validation, onClick shows a loading dialog and starts a login or register coroutine on
 * GlobalScope with a fresh MutableLiveData. It then observes that LiveData with a result observer
 * bound to this activity. The register link reopens this activity in register mode.
 */
package com.bralazo.speed.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ad.splash.LoginResultObserver;
import app.ad.splash.LoginTipClickListener;
import app.ad.splash.RegisterResultObserver;
import app.network.repository.LoginCoroutine;
import app.network.repository.RegisterCoroutine;

import com.bralazo.speed.R;
import com.bralazo.speed.jetpack.viewmodel.LoginViewModel;
import com.bralazo.speed.widget.CommonTopBar;

import dagger.hilt.android.AndroidEntryPoint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

@AndroidEntryPoint
public final class LoginActivity extends Hilt_LoginActivity implements View.OnClickListener {
    /**
     * The LoginViewModel is created on the first getValue call from this activity's ViewModelStore
     * and default factory, so it survives configuration changes. In the shown code it is only
     * built when the form is first submitted.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
    public EditText etPassword;
    public EditText etUsername;
    public Button btnLogin;
    public static final int DEFAULT_MODE = 0;
    /**
     * Read from the intent in onCreate: DEFAULT_MODE means login and 1 means register. Any other
     * value gets the login layout, but the button then does nothing.
     */
    public int mode = DEFAULT_MODE;
    public TextView tvRegister;
    public TextView tvTitle;
    /**
     * Lazily created map of views looked up by id, filled by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427362);
        // Each lookup is checked right away, so a layout missing one of these ids fails here in
        // onCreate rather than later on a click.
        View findViewById = findViewById(R.id.btn_login);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_login)");
        btnLogin = (Button) findViewById;
        View findViewById2 = findViewById(R.id.et_username);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.et_username)");
        etUsername = (EditText) findViewById2;
        View findViewById3 = findViewById(R.id.et_password);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.et_password)");
        etPassword = (EditText) findViewById3;
        View findViewById4 = findViewById(R.id.tv_register);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_register)");
        tvRegister = (TextView) findViewById4;
        View findViewById5 = findViewById(R.id.tv_login_title);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.tv_login_title)");
        tvTitle = (TextView) findViewById5;
        Button button = btnLogin;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnLogin");
            throw null;
        }
        button.setOnClickListener(this);
        TextView textView = tvRegister;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvRegister");
            throw null;
        }
        textView.setOnClickListener(this);
        // Read after the click listeners are set. The mode only changes texts and visibility, and
        // the same listeners serve both modes.
        mode = getIntent().getIntExtra("intent_login", DEFAULT_MODE);
        if (mode == 1) {
            TextView textView2 = tvRegister;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRegister");
                throw null;
            }
            textView2.setVisibility(View.GONE);
            Button button2 = btnLogin;
            if (button2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnLogin");
                throw null;
            }
            button2.setText(getString(R.string.register));
            TextView textView3 = tvTitle;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
                throw null;
            }
            textView3.setText(getString(R.string.tip_register_please));
            CommonTopBar commonTopBar = (CommonTopBar) _$_findCachedViewById(R.id.commontopbar);
            Intrinsics.checkNotNullExpressionValue(commonTopBar, "commontopbar");
            commonTopBar.setTitleText(getString(R.string.title_user_register));
            // Returning here keeps register mode from setting the login title and from showing the
            // login tip.
            return;
        }
        CommonTopBar commonTopBar2 = (CommonTopBar) _$_findCachedViewById(R.id.commontopbar);
        Intrinsics.checkNotNullExpressionValue(commonTopBar2, "commontopbar");
        commonTopBar2.setTitleText(getString(R.string.title_user_login));
        // Only this login branch makes the tip visible and wires LoginTipClickListener to it.
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_login_tip);
        Intrinsics.checkNotNullExpressionValue(textView4, "tv_login_tip");
        textView4.setVisibility(View.VISIBLE);
        ((TextView) _$_findCachedViewById(R.id.tv_login_tip)).setOnClickListener(new LoginTipClickListener(this));
    }

    @Override
    public void onClick(View view) {
        // A null view throws at once instead of reaching the id switch.
        Intrinsics.checkNotNull(view);
        switch (view.getId()) {
            case R.id.btn_login: {
                if (mode == DEFAULT_MODE) {
                    EditText editText = etUsername;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etUsername");
                        throw null;
                    }
                    String obj = editText.getText().toString();
                    // Each empty field shows its own message, takes focus and returns before the
                    // dialog, so nothing is sent. The username is checked before the password.
                    if (TextUtils.isEmpty(obj)) {
                        Toast.makeText(this, getString(R.string.account_must), Toast.LENGTH_SHORT).show();
                        EditText editText2 = etUsername;
                        if (editText2 != null) {
                            editText2.requestFocus();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etUsername");
                            throw null;
                        }
                    }
                    EditText editText3 = etPassword;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                        throw null;
                    }
                    String obj2 = editText3.getText().toString();
                    if (TextUtils.isEmpty(obj2)) {
                        Toast.makeText(this, getString(R.string.password_must), Toast.LENGTH_SHORT).show();
                        EditText editText4 = etPassword;
                        if (editText4 != null) {
                            editText4.requestFocus();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                            throw null;
                        }
                    }
                    // The dialog is shown just before the request starts; this method does not
                    // close it.
                    showLoadingDialog();
                    LoginViewModel viewModel = (LoginViewModel) this.viewModel.getValue();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(obj, "username");
                    Intrinsics.checkNotNullParameter(obj2, "password");
                    Objects.requireNonNull(viewModel.repository);
                    Intrinsics.checkNotNullParameter(obj, "username");
                    Intrinsics.checkNotNullParameter(obj2, "password");
                    // A fresh LiveData per click holds only this request's result. It is passed
                    // into LoginCoroutine, which runs on GlobalScope rather than a scope tied to
                    // this activity.
                    MutableLiveData loginResult = new MutableLiveData();
                    BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new LoginCoroutine(obj, obj2, loginResult, null));
                    // Registering the observer after launch loses nothing, because LiveData hands
                    // its latest value to an observer once it becomes active. With this activity
                    // as owner, delivery happens only while the activity is started and stops when
                    // it is destroyed.
                    loginResult.observe(this, new LoginResultObserver(this));
                    return;
                }
                if (mode == 1) {
                    EditText editText5 = etUsername;
                    if (editText5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etUsername");
                        throw null;
                    }
                    String obj3 = editText5.getText().toString();
                    // Holds the message for the first check that fails. The order is empty
                    // username, empty password, number format, then password length; only input
                    // that passes all four skips the toast.
                    int i;
                    if (TextUtils.isEmpty(obj3)) {
                        i = R.string.username_no_empty;
                    } else {
                        EditText editText6 = etPassword;
                        if (editText6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                            throw null;
                        }
                        String obj4 = editText6.getText().toString();
                        if (TextUtils.isEmpty(obj4)) {
                            i = R.string.password_no_empty;
                        // The username must be an 11- or 10-digit number starting with 1 and a digit from 3 to 9
                        } else if (!Pattern.compile("^(1[3-9]\\d{9}$)").matcher(obj3).matches() && !Pattern.compile("^(1[3-9]\\d{8}$)").matcher(obj3).matches()) {
                            // Example: "1300000000" has 10 digits and matches the second pattern,
                            // while "1200000000" fails both because its second digit is 2.
                            i = R.string.input_telephone;
                        } else if (obj4.length() >= 6 && obj4.length() < 16) {
                            // The password must be 6 to 15 characters long: a 5-character password
                            // falls through to request_password, as does one of exactly 16.
                            showLoadingDialog();
                            LoginViewModel viewModel2 = (LoginViewModel) this.viewModel.getValue();
                            String str = "";
                            Objects.requireNonNull(viewModel2);
                            Intrinsics.checkNotNullParameter(obj3, "username");
                            Intrinsics.checkNotNullParameter(obj4, "pasword");
                            Intrinsics.checkNotNullParameter(str, "nickname");
                            Objects.requireNonNull(viewModel2.repository);
                            Intrinsics.checkNotNullParameter(obj3, "username");
                            Intrinsics.checkNotNullParameter(obj4, "password");
                            Intrinsics.checkNotNullParameter(str, "nickname");
                            // Same flow as login: a fresh LiveData is passed to RegisterCoroutine
                            // on GlobalScope, then observed by RegisterResultObserver bound to
                            // this activity.
                            MutableLiveData registerResult = new MutableLiveData();
                            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new RegisterCoroutine(obj3, obj4, registerResult, null));
                            registerResult.observe(this, new RegisterResultObserver(this));
                            return;
                        } else {
                            i = R.string.request_password;
                        }
                    }
                    // Reached only when a check failed, and each such branch has set i.
                    Toast.makeText(this, getString(i), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any mode other than 0 or 1 makes the button do nothing.
                return;
            }
            case R.id.tv_register: {
                // Switching to register starts a new instance of this activity with mode 1 and
                // finishes this one, so Back does not return to the login form.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("intent_login", 1);
                startActivity(intent);
                finish();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Looks up a view once per id and caches it. A null result is cached too, but because get
     * returns null for it, findViewById runs again on every later call for that id.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
