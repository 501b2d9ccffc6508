package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.prefs.Prefs;
import com.bralazo.speed.new_.ui.SMainActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.SpeedOptionBar;
import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderOptions;
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy;
import com.otaliastudios.transcoder.strategy.RemoveTrackStrategy;
import com.otaliastudios.transcoder.time.SpeedTimeInterpolator;
import com.zhihu.matisse.ui.MatisseActivity;
import java.io.File;
import java.util.concurrent.Future;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** J5: a video sped up through the Transcoder from the tools tab's "2x Speed", with or without its own sound. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedBTest.HandedOptions.class, instrumentedPackages = "com.otaliastudios.transcoder")
public class SpeedBTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
    HandedOptions.last = null;
  }

  @Test
  public void twoXKeepingTheSoundHandsTheTranscoderTheOutputTheSpeedAndTheSound() throws Exception {
    VideoPlayActivity play = openTwoXSpeed();
    SpeedOptionBar bar = play.speedoptionbar;
    drag(bar, bar.slideLowX + bar.lineLength * 20 / bar.maxIndex);
    launcher.tap(play.getString(R.string.unit_keep));
    assertTrue(play.checkboxSaveOrigin.isChecked());
    save(play, "twice");

    TranscoderOptions options = HandedOptions.last;
    assertEquals(2f, ((SpeedTimeInterpolator) options.getTimeInterpolator()).getFactor(), 0.01);
    assertTrue(options.getAudioTrackStrategy() instanceof DefaultAudioStrategy);
    assertEquals(1, options.getVideoDataSources().size());
    assertEquals(options.getVideoDataSources(), options.getAudioDataSources());
    // the Transcoder finds no tracks here and answers "not needed"; the app goes on to the output it named
    ShareActivity share = launcher.waitForActivity(ShareActivity.class);
    File output = new File(share.getIntent().getStringExtra("intent_share"));
    assertEquals(new File(play.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "twice.mp4"), output);
  }

  @Test
  public void belowOneXTheSoundCannotBeKeptAndWithoutItTheTranscoderDropsTheSound() throws Exception {
    VideoPlayActivity play = openTwoXSpeed();
    SpeedOptionBar bar = play.speedoptionbar;
    launcher.tap(play.getString(R.string.unit_keep));
    drag(bar, bar.slideLowX + bar.lineLength * 8 / bar.maxIndex);
    assertFalse(play.checkboxSaveOrigin.isEnabled());
    assertFalse(play.checkboxSaveOrigin.isChecked());
    drag(bar, bar.slideLowX + bar.lineLength * 15 / bar.maxIndex);
    assertTrue(play.checkboxSaveOrigin.isEnabled());
    assertFalse(play.checkboxSaveOrigin.isChecked());
    save(play, "quiet");

    TranscoderOptions options = HandedOptions.last;
    assertEquals(1.5f, ((SpeedTimeInterpolator) options.getTimeInterpolator()).getFactor(), 0.01);
    assertTrue(options.getAudioTrackStrategy() instanceof RemoveTrackStrategy);
    launcher.waitForActivity(ShareActivity.class);
  }

  private VideoPlayActivity openTwoXSpeed() throws Exception {
    Host.video("DCIM/clip.mp4", 2);
    shadowOf(launcher.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Prefs.getInstance().putPreference(launcher.app, "sp_privacy", true);
    launcher.withServer().launch();
    SMainActivity main = launcher.waitForActivity(SMainActivity.class);
    launcher.tap(main.getString(R.string.title_speed_twice));
    launcher.waitForActivity(MatisseActivity.class);
    launcher.tap("clip.mp4");
    VideoPlayActivity play = launcher.waitForActivity(VideoPlayActivity.class);
    Host.surfaces(play);
    return play;
  }

  private void save(VideoPlayActivity play, String name) {
    launcher.tap(play.getString(R.string.save));
    launcher.type(name);
    launcher.tap(play.getString(R.string.save_str));
    assertTrue("the app hands its options to the Transcoder", HandedOptions.last != null);
  }

  /** Drags the speed bar's thumb to a place on its line. */
  private void drag(SpeedOptionBar bar, float to) {
    float from = bar.slideX;
    long now = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, bar.lineY, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, to, bar.lineY, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, to, bar.lineY, 0));
    launcher.idle();
  }

  /** The Transcoder as it is, remembering the options the app hands it. */
  @Implements(value = Transcoder.class, isInAndroidSdk = false)
  public static class HandedOptions {
    static TranscoderOptions last;
    @RealObject Transcoder real;

    @Implementation
    protected Future<Void> transcode(TranscoderOptions options) {
      last = options;
      return reflector(Real.class, real).transcode(options);
    }

    @ForType(Transcoder.class)
    interface Real {
      @Direct
      Future<Void> transcode(TranscoderOptions options);
    }
  }
}
