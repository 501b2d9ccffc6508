/*
 * Tests the two ways a song gets mixed into a video: the music tool opened from the tools grid,
 * and the share screen's add-music button. Host writes a test video and songs into device storage.
 * Each path must refuse to save with no song, let the song be picked in AudioChooseActivity, then
 * open ShareActivity on the saved output. Then ffmpeg on the host checks that the output's sound
 * carries the song.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.prefs.Prefs;
import com.bralazo.speed.video.AudioChooseActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.video.gsy.AddMusicActivity;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J12: a song mixed into a video, from the tools grid and from the share screen's music button. */
@RunWith(RobolectricTestRunner.class)
public class AddMusicTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void songIsAskedForThenMixedIntoTheSavedVideo() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 3);
    // tune is made large enough to be listed; beep falls under the chooser's 800 kB floor, which
    // the assertion below relies on.
    Host.song("tune.mp3", 21);
    Host.song("beep.mp3", 3);
    launcher.consented();
    VideoPlayActivity play = launcher.tool(R.string.title_music, input);

    // no song yet: the save asks for one
    launcher.save("plain");
    assertEquals(play.getString(R.string.choose_audio_prompt), ShadowToast.getTextOfLatestToast());
    // The refused save keeps the play screen in front.
    assertEquals(play, launcher.current());

    launcher.tap(play.getString(R.string.tip_chose_content));
    launcher.waitForActivity(AudioChooseActivity.class);
    List<String> offered = launcher.texts();
    assertTrue(offered.toString(), offered.contains("tune.mp3"));
    assertFalse("a song under 800 kB is not offered", offered.contains("beep.mp3"));
    launcher.tap("tune.mp3");
    assertEquals(play, launcher.current());
    // Picking a song returns to the play screen, which then shows the song's name.
    assertTrue(launcher.texts().toString(), launcher.texts().contains("tune.mp3"));

    launcher.save("music");
    // save("music") names the output, and Launcher.output reads which file the share screen
    // received.
    File output = Launcher.output(launcher.waitForActivity(ShareActivity.class));
    assertEquals("music.mp4", output.getName());
    assertMixed(input, output);
  }

  @Test
  public void shareScreensMusicButtonMixesASongIntoTheVideo() throws Exception {
    File video = Host.video("DCIM/clip.mp4", 3);
    Host.song("tune.mp3", 21);
    // today's vote was already asked
    Prefs.getInstance().putPreference(launcher.app, "KEY_VOTE", new SimpleDateFormat("yyyyMMdd").format(new Date()));
    ShareActivity share = (ShareActivity) launcher.open(new Intent(launcher.app, ShareActivity.class)
        .putExtra("intent_share", video.getPath()).putExtra("intent_is_show_music", true));
    launcher.tap(share.getString(R.string.add_music));
    AddMusicActivity add = launcher.waitForActivity(AddMusicActivity.class);
    // The share screen closes once the add-music screen opens.
    assertTrue(share.isFinishing());

    launcher.tap(add.getString(R.string.save_str));
    // Saving before a song is picked shows the same select_target_music text that VideoPicLayout
    // uses as its tip.
    assertEquals(add.getString(R.string.select_target_music), ShadowToast.getTextOfLatestToast());

    launcher.tap(add.getString(R.string.tip_select_music));
    launcher.waitForActivity(AudioChooseActivity.class);
    launcher.tap("tune.mp3");
    assertEquals(add, launcher.current());
    launcher.save("withmusic");
    File output = Launcher.output(launcher.waitForActivity(ShareActivity.class));
    assertEquals("withmusic.mp4", output.getName());
    assertMixed(video, output);
  }

  /** The output keeps the video's picture and length, and its sound now carries the song's 220 Hz tone. */
  private static void assertMixed(File input, File output) throws Exception {
    // Exactly one video stream followed by one audio stream.
    assertEquals("video\naudio", Host.probe(output, "stream=codec_type"));
    // Mixing must not change the length by more than 0.3 seconds.
    assertEquals(Host.duration(input), Host.duration(output), 0.3);
    double before = level(input);
    double after = level(output);
    // The song's band must be over 20 dB louder in the output than in the input.
    assertTrue(before + " dB before, " + after + " dB after", after > before + 20);
  }

  /** The mean loudness in dB of a file's sound near 220 Hz (the song's tone; the video's own is 440 Hz). */
  private static double level(File file) throws Exception {
    // A 220 Hz band 30 Hz wide, applied twice in the chain so the cut is steeper and the video's
    // 440 Hz tone barely leaks in.
    String band = "bandpass=f=220:width_type=h:w=30,";
    // volumedetect prints its result to stderr, so stderr is merged into the output; -f null
    // writes no file.
    Process ffmpeg = new ProcessBuilder("ffmpeg", "-i", file.getPath(), "-vn", "-af", band + band + "volumedetect", "-f", "null", "-")
        .redirectErrorStream(true).start();
    // The output is read to its end before waitFor, so a full pipe cannot stall ffmpeg.
    String out = new String(ffmpeg.getInputStream().readAllBytes());
    assertEquals(out, 0, ffmpeg.waitFor());
    // Takes the signed decimal mean; on failure the whole ffmpeg output becomes the assertion
    // message.
    Matcher mean = Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(out);
    assertTrue(out, mean.find());
    return Double.parseDouble(mean.group(1));
  }
}
