/*
 * Builds an ffmpeg command that optionally applies the transpose filter to the input video before
 * writing the output.
 */
package app.video.ffmpeg;

import android.text.TextUtils;
import android.util.Log;

import app.ffmpeg.CommandArgs;

public final class RotateVideo implements VideoCommand {
    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        CommandArgs cmd = new CommandArgs();
        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(input);
        // arg1 为旋转角度参数，为空时不旋转
        if (!TextUtils.isEmpty(arg1)) {
            cmd.add("-vf");
            // arg1 is inserted as the filter value, so "1" gives "transpose=1".
            cmd.add("transpose=" + arg1);
        }
        cmd.add(output);
        Log.d("TAG23", cmd.toString());
        return cmd.toString();
    }

    @Override
    public String getName() {
        return "视频旋转";
    }

    @Override
    public int isShow() {
        return 4;
    }
}
