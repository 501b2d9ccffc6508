/*
 * Builds an ffmpeg command that writes the audio of the input to the output, optionally cut by
 * start and end times. The output extension decides whether the audio is stream-copied.
 */
package app.video.ffmpeg;

import android.util.Log;

import app.ffmpeg.CommandArgs;

//音频提取
public final class AudioExtract implements VideoCommand {
    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        CommandArgs cmd = new CommandArgs();
        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(input);
        // arg1 为开始时间，arg2 为结束时间，为空时不截取
        if (arg1.length() != 0) {
            cmd.add("-ss");
            cmd.add(arg1);
        }
        if (arg2.length() != 0) {
            cmd.add("-to");
            cmd.add(arg2);
        }
        // An .aac output gets the audio copied without re-encoding and video is dropped.
        if (output.endsWith(".aac")) {
            cmd.add("-acodec");
            cmd.add("copy");
            cmd.add("-vn");
        }
        // The output path goes last so that every option above applies to it.
        cmd.add(output);
        Log.d("TAG23", cmd.toString());
        return cmd.toString();
    }

    @Override
    public String getName() {
        return "音频提取";
    }

    @Override
    public int isShow() {
        return 6;
    }
}
