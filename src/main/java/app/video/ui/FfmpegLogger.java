/*
 * Shared LogCallback that writes the text of each FFmpeg log message to the Android error log
 * under the mobile-ffmpeg tag. The message's level is ignored.
 */
package app.video.ui;

import android.util.Log;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

import kotlin.jvm.internal.Intrinsics;

//日志
public final class FfmpegLogger implements LogCallback {
    /**
     * Holds no state, so this single instance serves every registration.
     */
    public static final FfmpegLogger INSTANCE = new FfmpegLogger();

    @Override
    public final void apply(LogMessage ffmpegLogMessage) {
        Intrinsics.checkNotNullParameter(ffmpegLogMessage, "message");
        Log.e("mobile-ffmpeg", ffmpegLogMessage.getText());
    }
}
