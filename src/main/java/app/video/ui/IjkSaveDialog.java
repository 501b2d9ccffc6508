package app.video.ui;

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
        k.s.c.j_2.e(savepathStr, "savepath2");
        activity.outputName = savepathStr;
        dismiss();
        activity.processVideo();
    }

    public IjkSaveDialog(IJKVideoPlayActivity iJKVideoPlayActivity, View view, Context context, Boolean flag) {
        super(context, flag);
        this.activity = iJKVideoPlayActivity;
        this.anchorView = view;
    }
}
