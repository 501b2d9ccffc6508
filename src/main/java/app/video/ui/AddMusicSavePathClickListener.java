/*
 * Click handler for the add-music save action. Until a target is selected in the picture layout,
 * it only shows a toast. After that, a stored no_custom_savepath of TRUE starts saveMergedVideo at
 * once. Otherwise it opens AddMusicSaveDialog so the user picks a path, and the save starts from
 * there.
 */
package app.video.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.prefs.Prefs;
import com.bralazo.speed.R;
import com.bralazo.speed.video.gsy.AddMusicActivity;
import com.bralazo.speed.widget.VideoPicLayout;

//切换保存路径
public final class AddMusicSavePathClickListener implements View.OnClickListener {

    public final AddMusicActivity activity;

    @Override
    public final void onClick(View view) {
        // When hasSelect is false, only the select_target_music toast is shown and nothing is
        // saved.
        if (!((VideoPicLayout) activity.findViewById(R.id.viewopicLayout)).hasSelect) {
            Toast.makeText(activity, activity.getString(R.string.select_target_music), Toast.LENGTH_SHORT).show();
        } else {
            Prefs prefs = Prefs.getInstance();
            Context context = activity.context;
            // If the activity's context was never set, this throws before any preference is read.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            prefs.getLoginUser(context);
            //预设参数
            Boolean defaultFlag = Boolean.FALSE;
            // Only an explicit TRUE skips the dialog. The FALSE default, a missing entry or any
            // other value shows it. A null view passes a null context to the lookup.
            if (Intrinsics.areEqual(Prefs.getInstance().getPreference(view != null ? view.getContext() : null, "no_custom_savepath", defaultFlag), Boolean.TRUE)) {
                activity.saveMergedVideo();
            } else {
                // The dialog is built with the same FALSE flag that served as the preference
                // default.
                AddMusicSaveDialog saveDialog = new AddMusicSaveDialog(activity, view, view != null ? view.getContext() : null, defaultFlag);
                saveDialog.show();
            }
        }

    }

    public AddMusicSavePathClickListener(AddMusicActivity activity) {
        this.activity = activity;
    }
}
