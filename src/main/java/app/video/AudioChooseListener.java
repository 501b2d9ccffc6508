/*
 * Picker hook on the play screen that opens the audio chooser as an activity started for a result,
 * so the chosen audio comes back to the same play activity.
 */
package app.video;

import android.content.Intent;

import app.picker.PickerListener;
import com.bralazo.speed.video.AudioChooseActivity;
import com.bralazo.speed.video.VideoPlayActivity;

public final class AudioChooseListener implements PickerListener {
    public final VideoPlayActivity activity;

    public AudioChooseListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onPick() {
        // 12 is the request code for the chosen audio
        this.activity.startActivityForResult(new Intent(this.activity, AudioChooseActivity.class), 12);
    }
}
