package app.video;

import android.widget.TextView;

import app.player.events.PercentDialog;
import com.bralazo.speed.video.VideoPlayActivity;

/**
 * Stores the chosen target size text as cutArg, the -fs value of the compress command, and shows
 * that same text in mTargetFileSize.
 */
public final class FileSizeCallback implements PercentDialog.PercentCallback {
    public final VideoPlayActivity activity;

    public FileSizeCallback(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public final void onPercentSelected(String str) {
        VideoPlayActivity videoPlayActivity = this.activity;
        videoPlayActivity.setCutArg(str);
        TextView textView = this.activity.mTargetFileSize;
        textView.setText(this.activity.getCutArg());
    }
}
