package com.bralazo.speed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import app.player.events.RotateSelectListener;

/**
 * Rotation panel: a group of the radio buttons rotate_0 to rotate_3 declared inside it in the
 * screen's layout. The checked one is kept in selection as the ffmpeg transpose value "0" to "3";
 * it stays empty until one is checked.
 */
public class RotateBottomLayout extends RadioGroup {
    public String selection = "";

    public RotateBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener(new RotateSelectListener(this));
    }
}
