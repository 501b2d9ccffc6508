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
        // tranfom is unused; empty optional values omit their flag.
        CommandArgs cmd = new CommandArgs();

        cmd.add("ffmpeg");
        // Flag and value share one element; the space-joined string comes out the same.
        cmd.add("-i " + input);

        if (!TextUtils.isEmpty(resolution)) {
            cmd.add("-s " + resolution);
        }

        if (!TextUtils.isEmpty(bitrate)) {
            cmd.add("-b " + bitrate);
        }

        if (!TextUtils.isEmpty(frameRate)) {
            cmd.add("-r " + frameRate);
        }

        // Output stays last, after all options.
        cmd.add(output);

        Log.d("TAG23", cmd.toString());
        return cmd.toString();
    }
}
