/*
 * Builds an ffmpeg transcode command from input to output, adding -s, -b and -r with their values
 * only for the resolution, bitrate and frame rate that are non-empty. Unlike the other transcode
 * builders, it neither logs nor forces overwrite.
 */
package app.ffmpeg;

import android.text.TextUtils;

public final class SimpleTranscodeCommand implements CommandFactory {
    @Override
    public String build(String input
            , String output
            , String tranfom
            , String resolution
            , String bitrate, String frameRate) {
        CommandArgs cmd = new CommandArgs();

        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(input);

        if (!TextUtils.isEmpty(resolution)) {
            cmd.add("-s");
            cmd.add(resolution);
        }

        if (!TextUtils.isEmpty(bitrate)) {
            cmd.add("-b");
            cmd.add(bitrate);
        }

        if (!TextUtils.isEmpty(frameRate)) {
            cmd.add("-r");
            cmd.add(frameRate);
        }

        cmd.add(output);
        return cmd.toString();
    }
}
