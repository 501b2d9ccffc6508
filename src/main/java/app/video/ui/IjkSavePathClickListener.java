/*
 * Click handler for the player screen's save action. A stored no_custom_savepath of TRUE starts
 * processVideo at once. Otherwise it opens IjkSaveDialog so the user picks a path first. Unlike
 * the add-music handler, it checks no selection.
 */
package app.video.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import app.prefs.Prefs;
import com.bralazo.speed.video.gsy.IJKVideoPlayActivity;

import java.util.Objects;

//切换保存路径
public final class IjkSavePathClickListener implements View.OnClickListener {

    public final IJKVideoPlayActivity activity;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException if the listener was built without an activity.
        Objects.requireNonNull(activity);
        Prefs prefs = Prefs.getInstance();
        Context context = activity.context;
        // If the activity's context was never set, this throws before any preference is read.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        prefs.getLoginUser(context);
        Prefs prefs2 = Prefs.getInstance();
        Boolean defaultFlag = Boolean.FALSE;
        // Only an explicit TRUE skips the dialog; FALSE, missing or any other value shows it. A
        // null view passes a null context to the lookup.
        if (Intrinsics.areEqual(prefs2.getPreference(view != null ? view.getContext() : null, "no_custom_savepath", defaultFlag), Boolean.TRUE)) {
            activity.processVideo();
        } else {
            IjkSaveDialog saveDialog = new IjkSaveDialog(activity, view, view != null ? view.getContext() : null, defaultFlag);
            saveDialog.show();
        }
    }

    public IjkSavePathClickListener(IJKVideoPlayActivity activity) {
        this.activity = activity;
    }
}
