package com.bralazo.speed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.prefs.Prefs;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the start from the launcher, up to the privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void firstStartShowsThePrivacyDialogAndAgreeingSkipsItNextTime() throws Exception {
    launcher.withServer();
    Activity splash = launcher.launch();
    List<String> texts = launcher.texts();
    assertTrue(texts.toString(), texts.contains(splash.getString(R.string.title_privacy_protect)));
    assertTrue(texts.toString(), texts.contains(splash.getString(R.string.selector_agree)));
    assertTrue(texts.toString(), String.join("", texts).contains(splash.getString(R.string.app_private_policy_title)));
    launcher.tap(splash.getString(R.string.selector_agree));
    assertTrue((Boolean) Prefs.getInstance().getPreference(launcher.app, "sp_privacy", false));

    launcher.launch();
    assertFalse(launcher.texts().toString(), launcher.texts().contains(splash.getString(R.string.title_privacy_protect)));
  }
}
