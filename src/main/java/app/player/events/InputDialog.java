/*
 * An abstract dialog with one or two numeric inputs, checked on confirm before the subclass's
 * onConfirm receives the trimmed texts. In mode 0 it shows width and height, each limited while
 * typing to 0–5000 and required to be at least 50. Any other mode hides the height field, shows
 * kb/s as the unit and limits the width field to 0–8000. Mode 1 also requires at least 500. Cancel
 * dismisses, but confirm never dismisses here, so closing after a valid entry is left to
 * onConfirm.
 */
package app.player.events;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bralazo.speed.R;

public abstract class InputDialog extends AlertDialog implements View.OnClickListener{
    public EditText widthInput,heightInput;
    public TextView titleText,unitText;

    /**
     * 0 selects the two-field layout and every other value the single-field one.
     */
    public int mode;

    public InputDialog(@NonNull Context context, int tmp) {
        super(context);
        this.mode=tmp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_input_dialog);

        TextView confirmBtn = findViewById(R.id.btn_confirm);
        TextView cancelBtn=findViewById(R.id.btn_cancel);

        titleText=findViewById(R.id.label);
        unitText=findViewById(R.id.input_unit2);
        widthInput=findViewById(R.id.input_width);
        heightInput=findViewById(R.id.input_height);
        if(this.mode==0){
            titleText.setText("请自定义分辨率");
            widthInput.setFilters(new InputFilter[]{ new RangeInputFilter("0", "5000") });
            heightInput.setFilters(new InputFilter[]{ new RangeInputFilter("0", "5000") });
        }else{
            titleText.setText("请自定义码率");
            heightInput.setVisibility(View.GONE);
            widthInput.setFilters(new InputFilter[]{ new RangeInputFilter("0", "8000") });
            unitText.setText("kb/s");
        }
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        // Lets the window take focus so the EditTexts can raise the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM );
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_confirm:{
                // An empty width is refused first, then, in mode 0 only, an empty height. Parsing
                // happens only after these checks pass.
                if(TextUtils.isEmpty(widthInput.getText().toString())){
                    Toast.makeText(v.getContext(),"请输入视频宽度",Toast.LENGTH_SHORT).show();
                }else if(this.mode==0?TextUtils.isEmpty(heightInput.getText().toString()):false){
                    Toast.makeText(v.getContext(),"请输入视频高度",Toast.LENGTH_SHORT).show();
                }else{
                    // Example in mode 0: width 40 with height 720 fails and shows input_hint,
                    // while 1280 by 720 passes. In mode 1, 300 fails and 1000 passes.
                    if(this.mode==0 && (Integer.parseInt(widthInput.getText().toString())<50 ||Integer.parseInt(heightInput.getText().toString())<50)){
                        Toast.makeText(v.getContext(), getContext().getString(R.string.input_hint),Toast.LENGTH_SHORT).show();
                    }else if(this.mode==1?Integer.parseInt(widthInput.getText().toString())<500:false){
                        Toast.makeText(v.getContext(), getContext().getString(R.string.input_hint),Toast.LENGTH_SHORT).show();
                    }else{
                        // The height text is passed in every mode. In single-field modes it is
                        // whatever the hidden field holds.
                        onConfirm(widthInput.getText().toString().trim(),heightInput.getText().toString().trim());
                    }
                }
                break;
            }
            case R.id.btn_cancel:{
                dismiss();
                break;
            }
        }
    }

    public abstract void onConfirm(String width,String height);

    /**
     * Keeps an edit only if the resulting text parses as an int within [min, max], both ends
     * included. Returning null keeps the typed text, and returning "" drops it.
     */
    public class RangeInputFilter implements InputFilter {
        public int min;
        public int max;

        public RangeInputFilter(String min, String max) {
            this.min = Integer.parseInt(min);
            this.max = Integer.parseInt(max);
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Tests the text as the edit leaves it, the new text put in at the cursor. For example,
                // "50" + "0" = 500 passes under 5000, while "500" + "0" = 5000 passes and "5000" + "0" is
                // refused.
                int input = Integer.parseInt(dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend));
                // min and max may be given in either order.
                if (this.max > this.min?isInRange(this.min, this.max, input):isInRange(this.max, this.min, input)) {
                    return null;
                }
            } catch (NumberFormatException e) {
            }
            // Text that does not parse as an int, such as a value past int range, is refused. A
            // deletion still goes through, because its replacement was already empty.
            return "";
        }

        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

    }
}
