package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.TouchImageView;
import com.zhihu.matisse.ui.MatisseActivity;
import java.io.File;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J11: a logo picked from the pictures, placed on the player and burnt into the saved video. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void logoIsAskedForThenOverlaidWhereItIsPlaced() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 2);
    Host.picture("logo.png");
    launcher.consented();
    VideoPlayActivity play = launcher.tool(R.string.title_water_marker, input);
    Host.videoSize(play.happyVideoPlayer.getMediaPlayer(), input);

    // no logo yet: the save asks for one and nothing is made
    launcher.save("plain");
    assertEquals(play.getString(R.string.select_overlay_image), ShadowToast.getTextOfLatestToast());
    assertEquals(play, launcher.current());
    assertFalse(new File(play.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "plain.mp4").exists());

    launcher.tap(play.getString(R.string.tip_chose_content));
    launcher.waitForActivity(MatisseActivity.class);
    launcher.tap("logo.png");
    assertEquals(play, launcher.current());
    assertTrue(launcher.texts().toString(), launcher.texts().contains("logo.png"));
    TouchImageView logo = play.happyVideoPlayer.watermarkImage;
    assertEquals(View.VISIBLE, logo.getVisibility());

    // dragged from the top left corner of the picture down to its bottom left corner
    View frame = (View) logo.getParent();
    int[] before = centre(logo, frame);
    launcher.drag(logo, 0, 0, 0, 1000);
    int[] placed = centre(logo, frame);
    assertTrue("the logo moved down", placed[1] > before[1] + 40);

    launcher.save("marked");
    File output = Launcher.output(launcher.waitForActivity(ShareActivity.class));
    assertEquals("marked.mp4", output.getName());
    assertFalse(red(pixel(input, placed[0], placed[1])));
    assertTrue(Arrays.toString(pixel(output, placed[0], placed[1])), red(pixel(output, placed[0], placed[1])));
    assertFalse("the logo left its first place", red(pixel(output, before[0], before[1])));
  }

  /** The logo's centre on the 160x120 video: its place in percent of the player's picture, as the app reads it. */
  private static int[] centre(View logo, View frame) {
    return new int[] {(int) ((logo.getX() + logo.getWidth() / 2f) * 160 / frame.getWidth()),
        (int) ((logo.getY() + logo.getHeight() / 2f) * 120 / frame.getHeight())};
  }

  private static boolean red(int[] rgb) {
    return rgb[0] > 180 && rgb[1] < 80 && rgb[2] < 80;
  }

  /** The colour of one pixel of the video's frame at 1 s, read with ffmpeg. */
  private static int[] pixel(File video, int x, int y) throws Exception {
    Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "1", "-i", video.getPath(), "-frames:v", "1",
        "-vf", "format=rgb24,crop=1:1:" + x + ":" + y, "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
    byte[] out = ffmpeg.getInputStream().readAllBytes();
    assertEquals(new String(ffmpeg.getErrorStream().readAllBytes()), 0, ffmpeg.waitFor());
    return new int[] {out[0] & 0xff, out[1] & 0xff, out[2] & 0xff};
  }
}
