package app.player.events;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.bralazo.speed.R;

/**
 * Asks for the output file's name before a save. Save hands the trimmed name (empty: the default
 * name) and the flag given at creation to onSavePathConfirmed; Cancel closes the dialog.
 */
public abstract class SavePathDialog extends AlertDialog {
    public final EditText nameInput;
    public final Boolean flag;

    public SavePathDialog(Context context, Boolean flag) {
        super(context);
        this.flag = flag;
        nameInput = new EditText(context);
        nameInput.setSingleLine();
        nameInput.setHint(R.string.please_input_name_hint);
        setTitle(R.string.please_input_video_name);
        setView(nameInput, 48, 24, 48, 0);
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.save_str),
                (dialog, which) -> onSavePathConfirmed(nameInput.getText().toString().trim(), this.flag));
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
                (dialog, which) -> dismiss());
    }

    public abstract void onSavePathConfirmed(String name, Boolean flag);
}
