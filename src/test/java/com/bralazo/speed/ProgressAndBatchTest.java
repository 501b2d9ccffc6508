/*
 * Tests saving from the speed tool. Logged out, a save shows progress in a dialog until the share
 * screen opens. Logged in with quota left, the save opens the multi-task screen, lists the run and
 * lowers the stored quota. LongRun holds the app's ffmpeg child process with SIGSTOP, so the run
 * outlasts the screen changes. stop() resumes that process and waits for FFmpeg.listExecutions()
 * to empty before stopping the launcher. The quota is read and written through the "happy-store"
 * DataStore, with runBlocking bridging the suspend calls from Java.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.KeyEvent;
import android.widget.TextView;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.CreateDataStoreKt;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DownloadDialog;
import app.prefs.Prefs;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.bralazo.speed.bean.User;
import com.bralazo.speed.ui.MultiTaskActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.ArrowDownloadButton;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J14: a run's progress in its dialog; logged in, runs in the background on the day's quota. */
@RunWith(RobolectricTestRunner.class)
public class ProgressAndBatchTest {
  private final Launcher launcher = new Launcher();
  /**
   * Set only by backgroundRun; null in tests that hold no run.
   */
  private LongRun run;

  @After
  public void stop() throws Exception {
    // Resumes a held process first; a stopped ffmpeg never exits, and the wait below would not
    // end.
    if (run != null) {
      run.goOn();
    }
    launcher.waitFor("the runs to end", () -> FFmpeg.listExecutions().isEmpty());
    launcher.stop();
  }

  @Test
  public void aRunShowsItsProgressInTheDialogUntilTheResultOpens() throws Exception {
    VideoPlayActivity play = openSpeed();
    launcher.save("run");
    // The static dialog button's progress goes above zero once the running save reports to the
    // dialog.
    launcher.waitFor("progress in the dialog", () -> DownloadDialog.downloadButton.progress > 0);
    assertTrue(play.getProgressDialog().isShowing());
    assertTrue(launcher.texts().toString(), launcher.texts().contains(play.getString(R.string.please_wait)));

    ShareActivity share = launcher.waitForActivity(ShareActivity.class);
    // Once the share screen is open, the play screen no longer holds a dialog.
    assertNull(play.getProgressDialog());
    // The shared path is the name given to save plus ".mp4".
    assertEquals("run.mp4", new File(share.getIntent().getStringExtra("intent_share")).getName());
  }

  @Test
  public void loggedInASaveRunsInTheBackgroundListedWithItsProgressAndTheQuotaDrops() throws Exception {
    MultiTaskActivity tasks = backgroundRun();
    RecyclerView list = tasks.findViewById(R.id.recyclerview);
    assertEquals(1, list.getAdapter().getItemCount());
    // goOn is false when the watcher caught no ffmpeg child, so this proves the app started one
    // before row progress is awaited.
    assertTrue("the app started ffmpeg", run.goOn());
    launcher.waitFor("the row's progress", () -> {
      // Advances idle time on each poll so the list can lay out its row before getChildAt(0) is
      // read.
      launcher.idleFor(100);
      ArrowDownloadButton button = list.getChildAt(0).findViewById(R.id.download_button);
      return button.progress > 0;
    });
    // backgroundRun waited for a quota of 3, so one background run leaves 2: shown here and stored
    // under multiTaskKey below.
    launcher.waitFor("the quota shown", () -> "2".equals(((TextView) tasks.findViewById(R.id.tv_multi_num)).getText().toString()));
    assertEquals(Integer.valueOf(2), read().get(MainActivity.PreferenceKeys.multiTaskKey));

    launcher.waitFor("the run to end", () -> FFmpeg.listExecutions().isEmpty());
    File output = new File(launcher.app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "batch.mp4");
    // The output must be 2 s long, like the 2 s input, within 0.3 s.
    assertEquals(2, Host.duration(output), 0.3);
  }

  @Test
  public void withARunInTheBackgroundBackOnTheHomeGridAsksBeforeLeaving() throws Exception {
    MultiTaskActivity tasks = backgroundRun();
    tasks.findViewById(R.id.btnGoon).performClick();
    MainActivity home = launcher.waitForActivity(MainActivity.class);
    // Clears earlier toasts, so the count checked below covers only this back press.
    ShadowToast.reset();
    home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    launcher.idle();
    assertTrue(launcher.texts().toString(), launcher.texts().contains("你的批量任务还没执行完毕，确定退出？"));
    assertEquals("no press-again toast over the question", 0, ShadowToast.shownToastCount());
    assertFalse(home.isFinishing());
    launcher.tap(home.getString(R.string.sure));
    assertTrue(home.isFinishing());
  }

  @Test
  public void loggedInWithTheQuotaSpentASaveStaysInFront() throws Exception {
    logIn();
    // With today's count at 0, the logged-in save stays on the dialog path. The checks below find
    // no MultiTaskActivity started and the count still 0.
    quota(0);
    VideoPlayActivity play = openSpeed();
    launcher.save("spent");
    assertTrue(play.getProgressDialog().isShowing());
    launcher.waitForActivity(ShareActivity.class);
    assertFalse(launcher.started.stream().anyMatch(started -> started.get() instanceof MultiTaskActivity));
    assertEquals(Integer.valueOf(0), read().get(MainActivity.PreferenceKeys.multiTaskKey));
  }

