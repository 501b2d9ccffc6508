/*
 * Builds an ffmpeg transcode command from input to output with optional size, bitrate and
 * frame-rate options. It logs the separator-joined arguments and returns the same string.
 */
package app.ffmpeg;

import android.text.TextUtils;
import android.util.Log;

public final class TranscodeCommand implements CommandFactory {
    @Override
    public String build(String input,
                        String output,
                        String tranfom,
                        String resolution,
                        String bitrate,
                        String frameRate) {
        CommandArgs cmd = new CommandArgs();

        cmd.add("ffmpeg");
        // Flag and value are elements of their own, so a value with spaces stays one argument.
        cmd.add("-i");
        cmd.add(input);

        // TextUtils.isEmpty is true for null as well as for an empty string, so an absent value
        // drops both the flag and its value; with only bitrate 800k the args are ffmpeg, -i,
        // input, -b, 800k, output.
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
