/*
 * Draws WheelItem labels stacked vertically around the view's centre, with two lines framing the
 * middle row. scrollOffset is the single scroll state: drawing reads it, touch moves change it
 * through updateScroll, and updateScroll derives selectedIndex from it. On release, settle
 * animates the offset to selectedIndex times itemHeight using the wheel listener classes. A new
 * touch during that animation cancels it and sets scrollInterrupted.
 */
package com.bralazo.speed.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.ui.wheel.WheelAnimationUpdateListener;
import app.ui.wheel.WheelAnimatorListener;
import app.ui.wheel.WheelItem;

/**
 * Vertical wheel of text items. The selected item sits in the middle row; dragging scrolls the
 * items and releasing snaps to the nearest one, which is then reported to selectedListener.
 */
public class WheelView extends View {

    /**
     * Told the index of the item the wheel settled on.
     */
    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }

    /**
     * Starts empty and is never null, because setItems replaces null with an empty array.
     */
    public WheelItem[] items = new WheelItem[0];
    /**
     * Row height in pixels (40 dp), which is also the scroll distance between neighbouring items.
     */
    public int itemHeight;
    /**
     * Rows the measured height asks for: five rows of 40 dp request 200 dp when the parent allows
     * it.
     */
    public int visibleCount = 5;
    /** Pixels scrolled from item 0 being in the middle row. */
    public int scrollOffset;
    /**
     * Index of the item nearest the middle row, derived from scrollOffset in updateScroll.
     */
    public int selectedIndex;
    /** Set when a touch stops a running snap animation, so its end reports no selection. */
    public boolean scrollInterrupted;
    public OnSelectedListener selectedListener;
    /**
     * The latest snap animation, kept so that a new touch can cancel it.
     */
    public ValueAnimator animator;
    /**
     * The previous touch y, used to turn each move into a pixel delta.
     */
    public float lastTouchY;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The selected row's text is drawn 1.2 times larger and in black.
        selectedPaint.setTextSize(textSize * 1.2f);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2);
    }

    public void setItems(WheelItem[] items) {
        this.items = items != null ? items : new WheelItem[0];
        // A new list starts back at item 0.
        selectedIndex = 0;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Moves the wheel to scroll + dy pixels, kept within the first and last item, and selects the
     * item nearest the middle row.
     */
    public void updateScroll(int scroll, int dy) {
        // The largest offset puts the last item in the middle row: 10 items of 120 px give 1080,
        // and zero or one item gives 0.
        int max = Math.max(0, (items.length - 1) * itemHeight);
        scrollOffset = Math.max(0, Math.min(max, scroll + dy));
        // Example with 120 px rows: an offset of 170 is 1.42 rows and rounds to index 1, while 190
        // is 1.58 rows and rounds to 2. A zero height yields 0 rather than dividing.
        selectedIndex = itemHeight > 0 ? Math.round(scrollOffset / (float) itemHeight) : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize respects an exact or smaller limit from the parent; otherwise it asks for
        // visibleCount rows.
        int height = resolveSize(itemHeight * visibleCount, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        for (int i = 0; i < items.length; i++) {
            // Item i sits i rows below the centre, shifted up by the scroll, so the selected item
            // is centred once the wheel settles.
            float y = centerY + i * itemHeight - scrollOffset;
            // Items lying more than one row outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = i == selectedIndex ? selectedPaint : textPaint;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Because ascent is negative, subtracting half of ascent plus descent centres the
            // glyphs vertically on y.
            float baseline = y - (metrics.ascent + metrics.descent) / 2f;
            // A null item or null text draws as an empty row.
            String text = items[i] != null ? items[i].getText() : null;
            canvas.drawText(text != null ? text : "", centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The offset stays wherever the animation left it, and the new drag continues from
                // there.
                if (animator != null && animator.isRunning()) {
                    scrollInterrupted = true;
                    animator.cancel();
                }
                lastTouchY = event.getY();
                // Keeps scrolling parents from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // dy is positive when the finger moves up: going from y 300 to 280 gives 20, which
                // raises the offset so later items move up into view.
                int dy = (int) (lastTouchY - event.getY());
                lastTouchY = event.getY();
                updateScroll(scrollOffset, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Both a lift and a cancel snap to an item, so the wheel never rests between rows.
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Animates to the nearest item; the animation's end reports the selection. */
    public void settle() {
        // The target is the exact offset of the rounded selection: index 1 with 120 px rows
        // animates to 120.
        int target = selectedIndex * itemHeight;
        animator = ValueAnimator.ofInt(scrollOffset, target);
        animator.setDuration(150);
        animator.addUpdateListener(new WheelAnimationUpdateListener(this));
        animator.addListener(new WheelAnimatorListener(this));
        animator.start();
    }
}
