/*
 * Starts the app past the privacy prompt, goes from the About tab to the feedback screen and
 * submits twice. Submitting empty shows a toast and sends no addServlet request. Submitting filled
 * closes the screen after the server records the fields.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import app.prefs.Prefs;
import com.bralazo.speed.new_.ui.SMainActivity;
import com.bralazo.speed.ui.FadeBackActivity;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J22: feedback from the About tab reaches the backend; empty feedback is refused. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void feedbackFromTheAboutTabReachesTheServerAndEmptyIsRefused() throws Exception {
    // Marks privacy as accepted so the launch goes straight to SMainActivity.
    Prefs.getInstance().putPreference(launcher.app, "sp_privacy", true);
    launcher.withServer().launch();
    SMainActivity main = launcher.waitForActivity(SMainActivity.class);
    launcher.tap(main.getString(R.string.title_main_about));
    // Gives the tab switch time to settle before its entry is tapped.
    launcher.idleFor(500);
    launcher.tap(main.getString(R.string.title_fade_back));
    FadeBackActivity feedback = launcher.waitForActivity(FadeBackActivity.class);

    launcher.tap(feedback.getString(R.string.sure));
    assertEquals(feedback.getString(R.string.fade_back_empty), ShadowToast.getTextOfLatestToast());
    // Empty feedback is refused on the device, before any request.
    assertFalse(launcher.server.requests.contains("addServlet"));

    ((EditText) feedback.findViewById(R.id.et_fade_content)).setText("Please add a reverse speed");
    ((EditText) feedback.findViewById(R.id.tv_fade_address)).setText("me@mail.example");
    launcher.tap(feedback.getString(R.string.sure));
    // Sending is answered later, so the test waits for the screen to close.
    launcher.waitFor("the feedback sent", feedback::isFinishing);
    // The expected map pins the exact fields sent: the content as typed with speed appended, and
    // the address.
    assertEquals(Map.of("content", "Please add a reverse speedspeed", "address", "me@mail.example"), launcher.server.feedback.get(0));
    assertEquals(feedback.getString(R.string.tip_success), ShadowToast.getTextOfLatestToast());
  }
}
