package com.bralazo.speed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.prefs.ResultInfo;

/**
 * Watermark image that the finger drags over the video. It stays inside its parent, which covers
 * exactly the video area, so its place there is its place on the video.
 */
public class TouchImageView extends AppCompatImageView {
    public float lastRawX;
    public float lastRawY;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) getParent();
                float x = getX() + event.getRawX() - lastRawX;
                float y = getY() + event.getRawY() - lastRawY;
                setX(Math.max(0, Math.min(x, parent.getWidth() - getWidth())));
                setY(Math.max(0, Math.min(y, parent.getHeight() - getHeight())));
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            default:
                return true;
        }
    }

    /**
     * Where the image is, in percent of the parent's (the video's) width and height.
     */
    public ResultInfo getResultInfo() {
        View parent = (View) getParent();
        float parentWidth = Math.max(1, parent.getWidth());
        float parentHeight = Math.max(1, parent.getHeight());
        return new ResultInfo(getX() * 100f / parentWidth, getY() * 100f / parentHeight,
                getWidth() * 100f / parentWidth, getHeight() * 100f / parentHeight);
    }
}
