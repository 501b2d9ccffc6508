/*
 * Robolectric tests of VideoTransformActivity's convert button, watching the toasts it posts. The
 * first test clicks with no input file and expects the failure toast and no AVI, then creates the
 * test MP4 with Host and expects the success toast naming the AVI's path, with ffprobe confirming
 * an AVI container that holds a video stream. The second checks that no toast exists right after
 * the click, so the answer only comes once the conversion ends, which the toast helper then waits
 * for.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import com.bralazo.speed.video.VideoTransformActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J27: VideoTransformActivity's Convert through JNIMainS. */
@RunWith(RobolectricTestRunner.class)
public class VideoTransformTest {
  private final Launcher launcher = new Launcher();

  @Test
  public void convertTurnsTheTestVideoIntoAnAviAndAMissingInputFails() throws Exception {
    File folder = new File(Environment.getExternalStorageDirectory(), "testfolder");
    File avi = new File(folder, "sgtest.avi");
    VideoTransformActivity screen = launcher.open(VideoTransformActivity.class);

    // No test video exists yet, so this click must fail.
    screen.transformButton.performClick();
    toast("转换失败");
    // A failed conversion must leave no output file behind.
    assertFalse(avi.exists());

    Host.video("testfolder/sgtest.mp4", 1);
    screen.transformButton.performClick();
    toast("转换成功，文件已经被保存到:" + avi.getAbsolutePath());
    // Probing the container checks the real format, not just the file extension.
    assertEquals("avi", Host.probe(avi, "format=format_name"));
    assertTrue(Host.probe(avi, "stream=codec_type").contains("video"));
  }

  @Test
  public void theClickReturnsAtOnceAndTheAnswerComesWhenTheConversionEnds() throws Exception {
    Host.video("testfolder/sgtest.mp4", 1);
    VideoTransformActivity screen = launcher.open(VideoTransformActivity.class);
    screen.transformButton.performClick();
    // The click has returned but no toast exists yet, so the conversion is running off the click's
    // thread.
    assertNull("no answer before the conversion ends", ShadowToast.getTextOfLatestToast());
    toast("转换成功，文件已经被保存到:" + new File(Environment.getExternalStorageDirectory(), "testfolder/sgtest.avi").getAbsolutePath());
  }

  /** Waits for the conversion's answer. */
  private void toast(String text) throws Exception {
    launcher.waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    // Clearing the last toast keeps a later wait or null check from seeing this one.
    ShadowToast.reset();
  }
}
