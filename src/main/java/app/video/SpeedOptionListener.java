/*
 * Applies a speed bar change to the player and shows the new speed in the top bar title. Touching
 * the bar pauses playback, which is skipped when no player exists yet.
 */
package app.video;

import com.bralazo.speed.R;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.CommonTopBar;
import com.bralazo.speed.widget.SpeedOptionBar;

import java.util.Arrays;

public final class SpeedOptionListener implements SpeedOptionBar.RangeListener {
    public final VideoPlayActivity activity;

    public SpeedOptionListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onRangeChanged(float f, float f2) {
        // Only the first value is used, and the title is the current_speed string filled with it,
        // so 1.5 appears as '1.5'.
        this.activity.happyVideoPlayer.setSpeedRange(f);
        String string = this.activity.getString(R.string.current_speed, String.valueOf(f));
        Object[] copyOf = Arrays.copyOf(new Object[0], 0);
        String format = String.format(string, Arrays.copyOf(copyOf, copyOf.length));
        ((CommonTopBar) this.activity.findViewById(R.id.commontopbar)).setTitleText(format);
    }

    @Override
    public void onTouched() {
        if (this.activity.happyVideoPlayer != null) {
            this.activity.happyVideoPlayer.pausePlayback();
        }
    }
}
