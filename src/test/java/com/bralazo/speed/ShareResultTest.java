/*
 * Opens ShareActivity and ResultActivity on a finished video passed as the "intent_share" path. It
 * checks playback, sharing through the app's FileProvider, saving into MediaStore, the once-a-day
 * vote and the way home. Videos are made with Host.video in the app's external Movies folder, and
 * file providers are reset before each test. Most tests store today under KEY_VOTE so the vote
 * question stays away. The chooser and viewer checks read the handed-over content uri and compare
 * its bytes with the file.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.SeekBar;
import app.prefs.Prefs;
import com.bralazo.speed.jetpack.api.SimpleService;
import com.bralazo.speed.jetpack.data.BaseResponse;
import com.bralazo.speed.new_.ui.SMainActivity;
import com.bralazo.speed.ui.FadeBackActivity;
import com.bralazo.speed.ui.ResultActivity;
import com.umeng.analytics.MobclickAgent;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** J16, J17: the share screen and the result screen of a finished video. */
@RunWith(RobolectricTestRunner.class)
public class ShareResultTest {
  private final Launcher launcher = new Launcher();
  /**
   * The same yyyyMMdd form the app stores under KEY_VOTE, as the vote test checks.
   */
  private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date());

  @Before
  public void newStorage() {
    Host.resetFileProviders();
  }

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void sharePlaysTheVideoAndHandsItToAChooserThroughTheFileProvider() throws Exception {
    File video = output();
    // Today's date under KEY_VOTE marks the vote as asked, so no question covers the screen.
    Prefs.getInstance().putPreference(launcher.app, "KEY_VOTE", today);
    ShareActivity share = share(video);
    // The player's surface must exist before it can prepare and play; idle lets that happen.
    Host.surfaces(share);
    launcher.idle();
    MediaPlayer player = share.videoPlayer.getMediaPlayer();
    assertEquals(DataSource.toDataSource(video.getPath()), shadowOf(player).getDataSource());
    assertTrue(player.isPlaying());
    assertFalse("no music button unless asked for", launcher.texts().contains(share.getString(R.string.add_music)));

    launcher.tap(share.getString(R.string.share));
    assertChooserSends(video);
  }

  @Test
  public void pausingAndPlayingAgainKeepsOneProgressTimer() throws Exception {
    ShareActivity share = playing();
    // Counts the Timer- threads while playing, one progress timer included. Three pause and play
    // pairs that each left a timer would add up to three more; the count must fall back to this
    // number or below.
    long before = timerThreads();
    for (int i = 0; i < 3; i++) {
      share.findViewById(R.id.ivPlay).performClick();
      share.findViewById(R.id.ivPlay).performClick();
    }
    assertTrue(share.videoPlayer.getMediaPlayer().isPlaying());
    launcher.waitFor("the paused timers' threads to end", () -> timerThreads() <= before);
    launcher.idleFor(500);
    // The remaining timer still moves the seek bar.
    launcher.waitFor("the seek bar to follow the playing", () -> share.videoPlayer.seekBar.getProgress() > 0);
  }

  @Test
  public void afterAPlaybackErrorTheSeekBarCanStillBeDragged() throws Exception {
    ShareActivity share = playing();
    // paused and played again, from the play button, which hands the player's errors to the screen
    share.findViewById(R.id.ivPlay).performClick();
    share.findViewById(R.id.ivPlay).performClick();
    // the device's player reports an error while playing
    shadowOf(share.videoPlayer.getMediaPlayer()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    SeekBar bar = share.videoPlayer.seekBar;
    // Drags from a quarter to half of the bar's width at mid-height; the share screen must stay
    // current.
    launcher.drag(bar, bar.getWidth() / 4f, bar.getHeight() / 2f, bar.getWidth() / 2f, bar.getHeight() / 2f);
    assertEquals(share, launcher.current());
  }

  @Test
  public void saveToAlbumConfirmedCopiesTheVideoIntoTheMoviesCollection() throws Exception {
    File video = output();
    Prefs.getInstance().putPreference(launcher.app, "KEY_VOTE", today);
    ShareActivity share = share(video);
    launcher.tap(share.getString(R.string.title_save_local_album));
    // The confirmation shows the video's path inside the tip text.
    assertTrue(launcher.texts().toString(), launcher.texts().contains(share.getString(R.string.tip_save_album, video.getPath())));
    launcher.tap(share.getString(R.string.sure));
    assertEquals(share.getString(R.string.tip_success), ShadowToast.getTextOfLatestToast());

    // Finds the rows under the Movies relative path: exactly one, named out.mp4. is_pending is 0,
    // so the insert is complete, and its bytes match the source.
    Uri movies = MediaStore.Video.Media.getContentUri("external_primary");
    try (Cursor row = launcher.app.getContentResolver().query(movies, new String[] {"_id", "_display_name", "is_pending"},
        "relative_path LIKE ?", new String[] {Environment.DIRECTORY_MOVIES + "%"}, null)) {
      assertEquals(1, row.getCount());
      row.moveToFirst();
      assertEquals("out.mp4", row.getString(1));
      assertEquals(0, row.getInt(2));
      try (InputStream saved = launcher.app.getContentResolver().openInputStream(Uri.withAppendedPath(movies, row.getString(0)))) {
        assertArrayEquals(Files.readAllBytes(video.toPath()), saved.readAllBytes());
      }
    }
  }

  @Test
  public void backToHomeOpensTheMainScreen() throws Exception {
    // The server runs before the home screen opens.
    launcher.withServer();
    Prefs.getInstance().putPreference(launcher.app, "KEY_VOTE", today);
    ShareActivity share = share(output());
    launcher.tap(share.getString(R.string.back_to_home));
    launcher.waitForActivity(SMainActivity.class);
    assertTrue(share.isFinishing());
  }

  @Test
  public void voteIsAskedOnceADayAndLeadsToFeedbackOrTheMarket() throws Exception {
    File video = output();
    // Cleared so the contains checks see only this test's events.
    MobclickAgent.events.clear();
    ShareActivity first = share(video);
    assertTrue(launcher.texts().toString(), launcher.texts().contains(first.getString(R.string.tip_unhappy)));
    // The first showing stores today's date, which suppresses the question on the next open.
    assertEquals(today, Prefs.getInstance().getPreference(launcher.app, "KEY_VOTE", ""));
    launcher.tap(first.getString(R.string.tip_unhappy));
    launcher.waitForActivity(FadeBackActivity.class);
    assertTrue(MobclickAgent.events.toString(), MobclickAgent.events.contains("vote {eventName=s_unhappy}"));

    share(video);
    assertFalse("asked already today", launcher.texts().contains(first.getString(R.string.tip_happy)));

    // the next day
    Prefs.getInstance().putPreference(launcher.app, "KEY_VOTE", "20000101");
    share(video);
    launcher.tap(first.getString(R.string.tip_happy));
    // The happy answer starts a market view intent for the app's own package.
    Intent market = shadowOf(launcher.app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, market.getAction());
    assertEquals(Uri.parse("market://details?id=" + launcher.app.getPackageName()), market.getData());
    assertTrue(MobclickAgent.events.contains("vote {eventName=s_happy}"));
  }

  @Test
  public void aVoteReachesTheServer() throws Exception {
    launcher.withServer();
    // Calls the suspend vote through runBlocking; the lambda's done is its continuation.
    BaseResponse answer = (BaseResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, done) -> SimpleService.create().vote("s_happy", done));
    assertEquals(1, answer.code);
    // The server recorded exactly one vote, with the id sent.
    assertEquals(List.of(Map.of("voteId", "s_happy")), launcher.server.votes);
  }

  @Test
  public void resultShowsTheFileOpensItAndSharesItThroughTheFileProvider() throws Exception {
    File video = output();
    ResultActivity result = (ResultActivity) launcher.open(new Intent(launcher.app, ResultActivity.class)
        .putExtra("intent_share", video.getPath()));
    List<String> texts = launcher.texts();
    assertTrue(texts.toString(), texts.contains("out.mp4"));
    // Some text ends with ":" followed by the full path, a label then the path.
    assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.endsWith(":" + video.getPath())));

    // The cover opens the video in a viewer; assertReadable checks the uri, the read permission
    // flag and the bytes.
    result.findViewById(R.id.iv_result_cover).performClick();
    Intent open = shadowOf(launcher.app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("video/*", open.getType());
    assertReadable(open, video);

    launcher.tap(result.getString(R.string.share));
    assertChooserSends(video);
  }

  /** The live threads of java.util.Timers. */
  private static long timerThreads() {
    // java.util.Timer names its threads "Timer-" plus a number.
    return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
  }

  /** A finished video where the tools write theirs (the app's Movies folder). */
  private File output() throws Exception {
    Path movies = launcher.app.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toPath();
    // Host.video takes a path relative to external storage, as with DCIM/clip.mp4, so the Movies
    // folder is relativized to it. The 1 is the length in seconds.
    return Host.video(Environment.getExternalStorageDirectory().toPath().relativize(movies).resolve("out.mp4").toString(), 1);
  }

  /** The share screen of a finished video, its player's surface made: it plays. */
  private ShareActivity playing() throws Exception {
    Prefs.getInstance().putPreference(launcher.app, "KEY_VOTE", today);
    ShareActivity share = share(output());
    Host.surfaces(share);
    launcher.idle();
    return share;
  }

  private ShareActivity share(File video) throws Exception {
    return (ShareActivity) launcher.open(new Intent(launcher.app, ShareActivity.class).putExtra("intent_share", video.getPath()));
  }

  /** The app asked for a chooser of apps that take the video, as a content uri of the app's FileProvider. */
  private void assertChooserSends(File video) throws Exception {
    Intent chooser = shadowOf(launcher.app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("video/*", send.getType());
    Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
    // The uri's authority is the package name plus ".TTFileProvider", and reading it gives the
    // video's bytes.
    assertEquals(launcher.app.getPackageName() + ".TTFileProvider", uri.getAuthority());
    try (InputStream shared = launcher.app.getContentResolver().openInputStream(uri)) {
      assertArrayEquals(Files.readAllBytes(video.toPath()), shared.readAllBytes());
    }
  }

  /** The app handed the video to the app that opens it as a content uri of its FileProvider, with the right to read it. */
  private void assertReadable(Intent open, File video) throws Exception {
    assertEquals(launcher.app.getPackageName() + ".TTFileProvider", open.getData().getAuthority());
    // Without the read grant, the receiving app could not open the content uri.
    assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    try (InputStream opened = launcher.app.getContentResolver().openInputStream(open.getData())) {
      assertArrayEquals(Files.readAllBytes(video.toPath()), opened.readAllBytes());
    }
  }
}
