package app.video;

import app.click.DebouncedClickListener;
import com.bralazo.speed.video.VideoPlayActivity;

/**
 * Debounced click listener that only keeps a reference to the player activity.
 */
public final class ActivityHolder extends DebouncedClickListener {
    public final VideoPlayActivity activity;

    public ActivityHolder(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }
}
