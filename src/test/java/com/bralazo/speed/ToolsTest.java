/*
 * Covers the tools reached from MainActivity's grid, which @Before opens after consent. Each test
 * picks a tool with a generated clip, sets options by tapping texts and views, saves under a typed
 * name, then inspects the output file through Host.probe fields and durations. Other tests check
 * the input rules: custom resolution digits, the compress percentage wheel, toasts when no option
 * is chosen, and a name that is already taken. click() and launcher.tap both idle afterwards so
 * that posted UI work runs before the next step.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import app.player.events.InputDialog;
import app.player.events.PercentDialog;
import app.prefs.Prefs;
import com.bralazo.speed.ui.ResultActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.wheel.WheelView;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J6, J7, J8, J10: convert, compress, extract audio and rotate, from the old home grid's tiles. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
  private final Launcher launcher = new Launcher();

  @Before
  public void openGrid() throws Exception {
    launcher.consented();
    launcher.open(MainActivity.class);
  }

  @After
  public void stop() {
    launcher.stop();
  }

  private void click(View view) {
    view.performClick();
    // Runs the work the click posted, such as opening a list, so the following tap can find its
    // text.
    launcher.idle();
  }

  @Test
  public void convertToMkvAtAResolutionAndToMovShowsTheResult() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 2);
    VideoPlayActivity play = launcher.tool(R.string.title_main_video_transform, input);
    // Tapping the current format "mp4" opens the format list, where "mkv" is then chosen.
    launcher.tap("mp4");
    launcher.tap("mkv");
    // The resolution row's right text opens the list of sizes.
    click(play.transformLayout.resolutionLayout.findViewById(R.id.tv_regular_right));
    launcher.tap("640x480");
    launcher.save("wide");
    ResultActivity result = launcher.waitForActivity(ResultActivity.class);
    File mkv = Launcher.output(result);
    assertEquals("wide.mkv", mkv.getName());
    assertTrue(launcher.texts().toString(), launcher.texts().contains("wide.mkv"));
    assertEquals("matroska,webm", Host.probe(mkv, "format=format_name"));
    // Width and height come back on separate lines and match the 640x480 chosen above.
    assertEquals("640\n480", Host.probe(mkv, "stream=width,height"));

    // The result screen is finished so that the next tool() call starts from the grid.
    result.finish();
    play = launcher.tool(R.string.title_main_video_transform, input);
    launcher.tap("mp4");
    launcher.tap("mov");
    launcher.save("plain");
    File mov = Launcher.output(launcher.waitForActivity(ResultActivity.class));
    assertEquals("plain.mov", mov.getName());
    assertEquals("mov,mp4,m4a,3gp,3g2,mj2", Host.probe(mov, "format=format_name"));
    // With no resolution chosen, the output keeps the clip's 160x120; the rotate tests' swapped
    // 120x160 matches this.
    assertEquals("160\n120", Host.probe(mov, "stream=width,height"));
  }

  @Test
  public void aCustomResolutionsHeightStopsAtItsLimitAsTheWidthDoes() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 2);
    VideoPlayActivity play = launcher.tool(R.string.title_main_video_transform, input);
    click(play.transformLayout.resolutionLayout.findViewById(R.id.tv_regular_right));
    // The custom-size entry is tapped by its displayed label.
    launcher.tap("自定义大小");
    InputDialog dialog = (InputDialog) ShadowDialog.getLatestDialog();
    // Digits are appended one at a time, as a keyboard would enter them, so the inputs'
    // per-keystroke limits apply.
    for (char digit : "64000".toCharArray()) {
      dialog.widthInput.append(String.valueOf(digit));
    }
    for (char digit : "48000000000".toCharArray()) {
      dialog.heightInput.append(String.valueOf(digit));
    }
    launcher.tap(play.getString(R.string.sure));
    // The typed 64000 wide and 48000000000 high end up as 640 and 4800.
    assertEquals("640x4800", play.transformLayout.resolutionLayout.getRightText());
  }

  @Test
  public void theFormatRowShowsTheExtensionOfAVideoInAFolderWithADot() throws Exception {
    File input = Host.video("DCIM/my.trip/clip.mp4", 2);
    VideoPlayActivity play = launcher.tool(R.string.title_main_video_transform, input);
    // The extension is taken from the file name, not from the first dot in the path.
    assertEquals("mp4", play.transformLayout.formatLayout.getRightText());
  }

  @Test
  public void compressToTenPercentStopsTheOutputAtTheSizeLimit() throws Exception {
    File input = Host.video("DCIM/long.mp4", 12);
    VideoPlayActivity play = launcher.tool(R.string.title_video_compress, input);
    click(play.mTargetFileSize);
    // The percentage picker is a dialog fragment, the first fragment in the activity's manager.
    PercentDialog dialog = (PercentDialog) play.getSupportFragmentManager().getFragments().get(0);
    WheelView wheel = dialog.wheelPicker.wheelView;
    // Dragging upward by eight item heights from y = 500 lands the wheel on 10 percent, which the
    // size check below confirms.
    launcher.drag(wheel, 10, 500, 10, 500 - 8 * wheel.itemHeight);
    // Gives the wheel time to settle on an item before Sure is tapped.
    launcher.idleFor(300);
    launcher.tap(play.getString(R.string.sure));
    String target = play.mTargetFileSize.getText().toString();
    double from = Double.parseDouble(play.mFromFileSize.getText().toString().replace("K", ""));
    // The target is a tenth of the source size, shown with two decimals and "K": for example,
    // 2000.00K gives "200.00K".
    assertEquals(String.format("%.2fK", from / 10), target);

    launcher.save("small");
    ShareActivity share = launcher.waitForActivity(ShareActivity.class);
    File small = Launcher.output(share);
    assertEquals("small.mp4", small.getName());
    // ffmpeg's -fs stops the output once it reaches the target; a file this small overshoots it by
    // ffmpeg's buffers, but ends seconds before the input does
    assertTrue(Host.duration(small) + " s", Host.duration(small) < Host.duration(input) - 3);
  }

  @Test
  public void extractAudioAsMp3ShowsTheResult() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 2);
    VideoPlayActivity play = launcher.tool(R.string.title_aac, input);
    click(play.aacBottomLayout.findViewById(R.id.tv_regular_right));
    launcher.tap("mp3");
    launcher.save("tone");
    File mp3 = Launcher.output(launcher.waitForActivity(ResultActivity.class));
    assertEquals("tone.mp3", mp3.getName());
    assertEquals("mp3", Host.probe(mp3, "format=format_name"));
    assertEquals("audio", Host.probe(mp3, "stream=codec_type"));
    assertEquals(Host.duration(input), Host.duration(mp3), 0.3);
  }

  @Test
  public void rotateNinetyDegreesRightSwapsWidthAndHeight() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 2);
    launcher.tool(R.string.title_main_rotate, input);
    launcher.tap("90° right");
    launcher.save("turned");
    File turned = Launcher.output(launcher.waitForActivity(ShareActivity.class));
    assertEquals("turned.mp4", turned.getName());
    assertEquals("120\n160", Host.probe(turned, "stream=width,height"));
  }

  @Test
  public void withNoChoiceCompressAndRotateSayWhatIsMissingAndWithoutTheDialogTheNameIsTheTime() throws Exception {
    // With this preference set, the name dialog is skipped and the output is named from the time.
    Prefs.getInstance().putPreference(launcher.app, "no_custom_savepath", true);
    File input = Host.video("DCIM/clip.mp4", 2);
    VideoPlayActivity play = launcher.tool(R.string.title_video_compress, input);
    launcher.tap(play.getString(R.string.save));
    assertEquals(play.getString(R.string.select_compress_standard), ShadowToast.getTextOfLatestToast());
    // A save with no compress standard chosen only shows a toast; the play screen stays in front.
    assertEquals(play, launcher.current());

    // Finished so that the rotate tool opens fresh from the grid.
    play.finish();
    play = launcher.tool(R.string.title_main_rotate, input);
    launcher.tap(play.getString(R.string.save));
    assertEquals(play.getString(R.string.please_select), ShadowToast.getTextOfLatestToast());
    assertEquals(play, launcher.current());
    launcher.tap("90° right");
    launcher.tap(play.getString(R.string.save));
    File named = Launcher.output(launcher.waitForActivity(ShareActivity.class));
    // The time-based name is "MMK" followed by digits.
    assertTrue(named.getName(), named.getName().matches("MMK\\d+\\.mp4"));
    assertEquals("120\n160", Host.probe(named, "stream=width,height"));
  }

  @Test
  public void aNameAlreadyTakenStopsTheSave() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 2);
    VideoPlayActivity play = launcher.tool(R.string.title_main_rotate, input);
    launcher.tap("90° right");
    File taken = new File(play.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "taken.mp4");
    // The movies folder is created if it does not exist yet, so an empty taken.mp4 can be placed
    // there.
    assertTrue(taken.getParentFile().isDirectory() || taken.getParentFile().mkdirs());
    assertTrue(taken.createNewFile());
    launcher.save("taken");
    assertEquals(play.getString(R.string.have_same_name_file_exist), ShadowToast.getTextOfLatestToast());
    // Three seconds later the play screen is still in front and the existing file is still empty,
    // so the save neither ran nor replaced it.
    launcher.idleFor(3000);
    assertEquals(play, launcher.current());
    assertEquals(0, taken.length());
  }
}
