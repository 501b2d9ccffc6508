package com.bralazo.speed.widget;

import android.util.Log;
import android.widget.LinearLayout;

import com.bralazo.speed.bean.SpeedSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * Linear layout holding a range listener. getLeftProgress and getRightProgress always return 0,
 * and setMaxCutDuration ignores its argument.
 */
public class MakeSpeedLayout
    extends
      LinearLayout {

  public static final int DEFAULT_VALUE = 0;
  //region ==========================  OnRangeChangeListener============================================
  public interface OnRangeChangeListener {
  }

  /**
   * Protected and given a null Context, so only subclasses and this package can call it.
   */
  protected MakeSpeedLayout() {
    super(null);
  }

  //region ==========================  rangelistener getter/setter============================================
  public MakeSpeedLayout.OnRangeChangeListener getOnRangeChangListner() {
    return onRangeChangeListener;
  }

  public void setOnRangeChangListner(MakeSpeedLayout.OnRangeChangeListener listener) {
    onRangeChangeListener = listener;
  }

  private void setVideoSeek(long progress) {

  }

  public void setProgress(final int progress) {
    // Uses the TAG111 tag, the same tag IjkVideoPalyer logs with when it forwards playback
    // progress.
    Log.d("TAG111", progress + " is progress");
    throw null;
  }

  private int getScrollXDistance() {
    throw null;
  }

  public List<SpeedSegment> getDates() {
    throw null;
  }

  //endregion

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

  public MakeSpeedLayout.OnRangeChangeListener onRangeChangeListener;
}
