/*
 * Converts a video to another format by choosing a command builder from the output file's
 * extension and passing it the input, output and four settings parsed from arg1. The builders
 * share the CommandFactory build method, so the choice only changes which command text is
 * produced.
 */
package app.video.ffmpeg;

import com.google.gson.Gson;

import app.core.FfmpegCommandBuilder;
import app.ffmpeg.CommandFactory;
import app.ffmpeg.OverwriteTranscodeCommand;
import app.ffmpeg.SimpleTranscodeCommand;
import app.ffmpeg.TranscodeCommand;

public final class FormatConvert implements VideoCommand {
    @Override
    public String getName() {
        return "视频格式转换";
    }

    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        // arg1 must be a JSON array of at least four strings in the order format, resolution,
        // bitrate, fps, for example ["avi","640x480","1000k","25"].
        String[] pros = new Gson().fromJson(arg1, String[].class);
        // An array with fewer than four elements makes one of these reads throw
        // ArrayIndexOutOfBoundsException.
        String format = pros[0];
        String resolution = pros[1];
        String bitrate = pros[2];
        String fps = pros[3];
        // 按输出文件扩展名选择转码方式
        String type = output.substring(output.lastIndexOf(".") + 1);
        CommandFactory builder;
        if ("mkv".equals(type) || "wmv".equals(type)) {
            builder = new OverwriteTranscodeCommand();
        } else if ("gif".equals(type)) {
            builder = new TranscodeCommand();
        } else if ("mpg".equals(type)) {
            builder = new SimpleTranscodeCommand();
        } else {
            // Every extension not matched above, such as mp4 or avi, goes to FfmpegCommandBuilder.
            builder = new FfmpegCommandBuilder();
        }
        return builder.build(input, output, format, resolution, bitrate, fps);
    }

    @Override
    public int isShow() {
        return 1;
    }
}
