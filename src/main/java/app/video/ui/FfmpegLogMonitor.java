/*
 * Shared LogCallback that writes the text of each FFmpeg log message to the Android error log
 * under the mobile-ffmpeg tag. The message's level is ignored.
 */
package app.video.ui;

import android.util.Log;

import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;

import kotlin.jvm.internal.Intrinsics;

//日志监听
public final class FfmpegLogMonitor implements LogCallback {

    /**
     * Holds no state, so this single instance serves every registration.
     */
    public static final FfmpegLogMonitor INSTANCE = new FfmpegLogMonitor();

    @Override
    public final void apply(LogMessage ffmpegLogMessage) {
        Intrinsics.checkNotNullParameter(ffmpegLogMessage, "message");
        Log.e("mobile-ffmpeg", ffmpegLogMessage.getText());
    }
}
