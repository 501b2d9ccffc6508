/*
 * Forwards every FFmpeg log line to the Android log at error level, and INSTANCE lets all runs
 * share one stateless object.
 */
package app.video;

import android.util.Log;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

public final class FfmpegLogCallback implements LogCallback {
    public static final FfmpegLogCallback INSTANCE = new FfmpegLogCallback();

    public FfmpegLogCallback() {
    }

    @Override
    public final void apply(LogMessage ffmpegLogMessage) {
        Log.e("mobile-ffmpeg", ffmpegLogMessage.getText());
    }
}
