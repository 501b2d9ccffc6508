/*
 * Maps values between absoluteMin and absoluteMax onto the width left after one thumb width at
 * each end. It shades everything outside the selection and draws each thumb just outside it. A
 * press takes the nearer thumb if it is within two thumb widths. Each move converts x back to a
 * value and clamps it against the other thumb plus min_cut_time, and release reports the final
 * values. Listener calls carry the action, whether the left thumb is held, and the thumb number.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Bar with two thumbs choosing a range between absoluteMin and absoluteMax, drawn over the
 * thumbnail strip. The range never gets shorter than min_cut_time. Thumb 1 is the left (minimum)
 * one, thumb 2 the right one.
 */
public class RangeSeekBar extends View {

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action,
                                         boolean isMin, int pressButton);
    }

    public final long absoluteMin;
    public final long absoluteMax;
    public long selectedMin;
    public long selectedMax;
    /**
     * The smallest gap kept between the thumbs while dragging, in the same units as the values.
     */
    public long min_cut_time;
    /**
     * When false, a drag reports only on press and release.
     */
    public boolean notifyWhileDragging;
    public OnRangeSeekBarChangeListener listener;
    /** 0 while no thumb is held, else 1 (left) or 2 (right). */
    public int pressedThumb;
    /**
     * 12 dp; also the padding at each end of the value track.
     */
    public final float thumbWidth;
    public final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        this.selectedMin = absoluteMin;
        this.selectedMax = absoluteMax;
        thumbWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        thumbPaint.setColor(Color.WHITE);
        // Translucent black dims the parts outside the selection.
        shadePaint.setColor(Color.parseColor("#99000000"));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
    }

    public long getSelectedMinValue() {
        return selectedMin;
    }

    public void setSelectedMinValue(long value) {
        // Clamped between absoluteMin and the current maximum, so this setter never puts the
        // minimum above the maximum.
        selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax));
        invalidate();
    }

    public long getSelectedMaxValue() {
        return selectedMax;
    }

    public void setSelectedMaxValue(long value) {
        // Clamped between the current minimum and absoluteMax, mirroring setSelectedMinValue.
        selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin));
        invalidate();
    }

    public void setMin_cut_time(long minCutTime) {
        this.min_cut_time = minCutTime;
    }

    public void setNotifyWhileDragging(boolean notify) {
        this.notifyWhileDragging = notify;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 55 dp of height and takes the width the parent gives.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, getResources().getDisplayMetrics());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float valueToX(long value) {
        // Example: a width of 1000 and a thumb of 40 leave 920 usable px; with a range of 0 to
        // 10000, the value 5000 lands at 40 + 460 = 500.
        float usable = getWidth() - 2 * thumbWidth;
        // At least 1, so an empty range does not divide by zero.
        long span = Math.max(1, absoluteMax - absoluteMin);
        return thumbWidth + usable * (value - absoluteMin) / span;
    }

    private long xToValue(float x) {
        // Clamping the fraction to 0..1 keeps touches beyond either end within range.
        float usable = Math.max(1, getWidth() - 2 * thumbWidth);
        float fraction = Math.max(0f, Math.min(1f, (x - thumbWidth) / usable));
        // With the numbers above, x 500 gives a fraction of 0.5 and the value 5000; the cast drops
        // any fraction of a unit.
        return absoluteMin + (long) (fraction * (absoluteMax - absoluteMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = valueToX(selectedMin);
        float right = valueToX(selectedMax);
        // Shades from the left edge to the left thumb's outer side, and from the right thumb's
        // outer side to the right edge.
        canvas.drawRect(0, 0, left - thumbWidth, getHeight(), shadePaint);
        canvas.drawRect(right + thumbWidth, 0, getWidth(), getHeight(), shadePaint);
        // The left thumb sits just left of selectedMin's x and the right thumb just right of
        // selectedMax's x, so both lie outside the selection.
        canvas.drawRect(left - thumbWidth, 0, left, getHeight(), thumbPaint);
        canvas.drawRect(right, 0, right + thumbWidth, getHeight(), thumbPaint);
        // Lines along the top and bottom edges frame the selected span.
        canvas.drawLine(left, 0, right, 0, linePaint);
        canvas.drawLine(left, getHeight(), right, getHeight(), linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float x = event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Each distance is measured to a thumb's centre, half a thumb width outside the
                // selection edge.
                float toLeft = Math.abs(x - (valueToX(selectedMin) - thumbWidth / 2));
                float toRight = Math.abs(x - (valueToX(selectedMax) + thumbWidth / 2));
                // A press more than two thumb widths from both thumbs is declined, so this view
                // gets no further events from that gesture.
                if (Math.min(toLeft, toRight) > thumbWidth * 2) {
                    pressedThumb = 0;
                    return false;
                }
                // A tie goes to the left thumb.
                pressedThumb = toLeft <= toRight ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                notifyChange(action);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == 0) {
                    return true;
                }
                // The half-thumb shift turns the thumb centre under the finger back into the
                // selection edge.
                long value = xToValue(pressedThumb == 1 ? x + thumbWidth / 2 : x - thumbWidth / 2);
                if (pressedThumb == 1) {
                    // Example: with selectedMax 8000 and min_cut_time 2000, dragging the left
                    // thumb to 7000 stops it at 6000.
                    selectedMin = Math.max(absoluteMin, Math.min(value, selectedMax - min_cut_time));
                } else {
                    // The right thumb cannot drop below selectedMin plus min_cut_time or pass
                    // absoluteMax.
                    selectedMax = Math.min(absoluteMax, Math.max(value, selectedMin + min_cut_time));
                }
                invalidate();
                if (notifyWhileDragging) {
                    notifyChange(action);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a gesture that held a thumb reports, and a cancel is reported as ACTION_UP.
                if (pressedThumb != 0) {
                    notifyChange(MotionEvent.ACTION_UP);
                }
                pressedThumb = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private void notifyChange(int action) {
        if (listener != null) {
            // During the release report pressedThumb is still set, so isMin and pressButton name
            // the thumb that was let go.
            listener.onRangeSeekBarValuesChanged(this, selectedMin, selectedMax, action, pressedThumb == 1, pressedThumb);
        }
    }
}
