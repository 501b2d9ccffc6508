/*
 * Ignores clicks that come within one second of the last accepted click and passes accepted clicks
 * on to start a video save.
 */
package app.click;

import android.view.View;

import app.video.DebouncedSaveClickListener;

import com.bralazo.speed.video.VideoPlayActivity;

public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static, so every instance shares one window: a click at 5000 ms is taken, one at 5600 is
     * ignored and one at 6000 is taken.
     */
    public static long lastClickTime = 0L;

    @Override
    public void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime >= 1000) {
            lastClickTime = currentClickTime;
            // The cast fails unless the subclass is a DebouncedSaveClickListener.
            VideoPlayActivity.startSave(((DebouncedSaveClickListener) this).activity, v);
        }
    }
}
