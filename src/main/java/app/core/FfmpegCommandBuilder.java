package app.core;

import android.text.TextUtils;
import android.util.Log;

import app.ffmpeg.CommandArgs;
import app.ffmpeg.CommandFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds an ffmpeg command line from the given conversion options.
 */
public final class FfmpegCommandBuilder implements CommandFactory {

    /**
     * Tokens are added in a fixed order: ffmpeg, -y, input, then any non-empty options, then
     * output last. For example, input a.mp4, output b.mp4, resolveing 1280x720, framerate 30,
     * others empty gives "-i", "a.mp4", "-s", "1280x720", "-r", "30", "b.mp4".
     */
    @Override
    public String
    build(String input, String output, String tranform, String resolveing, String bitrate, String framerate) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(tranform, "tranform");
        Intrinsics.checkNotNullParameter(resolveing, "resolveing");
        Intrinsics.checkNotNullParameter(bitrate, "bitrate");
        Intrinsics.checkNotNullParameter(framerate, "framerate");
        CommandArgs cmd = new CommandArgs();
        cmd.add("ffmpeg");
        cmd.add("-y");
        cmd.add("-i");
        cmd.add(input);
        // An empty or null option is left out entirely, so no flag is added without a value.
        if(!TextUtils.isEmpty(tranform)) {
            cmd.add("-f");
            cmd.add(tranform);
        }
        if(!TextUtils.isEmpty(resolveing)) {
            cmd.add("-s");
            cmd.add(resolveing);
        }
        if(!TextUtils.isEmpty(bitrate)) {
            cmd.add("-b");
            cmd.add(bitrate);
        }
        if(!TextUtils.isEmpty(framerate)) {
            cmd.add("-r");
            cmd.add(framerate);
        }
        cmd.add(output);
        Log.d("TAG23", cmd.toString());
        String raw = cmd.toString();
        Intrinsics.checkNotNullExpressionValue(raw, "cmd.toString()");
        return raw;
    }
}
