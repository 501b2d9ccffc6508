package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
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

/** J3: a video sped up from the tools tab. */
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
    shadowOf(launcher.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Prefs.getInstance().putPreference(launcher.app, "sp_privacy", true);
    launcher.withServer().launch();
    SMainActivity main = launcher.waitForActivity(SMainActivity.class);
    launcher.tap(main.getString(R.string.title_speed_four));
    launcher.waitForActivity(MatisseActivity.class);
    launcher.tap("clip.mp4");
    VideoPlayActivity play = launcher.waitForActivity(VideoPlayActivity.class);
    Host.surfaces(play);
    SpeedOptionBar bar = play.speedoptionbar;
    drag(bar, bar.slideX, bar.slideLowX + bar.lineLength * 20 / bar.maxIndex);
    launcher.idle();
    assertEquals(2f, play.happyVideoPlayer.getSpeedRange(), 0.01);

    launcher.tap(play.getString(R.string.save));
    launcher.type("fast");
    launcher.tap(play.getString(R.string.save_str));
    ShareActivity share = launcher.waitForActivity(ShareActivity.class);
    File output = new File(share.getIntent().getStringExtra("intent_share"));
    assertEquals("fast.mp4", output.getName());
    assertEquals(Host.duration(input) / 2, Host.duration(output), 0.3);
  }

  private static void drag(SpeedOptionBar bar, float from, float to) {
    long now = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, bar.lineY, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, to, bar.lineY, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, bar.lineY, 0));
  }
}
