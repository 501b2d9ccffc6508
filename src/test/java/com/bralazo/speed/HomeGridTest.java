/*
 * Tests the older MainActivity grid: a tile opens the picker and then the tool on the chosen
 * video, and a deleted video is refused. A touch that turns into a scroll opens nothing. The
 * settings and user buttons follow the saved login. Without storage permission, tiles open nothing
 * and back must be pressed twice to leave. grid(storage) decides whether the permission is granted
 * before the screen opens.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.KeyEvent;
import androidx.recyclerview.widget.RecyclerView;
import app.prefs.Prefs;
import com.bralazo.speed.bean.User;
import com.bralazo.speed.ui.LoginActivity;
import com.bralazo.speed.ui.UserInfoActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.HomeButtonView;
import com.zhihu.matisse.ui.MatisseActivity;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J15: the old home grid's tiles, its settings and user buttons, and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {
  private final Launcher launcher = new Launcher();

  @Before
  public void consent() {
    Prefs.getInstance().putPreference(launcher.app, "sp_privacy", true);
  }

  private MainActivity grid(boolean storage) throws Exception {
    // Granted before opening, since the grid checks storage when it starts.
    if (storage) {
      shadowOf(launcher.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    return launcher.open(MainActivity.class);
  }

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void aTileOpensItsToolOnThePickedVideoAndMineOpensMyVideos() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 1);
    MainActivity grid = grid(true);
    launcher.tap(grid.getString(R.string.title_water_marker));
    launcher.waitForActivity(MatisseActivity.class);
    launcher.tap("clip.mp4");
    VideoPlayActivity play = launcher.waitForActivity(VideoPlayActivity.class);
    // The watermark tile passes type 7 and the picked file's path to the play screen.
    assertEquals(7, play.getIntent().getIntExtra("intent_type", 0));
    assertEquals(input.getPath(), play.getIntent().getStringExtra("param_path"));
    assertEquals("the tapped tile's usage count", 2, play.getKeyCount());

    play.finish();
    launcher.tap(grid.getString(R.string.title_mine));
    launcher.waitForActivity(MineVideoActivity.class);
  }

  @Test
  public void aVideoGoneSinceThePickerListedItIsNotOpenedAndSaysSo() throws Exception {
    File input = Host.video("DCIM/gone.mp4", 1);
    MainActivity grid = grid(true);
    launcher.tap(grid.getString(R.string.title_water_marker));
    launcher.waitForActivity(MatisseActivity.class);
    // The file is deleted after the picker listed it but before it is tapped.
    assertTrue(input.delete());
    launcher.tap("gone.mp4");
    VideoPlayActivity play = launcher.waitForActivity(VideoPlayActivity.class);
    // The play screen opens, then finishes itself with the open-failure toast.
    assertTrue(play.isFinishing());
    assertEquals("打开文件失败,请换个文件再试", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aTilePressedAndThenScrolledAwayComesBackToFullSizeAndOpensNothing() throws Exception {
    MainActivity grid = grid(true);
    RecyclerView tiles = grid.findViewById(R.id.rv_list);
    HomeButtonView tile = (HomeButtonView) tiles.getChildAt(0);
    float x = tile.getLeft() + tile.getWidth() / 2f;
    float y = tile.getTop() + tile.getHeight() / 2f;
    // the finger moves up: the grid takes the gesture as a scroll and cancels the tile's touch
    launcher.drag(tiles, x, y, x, y - 200);
    // The cancelled touch leaves the tile running its release animation, which brings it back to
    // full size.
    assertSame(tile.releaseAnimation, tile.getAnimation());
    launcher.idleFor(500);
    // Half a second later nothing has been started.
    assertNull(shadowOf(grid).getNextStartedActivity());
  }

  @Test
  public void settingsAndTheUserButtonFollowTheLogin() throws Exception {
    MainActivity grid = grid(true);
    grid.findViewById(R.id.iv_setting).performClick();
    launcher.waitForActivity(SettingActivity.class).finish();

    grid.findViewById(R.id.btnUserState).performClick();
    // With no saved user, the user button opens login.
    launcher.waitForActivity(LoginActivity.class).finish();

    User user = new User();
    user.username = "13800138000";
    Prefs.getInstance().saveLoginUser(launcher.app, user);
    // The same button, pressed after a user is saved, now opens the user screen, so the choice is
    // made at click time.
    grid.findViewById(R.id.btnUserState).performClick();
    launcher.waitForActivity(UserInfoActivity.class);
    assertTrue(launcher.texts().toString(), launcher.texts().contains("13800138000"));
  }

  @Test
  public void withoutStorageATileOpensNothingAndBackTwiceLeaves() throws Exception {
    MainActivity grid = grid(false);
    Intent ask = shadowOf(launcher.app).getNextStartedActivity();
    // Without storage, opening the grid first asks for the permission.
    assertTrue(ask.getAction(), ask.getAction().endsWith("REQUEST_PERMISSIONS"));
    launcher.tap(grid.getString(R.string.title_main_video_transform));
    // A tile then shows one toast and starts nothing.
    assertEquals(1, ShadowToast.shownToastCount());
    assertNull(shadowOf(launcher.app).getNextStartedActivity());

    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    grid.dispatchKeyEvent(back);
    launcher.idle();
    // The first back press only shows a toast and keeps the grid open.
    assertEquals(2, ShadowToast.shownToastCount());
    assertFalse(grid.isFinishing());
    grid.dispatchKeyEvent(back);
    // A second back press finishes the grid.
    assertTrue(grid.isFinishing());
  }
}
