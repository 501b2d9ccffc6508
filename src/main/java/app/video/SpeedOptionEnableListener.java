/*
 * Applies a speed bar change to the player and to the top bar title, and ties the keep-original
 * checkbox to the speed. Touching the bar pauses playback.
 */
package app.video;

import com.bralazo.speed.R;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.CommonTopBar;
import com.bralazo.speed.widget.SpeedOptionBar;

import java.util.Arrays;

public final class SpeedOptionEnableListener implements SpeedOptionBar.RangeListener {
    public final VideoPlayActivity activity;

    public SpeedOptionEnableListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onRangeChanged(float f, float f2) {
        // Keeping the original is only possible at normal speed or faster
        if (f < 1.0f) {
            this.activity.checkboxSaveOrigin.setEnabled(false);
            // Unchecking as well as disabling stops a choice made earlier at a faster speed from
            // carrying over.
            this.activity.checkboxSaveOrigin.setChecked(false);
        } else {
            // Going back to 1.0 or above re-enables the box but leaves it unchecked until the user
            // ticks it again.
            this.activity.checkboxSaveOrigin.setEnabled(true);
        }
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
