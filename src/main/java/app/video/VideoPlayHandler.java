/*
 * Message handler for the play screen. Message 5 updates the progress dialog, and message 3 closes
 * it and opens the share screen. Message 2 waits for the output file, then picks the result, ad or
 * share screen and finishes the play screen. Any other code is ignored, and because the activity
 * is held weakly, each branch first checks that it still exists.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.core.FeatureFlags;
import app.media.DownloadDialog;
import com.bralazo.speed.R;
import com.bralazo.speed.ShareActivity;
import com.bralazo.speed.ui.ADActivity;
import com.bralazo.speed.ui.AdmobActivity;
import com.bralazo.speed.ui.ResultActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import common.util.PathChecks;

import java.io.File;
import java.lang.ref.WeakReference;

public final class VideoPlayHandler extends Handler {
    /**
     * A weak reference lets the play screen be collected while messages are still queued, and
     * get() then returns null so the branches stop.
     */
    public WeakReference<VideoPlayActivity> activityRef;

    public VideoPlayHandler(VideoPlayActivity videoPlayActivity) {
        this.activityRef = new WeakReference<>(videoPlayActivity);
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what != 2) {
            if (what != 3) {
                if (what == 5) {
                    VideoPlayActivity videoPlayActivity = this.activityRef.get();
                    DownloadDialog downloadDialog = videoPlayActivity != null ? videoPlayActivity.getProgressDialog() : null;
                    // param_progress is the whole percent posted by the transcoder progress
                    // callback, and a missing key reads as 0.
                    int progress = message.getData().getInt("param_progress");
                    if (downloadDialog != null) {
                        downloadDialog.updateProgress(progress);
                        return;
                    }
                    return;
                }
                return;
            }
            VideoPlayActivity current = this.activityRef.get();
            if (current != null) {
                // Without a live activity nothing can be started, so the message is dropped.
                current.dismissProgressDialog();
            } else {
                return;
            }
            String string = message.getData().getString("param_path");
            Intent intent = new Intent(current, ShareActivity.class);
            intent.putExtra("intent_share", string);
            intent.putExtra("intent_is_show_music", true);
            Activity launcher = this.activityRef.get();
            if (launcher != null) {
                launcher.startActivity(intent);
            }
            Log.d("TAG23", "after jum ShareActiivyt");
        } else {
            VideoPlayActivity current = this.activityRef.get();
            if (current != null) {
                // The dialog is dismissed on every pass, including each 500 ms retry while the
                // file is missing.
                current.dismissProgressDialog();
            }
            String path = message.getData().getString("param_path");
            int showType = message.getData().getInt("param_show");
            // The screen is chosen and the play screen finished only once the output path exists.
            if (PathChecks.pathExists(path)) {
                VideoPlayActivity target = this.activityRef.get();
                if (target != null && path != null) {
                    // Any earlier output file recorded on the activity is deleted and its path
                    // cleared before the new result is shown, and a failed delete still resets the
                    // path.
                    if (!TextUtils.isEmpty(target.getOutputPath())) {
                        if (new File(target.getOutputPath()).delete()) {
                            Log.d("VideoPlay", "fileDelete Success");
                        }
                        target.setOutputPath("");
                    }
                    // Show type 1 or 6 opens the result screen, 21 the ad screen when ads are enabled
                    Intent intent2;
                    // For example, show type 6 opens the result screen, and 21 with ads off falls
                    // through to the share screen like any other type.
                    if (showType == 1 || showType == 6) {
                        intent2 = new Intent(target, ResultActivity.class);
                        intent2.putExtra("intent_share", path);
                    } else if (showType == 21 && FeatureFlags.adsEnabled) {
                        // With ads on, the analytics flag picks which of the two ad screens is
                        // used.
                        if (FeatureFlags.analyticsEnabled) {
                            intent2 = new Intent(target, AdmobActivity.class);
                        } else {
                            intent2 = new Intent(target, ADActivity.class);
                        }
                        intent2.putExtra("intent_share", path);
                    } else {
                        intent2 = new Intent(target, ShareActivity.class);
                        intent2.putExtra("intent_share", path);
                        intent2.putExtra("intent_is_show_music", true);
                    }
                    target.startActivity(intent2);
                    // Finishing the play screen after starting the next one removes it from the
                    // back stack, and since nothing is re-posted the message 2 cycle ends here.
                    target.finish();
                    return;
                }
                return;
            }
            // Output not ready yet: show a hint and check again shortly
            Context context = this.activityRef.get();
            VideoPlayActivity toastActivity = this.activityRef.get();
            // A closing screen stops the retry loop, so no message is re-posted once the user
            // leaves.
            if (toastActivity == null || toastActivity.isFinishing()) {
                return;
            }
            Toast.makeText(context, toastActivity != null ? toastActivity.getString(R.string.wait_file_generating) : null, Toast.LENGTH_SHORT).show();
            // Re-posts the same path and show type every 500 ms, with a toast each time, until the
            // path exists or the screen is closing. A new Message is built because the one being
            // handled is recycled once dispatch returns.
            Message message2 = new Message();
            message2.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("param_path", path);
            bundle.putInt("param_show", showType);
            message2.setData(bundle);
            sendMessageDelayed(message2, 500);
        }
    }
}
