/*
 * Draws a horizontal timeline of speed segments and lets the user select one and drag its start or
 * end edge. Segments hold start and end in seconds: onDraw maps them to pixels with timeScale,
 * while drags map pixels back with msPerPixel, so the two agree only when msPerPixel equals 1 /
 * timeScale. Touch handling selects a segment on down, resizes it on move and clears it on cancel.
 * Along the way it pushes the current speed, the allowed speed list and the time text into the
 * owning MakeSpeedNewLayout through the listener. addSegment inserts new segments and re-sorts
 * them by start, which the neighbour clamping during drags relies on.
 */
package app.player.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import app.media.ScaleTables;
import app.media.TimeFormatter;
import com.bralazo.speed.R;
import com.bralazo.speed.bean.SpeedSegment;
import com.bralazo.speed.widget.MakeSpeedNewLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpeedTimelineView extends View {

    public Paint normalPaint, fastPaint, textPaint, selectedPaint;
    public List<SpeedSegment> segments = new ArrayList<>();
    public double totalDuration;
    public SpeedSegment selectedSegment;
    public float msPerPixel;
    public long minDurationMs = 3000; // 总时长不大于此值时不处理触摸
    public boolean dragging = false;

    /**
     * -1 means no segment is selected; cancel restores this value.
     */
    public int selectedIndex = -1;
    public TimelineListener listener;
    /**
     * Half the handle width in pixels, rounded down by integer division; touch down accepts an
     * edge within twice this distance.
     */
    public float touchTolerance;
    public Bitmap startHandle, endHandle;
    /**
     * 0 when no edge is grabbed, 1 while the start edge is dragged, 2 for the end edge; set on
     * touch down and reset by cancel.
     */
    public int dragEdge = 0;
    public int handleWidth;
    /**
     * Pixels per millisecond: a segment edge at s seconds is drawn at s * timeScale * 1000, so for
     * example 0.1 puts 4.5 s at 450 px.
     */
    public float timeScale;

    public SpeedTimelineView(Context context, long startTimeMs, long durationMs, float msPerPixel, float timeScale) {
        super(context);
        this.totalDuration = durationMs;
        this.msPerPixel = msPerPixel;
        this.timeScale = timeScale;
        setFocusable(true);
        setFocusableInTouchMode(true);
        // 加载原始图片
        startHandle = BitmapFactory.decodeResource(getResources(), R.drawable.crop);
        endHandle = BitmapFactory.decodeResource(getResources(), R.drawable.crop);

        // Both handles come from the same drawable and are scaled to 11 × 55 dp, so the end handle
        // is an identical bitmap.
        int w = startHandle.getWidth(), h = startHandle.getHeight();
        int width = dp(11), height = dp(55);

        // 设置统一参数
        Matrix matrix = new Matrix();
        float scaleWidth = ((float) width) / w;
        float scaleHeight = ((float) height) / h;
        matrix.postScale(scaleWidth, scaleHeight);

        // 创建缩放后的 Bitmap
        startHandle = Bitmap.createBitmap(startHandle, 0, 0, w, h, matrix, true);
        endHandle = Bitmap.createBitmap(endHandle, 0, 0, w, h, matrix, true);
        this.handleWidth = width;
        // At density 2.0, dp(11) is 22, so the tolerance is 11 px and an edge catches touches
        // within 22 px of it.
        this.touchTolerance = this.handleWidth / 2;

        Scroller mScroller = new Scroller(getContext());
        fastPaint = new Paint();
        fastPaint.setColor(ContextCompat.getColor(getContext(), R.color.speed_2_x));
        fastPaint.setStyle(Paint.Style.FILL);
        fastPaint.setStrokeWidth(10);

        normalPaint = new Paint();
        normalPaint.setColor(ContextCompat.getColor(getContext(), R.color.speed_1_x));
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setStrokeWidth(10);

        selectedPaint = new Paint();
        selectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.image_select_color));
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setStrokeWidth(10);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        float _18 = 18.0f;
        float scaleRatio = getContext().getResources().getDisplayMetrics().scaledDensity;// 获取屏幕的密度信息
        // Converts 18 sp to pixels with rounding; for example, scaledDensity 2.0 gives 36.5, which
        // truncates to 36.
        float pixcelTextSize = _18 * scaleRatio + 0.5f;
        int pixcelTextSizei = (int) pixcelTextSize;
        textPaint.setTextSize(pixcelTextSizei);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * Clears the selection and tells the owning layout: empty speed list, speed back to 1.0,
     * onSpeedPanelClosed, empty time text. listener must be a MakeSpeedNewLayout.TimelineCallback,
     * or the cast throws.
     */
    public void cancel() {
        this.selectedIndex = -1;
        this.selectedSegment = null;
        this.dragging = false;
        if (listener != null) {
            MakeSpeedNewLayout.TimelineCallback callback = (MakeSpeedNewLayout.TimelineCallback) listener;
            callback.layout.speedList.clear();
            callback.layout.currentSpeed = 1.0f;
            MakeSpeedNewLayout.OnSpeedSegmentListener segmentListener = callback.layout.onRangeChangeListener;
            if (segmentListener != null) {
                segmentListener.onSpeedPanelClosed();
            }
            callback.layout.timeView.setText("");
        }
        this.dragEdge = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("TAG33", "event x " + event.getX() + " scrollx= " + getScrollX());
        if (event.getPointerCount() > 1) {// 单指操作 避免抖动
            return super.onTouchEvent(event);
        }

        if (!isEnabled()) {
            return false;
        }

        if (this.totalDuration <= this.minDurationMs) {
            return super.onTouchEvent(event);
        }
        // Handle seebar touches.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Adds the scroll offset so x is in content pixels, the same space onDraw uses for
                // segments.
                int x = (int) (event.getX() + getScrollX());
                int nowStart = 0;
                boolean clickInCircle = false;
                boolean outside = true;
                // Stops at the first segment whose pixel span holds x, so where two adjacent
                // segments share an edge the earlier one is picked.
                for (int i = 0; i < segments.size(); i++) {
                    if (x >= segments.get(i).getStart() * (timeScale * 1000)
                            && x <= segments.get(i).getEnd() * (timeScale * 1000)) {
                        outside = false;
                        nowStart = i;
                        SpeedSegment segment = segments.get(nowStart);
                        int endCircleStart = Math
                                .abs(x - segment.getStart() * (timeScale * 1000)) <= touchTolerance * 2 ? 1 : 0;
                        int endCircleEnd = Math.abs(x - segment.getEnd() * (timeScale * 1000)) <= touchTolerance * 2 ? 1
                                : 0;
                        int choose = 0;
                        // When both edges are within reach, as on a short segment, the side of the
                        // view decides: x past the middle of the view width grabs the start,
                        // otherwise the end.
                        if (endCircleStart == 1 && endCircleEnd == 1) {
                            if ((float) x / getWidth() > 0.5f) {
                                choose = 1;
                            } else {
                                choose = 2;
                            }
                        } else {
                            if (endCircleStart == 1) {
                                choose = 1;
                            } else if (endCircleEnd == 1) {
                                choose = 2;
                            }
                        }

                        dragEdge = choose;
                        if (dragEdge != 0) {
                            if (getParent() != null) {
                                // Keeps a scrolling parent from taking over the rest of the
                                // gesture while an edge is dragged.
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                            setPressed(true);
                            dragging = true;
                            clickInCircle = true;
                        }
                        this.selectedIndex = nowStart;
                        this.selectedSegment = segments.get(nowStart);
                        if (listener != null) {
                            MakeSpeedNewLayout.TimelineCallback callback = (MakeSpeedNewLayout.TimelineCallback) listener;
                            // The selected segment's speed becomes the layout's current speed, and
                            // the list of speed choices is rebuilt from scratch on each selection.
                            callback.layout.currentSpeed = selectedSegment.getSpeedRange();
                            callback.layout.speedList.clear();
                            // 快速片段与慢速片段可选的倍速列表不同
                            if (selectedSegment.getSpeedRange() > 1.0f) {
                                callback.layout.speedList.addAll(ScaleTables.speedLevels);
                            } else {
                                callback.layout.speedList.addAll(ScaleTables.fadeLevels);
                            }
                            MakeSpeedNewLayout.OnSpeedSegmentListener segmentListener = callback.layout.onRangeChangeListener;
                            if (segmentListener != null) {
                                segmentListener.onSpeedSegmentSelected(selectedSegment);
                            }
                        }
                        invalidate();
                        break;
                    }
                }
                // A down inside a segment but away from its edges keeps the new selection yet
                // returns false, so no move or up events follow. A down outside every segment
                // clears the selection.
                if (!clickInCircle) {
                    if (!outside) {
                        Log.d("TAG77", "not click area");
                        return false;
                    }
                    cancel();
                    return super.onTouchEvent(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("TAG21", "action move executed" + dragging);
                if (!dragging) {
                    return super.onTouchEvent(event);
                }
                Log.d("TAG21", "trackTouchEvent" + event.getX() + getScrollX());
                if (selectedSegment == null) {
                    break;
                }
                if (dragEdge != 2) {
                    int touchX = (int) (event.getX() + getScrollX());
                    // Seconds under the finger, e.g. msPerPixel 10 and x 450 give 4.5.
                    float newStart = msPerPixel * touchX / 1000;
                    // Negative positions are ignored rather than clamped to zero.
                    if (newStart >= 0) {
                        selectedSegment.setStart(newStart);
                    } else {
                        break;
                    }
                    // Clamps the start to the previous segment's end, which relies on segments
                    // being sorted by start. The time text still shows the unclamped finger
                    // position.
                    if (selectedIndex - 1 >= 0
                            && selectedSegment.getStart() < segments.get(selectedIndex - 1).getEnd()) {
                        selectedSegment.setStart(segments.get(selectedIndex - 1).getEnd());
                    }
                    if (listener != null) {
                        ((MakeSpeedNewLayout.TimelineCallback) listener).layout.timeView
                                .setText(TimeFormatter.formatDuration((int) (newStart)));
                    }
                    invalidate();
                } else {
                    int touchX = (int) (event.getX() + getScrollX());
                    float newEnd = msPerPixel * touchX / 1000;
                    selectedSegment.setEnd(newEnd);
                    // The end is clamped only against the next segment's start; for example, with
                    // the next segment starting at 8 s, dragging to 9.3 s leaves the end at 8.
                    if (selectedIndex + 1 < segments.size()
                            && selectedSegment.getEnd() > segments.get(selectedIndex + 1).getStart()) {
                        selectedSegment.setEnd(segments.get(selectedIndex + 1).getStart());
                    }
                    if (listener != null) {
                        ((MakeSpeedNewLayout.TimelineCallback) listener).layout.timeView
                                .setText(TimeFormatter.formatDuration((int) (newEnd)));
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing only ends the drag; the selection made on down stays.
                if (dragging) {
                    setPressed(false);
                    dragging = false;
                    return true;
                } else
                    return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the selection entirely, not just the drag.
                cancel();
                return true;
            default:
                return true;
        }
        Log.d("TAG21", event.getX() + "is x " + event.getRawX() + "is rawx" + getScrollX() + "getscollx");
        return true;
    }

    /**
     * x is compared directly with start and end, so it must be in seconds like the segments, not
     * in pixels; both bounds are inclusive.
     */
    public boolean isInSegment(float x) {
        boolean isInSegment = false;
        for (int i = 0; i < segments.size(); i++) {
            if (x >= segments.get(i).getStart() && x <= segments.get(i).getEnd()) {
                isInSegment = true;
            }
        }
        return isInSegment;
    }

    // 添加新的倍速片段
    public final void addSegment(float start, boolean fast, long stepTime) {
        // If some segment starts after start, the new segment runs from start up to the first such
        // segment in list order; otherwise it runs for stepTime. For example, start 5 with a
        // segment at 12 gives 5–12, and with none after it, stepTime 3 gives 5–8. Fast segments
        // get speed 1.2 and the others 1.0.
        boolean canAdd = true;
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).getStart() > start) {
                SpeedSegment newSegment = new SpeedSegment(0, start, segments.get(i).getStart(), fast ? 1.2f : 1.0f);
                segments.add(newSegment);
                canAdd = false;
                break;
            }
        }
        if (canAdd) {

            SpeedSegment newSegment = new SpeedSegment(0, start, stepTime + start,
                    fast ? 1.2f : 1.0f);
            segments.add(newSegment);
        }
        // Re-sorting by start restores the order that touch handling and neighbour clamping rely
        // on.
        Collections.sort(segments, new Comparator() {
            public int compare(Object o1, Object o2) {
                SpeedSegment p1 = (SpeedSegment) o1;
                SpeedSegment p2 = (SpeedSegment) o2;
                return p1.getStart() > p2.getStart() ? 1 : -1;
            }
        });

        invalidate();
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < segments.size(); i++) {
            SpeedSegment segment = segments.get(i);
            // Converts seconds to pixels with the same timeScale factor the touch-down hit test
            // uses.
            int endx = (int) (segment.getEnd() * timeScale * 1000.0);
            int startx = (int) (segment.getStart() * timeScale * 1000);

            // The selected segment is recognised by an equal start value, not by identity, so
            // another segment with the same start would also be highlighted.
            if (selectedSegment != null && segment.getStart() == selectedSegment.getStart()) {
                canvas.drawRect(startx, 0, endx, getHeight(), selectedPaint);
                // The second rectangle repaints the bottom 2 dp strip in the same paint.
                canvas.drawRect(startx, getHeight() - dp(2), endx, getHeight(), selectedPaint);
            } else {
                Paint slectedPaint1 = segment.getSpeedRange() > 1 ? fastPaint : normalPaint;
                canvas.drawRect(startx, 0, endx, getHeight(), slectedPaint1);
                canvas.drawRect(startx, getHeight() - dp(2), endx, getHeight(),
                        segment.getSpeedRange() > 1 ? fastPaint : normalPaint);
            }
            Rect rect = new Rect(startx, 0, endx, getHeight());

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // 基线中间点的y轴计算公式
            int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);
            // For example, centerY 100 with top -30 and bottom 8 gives baseline 111, which centres
            // the text vertically in the segment.
            canvas.drawText("x" + segment.getSpeedRange().toString(), rect.centerX(), baseLineY, textPaint);
            // 画起点和终点的手柄
            drawHandle(startx, canvas, true);
            drawHandle(endx, canvas, false);
        }
    }

    public final void drawHandle(float centerx, Canvas canvas, boolean isStart) {
        // The start handle's left edge sits on the segment start, and the end handle is shifted
        // left by handleWidth so it ends on the segment end; both stay inside the segment.
        canvas.drawBitmap(isStart ? startHandle : endHandle, centerx - (isStart ? 0 : handleWidth), 0, textPaint);

    }

    public int dp(int value) {
        // Rounds dp to the nearest pixel; for example, density 2.75 turns 11 dp into 30.
        return (int) (getContext().getResources().getDisplayMetrics().density * value + 0.5f);
    }

    /**
     * Declares no methods; the view casts the listener to MakeSpeedNewLayout.TimelineCallback to
     * reach the owning layout.
     */
    public interface TimelineListener {
    }
}
