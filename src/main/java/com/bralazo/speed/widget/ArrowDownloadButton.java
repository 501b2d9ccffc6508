/*
 * Draws a circular outline holding either a downward arrow or, while isDownloading is true, a
 * progress arc and a percentage. setProgress clamps the value and redraws. isDownloading is a
 * plain field with no invalidate, so a change to it shows only on the next draw.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round progress button. Idle it shows a down arrow; once isDownloading is set it draws the
 * progress (0 to 100) as an arc with the percentage in the middle.
 */
public class ArrowDownloadButton extends View {
    public boolean isDownloading;
    public float progress;
    public final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public final Path arrowPath = new Path();

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One 4 dp stroke is shared by the circle and the arc, so the arc lies exactly over the
        // outline.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(stroke);
        circlePaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /**
     * Percent done, kept within 0 and 100.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the outline inside the view: a 100 px square with an
        // 8 px stroke gives a radius of 42.
        float radius = Math.min(cx, cy) - circlePaint.getStrokeWidth();
        // Views too small for the stroke draw nothing.
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, circlePaint);
        if (isDownloading) {
            arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // The arc starts at the top (-90 degrees) and sweeps clockwise: progress 25 gives a 90
            // degree quarter circle.
            canvas.drawArc(arcBounds, -90f, 360f * progress / 100f, false, arcPaint);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // The cast truncates, so 99.9 shows as 99%; the baseline shift centres the text
            // vertically on cy.
            canvas.drawText((int) progress + "%", cx, cy - (metrics.ascent + metrics.descent) / 2f, textPaint);
        } else {
            // The shaft runs half the radius above and below the centre, and the head's arms start
            // a quarter radius out from the shaft.
            float half = radius / 2f;
            arrowPath.reset();
            arrowPath.moveTo(cx, cy - half);
            arrowPath.lineTo(cx, cy + half);
            arrowPath.moveTo(cx - half / 2f, cy + half / 2f);
            arrowPath.lineTo(cx, cy + half);
            arrowPath.lineTo(cx + half / 2f, cy + half / 2f);
            // Drawn with the arc's white stroke paint rather than the grey circle paint.
            canvas.drawPath(arrowPath, arcPaint);
        }
    }
}
