/*
 * Turns each FFmpeg statistics update into a percent of the video length. It reports that percent
 * to the command callback as an int and broadcasts it as a float with the run's execution id. Most
 * of the body writes debug logs, and the command, length, frame and quality lines are logged again
 * on every update.
 */
package app.video;

import android.content.Intent;
import android.util.Log;

import com.arthenica.mobileffmpeg.Statistics;

import com.bralazo.speed.video.VideoPlayActivity;

import java.util.Arrays;

public final class StatisticsCallback implements com.arthenica.mobileffmpeg.StatisticsCallback {
    public final VideoPlayActivity activity;
    public final String[] args;
    public final CommandCallback callback;

    public StatisticsCallback(VideoPlayActivity videoPlayActivity, String[] strArr, CommandCallback commandCallback) {
        this.activity = videoPlayActivity;
        this.args = strArr;
        this.callback = commandCallback;
    }

    @Override
    public final void apply(Statistics ffmpegStatistics) {
        Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(ffmpegStatistics.getVideoFrameNumber()), Integer.valueOf(ffmpegStatistics.getTime())}, 2);
        String format = String.format("frame: %d, time: %d", Arrays.copyOf(copyOf, copyOf.length));
        Log.e("mobile-ffmpeg", format);
        String arrays = Arrays.toString(this.args);
        Log.d("VideoPlay", "Started command : ffmpeg " + arrays);
        Log.d("VideoPlay", "execFFmpegBinary: Video Length : " + this.activity.getVideoLength());
        String valueOf = String.valueOf(ffmpegStatistics.getTime());
        // The encoded time is divided by the activity's video length and multiplied by 100, so
        // time 15000 with length 60000 gives 25.0. A zero length does not throw here, because
        // float division gives Infinity or NaN.
        float parseFloat = (Float.parseFloat(valueOf) / this.activity.getVideoLength()) * 100;
        Log.d("VideoPlay", "Video Length: " + parseFloat);
        Object[] copyOf2 = Arrays.copyOf(new Object[]{Integer.valueOf(ffmpegStatistics.getVideoFrameNumber()), Integer.valueOf(ffmpegStatistics.getTime())}, 2);
        String format2 = String.format("frame: %d, time: %d", Arrays.copyOf(copyOf2, copyOf2.length));
        Log.d("mobile-ffmpeg", format2);
        Object[] copyOf3 = Arrays.copyOf(new Object[]{Float.valueOf(ffmpegStatistics.getVideoQuality()), Float.valueOf(ffmpegStatistics.getVideoFps())}, 2);
        String format3 = String.format("Quality: %f, time: %f", Arrays.copyOf(copyOf3, copyOf3.length));
        Log.d("mobile-ffmpeg", format3);
        // The cast truncates, so 25.9 is reported as 25.
        int progress = (int) parseFloat;
        Log.d("VideoPlay", "execFFmpegBinary: Progress: " + progress);
        CommandCallback commandCallback = this.callback;
        if (commandCallback != null) {
            commandCallback.onProgress(progress);
        }
        // The broadcast carries the unrounded float under 'progress' with action
        // intent_multi_task, for any receiver registered for that action.
        Intent intent = new Intent();
        intent.putExtra("id", ffmpegStatistics.getExecutionId());
        intent.putExtra("progress", parseFloat);
        intent.setAction("intent_multi_task");
        this.activity.sendBroadcast(intent);
        Log.d("VideoPlay", "progress : " + ffmpegStatistics);
    }
}
