package app.video.ui;

import android.content.Context;

import com.bytedance.sdk.openadsdk.R;
import com.bralazo.speed.video.gsy.AddMusicActivity;
import com.bralazo.speed.widget.MakeSpeedNewLayout;

import java.util.List;

//合成配置列表
public final class AddMusicSpeedAdapter extends
        b.f.a.a.a.b_2 {

    public final AddMusicActivity activity;

    public final List speeds;

    /**
     * The row whose speed equals currentSpeed gets base_box_comp_color and every other row gets
     * black.
     */
    void convert(b.f.a.a.a.d baseViewHolder, float speedValue) {
        k.s.c.j_2.e(baseViewHolder, "helper");
        Float speed = speedValue;
        MakeSpeedNewLayout speedMakeLayout = activity.speedMakeLayout;
        Context context;
        int color;
        if (speedMakeLayout == null) {
            k.s.c.j_2.l("speedMakeLayout");
            throw null;
        } else if (speed.equals(speedMakeLayout.currentSpeed)) {
            context = activity.context;
            if (context == null) {
                k.s.c.j_2.l("context");
                throw null;
            }
            color = com.bralazo.speed.R.color.base_box_comp_color;
        } else {
            context = activity.context;
            if (context == null) {
                k.s.c.j_2.l("context");
                throw null;
            }
            color = R.color.black;
        }
        baseViewHolder.z(com.bralazo.speed.R.id.tv_content_operate, f.i.c.a.b(context, color));
        // The label is "x" plus the float text, so 1.5f shows "x1.5" and 2f shows "x2.0".
        baseViewHolder.y(com.bralazo.speed.R.id.tv_content_operate,
                "x" + String.valueOf(speedValue));
    }

    public AddMusicSpeedAdapter(AddMusicActivity activity, List speeds, int i, List data) {
        super(i, data);
        this.activity = activity;
        this.speeds = speeds;
    }

    @Override
    public void c(b.f.a.a.a.d baseViewHolder,
                  Object obj) {
        // Items must be Numbers, or this cast throws ClassCastException.
        convert(baseViewHolder, ((Number) obj).floatValue());
    }
}
