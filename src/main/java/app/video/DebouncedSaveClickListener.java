package app.video;

import app.click.DebouncedClickListener;
import com.bralazo.speed.video.VideoPlayActivity;

/**
 * Debounced click listener that starts saving in the player activity (see DebouncedClickListener).
 */
public final class DebouncedSaveClickListener extends DebouncedClickListener {
    public final VideoPlayActivity activity;

    public DebouncedSaveClickListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }
}
