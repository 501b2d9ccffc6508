/*
 * Builds an ffmpeg command with two input files and one output, where the output is limited to a
 * start time and duration taken from arg2; the second parameter is used as the second input and
 * the third as the output path.
 */
package app.video.ffmpeg;

import android.util.Log;

import app.ffmpeg.CommandArgs;

//视频配乐
public final class AddMusic implements VideoCommand {
    @Override
    public String buildCommand(String input, String input2, String output, String arg2) {
        // arg2 格式为 "开始时间 时长"
        String[] pros = arg2.split(" ", -1);
        // The split uses limit -1, so "10 5" yields start "10" and duration "5"; an arg2 with no
        // space leaves pros one element long and reading pros[1] throws.
        String startTime = pros[0];
        String lastDuration = pros[1];
        CommandArgs cmd = new CommandArgs();
        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(input);
        cmd.add("-i");
        cmd.add(input2);
        // These options follow both inputs, so ffmpeg applies them to the output file.
        cmd.add("-ss");
        cmd.add(startTime);
        cmd.add("-t");
        cmd.add(lastDuration);
        cmd.add(output);
        Log.d("TAG23", cmd.toString());
        return cmd.toString();
    }

    @Override
    public String getName() {
        return "视频配乐";
    }

    @Override
    public int isShow() {
        return 9;
    }
}
