/*
 * On each click, opens a SpeedMenuDialog for the stored video item over the adapter's outer
 * activity. The dialog is shown through that activity's support fragment manager under the tag
 * add_photo_dialog_fragment.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.player.events.SpeedMenuDialog;
import app.prefs.VideoItem;

import com.bralazo.speed.MineVideoActivity;

/**
 * Opens the operation dialog for a video item.
 */
public final class PhotoDialogClickListener implements View.OnClickListener {

    /** The dialog needs both the adapter and the clicked VideoItem. */
    public final MineVideoActivity.VideoAdapter adapter;
    public final VideoItem item;

    public PhotoDialogClickListener(MineVideoActivity.VideoAdapter adapter, VideoItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onClick(View v) {

        // adapter.outerActivity is used twice: as the dialog's argument and as the host whose
        // fragment manager shows the dialog.
        DialogFragment dialog = new SpeedMenuDialog(item, adapter.outerActivity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "OperationFragmentDialog.…, this@MineVideoActivity)");
        dialog.show(adapter.outerActivity.getSupportFragmentManager(),
                "add_photo_dialog_fragment");
    }
}
