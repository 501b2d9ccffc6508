package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.prefs.Prefs;
import com.bralazo.speed.new_.ui.SMainActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.SpeedOptionBar;
import com.zhihu.matisse.ui.MatisseActivity;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J3: a video sped up or slowed down from the tools tab. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void fourTimesSpeedAtTwoXHalvesTheVideo() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 4);
    VideoPlayActivity play = openFourTimesSpeed();
    SpeedOptionBar bar = play.speedoptionbar;
    drag(bar, bar.slideLowX + bar.lineLength * 20 / bar.maxIndex);
    assertEquals(2f, play.happyVideoPlayer.getSpeedRange(), 0.01);

    File output = save(play, "fast");
    assertEquals("fast.mp4", output.getName());
    assertEquals(Host.duration(input) / 2, Host.duration(output), 0.3);
  }

  @Test
  public void theBarsSlowEndGivesAQuarterSpeedRoundedTo0Point3AndAValidCommand() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 1);
    VideoPlayActivity play = openFourTimesSpeed();
    drag(play.speedoptionbar, 0);
    assertEquals(0.3f, play.happyVideoPlayer.getSpeedRange(), 0.001);
    assertTrue(launcher.texts().contains(play.getString(R.string.current_speed, "0.3")));

    File output = save(play, "slow");
    assertEquals(Host.duration(input) / 0.3, Host.duration(output), 0.4);
    assertTrue(Host.probe(output, "stream=codec_type").contains("audio"));
  }

  private VideoPlayActivity openFourTimesSpeed() throws Exception {
    shadowOf(launcher.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Prefs.getInstance().putPreference(launcher.app, "sp_privacy", true);
    launcher.withServer().launch();
    SMainActivity main = launcher.waitForActivity(SMainActivity.class);
    launcher.tap(main.getString(R.string.title_speed_four));
    launcher.waitForActivity(MatisseActivity.class);
    launcher.tap("clip.mp4");
    VideoPlayActivity play = launcher.waitForActivity(VideoPlayActivity.class);
    Host.surfaces(play);
    return play;
  }

  private File save(VideoPlayActivity play, String name) throws Exception {
    launcher.save(name);
    return Launcher.output(launcher.waitForActivity(ShareActivity.class));
  }

  /** Drags the bar's thumb to x, as a finger does. */
  private void drag(SpeedOptionBar bar, float to) {
    long now = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.slideX, bar.lineY, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, to, bar.lineY, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, bar.lineY, 0));
    launcher.idle();
  }
}
