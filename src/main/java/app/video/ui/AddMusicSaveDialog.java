/*
 * Save-path dialog for the add-music screen. When the user confirms a path, it stores the path as
 * the activity's output name, closes itself and then starts the merged-video save.
 */
package app.video.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import app.player.events.SavePathDialog;

import com.bralazo.speed.video.gsy.AddMusicActivity;

//保存路径
public final class AddMusicSaveDialog extends SavePathDialog {

    public final AddMusicActivity activity;

    public final View anchorView;

    //执行合成
    @Override
    public void onSavePathConfirmed(String savepathStr, Boolean aBoolean) {
        // The output name is set before saveMergedVideo is called, so the save runs after the
        // confirmed path is in place. The Boolean argument is not read.
        Intrinsics.checkNotNullParameter(savepathStr, "savepath2");
        activity.setOutputName(savepathStr);
        dismiss();
        activity.saveMergedVideo();
    }

    /**
     * Context and flag go to SavePathDialog; the activity is kept so the confirm step can reach
     * it.
     */
    public AddMusicSaveDialog(AddMusicActivity addMusicActivity, View view, Context context, Boolean flag) {
        super(context, flag);
        this.activity = addMusicActivity;
        this.anchorView = view;
    }
}
