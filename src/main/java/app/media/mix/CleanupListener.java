package app.media.mix;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

public final class CleanupListener implements ExecuteCallback {
    public final FfmpegConcatBuilder.ConcatFinishCallback callback;

    public CleanupListener(FfmpegConcatBuilder.ConcatFinishCallback callback) {
        this.callback = callback;
    }

    /**
     * Calls back only for phase 0, and only when FFmpeg.listExecutions() holds nothing.
     */
    @Override
    public void apply(long tick, int phase) {
        if (phase == 0 && FFmpeg.listExecutions().size() <= 0) {
            this.callback.onFinished();
        }
    }
}
