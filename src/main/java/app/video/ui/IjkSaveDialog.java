/*
 * Save-path dialog for the player screen. When the user confirms a path, it stores the path as the
 * activity's output name, closes itself and then starts processVideo.
 */
package app.video.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import app.player.events.SavePathDialog;

import com.bralazo.speed.video.gsy.IJKVideoPlayActivity;

//保存路径
public final class IjkSaveDialog extends SavePathDialog {

    public final IJKVideoPlayActivity activity;

    public final View anchorView;

    //合成视频
    @Override
    public void onSavePathConfirmed(String savepathStr, Boolean aBoolean) {
        // The output name is set before processVideo is called, so processing starts after the
        // confirmed path is in place. The Boolean argument is not read.
        Intrinsics.checkNotNullParameter(savepathStr, "savepath2");
        activity.setOutputName(savepathStr);
        dismiss();
        activity.processVideo();
    }

    /**
     * Context and flag go to SavePathDialog; the activity is kept so the confirm step can reach
     * it.
     */
    public IjkSaveDialog(IJKVideoPlayActivity iJKVideoPlayActivity, View view, Context context, Boolean flag) {
        super(context, flag);
        this.activity = iJKVideoPlayActivity;
        this.anchorView = view;
    }
}
