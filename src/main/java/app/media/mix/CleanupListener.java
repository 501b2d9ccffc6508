/*
 * Turns an FFmpeg execute callback into a ConcatFinishCallback. onFinished runs only when an
 * execution ends with return code 0 and FFmpeg.listExecutions() then returns an empty list. A
 * nonzero return code produces no callback at all.
 */
package app.media.mix;

import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;

public final class CleanupListener implements ExecuteCallback {
    public final FfmpegConcatBuilder.ConcatFinishCallback callback;

    public CleanupListener(FfmpegConcatBuilder.ConcatFinishCallback callback) {
        this.callback = callback;
    }

    /**
     * Calls back only for return code 0, and only when FFmpeg.listExecutions() holds nothing.
     */
    @Override
    public void apply(long executionId, int returnCode) {
        if (returnCode == 0 && FFmpeg.listExecutions().size() <= 0) {
            this.callback.onFinished();
        }
    }
}
