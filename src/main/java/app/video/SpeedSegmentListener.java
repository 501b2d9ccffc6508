/*
 * Switches the speed panel between its two option rows and wires the speed list to the segment
 * being edited. Selecting a segment shows the second row and installs a click handler bound to
 * that segment, while closing the panel shows the first row again. Each adapter refresh lets the
 * rows redraw their highlight against the current speed.
 */
package app.video;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.speed.R;
import com.bralazo.speed.bean.SpeedSegment;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.MakeSpeedNewLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public final class SpeedSegmentListener implements MakeSpeedNewLayout.OnSpeedSegmentListener {
    public final VideoPlayActivity activity;
    public final SpeedAdapter adapter;
    public final List speeds;

    public SpeedSegmentListener(VideoPlayActivity videoPlayActivity, SpeedAdapter speedAdapter, List list) {
        this.activity = videoPlayActivity;
        this.adapter = speedAdapter;
        this.speeds = list;
    }

    @Override
    public void onSpeedPanelClosed() {
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(R.id.ll_multi_option);
        // 0 is View.VISIBLE and 8 is View.GONE, so only one of the two rows takes space at a time.
        linearLayout.setVisibility(0);
        LinearLayout linearLayout2 = (LinearLayout) this.activity.findViewById(R.id.ll_multi_option2);
        linearLayout2.setVisibility(8);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onSpeedSegmentSelected(SpeedSegment speedSegment) {
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(R.id.ll_multi_option);
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = (LinearLayout) this.activity.findViewById(R.id.ll_multi_option2);
        linearLayout2.setVisibility(0);
        this.adapter.notifyDataSetChanged();
        // A new listener replaces the previous one on each selection, so a tap always changes the
        // last selected segment.
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Row i maps to speeds.get(i), so this list must hold Float values in the
                // adapter's row order.
                SpeedSegmentListener.this.activity.speedMakeLayout.setSegmentSpeed(speedSegment, (Float) SpeedSegmentListener.this.speeds.get(i));
                ((RecyclerView) SpeedSegmentListener.this.activity.findViewById(R.id.rcSpeed)).smoothScrollToPosition(i);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
    }
}
