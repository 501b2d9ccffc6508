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

    /**
     * ownerFragment holds the adapter and ownerAdapter holds the clicked VideoItem; the dialog
     * needs both.
     */
    public final MineVideoActivity.VideoAdapter ownerFragment;
    public final VideoItem ownerAdapter;

    public PhotoDialogClickListener(MineVideoActivity.VideoAdapter ownerFragment, VideoItem ownerAdapter) {
        this.ownerFragment = ownerFragment;
        this.ownerAdapter = ownerAdapter;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onClick(View v) {

        // Each click builds a new dialog for this item. It is shown through the adapter's outer
        // activity under a fixed fragment tag.
        DialogFragment dialog = new SpeedMenuDialog(ownerAdapter, ownerFragment.outerActivity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dialog, "OperationFragmentDialog.…, this@MineVideoActivity)");
        dialog.show(ownerFragment.outerActivity.getSupportFragmentManager(),
                "add_photo_dialog_fragment");
    }
}
