/*
 * Draws a timeline of speed segments: a time ruler across the top, each segment as a rounded bar
 * in a cycling palette with its speed label, a round handle at every boundary between neighbouring
 * segments, and a vertical playhead. timeToX and xToTimeMs map time and x linearly across the
 * width inside a padding on each side, and both drawing and touch handling rely on them. A
 * touch-down picks the drag mode, moves report handle drags or move the playhead, and a touch-up
 * with little movement counts as a tap that selects a segment or asks for a seek. Dragging a
 * handle only reports to the listener, so new boundaries appear once setSegments is called with an
 * updated list.
 */
package com.bralazo.speed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.speed.core.timeline.TimeSegment;

import h.m.h_2;
import h.r.c.j_2;
import h.t.d_2;

import java.util.LinkedHashMap;
import java.util.List;

public final class TimelineView extends View {


    public List<TimeSegment> segments;
    /**
     * Starts at 1 so timeToX and xToTimeMs have a nonzero divisor before setSegments runs.
     */
    public long durationMs;
    public final float padding;
    public final float handleSize;
    public final float rulerHeight;
    /**
     * Indexed by segment position modulo its length, so colours repeat after six segments.
     */
    public final int[] segmentColors;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint handlePaint;
    public final Paint handleLinePaint;
    public final Paint labelPaint;
    public final Paint rulerPaint;
    public final Paint playheadPaint;
    public long playheadMs;
    public TimelineListener listener;
    public String selectedId;
    public DragMode dragMode;
    public final int touchSlop;
    public float downX;
    public float downY;
    /**
     * Filled only while a handle drag is in progress and cleared on every touch-up.
     */
    public String handleLeftId = null;
    public String handleRightId = null;

    /**
     * onTouchEvent compares ordinal values, so NONE must stay 0, HANDLE 1 and PLAYHEAD 2;
     * reordering these constants would change which branch runs.
     */
    public enum DragMode {
        NONE, HANDLE, PLAYHEAD
    }

    public interface TimelineListener {
        void onHandleDragged(String leftId, String rightId, long timeMs);

        void onPlayheadChanged(long timeMs);

        void onSeekRequested(long timeMs);

        void onSegmentSelected(String id);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        j_2.f(context, "context");
        new LinkedHashMap();
        this.segments = h_2.h_3;
        this.durationMs = 1L;
        this.padding = dpToPx(12.0f);
        this.handleSize = dpToPx(18.0f);
        this.rulerHeight = dpToPx(20.0f);
        this.segmentColors = new int[]{Color.parseColor("#1D9E75"), Color.parseColor("#378ADD"), Color.parseColor("#D85A30"), Color.parseColor("#7F77DD"), Color.parseColor("#BA7517"), Color.parseColor("#993556")};
        // 1 is Paint.ANTI_ALIAS_FLAG, so each paint below draws anti-aliased.
        int flags = 1;
        this.fillPaint = new Paint(flags);
        Paint paint = new Paint(flags);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(2.0f));
        this.strokePaint = paint;
        Paint paint2 = new Paint(flags);
        paint2.setStyle(Paint.Style.FILL);
        this.handlePaint = paint2;
        Paint paint3 = new Paint(flags);
        paint3.setColor(Color.parseColor("#FFFFFF"));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(dpToPx(2.0f));
        paint3.setStrokeCap(Paint.Cap.ROUND);
        this.handleLinePaint = paint3;
        Paint paint4 = new Paint(flags);
        paint4.setTextAlign(Paint.Align.CENTER);
        paint4.setTypeface(Typeface.DEFAULT_BOLD);
        this.labelPaint = paint4;
        Paint paint5 = new Paint(flags);
        paint5.setColor(Color.parseColor("#808090"));
        paint5.setTextAlign(Paint.Align.CENTER);
        this.rulerPaint = paint5;
        Paint paint6 = new Paint(flags);
        paint6.setColor(Color.parseColor("#378ADD"));
        paint6.setStrokeWidth(dpToPx(2.0f));
        paint6.setStyle(Paint.Style.FILL_AND_STROKE);
        this.playheadPaint = paint6;
        this.dragMode = DragMode.NONE;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    /**
     * The bar spans from 20% to 75% of the view height; at a height of 200 px that is 40 to 150.
     */
    private final float getBarBottom() {
        return getBarTop() + getBarH();
    }


