package app.video.ui;

import android.content.Intent;
import android.util.Log;

import app.video.CommandCallback;
import com.bralazo.speed.video.gsy.AddMusicActivity;

import java.util.Arrays;

//统计回调
public final class AddMusicStatisticsCallback implements b.c.a.k_2 {

    public final CommandCallback callback;

    public final String[] command;

    public final AddMusicActivity activity;

    /**
     * Each statistics update produces two outputs: an int progress for the optional callback and a
     * float progress broadcast.
     */
    @Override
    public final void a(b.c.a.j_2 ffmpegStatistics) {
        k.s.c.j_2.d(ffmpegStatistics, "newStatistics");
        Log.e("mobile-ffmpeg", String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(ffmpegStatistics.b_4), Integer.valueOf(ffmpegStatistics.f)}, 2)));
        Log.d("VideoPlay", "Started command : ffmpeg " + Arrays.toString(command));
        int videoLength = 0;
        Log.d("VideoPlay", "execFFmpegBinary: Video Length : " + videoLength);
        String timeText = java.lang.String.valueOf(ffmpegStatistics.f);

        long duration = 0;
        float progress = ((float) Float.parseFloat(timeText)) / ((float) duration) * 100.0f;
        Log.d("VideoPlay", "Video Length: " + progress);
        Log.d("mobile-ffmpeg", String.format("frame: %d, time: %d", Arrays.copyOf(new Object[]{Integer.valueOf(ffmpegStatistics.b_4), Integer.valueOf(ffmpegStatistics.f)}, 2)));
        Log.d("mobile-ffmpeg", String.format("Quality: %f, time: %f", Arrays.copyOf(new Object[]{Float.valueOf(ffmpegStatistics.d), Float.valueOf(ffmpegStatistics.c)}, 2)));
        // Casting truncates toward zero, so 99.7f becomes 99.
        int i = (int) progress;
        Log.d("VideoPlay", "execFFmpegBinary: Progress: " + i);
        CommandCallback commandCallback = callback;
        // The callback may be null. The broadcast below is still sent.
        if (commandCallback != null) {
            commandCallback.onProgress(i);
        }
        // Receivers must listen for action "intent_multi_task" and read the "id" and "progress"
        // extras. "progress" is the float, not the truncated int.
        Intent intent = new Intent();
        intent.putExtra("id", ffmpegStatistics.a_4);
        intent.putExtra("progress", progress);
        intent.setAction("intent_multi_task");
        activity.sendBroadcast(intent);
        Log.d("VideoPlay", "progress : " + ffmpegStatistics);

    }

    public AddMusicStatisticsCallback(AddMusicActivity activity, String[] strArr, CommandCallback commandCallback) {
        this.activity = activity;
        command = strArr;
        callback = commandCallback;
    }
}
