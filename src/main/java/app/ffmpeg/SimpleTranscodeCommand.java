package app.ffmpeg;

import android.text.TextUtils;

/**
 * Same command as TranscodeCommand but not logged; tranfom is ignored and empty optional values
 * drop their flag.
 */
public final class SimpleTranscodeCommand implements CommandFactory {
    @Override
    public String build(String input
            , String output
            , String tranfom
            , String resolution
            , String bitrate, String frameRate) {
        CommandArgs cmd = new CommandArgs();

        cmd.add("ffmpeg");
        cmd.add("-i " + input);

        if (!TextUtils.isEmpty(resolution)) {
            cmd.add("-s " + resolution);
        }

        if (!TextUtils.isEmpty(bitrate)) {
            cmd.add("-b " + bitrate);
        }

        if (!TextUtils.isEmpty(frameRate)) {
            cmd.add("-r " + frameRate);
        }

        cmd.add(output);
        return cmd.toString();
    }
}
