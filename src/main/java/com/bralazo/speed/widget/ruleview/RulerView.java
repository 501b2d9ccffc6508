/*
 * Draws a horizontal ruler and turns finger drags into value changes. Dragging changes scrollPx,
 * and scrollPx then sets both where onDraw places each tick and which value valueAt reads under
 * the fixed middle mark. Each move that changes that value reports the old and new value once to
 * ruleListener. Nothing snaps scrollPx to a whole tick when the finger lifts.
 */
package com.bralazo.speed.widget.ruleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.player.events.wheel.ValueChangeListener;

/**
 * Horizontal ruler from min to max, one tick per unit, interval pixels apart, with a label on
 * every number-th tick drawn textOffset pixels below the baseline. Dragging moves the ruler under
 * the fixed middle mark, and each change of the value there goes to the rule listener.
 */
public class RulerView extends View {
    /**
     * Range and layout of the ruler: interval is pixels per unit and also the short tick's height.
     * number sets how often a label appears, and a value of 0 or less turns labels off.
     */
    public int min = 0;
    public int max = 100;
    public int interval = 10;
    public int number = 10;
    public int textOffset = 30;
    /**
     * How far the ruler has slid left, kept within 0 to (max - min) * interval by onTouchEvent; 0
     * puts min under the mark.
     */
    public float scrollPx;
    public float lastTouchX;
    public ValueChangeListener ruleListener;
    public final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tickPaint.setColor(Color.GRAY);
        tickPaint.setStrokeWidth(2);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels, so labels scale with the user's font size.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        markPaint.setColor(Color.RED);
        markPaint.setStrokeWidth(4);
    }

    public void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
        // Redraws so labels move at once; the listener setter needs no redraw.
        invalidate();
    }

    public void setRuleListener(ValueChangeListener listener) {
        this.ruleListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float baseY = getHeight() / 2f;
        for (int v = min; v <= max; v++) {
            // Example: width 400 (centerX 200), min 0, interval 10, scrollPx 55 puts value 5 at x
            // 195 and value 6 at x 205.
            float x = centerX + (v - min) * interval - scrollPx;
            // Ticks off either edge are skipped, but the loop still walks the whole range each
            // frame.
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // The number > 0 check keeps the modulo from dividing by zero; labeled ticks are drawn
            // twice as tall.
            boolean labeled = number > 0 && (v - min) % number == 0;
            canvas.drawLine(x, baseY - (labeled ? 2 * interval : interval), x, baseY, tickPaint);
            if (labeled) {
                canvas.drawText(String.valueOf(v), x, baseY + textOffset, textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, baseY, markPaint);
    }

    /** The ruler value under the middle mark at this scroll position. */
    public int valueAt(float scroll) {
        // Rounds to the nearest tick, ties upward: scroll 55 with interval 10 gives min + 6. A
        // non-positive interval always gives min.
        return min + (interval > 0 ? Math.round(scroll / interval) : 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                // Returning true on down is what makes the view receive the later move events.
                return true;
            case MotionEvent.ACTION_MOVE:
                float maxScroll = (max - min) * (float) interval;
                int oldValue = valueAt(scrollPx);
                // Moving the finger left raises scrollPx and so the value. With min 0, max 100 and
                // interval 10 the scroll stops at 1000.
                scrollPx = Math.max(0, Math.min(maxScroll, scrollPx + lastTouchX - event.getX()));
                lastTouchX = event.getX();
                int newValue = valueAt(scrollPx);
                // A fast drag can jump several units, but the listener gets one call with the old
                // and new values.
                if (newValue != oldValue) {
                    if (ruleListener != null) {
                        ruleListener.onValueChanged(oldValue, newValue);
                    }
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
