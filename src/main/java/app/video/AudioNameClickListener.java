package app.video;

import android.view.View;

import app.dialog.AudioNameDialog;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.RegularLayout;

public final class AudioNameClickListener implements RegularLayout.RightTextClickListener {
    public final VideoPlayActivity activity;

    public AudioNameClickListener(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }

    @Override
    public void onRightTextClicked(View view) {
        // path must be non-null, and the index found must lie within it, or substring throws.
        String substring = this.activity.path.substring(k.y.e_2.q(this.activity.path, ".", 0, false, 6));
        // The chosen name comes back through AudioNameCallback, which stores it as extension.
        new AudioNameDialog(substring, "Audio", new AudioNameCallback(this.activity)).show(this.activity.getSupportFragmentManager(), "123");
    }
}
