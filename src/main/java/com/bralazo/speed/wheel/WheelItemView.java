package com.bralazo.speed.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.wheel.WheelItem;

/**
 * A picker holding one WheelView; the dialogs set its items and read the selected index.
 */
public class WheelItemView extends FrameLayout {
    public final WheelView wheelView;

    public WheelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItems(WheelItem[] items) {
        wheelView.setItems(items);
    }

    public int getSelectedIndex() {
        return wheelView.getSelectedIndex();
    }
}
