package app.ffmpeg;

/**
 * Builds one ffmpeg command line as a single string of CommandArgs.SEPARATOR-separated arguments.
 */
public interface CommandFactory {
    public String build(String input, String output, String tranfom, String resolution, String bitrate, String frameRate);
}
