package com.bralazo.speed.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.player.events.SpeedTimelineView;

import com.bralazo.speed.bean.SpeedSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling strip that follows finger drags and holds the speed timeline of the
 * bound player's video. Progress updates scroll it so the playing time sits under the cursor
 * CURSOR_OFFSET pixels from its left edge; they do not move it while a drag is under way.
 * Segment times are in seconds: whole seconds where a segment is added, any time where an edge is
 * dragged.
 */
public class MakeSpeedNewLayout
    extends
      LinearLayout {
  /** Left offset of the time cursor, in pixels, the same offset the screens give its icon. */
  public static final int CURSOR_OFFSET = 100;
  /** Timeline width of one second of video, in dp. */
  public static final int DP_PER_SECOND = 50;
  /** Length of a new segment and of one expansion, in seconds. */
  public static final long STEP_SECONDS = 3;

  //region ==========================  OnSpeedSegmentListener============================================
  public interface OnSpeedSegmentListener {
    void onSpeedSegmentSelected(SpeedSegment speedSegment);

    void onSpeedPanelClosed();
  }

  /**
   * A player that shows this layout: it gives the video duration in ms and passes its playing
   * position to setProgress once this layout is set on it.
   */
  public interface SpeedPlayer {
    int getDuration();

    void setMakespeedlayout(MakeSpeedNewLayout layout);
  }

  /**
   * The timeline's listener; the timeline works on the owning layout through it.
   */
  public static final class TimelineCallback implements SpeedTimelineView.TimelineListener {
    public final MakeSpeedNewLayout layout;

    public TimelineCallback(MakeSpeedNewLayout layout) {
      this.layout = layout;
    }
  }

  public MakeSpeedNewLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    timeView = new TextView(context);
    addView(timeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
  }

  //region ==========================  rangelistener getter/setter============================================
  public MakeSpeedNewLayout.OnSpeedSegmentListener getOnRangeChangListner() {
    return onRangeChangeListener;
  }

  public void setOnRangeChangListner(MakeSpeedNewLayout.OnSpeedSegmentListener listener) {
    onRangeChangeListener = listener;
  }

  public int lastTouchX;
  /**
   * Set on the first move of a drag and cleared when it ends. While it is set,
   * setProgress leaves the scroll position alone.
   */
  public boolean scrolling;
  public MakeSpeedNewLayout.OnSpeedSegmentListener onRangeChangeListener;
  /** Speeds offered for the selected segment; the timeline fills it on each selection. */
  public List<Float> speedList = new ArrayList<>();
  public Float currentSpeed = 1.0f;
  /** Shows the time of a dragged segment edge. */
  public TextView timeView;
  /** Created once the bound player knows the duration. */
  public SpeedTimelineView selectionView;
  public SpeedPlayer player;
  public long durationMs;
  /** Timeline pixels per millisecond. */
  public float timeScale;
  public int lastProgress = -1;

  public void bindPlayer(SpeedPlayer player) {
    this.player = player;
    player.setMakespeedlayout(this);
  }

  public void bindPlayer(final HappyVideoPlayer videoPlayer) {
    bindPlayer(new SpeedPlayer() {
      @Override
      public int getDuration() {
        return videoPlayer.getDuration();
      }

      @Override
      public void setMakespeedlayout(MakeSpeedNewLayout layout) {
        videoPlayer.setMakespeedlayout(layout);
      }
    });
  }

  /**
   * Adds the timeline the first time the player reports a duration. False while there is none.
   */
  public boolean ensureTimeline() {
    if (selectionView != null) {
      return true;
    }
    int duration = player != null ? player.getDuration() : 0;
    if (duration <= 0) {
      return false;
    }
    durationMs = duration;
    float density = getResources().getDisplayMetrics().density;
    timeScale = DP_PER_SECOND * density / 1000f;
    selectionView = new SpeedTimelineView(getContext(), 0, durationMs, 1f / timeScale, timeScale);
    selectionView.listener = new TimelineCallback(this);
    selectionView.setBackgroundColor(Color.LTGRAY);
    LayoutParams params = new LayoutParams((int) (durationMs * timeScale), (int) (55 * density + 0.5f));
    params.leftMargin = CURSOR_OFFSET;
    addView(selectionView, params);
    return true;
  }

  private void setVideoSeek(long progress) {
    Log.d("TAG111", "setVideoSeek seek" + progress);
  }

  /**
   * progress is the playing position in ms. The same position twice, as while paused, leaves a
   * strip the user dragged where it is.
   */
  public void setProgress(final int progress) {
    Log.d("TAG111","" + progress + " is progress" + "getscrollx" + this.getScrollX());
    if (!scrolling && progress != lastProgress) {
      lastProgress = progress;
      post(new Runnable() {
        @Override
        public void run() {
          if (ensureTimeline()) {
            scrollTo((int) (progress * timeScale), 0);
          }
        }
      });
    }
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // The time label stays in place while the strip scrolls.
    timeView.setTranslationX(l);
  }

  /** The video time under the cursor, in whole seconds. */
  public long getCursorSeconds() {
    return (long) (getScrollX() / timeScale / 1000);
  }

  /** Adds a fast segment (shown 1.2) at the cursor. */
  public void speedUp() {
    addSegmentAtCursor(true);
  }

  /** Adds a slow segment (shown 1.0 until a slower speed is picked) at the cursor. */
  public void speedDown() {
    addSegmentAtCursor(false);
  }

  private void addSegmentAtCursor(boolean fast) {
    if (!ensureTimeline()) {
      return;
    }
    long start = getCursorSeconds();
    long step = Math.min(STEP_SECONDS, durationMs / 1000 - start);
    if (step <= 0 || selectionView.isInSegment(start)) {
      return;
    }
    selectionView.addSegment(start, fast, step);
  }

  /** Removes the selected segment and closes the speed panel. */
  public void deleteSpeed() {
    if (selectionView != null && selectionView.selectedSegment != null) {
      selectionView.segments.remove(selectionView.selectedSegment);
      selectionView.cancel();
    }
  }

  /** Lengthens the selected segment by one step, up to the next segment or the video's end. */
  public void expandArea() {
    if (selectionView == null || selectionView.selectedSegment == null) {
      return;
    }
    SpeedSegment segment = selectionView.selectedSegment;
    float end = segment.getEnd() + STEP_SECONDS;
    int index = selectionView.segments.indexOf(segment);
    if (index + 1 < selectionView.segments.size()) {
      end = Math.min(end, selectionView.segments.get(index + 1).getStart());
    }
    segment.setEnd(Math.min(end, durationMs / 1000f));
    selectionView.invalidate();
  }

  public void setSegmentSpeed(SpeedSegment segment, Float speed) {
    segment.setSpeedRange(speed);
    currentSpeed = speed;
    selectionView.invalidate();
  }

  /** The segments the user made, sorted by start; null before the timeline exists. */
  public List<SpeedSegment> getSegments() {
    return selectionView != null ? selectionView.segments : null;
  }

  //endregion

  /**
   * The whole video as consecutive segments: the user's segments with the gaps between them at
   * speed 1.0, numbered in order.
   */
  public List<SpeedSegment> getResult() {
    ensureTimeline();
    float duration = durationMs / 1000f;
    Log.d("TAG24","getResult execute");
    Log.d("TAG24", "duration :" + duration);

    List<SpeedSegment> segmentList = new ArrayList<>();
    float position = 0;
    List<SpeedSegment> dates = getSegments();
    if (dates != null) {
      for (SpeedSegment segment : dates) {
        if (segment.getStart() >= duration) {
          break;
        }
        if (segment.getStart() > position) {
          segmentList.add(new SpeedSegment(segmentList.size(), position, segment.getStart(), 1.0f));
        }
        float end = Math.min(segment.getEnd(), duration);
        segmentList.add(new SpeedSegment(segmentList.size(), segment.getStart(), end, segment.getSpeedRange()));
        position = end;
      }
    }
    if (position < duration) {
      segmentList.add(new SpeedSegment(segmentList.size(), position, duration, 1.0f));
    }
    return segmentList;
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
      case MotionEvent.ACTION_CANCEL:
        // A lift or a cancelled drag clears scrolling.
        scrolling = false;
        return true;
      default:
        return true;
    }
  }

}