    private final float getBarTop() {
        return ((float) getHeight()) * 0.2f;
    }


    private final float getBarH() {
        return ((float) getHeight()) * 0.55f;
    }

    /**
     * At a density of 2.0, 12 dp becomes 24 px.
     */
    public final float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }


    /**
     * Example: width 1000, padding 24, duration 10000 ms, time 2500 gives 2500/10000 × (1000 − 48)
     * + 24 = 262.
     */
    public final float timeToX(long timeMs) {
        float f = this.padding;
        return (((float) timeMs) / ((float) this.durationMs)) * (((float) getWidth()) - (this.padding * 2.0f)) + f;
    }


    /**
     * Inverse of timeToX. The NaN check comes first because Math.round would quietly turn NaN into
     * 0; NaN arises only when x equals padding and the width equals twice the padding (0/0).
     */
    public final long xToTimeMs(float x) {
        float time = (x - this.padding) / (((float) getWidth()) - (this.padding * 2.0f)) * this.durationMs;
        if (Float.isNaN(time)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return d_2.e(Math.round(time), 0L, this.durationMs);
    }

    /**
     * Alpha is a fraction scaled to 0–255 and truncated, so 0.3 gives 76.
     */
    public final int withAlpha(int color, float alpha) {
        return Color.argb(d_2.d((int) (alpha * 255.0f), 0, 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    public final void setSegments(List<TimeSegment> segs, long durationMs) {
        j_2.f(segs, "segs");
        this.segments = segs;
        this.durationMs = d_2.a(durationMs, 1L);
        // Redraws at once, because segment geometry and the ruler both depend on the new list and
        // duration.
        invalidate();
    }


    /**
     * Stored as given; touch drags pass their value through d_2.e before calling this.
     */
    public final void setPlayheadMs(long playheadMs) {
        this.playheadMs = playheadMs;
        invalidate();
    }

    public final long getPlayheadMs() {
        return playheadMs;
    }

    @Override
    public void onDraw(Canvas canvas) {
        j_2.f(canvas, "canvas");
        super.onDraw(canvas);
        // With no segments nothing is drawn at all, not even the ruler or the playhead.
        if (this.segments.isEmpty()) {
            return;
        }

        // Ruler labels at six evenly spaced points along the duration
        this.rulerPaint.setTextSize(dpToPx(10.0f));
        for (int tick = 0; tick <= 5; tick++) {
            // Multiplying before dividing keeps precision; at 125000 ms, tick 1 is 25000 ms and
            // shows "25s", while tick 5 is 125 s and shows "2:05".
            long timeMs = this.durationMs * tick / 5;
            float x = timeToX(timeMs);
            long seconds = timeMs / 1000;
            long minutes = seconds / 60;
            String text;
            if (minutes > 0L) {
                text = minutes + ":" + String.format("%02d", seconds % 60);
            } else {
                text = seconds + "s";
            }
            // The baseline sits 4 dp above the ruler strip's bottom edge, so the labels stay above
            // the playhead knob.
            canvas.drawText(text, x, this.rulerHeight - dpToPx(4.0f), this.rulerPaint);
        }

        int index = 0;
        for (TimeSegment segment : this.segments) {
            float startX = timeToX(segment.startMs);
            float endX = timeToX(segment.endMs);
            int color = this.segmentColors[index % this.segmentColors.length];
            boolean selected = j_2.a(segment.id, this.selectedId);
            RectF rect = new RectF(startX, getBarTop(), endX, getBarBottom());
            // The selected segment gets a stronger fill (0.3 against 0.18) and a full-opacity
            // outline (against 0.5).
            this.fillPaint.setColor(withAlpha(color, selected ? 0.3f : 0.18f));
            canvas.drawRoundRect(rect, dpToPx(6.0f), dpToPx(6.0f), this.fillPaint);
            this.strokePaint.setColor(withAlpha(color, selected ? 1.0f : 0.5f));
            canvas.drawRoundRect(rect, dpToPx(6.0f), dpToPx(6.0f), this.strokePaint);

            // Speed label, only when the segment is wide enough
            float width = endX - startX;
            // With a density of 2, a segment 80 px wide passes the 64 px test, and its 24 px text
            // size is capped at 0.28 × 80 = 22.4 px.
            if (width > dpToPx(32.0f)) {
                this.labelPaint.setColor(color);
                float textSize = dpToPx(12.0f);
                float maxTextSize = width * 0.28f;
                if (textSize > maxTextSize) {
                    textSize = maxTextSize;
                }
                this.labelPaint.setTextSize(textSize);
                float speed = segment.speed;
                String label;
                // Whole speeds print as "2x"; others print with one decimal, such as "1.5x".
                if (speed == (long) speed) {
                    label = (int) speed + "x";
                } else {
                    label = String.format("%.1fx", speed);
                }
                // The baseline sits 62% of the way down the bar, near its vertical middle for this
                // text size.
                canvas.drawText(label, (startX + endX) / 2.0f, getBarH() * 0.62f + getBarTop(), this.labelPaint);
            }

            // Drag handle between this segment and the next one
            if (index < this.segments.size() - 1) {
                float centerY = getBarH() / 2.0f + getBarTop();
                float radius = this.handleSize / 2.0f;
                this.handlePaint.setColor(color);
                canvas.drawCircle(endX, centerY, radius, this.handlePaint);
                float halfLine = radius * 0.6f;
                float lineTop = centerY - halfLine;
                float lineBottom = centerY + halfLine;
                // Two white grip lines sit 2 dp on either side of the boundary, each reaching 60%
                // of the handle radius above and below its centre.
                canvas.drawLine(endX - dpToPx(2.0f), lineTop, endX - dpToPx(2.0f), lineBottom, this.handleLinePaint);
                canvas.drawLine(dpToPx(2.0f) + endX, lineTop, dpToPx(2.0f) + endX, lineBottom, this.handleLinePaint);
            }
            index++;
        }

        // The playhead runs from the bottom of the ruler to the bottom of the view, with a 5 dp
        // knob at its top; that knob area, above the bar, is where a touch-down grabs it.
        float playheadX = timeToX(this.playheadMs);
        canvas.drawLine(playheadX, this.rulerHeight, playheadX, getHeight(), this.playheadPaint);
        canvas.drawCircle(playheadX, this.rulerHeight, dpToPx(5.0f), this.playheadPaint);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        j_2.f(motionEvent, "event");




        int action = motionEvent.getAction();

        // The action codes are MotionEvent constants: 0 is ACTION_DOWN, 1 is ACTION_UP and 2 is
        // ACTION_MOVE; any other action falls through and returns true.
        if(action != 0) {
            if(action != 1) {
                if (action == 2) {
                    long timeMs = xToTimeMs(motionEvent.getX());
                    int mode = this.dragMode.ordinal();

                    // Handle drag: both neighbouring ids and the finger's time go to the listener,
                    // and no segment here is changed.
                    if (mode == 1) {
                        String leftId = this.handleLeftId;
                        if(leftId != null) {
                            String rightId = this.handleRightId;
                            if(rightId != null) {
                                TimelineListener timelineListener = this.listener;
                                if(timelineListener != null) {
                                    timelineListener.onHandleDragged(leftId, rightId, timeMs);
                                }
                            }
                        }
                    } else if (mode == 2) {
                        // Playhead drag updates the playhead at once and then reports the stored
                        // value, so the listener sees the same time that is drawn.
                        setPlayheadMs(d_2.e(timeMs, 0L, durationMs));
                        TimelineListener timelineListener = this.listener;
                        if(timelineListener != null) {
                            timelineListener.onPlayheadChanged(this.playheadMs);
                        }
                        invalidate();
                    }
                }
            } else {
                float dx = Math.abs(motionEvent.getX() - this.downX);
                float dy = Math.abs(motionEvent.getY() - this.downY);
                float slop = this.touchSlop;
                // A tap: select the segment under the finger, or seek when below the bar
                if (dx < slop && dy < slop && this.dragMode == DragMode.NONE) {
                    long timeMs = xToTimeMs(motionEvent.getX());
                    float barTop = getBarTop();
                    float barBottom = getBarBottom();
                    float y = motionEvent.getY();
                    if (barTop <= y && y <= barBottom) {
                        TimeSegment hit = null;
                        for (TimeSegment segment : this.segments) {
                            // The first segment whose half-open range holds the time wins; a tap
                            // at exactly durationMs matches no segment.
                            if (timeMs >= segment.startMs && timeMs < segment.endMs) {
                                hit = segment;
                                break;
                            }
                        }
                        if (hit != null) {
                            this.selectedId = hit.id;
                            invalidate();
                            TimelineListener timelineListener = this.listener;
                            if (timelineListener != null) {
                                timelineListener.onSegmentSelected(hit.id);
                            }
                        }
                    } else if (motionEvent.getY() > getBarBottom()) {
                        TimelineListener timelineListener = this.listener;
                        if (timelineListener != null) {
                            timelineListener.onSeekRequested(timeMs);
                        }
                    }
                }
                // Drag state is reset after every touch-up, tap or not, so the next gesture starts
                // clean.
                this.dragMode = DragMode.NONE;
                this.handleLeftId = null;
                this.handleRightId = null;
            }
        } else {

            this.downX = motionEvent.getX();

            this.downY = motionEvent.getY();
            this.dragMode = DragMode.NONE;
            // The playhead is tested before the handles, so a touch within 16 dp of it and above
            // the bar grabs the playhead even when a handle is close by.
            if(Math.abs(motionEvent.getX() - timeToX(this.playheadMs)) < dpToPx(16.0f) && motionEvent.getY() < getBarTop()) {
                this.dragMode = DragMode.PLAYHEAD;
                return true;
            }
            // There is one boundary fewer than there are segments; an empty list gives -1 and the
            // loop is skipped.
            int count = this.segments.size() - 1;

            int i = 0;
            while (i < count) {
                float handleX = timeToX(segments.get(i).endMs);

                // The horizontal tolerance is the full handleSize, twice the drawn radius, which
                // makes handles easier to grab than they look.
                if(Math.abs(motionEvent.getX() - handleX) < this.handleSize) {
                    float y = motionEvent.getY();

                    float barTop = getBarTop();
                    float barBottom = getBarBottom();

                    if(barTop <= y && y <= barBottom) {
                        this.dragMode = DragMode.HANDLE;
                        this.handleLeftId = this.segments.get(i).id;
                        this.handleRightId = this.segments.get(i + 1).id;
                        return true;
                    }
                }
                i++;
            }
            // Returning true even when nothing was grabbed keeps MOVE and UP events coming, which
            // tap detection on touch-up needs.
            return true;
        }
        return true;
    }

    public final TimelineListener getListener() {
        return this.listener;
    }

    public final void setListener(TimelineListener timelineListener) {
        this.listener = timelineListener;
    }

    /**
     * Unlike a tap, this setter only redraws and does not call onSegmentSelected.
     */
    public final void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        invalidate();
    }
}
