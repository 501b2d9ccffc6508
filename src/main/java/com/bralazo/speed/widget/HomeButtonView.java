/*
 * A frame layout with button-like press feedback. It shrinks to 95% around its centre on touch
 * down and grows back over 200 ms on release, on cancel, or when the finger moves more than 10dp
 * past its edges. moved marks that the grow animation already ran for this gesture, so a later up
 * does not replay it. A HomeButtonAnimListener is notified about the grow animation.
 */
package com.bralazo.speed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import app.player.events.HomeButtonAnimListener;

public class HomeButtonView extends FrameLayout {
    public boolean pressed = false;
    /**
     * The 10dp margin in pixels by which a move may pass the edges and still count as inside.
     */
    public float touchSlop;
    public boolean moved = false;
    public ScaleAnimation pressAnimation;
    public ScaleAnimation releaseAnimation;

    public HomeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations();
    }

    public final void initAnimations() {
        touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        // Pivots of 0.5 relative to self scale around the centre, and fill-after keeps the shrunk
        // size until the release runs.
        pressAnimation = new ScaleAnimation(1.0f, 0.95f, 1.0f, 0.95f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pressAnimation.setFillAfter(true);
        pressAnimation.setDuration(200);

        releaseAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        releaseAnimation.setFillAfter(true);
        releaseAnimation.setDuration(200);

        releaseAnimation.setAnimationListener(new HomeButtonAnimListener(this));
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    //缺省手势触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses getAction without masking, so an extra finger's down or up matches no case.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                pressed = true;
                invalidate();
                startAnimation(pressAnimation);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Example: width 200 and touchSlop 30 px give inside for x from -30 up to 229.
                boolean insideView = x >= -touchSlop && y >= -touchSlop && x < getWidth() + touchSlop && y < getHeight() + touchSlop;
                if (insideView || moved) {
                    break;
                }
                moved = true;
                invalidate();
                startAnimation(releaseAnimation);
                break;
            case MotionEvent.ACTION_UP:
                // The finger already left and the view already grew back, so up adds nothing.
                if (moved) {
                    break;
                }
                pressed = true;
                invalidate();
                startAnimation(releaseAnimation);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A parent took the gesture: back to full size as on leaving the bounds, with no click.
                if (!moved) {
                    moved = true;
                    startAnimation(releaseAnimation);
                }
                break;
        }
        // Returns true for every event so the view keeps receiving moves and the up.
        return true;
    }

    @SuppressLint("ResourceAsColor")//重设按钮背景颜色和圆角角度 参数为String类型
    public void setBgColor(String backgroundColor) {
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setCornerRadius(15f);//边框角度
        // parseColor throws IllegalArgumentException on a string it cannot parse, such as a colour
        // name it does not know. The corner radius is 15 pixels, not dp.
        myGrad.setColor(Color.parseColor(backgroundColor));//背景颜色
        this.setBackgroundDrawable(myGrad);
    }

}
