/*
 * Checks what the speed screen hands to the Transcoder library rather than the output file: the
 * speed factor and whether the clip's sound is kept or removed. The HandedOptions shadow
 * intercepts Transcoder.transcode, stores the options in a static field and then runs the real
 * method. Each test opens the screen, sets the bar and the keep box, saves, and reads
 * HandedOptions.last. The static field outlives a test, so stop() clears it; otherwise an earlier
 * save could satisfy the not-null check in save().
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Environment;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.SpeedOptionBar;
import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderOptions;
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy;
import com.otaliastudios.transcoder.strategy.RemoveTrackStrategy;
import com.otaliastudios.transcoder.time.SpeedTimeInterpolator;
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
    // In these tests, bar position 20 gives a factor of 2 and position 15 gives 1.5, as the
    // interpolator assertions confirm.
    launcher.speed(bar, 20);
    // Tapping the keep label checks the save-origin box; the next assertion confirms that the tap
    // landed on it.
    launcher.tap(play.getString(R.string.unit_keep));
    assertTrue(play.checkboxSaveOrigin.isChecked());
    save(play, "twice");

    TranscoderOptions options = HandedOptions.last;
    // The factor is a float, so it is compared within 0.01.
    assertEquals(2f, ((SpeedTimeInterpolator) options.getTimeInterpolator()).getFactor(), 0.01);
    assertTrue(options.getAudioTrackStrategy() instanceof DefaultAudioStrategy);
    assertEquals(1, options.getVideoDataSources().size());
    // The audio sources list equals the video sources list, so the kept sound comes from the same
    // single clip.
    assertEquals(options.getVideoDataSources(), options.getAudioDataSources());
    // the Transcoder finds no tracks here and answers "not needed"; the app goes on to the output it named
    ShareActivity share = launcher.waitForActivity(ShareActivity.class);
    // The output path arrives in the share screen's intent_share extra; the File comparison checks
    // both the app's movies folder and the ".mp4" added to the typed name.
    File output = new File(share.getIntent().getStringExtra("intent_share"));
    assertEquals(new File(play.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "twice.mp4"), output);
  }

  @Test
  public void belowOneXTheSoundCannotBeKeptAndWithoutItTheTranscoderDropsTheSound() throws Exception {
    VideoPlayActivity play = openTwoXSpeed();
    SpeedOptionBar bar = play.speedoptionbar;
    launcher.tap(play.getString(R.string.unit_keep));
    // The box is checked first, so this shows that moving below 1x (position 8) clears the choice
    // as well as disabling the box.
    launcher.speed(bar, 8);
    assertFalse(play.checkboxSaveOrigin.isEnabled());
    assertFalse(play.checkboxSaveOrigin.isChecked());
    // Back at 1.5x the box is enabled again but stays unchecked, so this save goes without sound.
    launcher.speed(bar, 15);
    assertTrue(play.checkboxSaveOrigin.isEnabled());
    assertFalse(play.checkboxSaveOrigin.isChecked());
    save(play, "quiet");

    TranscoderOptions options = HandedOptions.last;
    assertEquals(1.5f, ((SpeedTimeInterpolator) options.getTimeInterpolator()).getFactor(), 0.01);
    // With the box unchecked, the audio track strategy is RemoveTrackStrategy instead of
    // DefaultAudioStrategy.
    assertTrue(options.getAudioTrackStrategy() instanceof RemoveTrackStrategy);
    launcher.waitForActivity(ShareActivity.class);
  }

  private VideoPlayActivity openTwoXSpeed() throws Exception {
    File video = Host.video("DCIM/clip.mp4", 2);
    launcher.consented();
    return launcher.withServer().toolsTab(R.string.title_speed_twice, video, VideoPlayActivity.class);
  }

  private void save(VideoPlayActivity play, String name) {
    launcher.save(name);
    assertTrue("the app hands its options to the Transcoder", HandedOptions.last != null);
  }

  /** The Transcoder as it is, remembering the options the app hands it. */
  @Implements(value = Transcoder.class, isInAndroidSdk = false)
  public static class HandedOptions {
    /**
     * Static, so the test methods can read it without reaching the shadow instance that
     * Robolectric attaches to the Transcoder.
     */
    static TranscoderOptions last;
    /**
     * Robolectric injects the shadowed Transcoder here, so the call can be forwarded to it.
     */
    @RealObject Transcoder real;

    @Implementation
    protected Future<Void> transcode(TranscoderOptions options) {
      last = options;
      // @Direct on Real makes the reflector run Transcoder's own transcode body; calling transcode
      // plainly would land in this shadow method again.
      return reflector(Real.class, real).transcode(options);
    }

    @ForType(Transcoder.class)
    interface Real {
      @Direct
      Future<Void> transcode(TranscoderOptions options);
    }
  }
}
