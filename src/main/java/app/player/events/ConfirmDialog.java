/*
 * Shows a dialog from view_action_layout with one confirm view. Tapping it calls
 * ConfirmListener.onConfirm and then dismisses the dialog.
 */
package app.player.events;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bralazo.speed.R;

public class ConfirmDialog extends AlertDialog implements View.OnClickListener {

    public ConfirmListener callback;

    public ConfirmDialog(@NonNull Context context, ConfirmListener callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();

        setContentView(R.layout.view_action_layout);

        // Lets the window take focus and reach the soft keyboard, as in ActionDialog.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM );

        findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm: {
                // callback must be non-null. onConfirm runs before dismiss, so if it throws, the
                // dialog stays open.
                callback.onConfirm();
                dismiss();
                break;
            }
            // Taps on other views neither call back nor close the dialog.
            default:
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
