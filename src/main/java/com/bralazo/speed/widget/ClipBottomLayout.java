/*
 * Drives a video trimming strip: a horizontally scrolling row of extracted frames under a range
 * seek bar, which turns finger positions into start and end times in milliseconds. setVideoPlayer
 * must run after construction. It reads the video length, picks a frame count, adds the seek bar,
 * starts a background frame extractor that posts each frame to handler, and seeds leftProgress and
 * rightProgress. Scrolling the strip sets scrollPos, a time offset that is added to both bar
 * values. Dragging a thumb recomputes the range from that same offset. Both paths seek the player
 * and refresh the time labels.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;
import app.media.FrameExtractThread;
import app.media.TimeFormatter;
import app.media.view.SpacingDecoration;
import app.media.view.VideoMetadata;
import app.media.view.VideoThumbAdapter;
import app.ui.material.util.MaterialUtilsKt;

import com.bralazo.speed.R;
import com.bralazo.speed.bean.VideoEditInfo;
import com.bralazo.speed.video.VideoPlayActivity;

import java.io.File;

public class ClipBottomLayout extends LinearLayout {

  public static final String TAG = VideoPlayActivity.class.getSimpleName();

  public static long maxCutDuration = 60 * 60 * 1000;// The maximum duration can be cropped

  public Context context;
  public RecyclerView recyclerView;
  public LinearLayout thumbContainer;
  public TextView leftTimeText;
  public TextView rightTimeText;
  public RangeSeekBar seekBar;

  /**
   * Scroll offset in pixels at the last onScrolled call that moved at least touchSlop; smaller
   * moves are measured against it.
   */
  public int lastScrollX;
  public int touchSlop;
  /**
   * Screen width less 70dp: the pixel span of the seek bar, which ten thumbnails of itemWidth
   * fill.
   */
  public int rangeWidth;

  public boolean isScrolling;
  /**
   * Milliseconds the strip is scrolled past its start, added to both seek bar values to get
   * absolute times.
   */
  public long scrollPos = 0;// 偏移位置

  public long leftProgress;// The start time of the current selection
  public long rightProgress;// The end time of the current selection
  public long duration;// Multimedia total length
  public float averageMsPx;//The time represented by each pixel on average
  public float averagePxMs;//Average pixel occupied by each millisecond
  public String videoPath;
  public String cacheDir;
  public VideoMetadata mediaInfo;
  public FrameExtractThread thumbnailTask;
  public HappyVideoPlayer player;

  public VideoThumbAdapter adapter;
  public boolean timeEnabled = true;

  public void setVideoPlayer(HappyVideoPlayer player) {
    this.player = player;
    videoPath = player.getVideoPath();
    // On a missing file this returns before any setup, so seekBar, duration and both progress
    // values stay unset.
    if (!new File(videoPath).exists()) {
      Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
      return;
    }

    mediaInfo = new VideoMetadata(videoPath);
    duration = mediaInfo.getVideoLengthLong();
    boolean isOverLength = duration > maxCutDuration;
    final int thumbnailsCount, extractW;
    // Example: maxCutDuration 3,600,000 ms and a video of 9,000,000 ms give (int)(2.5 * 10) = 25
    // thumbnails, so extractW is 2.5 bar widths and the strip must scroll to reach the rest.
    if (isOverLength) {
      thumbnailsCount =
          (int) (duration * 1.0f / (maxCutDuration * 1.0f) * 10);
      extractW = (rangeWidth / 10) * thumbnailsCount;
    } else {
      thumbnailsCount = 10;
      extractW = rangeWidth;
    }
    // onScrolled treats a scroll offset of minus 35dp, the padding used here, as the unscrolled
    // start.
    recyclerView.addItemDecoration(new SpacingDecoration(DensityUtils.dp2px(context, 35.0F), thumbnailsCount));
    // The bar covers at most maxCutDuration, and both thumbs start at its two ends.
    if (isOverLength) {
      seekBar = new RangeSeekBar(context, 0L, maxCutDuration);
      seekBar.setSelectedMinValue(0L);
      seekBar.setSelectedMaxValue(maxCutDuration);
    } else {
      seekBar = new RangeSeekBar(context, 0L, duration);
      seekBar.setSelectedMinValue(0L);
      seekBar.setSelectedMaxValue(duration);
    }
    seekBar.setMin_cut_time(3 * 1000);//Set the minimum clipping length to 3s
    seekBar.setNotifyWhileDragging(true);
    seekBar.setOnRangeSeekBarChangeListener(rangeChangeListener);
    thumbContainer.addView(seekBar);
    Log.d(TAG, "-------thumbnailsCount--->>>>" + thumbnailsCount);
    // Milliseconds per strip pixel, for example 30,000 ms over 1000 px gives 30.
    averageMsPx = duration * 1.0f / extractW * 1.0f;
    Log.d(TAG, "-------rangeWidth--->>>>" + extractW);
    Log.d(TAG, "-------localMedia.getDuration()--->>>>" + duration);
    Log.d(TAG, "-------averageMsPx--->>>>" + averageMsPx);

    //Generate thumbnails
    cacheDir = MaterialUtilsKt.getEditVideoDir(context);
    // One tenth of rangeWidth, the same width the constructor gives the adapter, so ten frames
    // span the bar.
    int itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 70.0F)) / 10;
    int itemHeight = DensityUtils.dp2px(context, 55.0F);
    // Extracts thumbnailsCount frames across 0..duration into cacheDir and sends each one to
    // handler.
    thumbnailTask =
        new FrameExtractThread(itemWidth, itemHeight, handler, videoPath, cacheDir, 0, duration,
            thumbnailsCount);
    thumbnailTask.start();
    //Initialization setting
    leftProgress = 0;
    if (isOverLength) {
      rightProgress = maxCutDuration;
    } else {
      rightProgress = duration;
    }
    //Update video end time
    updateTimeText(false);
    //Update video start time
    updateTimeText(true);

    // Bar pixels per millisecond of the initial selection, for example 1000 px over 30,000 ms
    // gives about 0.033.
    averagePxMs = rangeWidth * 1.0f / (rightProgress - leftProgress);

    Log.d(TAG, "------averagePxMs----:>>>>>" + averagePxMs);
    //Initialize touchSlop
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  /**
   * @param isLeft Is the value left? Otherwise, it is the right value.
   */
  public void updateTimeText(boolean isLeft) {
    if (!timeEnabled) return;
    int time;
    TextView textView;
    if (isLeft) {
      // Casts first, then truncates to whole seconds, so 65,999 ms is shown as 65.
      time = (int) leftProgress / 1000;
      textView = leftTimeText;
    } else {
      time = (int) rightProgress / 1000;
      textView = rightTimeText;
    }
    String text = TimeFormatter.formatDuration(time);
    textView.setText(text);
  }

  /**
   * Inflates the strip and wires its adapter and scroll listener. The video-dependent state waits
   * for setVideoPlayer.
   */
  public ClipBottomLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;

    View rootView = LayoutInflater.from(context).inflate(R.layout.layout_media_thumb, this);
    recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    thumbContainer = (LinearLayout) rootView.findViewById(R.id.ll_thumb_container);
    ImageView cursor = (ImageView) rootView.findViewById(R.id.cursor);
    recyclerView.setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    int itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 70.0F)) / 10;
    adapter = new VideoThumbAdapter(context, itemWidth);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(scrollListener);

    leftTimeText = (TextView) findViewById(R.id.tv_left_time);
    rightTimeText = (TextView) findViewById(R.id.tv_right_time);
    // Must match the width used in setVideoPlayer, because both the thumbnail size and the
    // ms-per-pixel ratio derive from it.
    rangeWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 70.0F);
  }

  // Adds each extracted thumbnail to the adapter
  public Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Only what 0 carries a frame; other messages are passed on untouched.
      if (msg.what == 0) {
        VideoEditInfo info = (VideoEditInfo) msg.obj;
        adapter.videos.add(info);
        // Frames arrive in order, so each one is appended and announced at the last index.
        adapter.notifyItemInserted(adapter.videos.size() - 1);
      }
      super.handleMessage(msg);
    }
  };

  public static int getScrollX(ClipBottomLayout layout) {
    return layout.getScrollXDistance();
  }

  /**
   * Listen to the slide change of recyclerview to modify seekBar
   */
  public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      Log.d(TAG, "-------newState:>>>>>" + newState);
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {

      } else {
        if (isScrolling) {
          if ((player != null) && (player.getPlaying())) {
            pausePlayer(ClipBottomLayout.this);
          }
        }
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      int scrollX = getScrollX(ClipBottomLayout.this);
      //smallest moving distance
      int mScrollX = Math.abs(lastScrollX - scrollX);
      // lastScrollX is not updated here, so tiny steps add up until they pass the slop.
      if (mScrollX < touchSlop) {
        isScrolling = false;
        return;
      }
      isScrolling = true;
      Log.d(TAG, "-------scrollX:>>>>>" + scrollX);

      // The first frame sits at its padded start, so the range is just the bar's own values.
      if (scrollX == -DensityUtils.dp2px(context, 35.0F)) {
        //When you haven't moved
        scrollPos = 0;
        leftProgress = seekBar.getSelectedMinValue();
        rightProgress = seekBar.getSelectedMaxValue();
        updateTimeText(true);
        updateTimeText(false);
      } else {
        if ((player != null) && (player.getPlaying())) {
          if (player != null) {
            player.pausePlayback();
          }
        }
        // Example: averageMsPx 30, 35dp = 105 px, scrollX 195 gives 30 * (105 + 195) = 9000 ms
        // from the unscrolled position.
        long duration = (long) (averageMsPx * (DensityUtils.dp2px(context, 35.0F) + scrollX));
        scrollPos = duration;
        Log.d(TAG, "-------scrollPos:>>>>>" + scrollPos);
        // Both ends shift by the same offset, so the selected length is unchanged.
        leftProgress = seekBar.getSelectedMinValue() + scrollPos;
        rightProgress = seekBar.getSelectedMaxValue() + scrollPos;
        Log.d(TAG, "-------leftProgress:>>>>>" + leftProgress);

        player.seekTo((int) leftProgress);
        updateTimeText(true);
        updateTimeText(false);
      }

      lastScrollX = scrollX;
    }
  };

  public static void pausePlayer(ClipBottomLayout clipBottomLayout) {
    if (clipBottomLayout.player != null) {
      clipBottomLayout.player.pausePlayback();
    }
  }

  public final RangeSeekBar.OnRangeSeekBarChangeListener rangeChangeListener =
      new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(
            RangeSeekBar rangeSeekBar, long minValue, long maxValue, int action, boolean isMin,
            int pressButton) {
          Log.d(TAG, "-----minValue----->>>>>>" + minValue);
          Log.d(TAG, "-----maxValue----->>>>>>" + maxValue);
          leftProgress = minValue + scrollPos;
          rightProgress = maxValue + scrollPos;
          Log.d(TAG, "-----leftProgress----->>>>>>" + leftProgress);
          Log.d(TAG, "-----rightProgress----->>>>>>" + rightProgress);

          switch (action) {
            case MotionEvent.ACTION_DOWN:
              Log.d(TAG, "-----ACTION_DOWN---->>>>>>");
              pausePlayer(ClipBottomLayout.this);
              break;
            case MotionEvent.ACTION_MOVE:
              Log.d(TAG, "-----ACTION_MOVE---->>>>>>");
              // pressButton 1 means the left thumb, so only that thumb's time is shown and only
              // its label refreshes.
              player.seekTo((int) (pressButton == 1 ? leftProgress : rightProgress));
              updateTimeText(pressButton == 1);
              break;
            case MotionEvent.ACTION_UP:
              Log.d(TAG, "-----ACTION_UP--leftProgress--->>>>>>" + leftProgress);

              player.seekTo((int) leftProgress);
              break;
          }
        }
      };

  public long getLeftProgress() {
    return leftProgress;
  }

  public long getRightProgress() {
    return rightProgress;
  }

  /**
   * Writes the shared static field. It affects every instance and takes effect at the next
   * setVideoPlayer.
   */
  public void setMaxCutDuration(long maxCutDuration) {
    this.maxCutDuration = maxCutDuration;
  }

  /**
   * Pixel offset of the strip, assuming every item is as wide as the first visible one. Example:
   * position 2, width 100, left -30 gives 230. When unscrolled with 35dp padding it gives minus
   * 35dp.
   */
  private int getScrollXDistance() {
    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int position = layoutManager.findFirstVisibleItemPosition();
    View firstVisibleChildView = layoutManager.findViewByPosition(position);
    int itemWidth = firstVisibleChildView.getWidth();
    return position * itemWidth - firstVisibleChildView.getLeft();
  }

}
