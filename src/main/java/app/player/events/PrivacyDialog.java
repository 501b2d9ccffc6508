/*
 * Shows a consent prompt whose message embeds two tappable policy titles. The user can leave it
 * only through the agree or exit button, both handled in onClick. onConfirmListener must be
 * assigned before the user agrees for the caller to hear about it.
 */
package app.player.events;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.media.LinkSpan;
import app.prefs.Prefs;
import app.ui.material.util.MaterialUtilsKt;
import com.bralazo.speed.R;

/**
 * Consent dialog. Agreeing stores "sp_privacy" as true and then notifies onConfirmListener.
 * Declining dismisses and finishes the activity that holds the clicked view.
 */
public class PrivacyDialog extends AlertDialog implements View.OnClickListener {
    public TextView agreeButton;
    public TextView exitButton;
    public TextView messageView;
    public DialogInterface.OnClickListener onConfirmListener;

    public PrivacyDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok: {
                dismiss();
                // The flag is written before the listener runs, so the listener already sees
                // consent stored; the listener receives which value 1.
                Prefs.getInstance().putPreference(v.getContext(), "sp_privacy", true);
                if (onConfirmListener != null)
                    onConfirmListener.onClick(this, 1);
                break;
            }
            case R.id.cancel: {
                dismiss();
                // findActivity starts from the clicked view, so the dialog must sit in an
                // activity's context for exit to finish that activity.
                MaterialUtilsKt.findActivity(v).finish();
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_privacy);
        agreeButton = findViewById(R.id.ok);
        agreeButton.setOnClickListener(PrivacyDialog.this);

        exitButton = findViewById(R.id.cancel);
        exitButton.setOnClickListener(PrivacyDialog.this);

        messageView = findViewById(R.id.message);
        TextView titleView = findViewById(R.id.title);

        messageView.append(getContext().getString(R.string.privacy_dialog_start));
        SpannableString s = new SpannableString(getContext().getString(R.string.app_service_policy_title));
        // Each title is wrapped whole in a LinkSpan, 0 for the service policy and 1 for the
        // privacy policy. The two are joined by a fixed separator and placed between the intro and
        // ending strings.
        s.setSpan(new LinkSpan(0), 0, s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString p = new SpannableString(getContext().getString(R.string.app_private_policy_title));
        p.setSpan(new LinkSpan(1), 0, p.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        messageView.append(s);
        messageView.append("》与《");
        messageView.append(p);
        messageView.append(getContext().getString(R.string.privacy_dialog_end));
        // Without LinkMovementMethod the spans would still render, but taps would not reach them.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        setCanceledOnTouchOutside(false);
        // Neither outside touches nor back can close the dialog, which leaves the two buttons as
        // the only way out.
        setCancelable(false);
    }


}
