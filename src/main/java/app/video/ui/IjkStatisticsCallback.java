/*
 * Converts each FFmpeg statistics update into a percentage: the reported time divided by the
 * activity's video length, times 100. The truncated integer goes to the CommandCallback, which may
 * be null. The unrounded float is broadcast under intent_multi_task with the execution id. The
 * remaining lines only log the command, length and frame details.
 */
package app.video.ui;

import android.content.Intent;
import android.util.Log;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;

import kotlin.jvm.internal.Intrinsics;

import app.video.CommandCallback;
import com.bralazo.speed.video.gsy.IJKVideoPlayActivity;

import java.util.Arrays;

//统计回调
public final class IjkStatisticsCallback implements StatisticsCallback {

    public final IJKVideoPlayActivity activity;

    /**
     * May be null; in that case only the broadcast reports progress.
     */
    public final CommandCallback callback;

    public final String[] command;

    @Override
    public final void apply(Statistics newStatistics) {
        Intrinsics.checkNotNullParameter(newStatistics, "newStatistics");
        Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(newStatistics.getVideoFrameNumber()), Integer.valueOf(newStatistics.getTime())}, 2)));
        Log.d("VideoPlay", "Started command : ffmpeg " + Arrays.toString(command));
        long videoLength = activity.getVideoLength();
        Log.d("VideoPlay", "execFFmpegBinary: Video Length : " + videoLength);
        String timeText = java.lang.String.valueOf(newStatistics.getTime());

        long duration = videoLength;
        // The time takes a round trip through a string, which matches a direct float conversion.
        // Worked example: time 3000 with length 12000 gives 25.0. A zero length gives Infinity, or
        // NaN when the time is also zero.
        float progress = ((float) Float.parseFloat(timeText)) / ((float) duration) * 100.0f;
        Log.d("VideoPlay", "Video Length: " + progress);
        Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(newStatistics.getVideoFrameNumber()), Integer.valueOf(newStatistics.getTime())}, 2)));
        Log.d("mobile-ffmpeg", String.format("Quality: %f, time: %f", Arrays.copyOf(new Object[]{Float.valueOf(newStatistics.getVideoQuality()), Float.valueOf(newStatistics.getVideoFps())}, 2)));
        // The cast truncates toward zero: 99.6 becomes 99. Infinity maps to Integer.MAX_VALUE and
        // NaN to 0.
        int i = (int) progress;
        Log.d("VideoPlay", "execFFmpegBinary: Progress: " + i);
        CommandCallback commandCallback = callback;
        if (commandCallback != null) {
            commandCallback.onProgress(i);
        }
        // The broadcast pairs the execution id with the float progress, so a receiver can match
        // each update to its FFmpeg run.
        Intent intent = new Intent();
        intent.putExtra("id", newStatistics.getExecutionId());
        intent.putExtra("progress", progress);
        intent.setAction("intent_multi_task");
        activity.sendBroadcast(intent);
        Log.d("VideoPlay", "progress : " + newStatistics);

    }

    public IjkStatisticsCallback(IJKVideoPlayActivity iJKVideoPlayActivity, String[] strArr, CommandCallback commandCallback) {
        activity = iJKVideoPlayActivity;
        command = strArr;
        callback = commandCallback;
    }
}
