/*
 * Keeps a player's time labels and playback speed in step with its seek bar, and performs the seek
 * when a drag ends. onStartTrackingTouch and onStopTrackingTouch bracket the drag with setSeeking.
 * onProgressChanged refreshes the labels from the media player's own position, and for multi-speed
 * videos it also applies the speed of the segment under that position.
 */
package app.player.events;

import android.util.Log;
import android.widget.SeekBar;

import app.media.TimeFormatter;
import com.bralazo.speed.bean.SpeedSegment;
import com.bralazo.speed.widget.IjkVideoPalyer;

import java.util.List;

public final class PlayerSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final IjkVideoPalyer player;

    public PlayerSeekListener(IjkVideoPalyer player) {
        this.player = player;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (player.mediaPlayer == null) return;
        // Runs on every progress change, whether the user made it or not. The duration is read in
        // milliseconds and shown in whole seconds, while the tag keeps the raw millisecond
        // duration.
        long duration = (long) (player.mediaPlayer.getDuration() / 1000);
        float currentTime = player.mediaPlayer.getCurrentPosition() / 1000f;

        player.endTimeView.setText(TimeFormatter.formatDuration((int) duration));
        player.endTimeView.setTag((long) player.mediaPlayer.getDuration());
        player.startTimeView
                .setText(TimeFormatter.formatDuration(((int) currentTime)));

        /*如果是多速的视频  seekbar拖动的时候更改段落的倍速*/
        if (player.multiType) {
            boolean setd = false;
            if (player.getMakespeedlayout() != null) {
                List<SpeedSegment> dates = player.getMakespeedlayout().getSegments();
                if (dates != null)
                    for (SpeedSegment speedSegmentBean : dates) {
                        // Both bounds are exclusive and the last matching segment wins. For
                        // example, at 12.5 s a segment 10–20 with speed 2 sets speed 2, but at
                        // exactly 10 s that segment does not match, and with no other match the
                        // speed falls back to 1.
                        if (speedSegmentBean.getStart() < currentTime && speedSegmentBean.getEnd() > currentTime) {
                            setd = true;
                            player.setPlaySpeed(speedSegmentBean.getSpeedRange());
                        }
                    }
            }
            if (!setd) player.setPlaySpeed(1f);
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        player.setSeeking(true);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {

        player.setSeeking(false);
        Log.d("TAG112", "seekbar progress" + IjkVideoPalyer.getSeekBar(player).getProgress());
        Log.d("TAG113", "seekbar progress" + IjkVideoPalyer.getSeekBar(player).getProgress() / 60000 + " " + IjkVideoPalyer.getSeekBar(player).getProgress() % 60000);

        if (player.mediaPlayer != null)
            player.mediaPlayer.seekTo(IjkVideoPalyer.getSeekBar(player).getProgress());

        if (player.mediaPlayer == null) return;
        long progressTime = player.mediaPlayer.getCurrentPosition();
        player.startTimeView.setText(TimeFormatter.formatDuration((int) (progressTime / 1000)));
    }
}
