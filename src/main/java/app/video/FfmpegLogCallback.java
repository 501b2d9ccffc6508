package app.video;

import android.util.Log;

/**
 * Writes each ffmpeg log message text to logcat at error level.
 */
public final class FfmpegLogCallback implements b.c.a.f_2 {
    public static final FfmpegLogCallback INSTANCE = new FfmpegLogCallback();

    public FfmpegLogCallback() {
    }

    @Override
    public final void a(b.c.a.g_2 ffmpegLogMessage) {
        Log.e("mobile-ffmpeg", ffmpegLogMessage.c);
    }
}
