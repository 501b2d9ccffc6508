/*
 * Relays transcoder events for one output path to the play screen's handler: progress goes as
 * message 5 and completion as message 2, which the handler uses to update the progress dialog or
 * open the next screen. Cancel and failure post nothing.
 */
package app.video;

import android.os.Bundle;
import android.os.Message;

import com.bralazo.speed.video.VideoPlayActivity;
import com.otaliastudios.transcoder.TranscoderListener;

public final class ProgressCallback implements TranscoderListener {
    public final VideoPlayActivity activity;
    public final String path;

    public ProgressCallback(VideoPlayActivity videoPlayActivity, String str) {
        this.activity = videoPlayActivity;
        this.path = str;
    }

    @Override
    public void onTranscodeCanceled() {
    }

    @Override
    public void onTranscodeFailed(Throwable th) {
    }

    @Override
    public void onTranscodeCompleted(int code) {
        Message message = new Message();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("param_path", this.path);
        bundle.putInt("param_show", this.activity.videotype.isShow());
        message.setData(bundle);
        // Drops any completion message still pending, so only this one, due in 2 seconds, reaches
        // the handler.
        this.activity.getMHandler().removeMessages(2);
        this.activity.getMHandler().sendMessageDelayed(message, 2000);
    }

    @Override
    public void onTranscodeProgress(double d2) {
        Message message = new Message();
        message.what = 5;
        Bundle bundle = new Bundle();
        bundle.putString("param_path", this.path);
        // The fraction is scaled to a whole percent and truncated, so 0.427 becomes 42.
        bundle.putInt("param_progress", (int) (d2 * ((double) 100)));
        message.setData(bundle);
        this.activity.getMHandler().sendMessage(message);
    }
}
