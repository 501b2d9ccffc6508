/*
 * Builds an ffmpeg command that re-writes the input to the output while capping the output file
 * size.
 */
package app.video.ffmpeg;

import android.util.Log;

import app.ffmpeg.CommandArgs;

public final class CompressVideo implements VideoCommand {
    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        CommandArgs cmd = new CommandArgs();
        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(input);
        // arg1 为输出文件大小上限
        cmd.add("-fs");
        // arg1 is passed to -fs unchanged, so ffmpeg stops writing once the output reaches that
        // size in bytes.
        cmd.add(arg1);
        cmd.add(output);
        Log.d("TAG23", cmd.toString());
        return cmd.toString();
    }

    @Override
    public String getName() {
        return "视频压缩转换";
    }

    @Override
    public int isShow() {
        return 5;
    }
}
