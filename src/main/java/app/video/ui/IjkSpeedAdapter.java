package app.video.ui;

import android.content.Context;

import com.bytedance.sdk.openadsdk.R;
import com.bralazo.speed.video.gsy.IJKVideoPlayActivity;
import com.bralazo.speed.widget.MakeSpeedNewLayout;

import java.util.List;

/**
 * Speed list rows: the current speed is highlighted and every other speed is shown in black.
 */
public final class IjkSpeedAdapter extends b.f.a.a.a.b_2 {

    public final IJKVideoPlayActivity activity;

    public final List speeds;

    void convert(b.f.a.a.a.d baseViewHolder, float speedValue) {
        k.s.c.j_2.e(baseViewHolder, "helper");
        Float speed = speedValue;
        MakeSpeedNewLayout speedMakeLayout = activity.speedMakeLayout;
        Context context;
        int color;
        if (speedMakeLayout != null) {
            // Float.equals compares exact values. 0.5f matches only a Float of 0.5f, never a
            // Double.
            if (!speed.equals(speedMakeLayout.currentSpeed)) {
                context = activity.context;
                if (context == null) {
                    k.s.c.j_2.l("context");
                    throw null;
                }
                color = R.color.black;
            } else {
                context = activity.context;
                if (context == null) {
                    k.s.c.j_2.l("context");
                    throw null;
                }
                color = com.bralazo.speed.R.color.base_box_comp_color;
            }
            baseViewHolder.z(com.bralazo.speed.R.id.tv_content_operate, f.i.c.a.b(context, color));
            // The label is "x" plus the float text, so 0.5f shows "x0.5" and 1f shows "x1.0".
            baseViewHolder.y(com.bralazo.speed.R.id.tv_content_operate,
                    "x" + String.valueOf(speedValue));
            return;
        }
        k.s.c.j_2.l("speedMakeLayout");
        // Reached only when speedMakeLayout is null. throw null raises a NullPointerException.
        throw null;
    }

    public IjkSpeedAdapter(IJKVideoPlayActivity activity, List speeds, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
        this.speeds = speeds;
    }

    @Override
    public void c(b.f.a.a.a.d viewHolder, Object item) {
        // Items must be Numbers, or this cast throws ClassCastException.
        convert(viewHolder, ((Number) item).floatValue());
    }
}
