/*
 * Builds an ffmpeg transcode command that overwrites the output file and adds size, bitrate and
 * frame-rate options only when they are given. It logs the joined command before returning it.
 */
package app.ffmpeg;

import android.text.TextUtils;
import android.util.Log;

public final class OverwriteTranscodeCommand implements CommandFactory {
    @Override
    public String build(String input
            , String output
            , String tranfom
            , String resolution
            , String bitrate
            , String frameRate) {
        CommandArgs cmd = new CommandArgs();

        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(input);
        // -y makes ffmpeg replace an existing output file instead of prompting.
        cmd.add("-y");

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

        Log.d("TAG23", cmd.toString());
        return cmd.toString();
    }
}
