/*
 * Receives the audio format picked in the format list and records it on the play screen, both as
 * the output extension and as the right-hand text of the audio row.
 */
package app.video;

import app.player.events.FormatListDialog;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.RegularLayout;

import java.util.Objects;

public final class AudioFormatCallback implements FormatListDialog.OnFormatSelectedListener {
    public final VideoPlayActivity activity;

    public AudioFormatCallback(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onFormatSelected(String str) {
        VideoPlayActivity videoPlayActivity = this.activity;
        // A null format throws here, before either the extension or the label changes.
        Objects.requireNonNull(str);
        videoPlayActivity.setExtension(str);
        RegularLayout bottomLayout = this.activity.aacBottomLayout;
        bottomLayout.setRightText(str);
    }
}
