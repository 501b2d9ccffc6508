/*
 * Checks the lists of saved videos in the main screen's My Videos tab and in MineVideoActivity,
 * reached from the home grid. saved() moves short generated videos into the app's external Movies
 * folder and gives them set modification times, which fixes their order in the lists. The tests
 * read row names from the laid-out rows, and use a row's menu to delete a file after a confirm or
 * to hand it to a player. One test takes the tab's page down and brings it back to show that a
 * video saved in between appears.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.prefs.VideoItem;
import com.bralazo.speed.new_.ui.SMainActivity;
import com.bralazo.speed.new_.ui.SMineVideoFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: the saved videos, newest first, in the My Videos tab and in MineVideoActivity; a row's menu deletes one. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosTest {
  private final Launcher launcher = new Launcher();

  @Before
  public void consent() {
    // Consent and the storage permission are given before each test, so every test can reach the
    // main screen.
    launcher.consented();
  }

  @After
  public void stop() {
    // Stops the server and clears the backend URL property set by myVideosTab.
    launcher.stop();
  }

  @Test
  public void theMyVideosTabListsNewestFirstAndDeletesAfterTheConfirm() throws Exception {
    File old = saved("old.mp4", 1_600_000_000_000L);
    // The later modification time, 1.7e12 ms against 1.6e12 ms, is why recent.mp4 is expected
    // first.
    File recent = saved("recent.mp4", 1_700_000_000_000L);
    SMainActivity main = myVideosTab();
    RecyclerView list = main.viewPager.findViewById(R.id.recyclerview);
    assertEquals(List.of("recent.mp4", "old.mp4"), names(list, R.id.student_name));

    // The first child is the newest row, so the delete below targets recent.mp4.
    list.getChildAt(0).findViewById(R.id.menu).performClick();
    launcher.idle();
    launcher.tap(main.getString(R.string.delete));
    // The confirm text must be on screen before Sure is tapped, so the file is only removed after
    // the confirm.
    assertTrue(launcher.texts().toString(), launcher.texts().contains(main.getString(R.string.confirm_delete)));
    launcher.tap(main.getString(R.string.sure));
    // A short idle lets the deletion and the list refresh finish before the file and the rows are
    // checked.
    launcher.idleFor(100);
    assertFalse(recent.exists());
    assertTrue(old.exists());
    assertEquals(List.of("old.mp4"), names(list, R.id.student_name));
  }

  @Test
  public void aRowsPlayOpensTheVideoInAPlayerThroughTheFileProvider() throws Exception {
    File video = saved("clip.mp4", 1_700_000_000_000L);
    SMainActivity main = myVideosTab();
    RecyclerView list = main.viewPager.findViewById(R.id.recyclerview);
    list.getChildAt(0).findViewById(R.id.menu).performClick();
    launcher.idle();
    launcher.tap(main.getString(R.string.openOutter));
    assertPlays(video);

    // The same play action is tried from MineVideoActivity, where the row's menu is the
    // btn_history_setting button.
    MineVideoActivity mine = launcher.open(MineVideoActivity.class);
    mine.recyclerView.getChildAt(0).findViewById(R.id.btn_history_setting).performClick();
    launcher.idle();
    launcher.tap(mine.getString(R.string.openOutter));
    assertPlays(video);
  }

  @Test
  public void aVideoSavedWhileTheMyVideosPageIsTakenDownShowsWhenItIsBack() throws Exception {
    SMainActivity main = myVideosTab();
    FragmentManager fragments = main.getSupportFragmentManager();
    Fragment mine = fragments.getFragments().stream().filter(page -> page instanceof SMineVideoFragment).findFirst().get();
    // its view is gone while the fragment lives on, as on a back stack
    fragments.beginTransaction().detach(mine).commitNow();

    File video = saved("new.mp4", 1_700_000_000_000L);
    // ShareActivity is opened with the saved file, as it is after a save, while the My Videos page
    // has no view.
    launcher.open(new Intent(launcher.app, ShareActivity.class).putExtra("intent_share", video.getPath()));
    fragments.beginTransaction().attach(mine).commitNow();
    launcher.idleFor(500);
    RecyclerView list = mine.requireView().findViewById(R.id.recyclerview);
    // The rows are read from the adapter's data and not from laid-out child views.
    List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    assertEquals(List.of("new.mp4"), rows.stream().map(row -> ((VideoItem) row).name).collect(Collectors.toList()));
  }

  @Test
  public void theHomeGridsMyVideosListsNewestFirstAndDeletesOnlyAfterTheConfirm() throws Exception {
    File old = saved("old.mp4", 1_600_000_000_000L);
    File recent = saved("recent.mp4", 1_700_000_000_000L);
    MainActivity home = launcher.open(MainActivity.class);
    RecyclerView grid = home.findViewById(R.id.rv_list);
    // Scrolling the grid to its last tile makes the My Videos tile visible before it is tapped.
    grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
    launcher.idleFor(100);
    launcher.tap(home.getString(R.string.title_mine));
    MineVideoActivity mine = launcher.waitForActivity(MineVideoActivity.class);
    assertEquals(List.of("recent.mp4", "old.mp4"), names(mine.recyclerView, R.id.textview_name));

    // cancelled: the file stays
    mine.recyclerView.getChildAt(0).findViewById(R.id.btn_history_setting).performClick();
    launcher.idle();
    launcher.tap(mine.getString(R.string.delete));
    // Cancel must leave the file in place, as checked right after.
    launcher.tap(mine.getString(R.string.cancel));
    assertTrue(recent.exists());

    mine.recyclerView.getChildAt(0).findViewById(R.id.btn_history_setting).performClick();
    launcher.idle();
    launcher.tap(mine.getString(R.string.delete));
    launcher.tap(mine.getString(R.string.sure));
    launcher.idleFor(100);
    assertFalse(recent.exists());
    assertTrue(old.exists());
    assertEquals(List.of("old.mp4"), names(mine.recyclerView, R.id.textview_name));
  }

  /** From the launcher to the main screen's My Videos tab. */
  private SMainActivity myVideosTab() throws Exception {
    // The app is pointed at the local server before the launcher activity starts.
    launcher.withServer().launch();
    SMainActivity main = launcher.waitForActivity(SMainActivity.class);
    launcher.tap(main.getString(R.string.title_mine));
    // Half a second lets the tab's page load and list its videos.
    launcher.idleFor(500);
    return main;
  }

  /** A video the app saved earlier: in its Movies folder, last changed at this time. */
  private File saved(String name, long modified) throws Exception {
    File file = new File(launcher.app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), name);
    // The Movies folder may not exist yet, so its parent directories are created first.
    file.getParentFile().mkdirs();
    Files.move(Host.video("DCIM/" + name, 1).toPath(), file.toPath());
    // The call must succeed, because the newest-first order in the lists depends on these times.
    assertTrue(file.setLastModified(modified));
    return file;
  }

  /** The app asked a player to show the video, as a content uri of its FileProvider that the player may read. */
  private void assertPlays(File video) throws Exception {
    // Each call takes the next queued started intent, so every assertPlays checks one new request.
    Intent play = shadowOf(launcher.app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, play.getAction());
    assertEquals("video/*", play.getType());
    assertEquals(launcher.app.getPackageName() + ".TTFileProvider", play.getData().getAuthority());
    assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    // Reading through the content resolver shows that the provider serves exactly the bytes of the
    // saved file.
    try (InputStream shown = launcher.app.getContentResolver().openInputStream(play.getData())) {
      assertArrayEquals(Files.readAllBytes(video.toPath()), shown.readAllBytes());
    }
  }

  /** The names the list's rows show, top first. */
  private static List<String> names(RecyclerView list, int nameId) {
    List<String> names = new ArrayList<>();
    // Only laid-out rows are children, so only visible rows count, and rows without the name view
    // are skipped.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView name = list.getChildAt(i).findViewById(nameId);
      if (name != null) {
        names.add(name.getText().toString());
      }
    }
    return names;
  }
}
