/*
 * Robolectric tests that drive screens through the shared Launcher helper and check where control
 * lands after the ad screen. The first test seeds the stored use count and the debug flag, taps a
 * grid tile, then expects the cap toast, an ADActivity that is already finishing, the grid back on
 * top and no further activity started. The second goes from settings into the batch screen, taps
 * its video-ad tip and expects settings, not the batch screen, on top once the ad finishes.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import app.core.FeatureFlags;
import com.bralazo.speed.ui.ADActivity;
import com.bralazo.speed.ui.MultiTaskActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15 and J26: the grid's usage cap, and the ad screens that the cap and the batch screen open. */
@RunWith(RobolectricTestRunner.class)
public class UsageCapTest {
  private final Launcher launcher = new Launcher();

  @Before
  public void consent() {
    launcher.consented();
  }

  @After
  public void stop() {
    launcher.stop();
    // debugMode is a static field, so it would leak into later tests in the same JVM unless it is
    // put back here.
    FeatureFlags.debugMode = false;
  }

  @Test
  public void pastTheCapATileShowsTheAdAndComesBackToTheGrid() throws Exception {
    FeatureFlags.debugMode = true;
    // commit() writes synchronously, so the seeded count of 11 is stored before MainActivity reads
    // it; this count is what makes the tile tap give the reach_max toast.
    launcher.app.getSharedPreferences("shareData", Context.MODE_PRIVATE).edit().putInt("key_count", 11).commit();
    MainActivity grid = launcher.open(MainActivity.class);
    launcher.tap(grid.getString(R.string.title_water_marker));
    assertEquals(grid.getString(R.string.reach_max), ShadowToast.getTextOfLatestToast());
    ADActivity ad = launcher.waitForActivity(ADActivity.class);
    assertTrue(ad.isFinishing());
    // assertSame checks the very same grid instance, so the grid must be resumed, not recreated.
    assertSame(grid, launcher.current());
    // Null means nothing is left in the start queue: the ad returned to the grid without opening
    // the tool screen.
    assertNull(shadowOf(launcher.app).getNextStartedActivity());
  }

  @Test
  public void theBatchScreensRewardAdComesBackToTheScreenBelow() throws Exception {
    SettingActivity settings = launcher.open(SettingActivity.class);
    launcher.tap(settings.getString(R.string.title_multi_task));
    MultiTaskActivity tasks = launcher.waitForActivity(MultiTaskActivity.class);
    launcher.tap(tasks.getString(R.string.tip_video_ad));
    ADActivity ad = launcher.waitForActivity(ADActivity.class);
    assertTrue(ad.isFinishing());
    // Settings, not the batch screen, is current, so the batch screen is gone from the stack as
    // well as the ad.
    assertSame(settings, launcher.current());
  }
}
