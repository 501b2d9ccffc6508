/*
 * Robolectric test of the voice changer's female preset. It makes a clip with Host, opens the
 * voice tool on it, taps the preset, saves and takes the output from ShareActivity. It then checks
 * the input tone at 440 Hz, the output tone six semitones higher, and that the first line of
 * ffprobe's codec name and frame count is the same for both files. frequency decodes a file's
 * audio with the machine's ffmpeg and counts zero crossings.
 */
package com.bralazo.speed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bralazo.speed.video.VideoPlayActivity;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J13: the voice changed by a preset of the grid's "Voice Changer", the picture kept. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChangeTest {
  private final Launcher launcher = new Launcher();

  @After
  public void stop() {
    launcher.stop();
  }

  @Test
  public void theFemalePresetRaisesTheVoiceSixSemitonesAndKeepsThePicture() throws Exception {
    File input = Host.video("DCIM/clip.mp4", 2);
    launcher.consented();
    VideoPlayActivity play = launcher.tool(R.string.title_change_voice, input);
    launcher.tap(play.getString(R.string.item_nvsheng));
    launcher.save("voice");
    File output = Launcher.output(launcher.waitForActivity(ShareActivity.class));

    // The input tone must read 440 Hz within 5 Hz, so the measurement itself is checked before the
    // output is.
    assertEquals(440, frequency(input), 5);
    // Six semitones up multiplies the frequency by 2^(6/12) ≈ 1.414, so 440 Hz becomes about 622.3
    // Hz; the 10 Hz tolerance absorbs the counting error.
    assertEquals(440 * Math.pow(2, 6 / 12.0), frequency(output), 10);
    // Only the first line of each probe's output is compared, so the codec and frame count it
    // reports must be unchanged.
    assertEquals(Host.probe(input, "stream=codec_name,nb_frames:stream_tags=").split("\n")[0] + "",
        Host.probe(output, "stream=codec_name,nb_frames:stream_tags=").split("\n")[0]);
  }

  /** The tone's frequency: half the sign changes per second of the decoded sound. */
  private static double frequency(File file) throws IOException, InterruptedException {
    Process decode = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-map", "0:a", "-ac", "1",
        "-ar", "44100", "-f", "s16be", "-").start();
    DataInputStream in = new DataInputStream(decode.getInputStream());
    // All output is read before waitFor, so ffmpeg can never stall on a full pipe while the test
    // waits for it to exit.
    byte[] bytes = in.readAllBytes();
    decode.waitFor();
    // Two bytes per sample, since the decode asks for one channel of signed 16-bit big-endian
    // samples.
    int samples = bytes.length / 2;
    int changes = 0;
    // last starts non-negative, so a first sample below zero counts as one change.
    short last = 0;
    for (int i = 0; i < samples; i++) {
      // Big-endian sample: the high byte keeps its sign when shifted, and the low byte is masked
      // so its sign extension does not overwrite the high bits.
      short sample = (short) ((bytes[2 * i] << 8) | (bytes[2 * i + 1] & 0xff));
      if ((sample < 0) != (last < 0)) {
        changes++;
      }
      last = sample;
    }
    // A tone crosses zero twice per cycle. For 1 s at 440 Hz, that is 44100 samples and about 880
    // changes, giving 880 / 2 / (44100 / 44100.0) = 440.
    return changes / 2.0 / (samples / 44100.0);
  }
}
