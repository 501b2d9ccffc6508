package app.video;

import android.content.Intent;
import android.util.Log;

import com.bralazo.speed.video.VideoPlayActivity;

import java.util.Arrays;

/**
 * Turns each ffmpeg statistics update into a progress value. The value goes to the optional
 * callback and is broadcast as intent_multi_task with the statistics id.
 */
public final class StatisticsCallback implements b.c.a.k_2 {
    public final VideoPlayActivity activity;
    public final String[] args;
    public final CommandCallback callback;

    public StatisticsCallback(VideoPlayActivity videoPlayActivity, String[] strArr, CommandCallback commandCallback) {
        this.activity = videoPlayActivity;
        this.args = strArr;
        this.callback = commandCallback;
    }

    @Override
    public final void a(b.c.a.j_2 ffmpegStatistics) {
        Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(ffmpegStatistics.b_4), Integer.valueOf(ffmpegStatistics.f)}, 2);
        String format = String.format("frame: %d, time: %d", Arrays.copyOf(copyOf, copyOf.length));
        Log.e("mobile-ffmpeg", format);
        String arrays = Arrays.toString(this.args);
        Log.d("VideoPlay", "Started command : ffmpeg " + arrays);
        Log.d("VideoPlay", "execFFmpegBinary: Video Length : 0");
        String valueOf = String.valueOf(ffmpegStatistics.f);
        float parseFloat = (Float.parseFloat(valueOf) / 0) * 100;
        Log.d("VideoPlay", "Video Length: " + parseFloat);
        Object[] copyOf2 = Arrays.copyOf(new Object[]{Integer.valueOf(ffmpegStatistics.b_4), Integer.valueOf(ffmpegStatistics.f)}, 2);
        String format2 = String.format("frame: %d, time: %d", Arrays.copyOf(copyOf2, copyOf2.length));
        Log.d("mobile-ffmpeg", format2);
        Object[] copyOf3 = Arrays.copyOf(new Object[]{Float.valueOf(ffmpegStatistics.d), Float.valueOf(ffmpegStatistics.c)}, 2);
        String format3 = String.format("Quality: %f, time: %f", Arrays.copyOf(copyOf3, copyOf3.length));
        Log.d("mobile-ffmpeg", format3);
        int progress = (int) parseFloat;
        Log.d("VideoPlay", "execFFmpegBinary: Progress: " + progress);
        CommandCallback commandCallback = this.callback;
        // The callback is optional; the broadcast below is sent either way.
        if (commandCallback != null) {
            commandCallback.onProgress(progress);
        }
        // The broadcast carries the unrounded float, not the truncated int given to the callback.
        Intent intent = new Intent();
        intent.putExtra("id", ffmpegStatistics.a_4);
        intent.putExtra("progress", parseFloat);
        intent.setAction("intent_multi_task");
        // activity must be non-null, because it is used without a check.
        this.activity.sendBroadcast(intent);
        Log.d("VideoPlay", "progress : " + ffmpegStatistics);
    }
}
