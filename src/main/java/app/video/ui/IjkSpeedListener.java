package app.video.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.speed.R;
import com.bralazo.speed.bean.SpeedSegment;
import com.bralazo.speed.video.gsy.IJKVideoPlayActivity;
import com.bralazo.speed.widget.MakeSpeedNewLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * Handles the speed layout's segment events on the player screen. Selecting a segment hides
 * ll_multi_option, shows ll_multi_option2, redraws the speed rows and installs a click handler.
 * That handler applies the tapped speed to the selected segment. Closing the panel restores both
 * rows and redraws the list.
 */
public final class IjkSpeedListener implements MakeSpeedNewLayout.OnSpeedSegmentListener {

    public final IJKVideoPlayActivity activity;

    public final IjkSpeedAdapter speedAdapter;

    /**
     * Indexed by the adapter's click position, so its order must match the adapter's rows. Its
     * elements must be Float.
     */
    public final List speeds;

    @Override
    public void onSpeedSegmentSelected(SpeedSegment speedSegment) {
        Intrinsics.checkNotNullParameter(speedSegment, "speedSegment");
        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.ll_multi_option);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_multi_option");
        // 8 is View.GONE and 0 is View.VISIBLE, so the two option rows trade places.
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = (LinearLayout) activity.findViewById(R.id.ll_multi_option2);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "ll_multi_option2");
        linearLayout2.setVisibility(0);

        speedAdapter.notifyDataSetChanged();
        // Each selection installs a new listener in place of the previous one. The handler
        // captures this speedSegment, so taps always change the segment chosen most recently.
        speedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MakeSpeedNewLayout speedMakeLayout = activity.speedMakeLayout;
                if (speedMakeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("speedMakeLayout");
                    throw null;
                }
                // The position maps straight into speeds: a tap on row 0 applies speeds.get(0) to
                // the captured segment. The list then scrolls so the tapped row comes into view.
                speedMakeLayout.setSegmentSpeed(speedSegment, (Float) speeds.get(position));
                ((RecyclerView) activity.findViewById(R.id.rcSpeed)).smoothScrollToPosition(position);
                // Every row is rebound so the highlight follows the updated currentSpeed.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onSpeedPanelClosed() {
        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.ll_multi_option);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "ll_multi_option");
        linearLayout.setVisibility(0);
        LinearLayout linearLayout2 = (LinearLayout) activity.findViewById(R.id.ll_multi_option2);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "ll_multi_option2");
        linearLayout2.setVisibility(8);
        // Redraws the list once the option rows are back in their normal state.
        speedAdapter.notifyDataSetChanged();
    }

    public IjkSpeedListener(IJKVideoPlayActivity activity, IjkSpeedAdapter speedAdapter, List speeds) {
        this.activity = activity;
        this.speedAdapter = speedAdapter;
        this.speeds = speeds;
    }
}
