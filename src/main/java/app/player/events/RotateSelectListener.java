/*
 * Records which of four rotation radio buttons is checked by writing "0" to "3", in id order, into
 * the layout's selection field. Any other checked id leaves the previous value unchanged.
 */
package app.player.events;

import android.widget.RadioGroup;

import com.bralazo.speed.R;
import com.bralazo.speed.widget.RotateBottomLayout;

public class RotateSelectListener implements RadioGroup.OnCheckedChangeListener {
    public final RotateBottomLayout layout;

    public RotateSelectListener(RotateBottomLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.rotate_0:
                layout.selection = "0";
                break;
            case R.id.rotate_1:
                layout.selection = "1";
                break;
            case R.id.rotate_2:
                layout.selection = "2";
                break;
            case R.id.rotate_3:
                layout.selection = "3";
                break;

        }
    }
}
