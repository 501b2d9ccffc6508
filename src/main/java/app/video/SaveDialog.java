package app.video;

import android.content.Context;
import android.view.View;

import app.player.events.SavePathDialog;
import com.bralazo.speed.video.VideoPlayActivity;

public final class SaveDialog extends SavePathDialog {
    public final VideoPlayActivity activity;
    public final View view;

    public SaveDialog(VideoPlayActivity videoPlayActivity, View view2, k.s.c.u ref, Context context, Boolean bool) {
        super(context, bool);
        this.activity = videoPlayActivity;
        this.view = view2;
    }

    @Override
    public void onSave(String str, Boolean bool) {
        // A null flag throws on unboxing, before anything is stored.
        boolean booleanValue = bool;
        this.activity.customName = str;
        dismiss();
        this.activity.saveOutput(booleanValue);
    }
}
