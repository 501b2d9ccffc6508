/*
 * Lays out children as a LinearLayout but intercepts every touch event, so the touches go to this
 * layout.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class NoScrollLinearLayout
    extends
      LinearLayout {
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning true on every event keeps touches from reaching the children.
    return true;
  }

  public NoScrollLinearLayout(Context context, AttributeSet attr) {
    super(context, attr);
  }
}
