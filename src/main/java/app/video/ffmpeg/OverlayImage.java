/*
 * Builds an ffmpeg command that scales an image file and overlays it on the input video at a given
 * position, using one filter graph.
 */
package app.video.ffmpeg;

import android.util.Log;

import app.ffmpeg.CommandArgs;

//overlay
public final class OverlayImage implements VideoCommand {
    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        // arg2 格式为 "layX layY scaleX scaleY"
        String[] pros = arg2.split(" ", -1);
        String layX = pros[0];
        String layY = pros[1];
        String scaleX = pros[2];
        String scaleY = pros[3];
        CommandArgs cmd = new CommandArgs();
        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(input);
        cmd.add("-i");
        // arg1 is the image path and becomes input 1, the overlay source.
        cmd.add(arg1);
        cmd.add("-filter_complex");
        // That example yields "[1:v]scale=100:50[img1];[0:v][img1]overlay=10:20", placing the
        // scaled image's top-left corner at x 10, y 20 of the video.
        cmd.add("[1:v]scale=" + scaleX + ":" + scaleY + "[img1];[0:v][img1]" + "overlay=" + layX + ":" + layY);
        cmd.add(output);
        Log.d("TAG23", cmd.toString());
        return cmd.toString();

    }

    @Override
    public String getName() {
        return "视频加图片";
    }

    @Override
    public int isShow() {
        return 8;
    }
}
