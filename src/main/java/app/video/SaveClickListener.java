/*
 * Click handler for the save button that hands the activity and the clicked view to the play
 * screen's static startSave method.
 */
package app.video;

import android.view.View;

import com.bralazo.speed.video.VideoPlayActivity;

public final class SaveClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public SaveClickListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoPlayActivity.startSave(this.activity, view);
    }
}
