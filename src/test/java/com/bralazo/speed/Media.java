package com.bralazo.speed;

import java.io.File;
import java.util.Arrays;

/** Input files made with the machine's ffmpeg, and facts about outputs read with ffprobe. */
public final class Media {
  private Media() {}

  /** A short video with a moving picture and a tone, of the given length in seconds. */
  public static File video(File file, double seconds) throws Exception {
    file.getParentFile().mkdirs();
    run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
        "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100", "-t", String.valueOf(seconds),
        "-c:v", "mpeg4", "-c:a", "aac", "-shortest", file.getPath());
    return file;
  }

  /** ffprobe's value of one entry, e.g. ("format=format_name") or ("stream=codec_type"), one line per stream. */
  public static String probe(File file, String entry) throws Exception {
    return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1", file.getPath()).trim();
  }

  public static double duration(File file) throws Exception {
    return Double.parseDouble(probe(file, "format=duration"));
  }

  private static String run(String... command) throws Exception {
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    String out = new String(process.getInputStream().readAllBytes());
    if (process.waitFor() != 0) {
      throw new AssertionError(Arrays.toString(command) + " failed: " + out);
    }
    return out;
  }
}
