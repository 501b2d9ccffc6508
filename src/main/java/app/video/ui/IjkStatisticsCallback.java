package app.video.ui;

import android.content.Intent;
import android.util.Log;

import app.video.CommandCallback;
import com.bralazo.speed.video.gsy.IJKVideoPlayActivity;

import java.util.Arrays;

//统计回调
public final class IjkStatisticsCallback implements b.c.a.k_2 {

    public final IJKVideoPlayActivity activity;

    public final CommandCallback callback;

    public final String[] command;

    /**
     * Each statistics update produces two outputs: an int progress for the optional callback and a
     * float progress broadcast.
     */
    @Override
    public final void a(b.c.a.j_2 newStatistics) {
        k.s.c.j_2.d(newStatistics, "newStatistics");
        Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(newStatistics.b_4), Integer.valueOf(newStatistics.f)}, 2)));
        Log.d("VideoPlay", "Started command : ffmpeg " + Arrays.toString(command));
        int videoLength = 0;
        Log.d("VideoPlay", "execFFmpegBinary: Video Length : " + videoLength);
        String timeText = java.lang.String.valueOf(newStatistics.f);

        long duration = 0;
        float progress = ((float) Float.parseFloat(timeText)) / ((float) duration) * 100.0f;
        Log.d("VideoPlay", "Video Length: " + progress);
        Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(newStatistics.b_4), Integer.valueOf(newStatistics.f)}, 2)));
        Log.d("mobile-ffmpeg", String.format("Quality: %f, time: %f", Arrays.copyOf(new Object[]{Float.valueOf(newStatistics.d), Float.valueOf(newStatistics.c)}, 2)));
        // Casting truncates toward zero, so 99.7f becomes 99.
        int i = (int) progress;
        Log.d("VideoPlay", "execFFmpegBinary: Progress: " + i);
        CommandCallback commandCallback = callback;
        // The callback may be null. The broadcast below is still sent.
        if (commandCallback != null) {
            commandCallback.onProgress(i);
        }
        // Receivers must listen for action "intent_multi_task" and read the "id" and "progress"
        // extras. "progress" is the float value.
        Intent intent = new Intent();
        intent.putExtra("id", newStatistics.a_4);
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
