package app.ffmpeg;

/**
 * Builds one ffmpeg command line as a single space-separated string.
 */
public interface CommandFactory {
    public String build(String input, String output, String tranfom, String resolution, String bitrate, String frameRate);
}
