package com.bralazo.speed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Text overlay panel of the edit screen; the screen only shows or hides it.
 */
public class VideoTextLayout extends LinearLayout {
    public VideoTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
