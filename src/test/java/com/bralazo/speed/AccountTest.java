/*
 * Robolectric tests of login, registration and the user screen, driven through the Launcher helper
 * and the server set up by withServer. Each test starts from consented() and ends with stop().
 * Every form goes through submit, which fills both fields, presses the button and runs pending
 * main-thread work. Assertions read the latest toast, the request names the server recorded, its
 * users map and the user Prefs has saved.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.prefs.Prefs;
import com.bralazo.speed.bean.User;
import com.bralazo.speed.ui.LoginActivity;
import com.bralazo.speed.ui.UserInfoActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J19, J20, J21: login, register and the user's screen, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
  private static final String PHONE = "13812345678";
  /**
   * JUnit makes a new instance for each test, so each test gets its own Launcher and server.
   */
  private final Launcher launcher = new Launcher();

  @Before
  public void consent() {
    launcher.consented();
  }

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void loginFromTheHomeGridSavesTheUser() throws Exception {
    // Seeds the server's phone-to-password map before any screen opens.
    launcher.withServer().server.users.put(PHONE, "secret1");
    MainActivity home = launcher.open(MainActivity.class);
    home.findViewById(R.id.btnUserState).performClick();
    LoginActivity login = launcher.waitForActivity(LoginActivity.class);
    submit(login, PHONE, "secret1");
    // The login is answered later, so the test waits for the screen to finish instead of checking
    // it at once.
    launcher.waitFor("the login", login::isFinishing);
    assertTrue(launcher.server.requests.contains("login"));
    assertEquals(login.getString(R.string.tip_good_login), ShadowToast.getTextOfLatestToast());
    assertEquals(PHONE, Prefs.getInstance().getLoginUser(launcher.app).username);
  }

  @Test
  public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
    launcher.withServer().server.users.put(PHONE, "secret1");
    LoginActivity login = launcher.open(LoginActivity.class);
    submit(login, "", "secret1");
    assertEquals(login.getString(R.string.account_must), ShadowToast.getTextOfLatestToast());
    submit(login, PHONE, "");
    assertEquals(login.getString(R.string.password_must), ShadowToast.getTextOfLatestToast());
    // Empty fields are refused before any request is sent; the request list stays empty.
    assertTrue(launcher.server.requests.isEmpty());

    submit(login, PHONE, "secret2");
    String failed = login.getString(R.string.wrong_login);
    // A wrong password is only known once the server replies, so the test waits for the toast. The
    // screen stays open and nothing is saved.
    launcher.waitFor("the refusal", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(login.isFinishing());
    assertNull(Prefs.getInstance().getLoginUser(launcher.app));
  }

  @Test
  public void loginWithTheBackendDownSaysItFailed() throws Exception {
    // With the backend down, the failure shows the same wrong_login toast as a refused password.
    launcher.withServerDown();
    LoginActivity login = launcher.open(LoginActivity.class);
    submit(login, PHONE, "secret1");
    String failed = login.getString(R.string.wrong_login);
    launcher.waitFor("the failure", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
    assertFalse(login.isFinishing());
    assertNull(Prefs.getInstance().getLoginUser(launcher.app));
  }

  @Test
  public void aRegisteredPhoneNumberLogsIn() throws Exception {
    launcher.withServer();
    LoginActivity login = launcher.open(LoginActivity.class);
    launcher.tap(login.getString(R.string.tip_no_account));
    // The no-account link opens a second LoginActivity in register mode, which the test tells
    // apart by its title.
    LoginActivity register = launcher.waitForActivity(LoginActivity.class);
    assertEquals(register.getString(R.string.tip_register_please), register.tvTitle.getText().toString());
    submit(register, PHONE, "secret1");
    // After a successful registration a fresh LoginActivity opens, and it is used to log in with
    // the new account.
    LoginActivity again = launcher.waitForActivity(LoginActivity.class);
    assertEquals(register.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());
    assertEquals("secret1", launcher.server.users.get(PHONE));

    submit(again, PHONE, "secret1");
    launcher.waitFor("the login", again::isFinishing);
    assertEquals(PHONE, Prefs.getInstance().getLoginUser(launcher.app).username);
  }

  @Test
  public void registerChecksThePhoneAndPasswordAndRefusesATakenNumber() throws Exception {
    launcher.withServer().server.users.put(PHONE, "secret1");
    // intent_login set to 1 opens register mode directly.
    LoginActivity register = (LoginActivity) launcher.open(new Intent(launcher.app, LoginActivity.class).putExtra("intent_login", 1));
    // Each row holds a phone, a password and the expected toast: empty phone, empty password, a
    // number starting with 12, and a five-character password.
    String[][] refused = {
      {"", "secret1", register.getString(R.string.username_no_empty)},
      {PHONE, "", register.getString(R.string.password_no_empty)},
      {"12812345678", "secret1", register.getString(R.string.input_telephone)},
      {PHONE, "12345", register.getString(R.string.request_password)},
    };
    for (String[] form : refused) {
      submit(register, form[0], form[1]);
      assertEquals(form[0] + "/" + form[1], form[2], ShadowToast.getTextOfLatestToast());
    }
    // None of the refused forms reached the server.
    assertTrue(launcher.server.requests.isEmpty());

    submit(register, PHONE, "secret2");
    String failed = register.getString(R.string.register_fail);
    launcher.waitFor("the refusal", () -> failed.equals(ShadowToast.getTextOfLatestToast()));
    // A taken number leaves the stored password unchanged.
    assertEquals("secret1", launcher.server.users.get(PHONE));
    assertFalse(register.isFinishing());
  }

  @Test
  public void userInfoShowsTheNameAndLogoutClearsTheUser() throws Exception {
    User user = new User();
    user.username = PHONE;
    // A saved user makes the home screen's user button open the user screen instead of login.
    Prefs.getInstance().saveLoginUser(launcher.app, user);
    MainActivity home = launcher.open(MainActivity.class);
    home.findViewById(R.id.btnUserState).performClick();
    UserInfoActivity info = launcher.waitForActivity(UserInfoActivity.class);
    assertTrue(launcher.texts().toString(), launcher.texts().contains(PHONE));

    launcher.tap(info.getString(R.string.exit_login));
    assertTrue(launcher.texts().toString(), launcher.texts().contains(info.getString(R.string.exit_make_sure)));
    // Cancel on the confirmation dialog keeps the user logged in.
    launcher.tap(info.getString(R.string.cancel));
    assertEquals(PHONE, Prefs.getInstance().getLoginUser(launcher.app).username);

    launcher.tap(info.getString(R.string.exit_login));
    launcher.tap(info.getString(R.string.sure));
    launcher.waitForActivity(MainActivity.class);
    // Confirming clears the saved user and returns to the home screen.
    assertNull(Prefs.getInstance().getLoginUser(launcher.app));
  }

  /** Fills the form's two fields and presses its button (Log In or Register). */
  private void submit(LoginActivity screen, String phone, String password) {
    screen.etUsername.setText(phone);
    screen.etPassword.setText(password);
    screen.btnLogin.performClick();
    // Runs queued main-thread work so that toasts from the form's own checks exist before the
    // caller asserts on them.
    launcher.idle();
  }
}
