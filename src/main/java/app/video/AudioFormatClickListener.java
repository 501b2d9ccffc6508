/*
 * Opens the format list when the audio row's right text is tapped, passing the current file's
 * extension as the dialog's starting format.
 */
package app.video;

import android.view.View;

import app.player.events.FormatListDialog;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.RegularLayout;

public final class AudioFormatClickListener implements RegularLayout.RightTextClickListener {
    public final VideoPlayActivity activity;

    public AudioFormatClickListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onRightTextClicked(View view) {
        // Takes the path from its first '.' onward, so 'clip.mp4' yields '.mp4'.
        String substring = this.activity.getPath().substring(this.activity.getPath().indexOf("."));
        // The chosen format comes back through AudioFormatCallback, which stores it as extension.
        new FormatListDialog(substring, "Audio", new AudioFormatCallback(this.activity)).show(this.activity.getSupportFragmentManager(), "123");
    }
}
