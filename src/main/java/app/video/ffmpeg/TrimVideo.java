/*
 * Builds an ffmpeg command that cuts the input between the start time arg1 and end time arg2 and
 * writes that span to the output.
 */
package app.video.ffmpeg;

import android.util.Log;

import app.ffmpeg.CommandArgs;

public final class TrimVideo implements VideoCommand {
    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        CommandArgs cmd = new CommandArgs();
        cmd.add("ffmpeg");
        // Placing -ss and -to before -i makes them input options, so they limit what is read from
        // the input rather than what is written.
        cmd.add("-ss");
        cmd.add(arg1);
        cmd.add("-to");
        cmd.add(arg2);
        cmd.add("-i");
        cmd.add(input);
        // All streams are copied without re-encoding, so the cut span keeps the input's codecs.
        cmd.add("-codec");
        cmd.add("copy");
        cmd.add(output);
        Log.d("TAG23", cmd.toString());
        return cmd.toString();
    }

    @Override
    public String getName() {
        return "剪辑视频";
    }

    @Override
    public int isShow() {
        return 2;
    }
}
