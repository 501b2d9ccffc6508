/*
 * A frame layout that takes every touch from its children. On each move inside its bounds it sets
 * the margins of a drag target so the target centres under the finger, then brings it to the
 * front. The target is the first child of the first FrameLayout child, found during layout.
 */
package com.bralazo.speed.widget;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConfigurableDragTextView extends FrameLayout {

    /**
     * Null until a layout pass finds a nested frame, and until then touches move nothing.
     */
    public View dragTarget;

    protected ConfigurableDragTextView() {
        super(null);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) instanceof FrameLayout) {
                dragTarget = ((ViewGroup) getChildAt(i)).getChildAt(0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dragTarget.getLayoutParams();
                throw null;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_MOVE repositions the target, and only at a point within this view.
        final boolean action = ev.getActionMasked() == android.view.MotionEvent.ACTION_MOVE;
        if (action) {
            // Points left of, above, right of or below this view are ignored.
            if (ev.getX() < 0 || ev.getY() < 0) {

            } else if (ev.getX() > getWidth() || ev.getY() > getHeight()) {

            } else {
                Log.d("TAG", "rowx" + ev.getX());
                Log.d("TAG", "rowy" + ev.getY());
                if (dragTarget != null) {
                    Log.d("TAG21", "x" + ev.getX() + "y" + ev.getY());
                    ((FrameLayout.LayoutParams) dragTarget.getLayoutParams()).setMargins(
                            (int) (ev.getX() - (dragTarget.getWidth() / 2)),
                            (int) (ev.getY() - (dragTarget.getHeight() / 2)),
                            0,
                            0
                    );
                    dragTarget.bringToFront();
                }
            }
        }
        // Consumes every event so the whole gesture keeps arriving here.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always intercepts, so children never see touch events.
        return true;
    }

}
