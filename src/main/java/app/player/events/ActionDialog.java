/*
 * Shows a three-option dialog from layout_action_dialog. A tap on an option calls the matching
 * ActionListener method and then dismisses the dialog. The listener may be null, and then a tap
 * only closes the dialog.
 */
package app.player.events;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bralazo.speed.R;

public class ActionDialog extends AlertDialog implements View.OnClickListener {
    public ActionListener listener;

    public ActionDialog(@NonNull Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();

        setContentView(R.layout.layout_action_dialog);

        LinearLayout btnOne = findViewById(R.id.option_one);
        LinearLayout btnThree = findViewById(R.id.option_three);
        LinearLayout btnTwo = findViewById(R.id.option_two);

        btnOne.setOnClickListener(this);
        btnThree.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        // Clearing these two flags lets the dialog window take focus and use the soft keyboard,
        // which an AlertDialog may otherwise block.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM );
    }


    @Override
    public void onClick(View v) {
        // Only the three option ids reach dismiss(). Any other id returns before it and leaves the
        // dialog open.
        switch (v.getId()) {
            case R.id.option_one: {
                if (listener != null) {
                    listener.onOptionOne();
                }
                break;
            }
            case R.id.option_two: {
                if (listener != null) {
                    listener.onOptionTwo();
                }
                break;
            }
            case R.id.option_three: {
                if (listener != null) {
                    listener.onOptionThree();
                }
                break;
            }
            default:
                return;
        }
        dismiss();
    }


    /**
     * One method per row, matched by the view ids option_one, option_two and option_three.
     */
    public interface ActionListener {
        void onOptionOne();

        void onOptionTwo();

        void onOptionThree();

    }
}
