package app.video.ui;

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
        k.s.c.j_2.e(savepathStr, "savepath2");
        activity.outputName = savepathStr;
        dismiss();
        activity.saveMergedVideo();
    }

    public AddMusicSaveDialog(AddMusicActivity addMusicActivity, View view, Context context, Boolean flag) {
        super(context, flag);
        this.activity = addMusicActivity;
        this.anchorView = view;
    }
}
