package com.bralazo.speed.widget;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.bralazo.speed.bean.SpeedSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling strip that follows finger drags. Progress updates do not move it while a
 * drag is under way.
 */
public class MakeSpeedNewLayoutBAK
    extends
      LinearLayout {
  //region ==========================  OnRangeChangeListener============================================
  public interface OnRangeChangeListener {
  }

  protected MakeSpeedNewLayoutBAK() {
    super(null);
  }

  //region ==========================  rangelistener getter/setter============================================
  public MakeSpeedNewLayoutBAK.OnRangeChangeListener getOnRangeChangListner() {
    return onRangeChangeListener;
  }

  public void setOnRangeChangListner(MakeSpeedNewLayoutBAK.OnRangeChangeListener listener) {
    onRangeChangeListener = listener;
  }

  public int lastTouchX;
  /**
   * Set on the first move of a drag and cleared when the finger lifts. While it is set,
   * setProgress leaves the scroll position alone.
   */
  public boolean scrolling;
  public MakeSpeedNewLayoutBAK.OnRangeChangeListener onRangeChangeListener;

  private void setVideoSeek(long progress) {
    Log.d("TAG111", "setVideoSeek seek" + progress);
  }

  public void setProgress(final int progress) {
    Log.d("TAG111","" + progress + " is progress" + "getscrollx" + this.getScrollX());
    if (!scrolling) {
      float rate = 0.0F;
      scrollTo((int) (progress*rate), 0);
      throw null;
    }
  }

  private int getScrollXDistance() {
    throw null;
  }

  public List<SpeedSegment> getDates() {
    throw null;
  }

  public List<SpeedSegment> getResult() {
    int duration = 0;
    Log.d("TAG24","getResult execute");
    Log.d("TAG24", "duration :" + duration);

    List<SpeedSegment> segmentList = new ArrayList<>();
    throw null;
  }

  public void setMaxCutDuration(long maxDuration) {
  }

  public long getLeftProgress() {
    return 0;
  }

  public long getRightProgress() {
    return 0;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Every event is consumed, so the whole gesture comes to this view. The scroll moves opposite
    // to the finger: dragging left by 30 px raises scrollX by 30.
    int x = (int)event.getX();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        lastTouchX = x;
        return true;
      case MotionEvent.ACTION_MOVE:
        int dx = lastTouchX - x;
        int t = this.getScrollX() + dx;
        // Scrolling is clamped at 0 on the left. There is no limit on the right.
        int moveTo = t >= 0 ? t : 0;
        this.scrollTo(moveTo,this.getScrollY());
        scrolling = true;
        lastTouchX = x;
        return true;
      case MotionEvent.ACTION_UP:
        // Only ACTION_UP clears scrolling. ACTION_CANCEL falls through to the default branch.
        scrolling = false;
        return true;
      default:
        return true;
    }
  }

}
