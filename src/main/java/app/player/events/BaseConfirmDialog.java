/*
 * Abstract confirm dialog: onCreate inflates the shared confirm layout, binds the ok, cancel and
 * title views, and routes both buttons to onClick, which calls the subclass's onConfirm for ok and
 * cancel() for cancel. The view fields stay null until the dialog is shown and onCreate runs.
 */
package app.player.events;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralazo.speed.R;

public abstract class BaseConfirmDialog extends AlertDialog implements View.OnClickListener {
    public TextView confirmButton;
    public TextView cancelButton;
    public TextView titleView;
    public String titleText;
    public boolean hideCancelButton = false;

    public BaseConfirmDialog(Context context, String text) {
        super(context);
        titleText = text;
    }

    public BaseConfirmDialog(Context context, String text, boolean hiderightbutton) {
        super(context);
        titleText = text;
        hideCancelButton = hiderightbutton;
    }

    public abstract void onConfirm();

    /**
     * Confirm does not dismiss the dialog here, so a subclass's onConfirm must close it if it
     * should close.
     */
    public void onClick(View v) {
        if (v == confirmButton) {
            onConfirm();
        }
        if (v == cancelButton) {
            this.cancel();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_base_confirm);
        confirmButton = findViewById(R.id.ok);
        confirmButton.setOnClickListener(BaseConfirmDialog.this);
        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(BaseConfirmDialog.this);
        titleView = findViewById(R.id.title);

        titleView.setText(titleText);
        setCanceledOnTouchOutside(false);

        // Read only in onCreate, so hideCancelButton must be set, as the three-argument
        // constructor does, before the dialog is first shown.
        if (hideCancelButton)
            cancelButton.setVisibility(View.GONE);
    }


}
