/*
 * Keeps the player's time labels and playback speed in step with the seek bar. Each progress
 * change writes the MediaPlayer's duration and position, in whole seconds, to endTime and
 * startTime, and stores the duration in milliseconds as endTime's tag. In multi-speed mode it also
 * sets the speed from the SpeedSegment covering the current second. Touch tracking sets the
 * player's seeking flag, which ProgressTimerTask checks before moving the bar. Releasing the thumb
 * seeks to the bar's progress. tickHolder is a counter shared with whoever passes it in.
 */
package app.player.events;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import app.media.TimeFormatter;

import com.bralazo.speed.bean.SpeedSegment;
import com.bralazo.speed.widget.HappyVideoPlayer;
import com.bralazo.speed.widget.MakeSpeedNewLayout;

import kotlin.jvm.internal.Ref;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final HappyVideoPlayer player;
    public final Ref.IntRef tickHolder;

    public SeekBarListener(HappyVideoPlayer player, Ref.IntRef tickHolder) {
        this.player = player;
        this.tickHolder = tickHolder;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (player.getMediaPlayer() == null) return;

        // Times come from the MediaPlayer, not from progress. Integer division truncates, so 65999
        // ms shows as 65 s.
        int duration = player.getMediaPlayer().getDuration() / 1000;
        int currentTime = player.getMediaPlayer().getCurrentPosition() / 1000;

        player.endTime.setText(TimeFormatter.formatDuration(duration));
        player.endTime.setTag(player.getMediaPlayer().getDuration());
        player.startTime.setText(TimeFormatter.formatDuration(currentTime));

        if (player.getMultiType()) {
            // Speed segments apply only from the first second. Before that, each call increments
            // tickHolder.element, and past it the field is reset to 0.
            if (currentTime >= 1) {
                tickHolder.element = 0;
                float rate = 1f;

                MakeSpeedNewLayout makeSpeedView = player.getMakespeedlayout();
                if (makeSpeedView != null) {
                    Iterable<SpeedSegment> dates = makeSpeedView.getSegments();

                    if (dates != null) {
                        for (SpeedSegment segment : dates) {
                            // Bounds are strict. A segment from 2 to 5 matches at second 3 but not
                            // at 2 or 5. If several segments match, each sets the speed in turn
                            // and the last in iteration order wins. rate = 0 records that some
                            // segment matched.
                            if (segment.getStart() < currentTime && segment.getEnd() > currentTime) {
                                rate = segment.getSpeedRange();
                                player.setPlaybackSpeed(rate);
                                rate = 0f;
                            }
                        }
                    }
                }

                // 没有匹配的变速片段时恢复正常速度
                if (rate != 0f) {
                    player.setPlaybackSpeed(1f);
                }
            } else {
                Log.d("TAG23", "count ++ ");
                tickHolder.element++;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        player.setSeeking(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        player.setSeeking(false);
        Log.d("TAG112","seekbar progress"+player.seekBar.getProgress());
        Log.d("TAG113","seekbar progress"+player.seekBar.getProgress()/60000+" "+player.seekBar.getProgress()%60000);
        MediaPlayer mediaPlayer = player.getMediaPlayer();
        if (mediaPlayer != null) {
            // Progress is in milliseconds, as ProgressTimerTask sets it from getCurrentPosition.
            mediaPlayer.seekTo(player.seekBar.getProgress());
        }
        if (mediaPlayer == null) return;
        // startTime is refreshed from the position read after seekTo, in whole seconds.
        int currentPosition = player.getMediaPlayer().getCurrentPosition() / 1000;
        player.startTime.setText(TimeFormatter.formatDuration(currentPosition));
    }
}
