/*
 * Opens AdmobActivity on a saved video and checks that when the interstitial reports no fill,
 * which the screen logs under its own tag, the Finish button still goes on. Finish must open
 * ShareActivity with the same intent_share path and close the ad screen.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.bralazo.speed.ui.AdmobActivity;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** J26: AdmobActivity's interstitial answered "no fill"; its Finish button goes on to Share. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void noFillLeavesTheFinishButtonToGoOnToShare() throws Exception {
    File output = Host.video("Movies/speed.mp4", 1);
    AdmobActivity ad = (AdmobActivity) launcher.open(new Intent(launcher.app, AdmobActivity.class).putExtra("intent_share", output.getPath()));
    // Proves the no-fill path was taken before Finish is pressed.
    assertTrue(ShadowLog.getLogsForTag("AdmobActivity").stream().anyMatch(log -> log.msg.equals("No fill.")));

    launcher.tap(ad.getString(R.string.title_finish));
    ShareActivity share = launcher.waitForActivity(ShareActivity.class);
    // The share screen must get the path the ad screen was given.
    assertEquals(output.getPath(), share.getIntent().getStringExtra("intent_share"));
    assertTrue(ad.isFinishing());
  }
}
