package app.video.ui;

import android.util.Log;

//日志
public final class FfmpegLogger implements b.c.a.f_2 {
    /**
     * Holds no state, so one shared instance serves every session.
     */
    public static final FfmpegLogger INSTANCE = new FfmpegLogger();

    @Override
    public final void a(b.c.a.g_2 ffmpegLogMessage) {
        k.s.c.j_2.d(ffmpegLogMessage, "message");
        // Every message is logged at error level, whatever its level.
        Log.e("mobile-ffmpeg", ffmpegLogMessage.c);
    }
}
