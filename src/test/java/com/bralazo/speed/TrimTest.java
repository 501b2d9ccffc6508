/*
 * Trims the first second off a 4 s clip by dragging the RangeSeekBar's left thumb, saves it, and
 * checks that the output has both video and audio and lasts the remaining 3 s.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.RangeSeekBar;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J9: a video trimmed from the grid's "Trim Video" tile. */
@RunWith(RobolectricTestRunner.class)
public class TrimTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void theChosenRangeIsCutWithItsPictureAndSound() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 4);
    launcher.consented();
    VideoPlayActivity play = launcher.tool(R.string.title_main_clip, input);

    // the left thumb dragged a quarter along: the range starts at 1 s
    RangeSeekBar range = play.clipBottomLayout.seekBar;
    // The thumbs take up track width at both ends, so only the remainder maps to time. For a bar
    // 1000 px wide with 50 px thumbs, the usable width is 900 px and the drag ends at 25 + 225 =
    // 250.
    float usable = range.getWidth() - 2 * range.thumbWidth;
    launcher.drag(range, range.thumbWidth / 2, 10, range.thumbWidth / 2 + usable / 4, 10);
    // leftProgress is in milliseconds; integer division by 1000 gives the whole second.
    assertEquals(1, play.clipBottomLayout.leftProgress / 1000);

    launcher.save("cut");
    File output = Launcher.output(launcher.waitForActivity(ShareActivity.class));
    assertEquals("cut.mp4", output.getName());
    String streams = Host.probe(output, "stream=codec_type");
    assertTrue(streams, streams.contains("video") && streams.contains("audio"));
    // 4 s minus the first 1 s leaves 3 s, within 0.3 s.
    assertEquals(3, Host.duration(output), 0.3);
  }
}
