// Stand-in for an unidentified dialog-builder library that the code names only by its obfuscated
// name p.b.d: one shared DialogFragment showing the builder's message with one button, whose click
// goes to the builder's listener. Only the members the app calls are here.
package p.b;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class d extends DialogFragment {
    /** The one dialog the library shows. */
    public static final d d_3 = new d();
    /** Tag the dialog fragment is shown under. */
    public static final String e = "p.b.d";
    /** A display style constant the app passes to the builder; this stand-in only stores it. */
    public static final int b_4 = 1;

    /** The builder whose settings the dialog shows. */
    public g_2 l;

    /** Click on a dialog button: the button and the dialog. */
    public interface j_2 {
        void a(View view, Dialog dialog);
    }

    /** Settings of the dialog. */
    public static class g_2 {
        /** Owner activity. */
        public Object B;
        /** Message text. */
        public CharSequence b;
        /** Whether back or a touch outside closes the dialog. */
        public boolean g = true;
        /** Display style (see b_4). */
        public int n;
        /** Listener of the dialog's button. */
        public j_2 d_3;
        /** View the dialog is shown over. */
        public View A;

        public g_2(Activity activity) {
            this.B = activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(l.g);
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(l.b)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(shown -> {
            View button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(v -> {
                if (l.d_3 != null) {
                    l.d_3.a(v, dialog);
                } else {
                    dialog.dismiss();
                }
            });
        });
        return dialog;
    }
}
