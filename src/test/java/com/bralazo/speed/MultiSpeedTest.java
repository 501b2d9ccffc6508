/*
 * Drives the multi-speed editing screen the way a user would, through the Launcher. Each test
 * opens a short generated video from the main screen's tools tab, sizes the player's surface and
 * pauses it. It then marks segments with touches on the strip's timeline, converting seconds to x
 * positions with at(), and taps speed labels and controls. Finally it saves under a name and
 * checks the resulting file's path or length, or that nothing was made. The Launcher's server and
 * backend URL property live for one test and are cleared after it.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import com.bralazo.speed.new_.ui.SMainActivity;
import com.bralazo.speed.video.gsy.IJKVideoPlayActivity;
import com.bralazo.speed.widget.MakeSpeedNewLayout;
import com.zhihu.matisse.ui.MatisseActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

/** J4: a video in segments at several speeds, from the tools tab's multi-speed screen (ijkplayer). */
@RunWith(RobolectricTestRunner.class)
public class MultiSpeedTest {
  /**
   * JUnit 4 makes a new instance for each test, so every test gets its own started activities and
   * its own server.
   */
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    // Stops the server and clears the backend URL property so the next test is not pointed at a
    // port that is now closed.
    launcher.stop();
  }

  @Test
  public void aSegmentAtTwoXAndOneAtOneXJoinIntoOneVideoOfTheirSpedUpLength() throws Exception {
    IJKVideoPlayActivity play = openMultiSpeed();
    MakeSpeedNewLayout strip = play.speedMakeLayout;
    // The selectionView must exist, because at() and touch() read its position on every touch.
    assertTrue("the timeline is shown", strip.selectionView != null);

    // the cursor to 1.5 s: a fast segment from 1 s to the end (4 s), picked at 2x
    drag(strip, at(strip, 2), at(strip, 0.5));
    // With the cursor at 1.5 s, this marks the fast segment.
    launcher.tap(play.getString(R.string.tip_fast));
    // Tapping at 2.5 s lands inside the fast segment and selects it, and the short idle lets its
    // speed list appear before "x2.0" is looked up.
    touch(strip, at(strip, 2.5), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    launcher.idleFor(100);
    launcher.tap("x2.0");
    // from the free part of the timeline (which closes the speed list) back to 0 s: a slow segment up to 1 s, at 1x
    drag(strip, at(strip, 0.5), at(strip, 2));
    launcher.tap(play.getString(R.string.tip_slow));

    launcher.save("segments");
    ShareActivity share = launcher.waitForActivity(ShareActivity.class);
    File output = new File(share.getIntent().getStringExtra("intent_share"));
    // The output is the typed name plus ".mp4", placed in the app's external Movies folder.
    assertEquals(new File(play.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "segments.mp4"), output);
    // The 1 s slow part at 1x gives 1 s and the 3 s fast part at 2x gives 1.5 s, so 2.5 s are
    // expected, within 0.3 s.
    assertEquals(1 / 1.0 + 3 / 2.0, Host.duration(output), 0.3);
  }

  @Test
  public void aSelectedSegmentShowsItsControlsAndAtX0Point3ItsLengthGrowsByThatRate() throws Exception {
    IJKVideoPlayActivity play = openMultiSpeed();
    MakeSpeedNewLayout strip = play.speedMakeLayout;
    // With the cursor still at 0 s, the slow segment covers the whole clip, which the expected 4 /
    // 0.3 length below relies on.
    launcher.tap(play.getString(R.string.tip_slow));
    touch(strip, at(strip, 1.5), MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    launcher.idleFor(100);
    List<String> texts = launcher.texts();
    for (int control : new int[] {R.string.cancel, R.string.delete, R.string.title_expand}) {
      assertTrue(texts.toString(), texts.contains(play.getString(control)));
    }
    launcher.tap("x0.3");
    launcher.tap(play.getString(R.string.title_expand));
    launcher.tap(play.getString(R.string.cancel));
    // After Cancel, the slow button shows again in place of the segment's controls.
    assertTrue(launcher.texts().toString(), launcher.texts().contains(play.getString(R.string.tip_slow)));

    launcher.save("slow");
    File output = Launcher.output(launcher.waitForActivity(ShareActivity.class));
    // 4 s played at 0.3 comes to about 13.33 s, allowed 0.4 s either way.
    assertEquals(4 / 0.3, Host.duration(output), 0.4);
  }

  @Test
  public void aSegmentsEndDraggedToOnePointFiveSecondsEndsThereAtItsRate() throws Exception {
    IJKVideoPlayActivity play = openMultiSpeed();
    MakeSpeedNewLayout strip = play.speedMakeLayout;
    // a slow segment from 0 s to 3 s; its end edge taken and dragged back to 1.5 s, then x0.3
    launcher.tap(play.getString(R.string.tip_slow));
    // A down event without an up keeps hold of the edge, so the two moves that follow drag it and
    // do not start a new touch.
    touch(strip, at(strip, 3), MotionEvent.ACTION_DOWN);
    touch(strip, at(strip, 2.25), MotionEvent.ACTION_MOVE);
    touch(strip, at(strip, 1.5), MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
    // The new end is checked on the strip's model before any speed is applied.
    assertEquals(1.5, strip.getSegments().get(0).getEnd(), 0.05);
    launcher.idleFor(100);
    launcher.tap("x0.3");

    launcher.save("edge");
    File output = Launcher.output(launcher.waitForActivity(ShareActivity.class));
    // 1.5 s at 0.3 gives 5 s, and the remaining 2.5 s keep their 1x length, so 7.5 s in total.
    assertEquals(1.5 / 0.3 + 2.5, Host.duration(output), 0.4);
  }

  @Test
  public void aNameThatIsTakenMakesNothingAndSaysSo() throws Exception {
    IJKVideoPlayActivity play = openMultiSpeed();
    File taken = new File(play.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taken.mp4");
    // A real video is copied in so the existing file has a non-zero size.
    Files.copy(Host.file("DCIM/clip.mp4").toPath(), taken.toPath());
    // The size is kept to show after the save that the existing file was not overwritten.
    long size = taken.length();
    launcher.save("taken");
    assertEquals(play.getString(R.string.tip_loading), ShadowToast.getTextOfLatestToast());
    assertNull(play.getProgressDialog());
    // Three seconds let any delayed post run before checking that the screen stayed on top and the
    // file is unchanged.
    launcher.idleFor(3000);
    assertEquals(play, launcher.current());
    assertEquals(size, taken.length());
  }

  @Test
  public void aNameWithASpaceIsTheNameOfTheJoinedVideo() throws Exception {
    IJKVideoPlayActivity play = openMultiSpeed();
    launcher.tap(play.getString(R.string.tip_slow));
    launcher.save("my clip");
    File output = Launcher.output(launcher.waitForActivity(ShareActivity.class));
    assertEquals(new File(play.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "my clip.mp4"), output);
    // The slow segment at its preset rate keeps the length at the clip's 4 s.
    assertEquals(4, Host.duration(output), 0.3);
  }

  @Test
  public void aVideoGoneSinceTheListWasMadeIsRefusedWithAMessage() throws Exception {
    File video = Host.video("DCIM/gone.mp4", 2);
    launcher.consented();
    launcher.withServer().launch();
    launcher.tap(launcher.waitForActivity(SMainActivity.class).getString(R.string.title_speed_multi));
    launcher.waitForActivity(MatisseActivity.class);
    // Deleting the file after the picker has listed it means the tap selects a path that no longer
    // exists.
    assertTrue(video.delete());
    launcher.tap(video.getName());
    assertEquals(SMainActivity.class, launcher.current().getClass());
    // The toast text is compared exactly, including its spacing.
    assertEquals("path file   not exists !", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aRunThatMakesNoVideoStopsWaitingForItOnceTheScreenIsGone() throws Exception {
    // the speed filter takes the sound track, so a video without one gives no output
    IJKVideoPlayActivity play = openMultiSpeed(Host.silentVideo("DCIM/silent.mp4", 4));
    launcher.tap(play.getString(R.string.tip_slow));
    launcher.save("silent");
    // The condition idles 500 ms per poll, so delayed posts run until the failure toast appears or
    // the 20 s limit is reached.
    launcher.waitFor("the failure", () -> {
      launcher.idleFor(500);
      return play.getString(R.string.toast_error_failed).equals(ShadowToast.getTextOfLatestToast());
    });

    // close finishes the screen and runs it through pause, stop and destroy, as leaving it would.
    launcher.close(play);
    // Resetting the toasts means only toasts shown after the close are counted.
    ShadowToast.reset();
    launcher.idleFor(3000);
    assertEquals(0, ShadowToast.shownToastCount());
    // No message with what 2 may be left queued on the screen's handler once it is gone.
    assertFalse(play.mainHandler.hasMessages(2));
  }

  /** From the launcher to the multi-speed screen on a 4 s video, playing, then paused at its start. */
  private IJKVideoPlayActivity openMultiSpeed() throws Exception {
    // The 4 s clip under DCIM is the length the expected durations in these tests are based on.
    return openMultiSpeed(Host.video("DCIM/clip.mp4", 4));
  }

  /** The same on the given video. */
  private IJKVideoPlayActivity openMultiSpeed(File video) throws Exception {
    launcher.consented();
    IJKVideoPlayActivity play = launcher.withServer().toolsTab(R.string.title_speed_multi, video, IJKVideoPlayActivity.class);
    // the window system gives the player's surface its size; the ijk player prepares on that and plays
    ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(play.videoPlayer.surfaceView).getFakeSurfaceHolder();
    // A copy of the callbacks is iterated, so a callback that registers or unregisters during
    // surfaceChanged cannot disturb the loop.
    for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
      callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 320, 240);
    }
    launcher.idleFor(300);
    play.findViewById(R.id.ivPlay).performClick();
    launcher.idleFor(300);
    return play;
  }

  /** Where a time of the video shows on the strip, in the strip's coordinates. */
  private static float at(MakeSpeedNewLayout strip, double seconds) {
    // timeScale is in pixels per millisecond, hence the factor of 1000. For example, a left of
    // 100, a timeScale of 0.05 and no scroll put 2 s at 100 + 2 × 0.05 × 1000 = 200.
    return (float) (strip.selectionView.getLeft() + seconds * strip.timeScale * 1000 - strip.getScrollX());
  }

  private void drag(MakeSpeedNewLayout strip, float from, float to) {
    touch(strip, from, MotionEvent.ACTION_DOWN);
    // The midpoint move gives the strip some movement before the final position, so it sees a drag
    // and not a jump.
    touch(strip, (from + to) / 2, MotionEvent.ACTION_MOVE);
    touch(strip, to, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP);
  }

  /** A finger on the strip at x, at the timeline's height. */
  private void touch(MakeSpeedNewLayout strip, float x, int... actions) {
    View timeline = strip.selectionView;
    // Every touch lands at the vertical middle of the timeline, so it falls within the selection
    // view whatever x is.
    float y = timeline.getTop() + timeline.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    for (int action : actions) {
      strip.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
    // All events share one timestamp. The idle afterwards lets work they posted run before the
    // next step.
    launcher.idle();
  }
}