  @Test
  public void aClosedMultiTaskScreenNoLongerFollowsTheQuota() throws Exception {
    quota(3);
    MultiTaskActivity closed = launcher.open(MultiTaskActivity.class);
    launcher.waitFor("the quota shown", () -> "3".equals(((TextView) closed.findViewById(R.id.tv_multi_num)).getText().toString()));
    launcher.close(closed);

    quota(2);
    MultiTaskActivity open = launcher.open(MultiTaskActivity.class);
    launcher.waitFor("the new quota shown", () -> "2".equals(((TextView) open.findViewById(R.id.tv_multi_num)).getText().toString()));
    // Gives the closed screen time to react to the new value; it must still show 3.
    launcher.idleFor(500);
    assertEquals("3", ((TextView) closed.findViewById(R.id.tv_multi_num)).getText().toString());
  }

  /**
   * Holds the app's next ffmpeg run from its start until goOn(), as a longer video keeps a run going while
   * the next screen opens (a 4 s test video is done sooner than Robolectric starts that screen).
   */
  private static final class LongRun {
    /**
     * Polls for the app's ffmpeg until one is held or goOn sets done.
     */
    private final Thread watch;
    /**
     * Written by the watch thread and read by goOn's thread, hence volatile.
     */
    private volatile ProcessHandle held;
    private volatile boolean done;

    LongRun() {
      watch = new Thread(() -> {
        while (!done && held == null) {
          // the app's run: a child ffmpeg of this process (ffprobe and the test's own ffmpeg runs have ended)
          ProcessHandle.current().children().filter(p -> p.info().command().orElse("").endsWith("/ffmpeg")).findFirst()
              .ifPresent(p -> {
                signal("STOP", p);
                held = p;
              });
          // Sleeps 1 ms between process scans.
          LockSupport.parkNanos(1_000_000);
        }
      });
      watch.start();
    }

    /** Lets the held run go on; false if the app started none. */
    boolean goOn() throws InterruptedException {
      // Setting done and then joining means the watch thread can no longer change held. A process
      // it caught after done was set is still read below, so none is left stopped.
      done = true;
      watch.join();
      ProcessHandle process = held;
      // Cleared so a second goOn, as stop() makes after a test already called it, returns false
      // and sends no second CONT.
      held = null;
      if (process == null) {
        return false;
      }
      signal("CONT", process);
      return true;
    }

    private static void signal(String signal, ProcessHandle process) {
      try {
        // Sends the signal with the system kill command and waits, so the process is stopped or
        // resumed before this returns; failures become IllegalStateException.
        new ProcessBuilder("kill", "-" + signal, String.valueOf(process.pid())).start().waitFor();
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** Logged in, a save on the speed screen, held running in the background; the multi-task screen it opens. */
  private MultiTaskActivity backgroundRun() throws Exception {
    logIn();
    VideoPlayActivity play = openSpeed();
    // The speed screen must first load the day's quota of 3.
    launcher.waitFor("the day's quota", () -> play.getSelectedCount() == 3);
    // Started before the save, so the watcher is already polling when the app starts ffmpeg.
    run = new LongRun();
    launcher.save("batch");
    return launcher.waitForActivity(MultiTaskActivity.class);
  }

  private void logIn() {
    User user = new User();
    user.username = "13800000000";
    // Stores a user with only a username as the logged-in user.
    Prefs.getInstance().saveLoginUser(launcher.app, user);
  }

  /** From the launcher to the speed screen of the tools tab, on a 2 s video. */
  private VideoPlayActivity openSpeed() throws Exception {
    // A 2 s video under DCIM, where the picker finds it.
    File video = Host.video("DCIM/clip.mp4", 2);
    launcher.consented();
    return launcher.withServer().toolsTab(R.string.title_speed_four, video, VideoPlayActivity.class);
  }

  /** Today's quota of background runs, as the day's first start and the runs store it. */
  private void quota(int left) throws Exception {
    // The same yyyy-MM-dd form is stored under timeKey, so the count counts as today's.
    String today = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
    // The suspend lambda gets the stored preferences and a continuation; it returns an edited copy
    // with today's date and the count.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> store().updateData((stored, edited) -> {
      MutablePreferences quota = stored.toMutablePreferences();
      quota.set(MainActivity.PreferenceKeys.timeKey, today);
      quota.set(MainActivity.PreferenceKeys.multiTaskKey, left);
      return quota;
    }, done));
  }

  private DataStore<Preferences> store() {
    // The createDataStore shown keeps one store per file, so each call returns the instance other
    // callers of this name use.
    return CreateDataStoreKt.createDataStore(launcher.app, "happy-store");
  }

  private Preferences read() throws Exception {
    // Takes the first snapshot the data flow emits, the current stored values.
    return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, done) -> FlowKt.first(store().getData(), done));
  }
}
