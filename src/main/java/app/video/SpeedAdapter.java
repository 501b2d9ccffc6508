package app.video;

import android.content.Context;

import com.bytedance.sdk.openadsdk.R;
import com.bralazo.speed.video.VideoPlayActivity;

import java.util.List;

/**
 * Binds each speed row, showing the value after an "x" and highlighting the row equal to
 * selectedSpeed.
 */
public final class SpeedAdapter extends b.f.a.a.a.b_2 {
    public final VideoPlayActivity activity;
    public final List speeds;

    public SpeedAdapter(VideoPlayActivity videoPlayActivity, List list, int i, List list2) {
        super(i, list2);
        this.activity = videoPlayActivity;
        this.speeds = list;
    }

    @Override
    public void c(b.f.a.a.a.d baseViewHolder, Object item) {
        float floatValue = ((Number) item).floatValue();
        Context context;
        int i;
        // Boxed so that equals can compare it with selectedSpeed, which matches only an exactly
        // equal Float.
        Float f2 = floatValue;
        // The selected speed gets a highlight colour
        if (f2.equals(this.activity.speedMakeLayout.selectedSpeed)) {
            context = VideoPlayActivity.getActivityContext(this.activity);
            i = 2131034417;
        } else {
            context = VideoPlayActivity.getActivityContext(this.activity);
            i = R.color.black;
        }
        baseViewHolder.z(com.bralazo.speed.R.id.speed, f.i.c.a.b(context, i));
        // For example, 1.5f is shown as "x1.5".
        baseViewHolder.y(com.bralazo.speed.R.id.speed, "x" + String.valueOf(floatValue));
    }
}
