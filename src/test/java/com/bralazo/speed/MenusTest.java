/*
 * Checks what each row of the settings screen and of the main screen's About tab asks the system
 * to start, without running the started screens. Each tap is followed by taking the next started
 * intent from the application's shadow, so intents are consumed in order and null means the row
 * started nothing. Market rows are checked by their action, a market details uri and the package
 * the intent is bound to.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.prefs.Prefs;
import com.bralazo.speed.new_.ui.SMainActivity;
import com.bralazo.speed.ui.FadeBackActivity;
import com.bralazo.speed.ui.MultiTaskActivity;
import com.bralazo.speed.ui.WebViewActivity;
import com.bralazo.speed.video.IntroActivity;
import com.bralazo.speed.video.PrivacyActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24, J25: what each row of the settings screen and of the About tab starts. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void eachSettingsRowStartsItsScreen() throws Exception {
    // Opened directly, with neither consent nor server.
    SettingActivity settings = launcher.open(SettingActivity.class);
    assertEquals(HappyTimeActivity.class.getName(), tap(settings, R.string.title_main_joke).getComponent().getClassName());
    assertEquals(IntroActivity.class.getName(), tap(settings, R.string.title_about_app).getComponent().getClassName());
    // The privacy and agreement rows start the same screen here; only the intent_agree_type extra,
    // 0 or 1, tells them apart.
    Intent privacy = tap(settings, R.string.title_privacy);
    assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
    assertEquals(0, privacy.getIntExtra("intent_agree_type", 0));
    Intent agreement = tap(settings, R.string.title_user_agreement);
    assertEquals(PrivacyActivity.class.getName(), agreement.getComponent().getClassName());
    assertEquals(1, agreement.getIntExtra("intent_agree_type", 0));
    assertEquals(FadeBackActivity.class.getName(), tap(settings, R.string.title_fade_back).getComponent().getClassName());
    assertEquals(MultiTaskActivity.class.getName(), tap(settings, R.string.title_multi_task).getComponent().getClassName());
    // The discuss row points at a different app id than this one, bound to a single store's
    // package.
    assertMarket("com.bralazo.wk", "com.huawei.appmarket", tap(settings, R.string.title_discuss_app));
    // The update row starts no activity, so no intent is queued.
    assertNull(tap(settings, R.string.title_update_app));
  }

  @Test
  public void eachAboutRowStartsItsScreen() throws Exception {
    // Set first so the launch goes on to the main screen, which the next line waits for.
    Prefs.getInstance().putPreference(launcher.app, "sp_privacy", true);
    launcher.withServer().launch();
    SMainActivity main = launcher.waitForActivity(SMainActivity.class);
    launcher.tap(main.getString(R.string.title_main_about));
    // Lets half a second pass on the main looper so delayed posts from the tab switch run before
    // its views are clicked.
    launcher.idleFor(500);
    main.findViewById(R.id.tv_about_info).performClick();
    // The about row is clicked by id, so its intent is read here rather than through tap.
    assertEquals(IntroActivity.class.getName(), shadowOf(launcher.app).getNextStartedActivity().getComponent().getClassName());
    assertEquals(FadeBackActivity.class.getName(), tap(main, R.string.title_fade_back).getComponent().getClassName());
    // A null store means the intent carries no package, so any app that handles market uris may
    // open it.
    assertMarket("com.bralazo.speed", null, tap(main, R.string.title_app_store));
    assertMarket("com.bralazo.wk", "com.huawei.appmarket", tap(main, R.string.title_discuss_app));
    Intent privacy = tap(main, R.string.title_privacy);
    assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
    // On this tab the privacy row opens a web page instead of the privacy screen used by settings.
    assertEquals("https://www.appvendor.example/web/spbsq.jsp", privacy.getStringExtra("intent_web_view"));
    Intent agreement = tap(main, R.string.title_user_agreement);
    assertEquals(PrivacyActivity.class.getName(), agreement.getComponent().getClassName());
    assertEquals(1, agreement.getIntExtra("intent_agree_type", 0));
    assertNull(tap(main, R.string.title_update_app));
  }

  /** Taps the row showing this text and returns what it asked the system to start (null: nothing). */
  private Intent tap(Activity screen, int text) {
    // Throws if no visible view shows the text, so a missing row fails here and never reads as
    // null.
    launcher.tap(screen.getString(text));
    return shadowOf(launcher.app).getNextStartedActivity();
  }

  private static void assertMarket(String app, String store, Intent intent) {
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=" + app, intent.getDataString());
    assertEquals(store, intent.getPackage());
  }
}
