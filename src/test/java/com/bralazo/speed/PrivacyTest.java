/*
 * Drives the settings screen through the shared Launcher. It opens the privacy policy and then the
 * user agreement, and checks that each opens a PrivacyActivity showing its heading and its body
 * text. The launcher belongs to the test instance and is stopped after each test.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertTrue;

import com.bralazo.speed.video.PrivacyActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J24, J25: the privacy policy and the user agreement opened from the settings. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void thePolicyAndTheAgreementShowTheirTexts() throws Exception {
    SettingActivity settings = launcher.open(SettingActivity.class);
    launcher.tap(settings.getString(R.string.title_privacy));
    launcher.waitForActivity(PrivacyActivity.class);
    List<String> texts = launcher.texts();
    // The whole text list is the failure message, so a miss prints everything that was on screen.
    assertTrue(texts.toString(), texts.contains(settings.getString(R.string.privacy_policy)));
    assertTrue(texts.toString(), texts.contains(settings.getString(R.string.content_privacy)));

    // Finishes the newest entry in launcher.started, the privacy screen, so settings is in front
    // again for the second tap.
    launcher.started.get(launcher.started.size() - 1).get().finish();
    launcher.tap(settings.getString(R.string.title_user_agreement));
    launcher.waitForActivity(PrivacyActivity.class);
    texts = launcher.texts();
    assertTrue(texts.toString(), texts.contains(settings.getString(R.string.register_agreement)));
    assertTrue(texts.toString(), texts.contains(settings.getString(R.string.clause)));
  }
}
