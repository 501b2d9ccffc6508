/*
 * A timer task that copies the MediaPlayer's current position in milliseconds into the player's
 * seek bar on each run. It skips the run while the player reports seeking or when there is no
 * MediaPlayer. tickCount counts runs that found a position. On every third such run (after counts
 * 0, 1 and 2) the speed layout also gets the position and the count resets.
 */
package app.player.events;

import android.media.MediaPlayer;

import com.bralazo.speed.widget.HappyVideoPlayer;
import com.bralazo.speed.widget.MakeSpeedNewLayout;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final HappyVideoPlayer player;
    public int tickCount;

    public ProgressTimerTask(HappyVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (player.getSeeking()) return;

        MediaPlayer mp = player.getMediaPlayer();
        Number position = mp != null ? mp.getCurrentPosition() : null;

        if (position != null) {
            int currentPosition = position.intValue();
            player.seekBar.setProgress(currentPosition);

            if (tickCount >= 2) {
                MakeSpeedNewLayout makeSpeedView = player.getMakespeedlayout();
                if (makeSpeedView != null) {
                    makeSpeedView.setProgress(currentPosition);
                }
                tickCount = 0;
            } else {
                tickCount++;
            }
        }
    }
}
