/*
 * Draws a horizontal speed slider with tick marks, "X" labels and a round thumb, and reports the
 * chosen speed through RangeListener. onMeasure derives the track geometry (slideLowX, rightX,
 * lineLength) from the measured width, the padding and the icon bitmap's width. While notTouch is
 * still true, it also parks the thumb on tick 10, which is labelled 1.0X. onDraw uses that
 * geometry to draw ticks, labels, a blue progress segment and a gray remainder. onTouchEvent
 * starts a drag only when the press lands near the thumb, then turns each move into a value in
 * tenths, clamps it and rounds it to one decimal before calling the listener.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.core.FeatureFlags;

import com.bralazo.speed.R;

import java.math.BigDecimal;

public final class SpeedOptionBar extends View {
    public RangeListener rangeListener;
    public boolean notTouch;
    public float smallValue;
    public float bigValue;
    public float originX;
    public float originY;
    public final float initialWidth = 100f;
    public Bitmap bitmap;
    /**
     * Starts at 50; the constructor adds labelOffset + labelSize (70), so onMeasure reserves 120
     * px above the line for the labels.
     */
    public int offset = 50;
    public int bitmapHeight;
    public int bitmapWidth;
    public final int tickSpacing = 20;
    public final int tickGap = 20;
    public final boolean showTicks = true;
    public final int barColor = Color.BLUE; //滑动栏的颜色

    public final int tickColor = Color.BLUE; //刻度线颜色
    public final int labelColor = Color.BLUE; //刻度字体颜色
    public float lineY;
    public final int topMargin = 10;//开始绘制的位置
    public float slideLowX = 100f;//最左边
    public float slideX;//滑块x位置
    public float lineLength = 400f;
    /**
     * 500 is only a starting value; onMeasure recomputes it from the real width.
     */
    public float rightX = lineLength + slideLowX;//最右边的位置
    // 最大刻度，显示值为刻度的十分之一
    public final int maxIndex = !FeatureFlags.vipUnlocked ? 20 : 40;

    /**
     * The tick step is maxIndex / tickDivisor in integer division: 20/20 gives 1, so there are 21
     * ticks, and 40/20 gives 2, also 21 ticks at 0.2X apart. The divisor must not exceed maxIndex,
     * or the step becomes 0.
     */
    public final int tickDivisor = 20;//总的刻度
    public final String unit = //单位 X
            "X";
    public final int labelSize = 40; //刻度字体大小
    public final int labelOffset = 30; //刻度字体位置

    //  基线
    public final Paint linePaint = new Paint();
    //滑块
    public final Paint thumbPaint = new Paint();
    private final Paint labelPaint = new Paint();
    //小刻度
    public Paint tickPaint = new Paint();
    //大刻度
    public Paint majorTickPaint = new Paint();
    // Progress paint
    public Paint progressPaint = new Paint();
    public Paint trackPaint = new Paint();
    public boolean dragging;

    public SpeedOptionBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_speed_bar);
        }

        // The bitmap is never drawn; its size sets the track end margins, the touch target and the
        // minimum view size.
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        int scaleWidth = this.tickSpacing / this.bitmapWidth;
        int scaleHeigh = this.tickGap / this.bitmapHeight;

        Matrix matrix = new Matrix();
        //进行缩放
        matrix.postScale(getScaleX(), getScaleY());

        //重新构造缩放后的图片
        this.bitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmapWidth, this.bitmapHeight, matrix, true);
        bitmapHeight = this.bitmap.getHeight();
        bitmapWidth = this.bitmap.getWidth();
        // A placeholder until onMeasure puts the thumb on tick 10.
        slideX = -1;
        smallValue = 0;
        bigValue = this.maxIndex;
        offset += Math.max(0, labelOffset + labelSize);
        if (majorTickPaint == null) majorTickPaint = new Paint();
        if (tickPaint == null) tickPaint = new Paint();
        // tickPaint draws both the label text and the minor tick lines.
        Paint paint = tickPaint;
        if (paint != null) {
            paint.setStrokeWidth(1);
            paint.setTextSize(labelSize);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(labelColor);
            paint.setAntiAlias(true);
        }

        Paint paint2 = majorTickPaint;
        if (paint2 != null) {
            paint2.setAntiAlias(true);
            paint2.setStrokeWidth(5);//线宽
            paint2.setTextSize(labelSize);
            paint2.setTextAlign(Paint.Align.CENTER);//对齐方式
            paint2.setColor(labelColor);
        }

        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(Color.BLUE);

        Paint paint3 = progressPaint;
        if (paint3 != null) {
            paint3.setColor(Color.BLUE);
            paint3.setStrokeWidth(5);
            paint3.setAntiAlias(true);
        }

        Paint paint4 = trackPaint;
        if (paint4 != null) {
            paint4.setColor(Color.GRAY);
            paint4.setStrokeWidth(5);
            paint4.setAntiAlias(true);
        }
        // Lets onMeasure reposition the thumb at 1.0X on each measure pass until the first touch
        // clears this flag.
        this.notTouch = true;

    }

    public final void setOnRangeListener(RangeListener rangeListener1) {
        this.rangeListener = rangeListener1;
    }

    public final void setOriginX(float originX2) {
        this.originX = originX2;
    }

    public final float getOriginX() {
        return this.originX;
    }

    public final void setOriginY(float originY2) {
        this.originY = originY2;
    }

    public final float getOriginY() {
        return this.originY;
    }

    public final void setNotTouch(boolean notTouch2) {
        this.notTouch = notTouch2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline sits topMargin plus half a bitmap height above the bottom edge.
        lineY = getHeight() - topMargin - bitmapHeight / 2;
        int right = bitmapHeight / 2;
        if (showTicks) {

            for (int t = 0; t <= maxIndex; t += (maxIndex-0)/tickDivisor) {
                // Ticks are spread evenly along the track: with maxIndex 20, tick 10 lands at
                // slideLowX + lineLength / 2.
                float lineX = slideLowX + lineLength * t / (0 + maxIndex);
                float labelY = lineY - labelOffset;
                // Converts a tick index into the speed it stands for: t = 15 gives round(1500) /
                // 1000.0 = 1.5.
                float show = (float) (Math.round(100 * t) / 1000.0);
                Paint paint ;
                // Only every tenth index gets a label and a thick line. Tick 0 reads "1/4X"
                // instead of "0.0X", and tick 10 also records its position in originX and originY.
                // With maxIndex 20, the labels are 1/4X, 1.0X and 2.0X.
                if (t % 10 == 0) {
                    String showValue;
                    if (t == 0) {
                        showValue = new StringBuilder("1/4").append(unit).toString();
                    } else if (t == 10) {
                        showValue = new StringBuilder().append(show).append(unit).toString();
                        originX = lineX;
                        originY = labelY;
                    } else {
                        showValue = new StringBuilder().append(show).append(unit).toString();
                    }
                    canvas.drawText(showValue, lineX, labelY, tickPaint);//绘制显示的刻度字
                    paint = majorTickPaint;
                } else paint = tickPaint;
                // Each tick runs from the baseline up to the label height, labelOffset px above
                // it.
                canvas.drawLine(lineX, lineY, lineX, labelY, paint);
            }
        }

        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(0);
        canvas.drawLine(slideX, lineY, rightX, lineY, linePaint);
        linePaint.setColor(barColor);
        progressPaint.setStrokeWidth(10);//画进度线
        // Blue progress runs from the left end to the thumb at width 10; the gray track then
        // covers the thumb to the right end.
        canvas.drawLine(slideLowX, lineY, slideX, lineY, progressPaint);
        canvas.drawLine(slideX, lineY, rightX, lineY, trackPaint);
        Log.d("TAG", new StringBuilder("x+").append(slideX).toString());

        // 滑块（圆形）
        canvas.drawCircle(slideX, lineY, 30f, thumbPaint);
    }

    /**
     * 设置view的大小
     **/
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int wideth;
        int widthMode;

        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // In EXACTLY mode, the larger of the given size and the minimum (padding plus two bitmap
        // widths) is used; in any other mode, the smaller of the two.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            widthSize = Math.max(widthSize, getPaddingLeft() + getPaddingRight() + bitmapWidth * 2);
        } else {
            widthSize = Math.min(widthSize, getPaddingLeft() + getPaddingRight() + bitmapWidth * 2);

        }
        wideth = widthSize;
        // Leaves half a bitmap width at each end of the track. For example, width 600, no padding
        // and a 40 px bitmap give lineLength 560, slideLowX 20 and rightX 580.
        lineLength = wideth - getPaddingLeft() - getPaddingRight() - bitmapWidth;

        rightX = lineLength + getPaddingLeft() + bitmapWidth / 2;
        slideLowX = bitmapWidth / 2 + getPaddingLeft();
        Log.d("TAG", new StringBuilder("initSlideLowX execute + bigValue").append(maxIndex).append("smallValue ").append(0).append("lineLength").append(lineLength).toString());


        // Same tick positions as onDraw. The loop only needs tick 10 here: at maxIndex 20 that is
        // the midpoint, and at 40 it is a quarter of the way along.
        for (int t = 0; t <= maxIndex; t += (maxIndex-0)/tickDivisor) {
            float lineX = slideLowX + lineLength * t / (0 + maxIndex);
            tickPaint.setColor(tickColor);
            tickPaint.setColor(labelColor);
            int show = Math.round(100 * t);
            if ((t % 10 == 0) && (t != 0)) {
                if (t == 10 && notTouch) {
                    slideX = lineX;
                    originX = lineX;
                }
            }
        }

        int size;
        int heighModeMeasureMode;

        heighModeMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize2 = MeasureSpec.getSize(heightMeasureSpec);
        int heightSize;

        // offset leaves room above the line for the tick labels.
        if (heighModeMeasureMode == View.MeasureSpec.EXACTLY) {
            // Height needs padding, the bitmap height, 10 px and offset for the labels, and the
            // same EXACTLY/other rule applies as for the width.
            heightSize = Math.max(heightSize2, (getPaddingBottom() + getPaddingTop()) + bitmapHeight + 10 + offset);
        } else {
            heightSize = Math.min(heightSize2, (getPaddingBottom() + getPaddingTop()) + bitmapHeight + 10 + offset);
        }
        size = heightSize;
        setMeasuredDimension(wideth, size);
    }

    /**
     * 触碰的x,y坐标，在图片范围内就ok
     **/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int newX;
        int newY;
        super.onTouchEvent(event);
        // onTouched fires for every event, before the action is examined.
        RangeListener rangeListener1 = rangeListener;
        if (rangeListener1 != null) {
            rangeListener1.onTouched();
        }
        float x = event.getX();
        float y = event.getY();
        Log.d("TAG33", "x+" + x + "y+" + y + " liny" + lineY + "bitmapHeight" + bitmapHeight + "slidex" + slideX);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                notTouch = false;

                // A press counts as grabbing the thumb if it falls within two bitmap heights of
                // the line vertically and one bitmap width of slideX horizontally.
                newX = Math.abs(y - lineY) < bitmapHeight * 2 ? 1 : 0;
                newY = Math.abs(x - slideX) < bitmapWidth ? 1 : 0;
                if (newX != 0 && newY != 0) {
                    dragging = true;
                } else if (x >= slideLowX) {
                    if (x < rightX - bitmapWidth / 2) {
                        newX = -1;
                    } else if (x == rightX - bitmapWidth / 2) {
                        newX = 0;
                    } else {
                        newX = 1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves act only while dragging and at or left of rightX. Points more than half a
                // bitmap left of slideLowX are ignored, and those just short of it clamp to
                // slideLowX.
                if (dragging && x <= rightX) {

                    if (x >= slideLowX - bitmapWidth/2) {
                        slideX = x;
                        if (x < slideLowX) {
                            slideX = slideLowX;
                        }
                        // Maps the thumb position to tick units. With lineLength 560 and maxIndex
                        // 20, a thumb 280 px from slideLowX gives 10.
                        float result = (float) (slideX - slideLowX) * (maxIndex-0) / lineLength + 0;
                        smallValue = result;

                        float result2 = bigValue;
                        // The floor of 2.5 ticks is 0.25X, which matches the "1/4X" label at the
                        // left end.
                        if (smallValue <= 2.5) {
                            smallValue = 2.5f;
                        }

                        // Scales to X and rounds half-up to one decimal, so 13.46 becomes 1.346
                        // and then 1.3. The float's binary value decides how exact .x5 cases
                        // round.
                        float temp = smallValue / 10;
                        int scale = 1;
                        int roundingMode = BigDecimal.ROUND_HALF_UP;
                        BigDecimal bd = new BigDecimal((double) temp);
                        BigDecimal bd2 = bd.setScale(scale,roundingMode);
                        float smallResult = bd2.floatValue();
                        bigValue = 0f;
                        result2 = result2 / 10;
                        String str = "bigResult";
                        Log.d("TAG", new StringBuilder("smallresult").append(smallResult).append(str).append(result2).toString());
                        RangeListener rangeListener2 = rangeListener;
                        if (rangeListener2 != null) {
                            rangeListener2.onRangeChanged(smallResult, result2);
                        }
                        //重绘
                        postInvalidate();
                        break;
                    }
                }
                break;
        }
        // Always claims the event, so after a DOWN the view keeps receiving MOVE and UP even when
        // the press missed the thumb.
        return true;
    }

    /**
     * The first onRangeChanged argument is the rounded speed in X, from 0.3 up to maxIndex / 10.
     */
    public interface RangeListener {
        void onRangeChanged(float small, float big);

        void onTouched();
    }
}
