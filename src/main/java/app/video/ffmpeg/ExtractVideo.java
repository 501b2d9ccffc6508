/*
 * Builds an ffmpeg command that keeps only the video of the input, writing it to the output
 * without sound.
 */
package app.video.ffmpeg;

import app.ffmpeg.CommandArgs;

public final class ExtractVideo implements VideoCommand {
    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        CommandArgs cmd = new CommandArgs();
        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(input);
        // The video stream is copied rather than re-encoded, and -an drops every audio stream.
        cmd.add("-vcodec");
        cmd.add("copy");
        cmd.add("-an");
        cmd.add(output);
        return cmd.toString();
    }

    @Override
    public String getName() {
        return "视频提取";
    }

    @Override
    public int isShow() {
        return 0;
    }
}
