package app.video.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bralazo.speed.R;
import com.bralazo.speed.bean.SpeedSegment;
import com.bralazo.speed.video.gsy.AddMusicActivity;
import com.bralazo.speed.widget.MakeSpeedNewLayout;

import java.util.List;

//配置需要变速的视频
public final class AddMusicSpeedListener implements MakeSpeedNewLayout.OnSpeedSegmentListener {

    public final AddMusicActivity activity;

    public final AddMusicSpeedAdapter speedAdapter;

    public final List speeds;

    @Override
    public void onSpeedSegmentSelected(SpeedSegment speedSegment) {
        k.s.c.j_2.e(speedSegment, "speedSegment");
        LinearLayout linearLayout = (LinearLayout) activity.findCachedView(R.id.ll_multi_option);
        k.s.c.j_2.d(linearLayout, "ll_multi_option");
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = (LinearLayout) activity.findCachedView(R.id.ll_multi_option2);
        k.s.c.j_2.d(linearLayout2, "ll_multi_option2");
        linearLayout2.setVisibility(0);
        speedAdapter.notifyDataSetChanged();
        // The click listener is replaced on each selection and captures this segment, so a tap on
        // the speed list sets the speed of the most recently selected segment.
        speedAdapter.b_4 = new b.f.a.a.a.b_2.b_3() {
            @Override
            public final void a(b.f.a.a.a.b_2<Object, b.f.a.a.a.d> adapter, View view, int position) {
                MakeSpeedNewLayout speedMakeLayout = activity.speedMakeLayout;
                if (speedMakeLayout == null) {
                    k.s.c.j_2.l("speedMakeLayout");
                    throw null;
                }
                // position indexes speeds, so speeds must list Float values in the same order as
                // the adapter data. Otherwise the cast or get throws.
                speedMakeLayout.setSegmentSpeed(speedSegment, (Float) speeds.get(position));
                ((RecyclerView) activity.findCachedView(R.id.rcSpeed)).k0(position);
                // Refreshes every row so the highlight follows the new current speed.
                adapter.notifyDataSetChanged();
            }
        };
    }

    public AddMusicSpeedListener(AddMusicActivity activity, AddMusicSpeedAdapter speedAdapter, List speeds) {
        this.activity = activity;
        this.speedAdapter = speedAdapter;
        this.speeds = speeds;
    }

    @Override
    public void onSpeedPanelClosed() {
        LinearLayout linearLayout = (LinearLayout) activity.findCachedView(R.id.ll_multi_option);
        k.s.c.j_2.d(linearLayout, "ll_multi_option");
        linearLayout.setVisibility(0);
        LinearLayout linearLayout2 = (LinearLayout) activity.findCachedView(R.id.ll_multi_option2);
        k.s.c.j_2.d(linearLayout2, "ll_multi_option2");
        linearLayout2.setVisibility(8);
        speedAdapter.notifyDataSetChanged();
    }
}
