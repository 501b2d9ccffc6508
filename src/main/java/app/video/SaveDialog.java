/*
 * Save-path dialog bound to the play screen: confirming stores the chosen name on the activity,
 * closes the dialog, then starts saving with the confirmed flag.
 */
package app.video;

import android.content.Context;
import android.view.View;

import app.player.events.SavePathDialog;
import com.bralazo.speed.video.VideoPlayActivity;

import kotlin.jvm.internal.Ref;

public final class SaveDialog extends SavePathDialog {
    public final VideoPlayActivity activity;
    public final View view;

    public SaveDialog(VideoPlayActivity videoPlayActivity, View view2, Ref.BooleanRef ref, Context context, Boolean bool) {
        super(context, bool);
        this.activity = videoPlayActivity;
        this.view = view2;
    }

    @Override
    public void onSavePathConfirmed(String str, Boolean bool) {
        // Unboxing here throws if the dialog passes a null flag.
        boolean booleanValue = bool;
        this.activity.setCustomName(str);
        dismiss();
        this.activity.saveOutput(booleanValue);
    }
}
