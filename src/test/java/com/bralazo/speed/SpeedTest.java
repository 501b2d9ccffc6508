/*
 * Opens the four-times speed screen with a generated clip, sets the SpeedOptionBar, checks the
 * speed the player takes, then saves and measures the output against the input with Host.duration
 * and Host.probe. save() types the name, waits for the share screen and takes the output file from
 * it. One test only draws the bar, to check that its tick labels fit inside its height.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.SpeedOptionBar;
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
    launcher.speed(bar, 20);
    // The player's speed follows the bar before any save: position 20 gives 2x.
    assertEquals(2f, play.happyVideoPlayer.getSpeedRange(), 0.01);

    File output = save("fast");
    assertEquals("fast.mp4", output.getName());
    // At 2x the output lasts half as long as the input. A 4 s clip gives about 2 s, within 0.3 s.
    assertEquals(Host.duration(input) / 2, Host.duration(output), 0.3);
  }

  @Test
  public void aVideoAndANameWithSpacesGiveTheNamedVideo() throws Exception {
    File input = Host.video("DCIM/my clip.mp4", 2);
    launcher.consented();
    // The tools tab is opened directly with the spaced path, because openFourTimesSpeed always
    // uses clip.mp4.
    VideoPlayActivity play = launcher.withServer().toolsTab(R.string.title_speed_four, input, VideoPlayActivity.class);
    launcher.speed(play.speedoptionbar, 20);

    File output = save("my fast");
    // The space in the typed name survives into the file name.
    assertEquals("my fast.mp4", output.getName());
    assertEquals(Host.duration(input) / 2, Host.duration(output), 0.3);
  }

  @Test
  public void theBarsSlowEndGivesAQuarterSpeedRoundedTo0Point3AndAValidCommand() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 1);
    VideoPlayActivity play = openFourTimesSpeed();
    // Position 0 is the slow end. Its quarter speed, 0.25, appears both in the player and in the
    // on-screen label as 0.3.
    launcher.speed(play.speedoptionbar, 0);
    assertEquals(0.3f, play.happyVideoPlayer.getSpeedRange(), 0.001);
    assertTrue(launcher.texts().contains(play.getString(R.string.current_speed, "0.3")));

    File output = save("slow");
    // Dividing by 0.3: a 1 s clip gives about 3.33 s, within 0.4 s. The next line checks that the
    // slowed output still has an audio stream.
    assertEquals(Host.duration(input) / 0.3, Host.duration(output), 0.4);
    assertTrue(Host.probe(output, "stream=codec_type").contains("audio"));
  }

  @Test
  public void theBarsTickLabelsLieWithinIt() throws Exception {
    Host.video("DCIM/clip.mp4", 1);
    SpeedOptionBar bar = openFourTimesSpeed().speedoptionbar;
    // The bar is drawn onto a bitmap of its own laid-out size, so its drawing code runs before the
    // label position is checked.
    bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
    // a label's baseline is labelOffset above the bar's line; its letters rise above that
    assertTrue(bar.getHeight() + " px high", bar.lineY - bar.labelOffset + bar.tickPaint.ascent() >= 0);
  }

  private VideoPlayActivity openFourTimesSpeed() throws Exception {
    launcher.consented();
    // Host.file only names the path, so each test must create clip.mp4 with Host.video before
    // calling this.
    return launcher.withServer().toolsTab(R.string.title_speed_four, Host.file("DCIM/clip.mp4"), VideoPlayActivity.class);
  }

  private File save(String name) throws Exception {
    launcher.save(name);
    return Launcher.output(launcher.waitForActivity(ShareActivity.class));
  }
}
