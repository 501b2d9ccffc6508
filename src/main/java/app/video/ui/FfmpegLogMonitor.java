package app.video.ui;

import android.util.Log;

//日志监听
public final class FfmpegLogMonitor implements b.c.a.f_2 {

    /**
     * Holds no state, so one shared instance serves every session.
     */
    public static final FfmpegLogMonitor INSTANCE = new FfmpegLogMonitor();

    @Override
    public final void a(b.c.a.g_2 ffmpegLogMessage) {
        k.s.c.j_2.d(ffmpegLogMessage, "message");
        // Every message is logged at error level, whatever its level.
        Log.e("mobile-ffmpeg", ffmpegLogMessage.c);
    }
}
