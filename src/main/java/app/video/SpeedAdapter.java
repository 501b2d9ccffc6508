package app.video;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bralazo.speed.R;
import com.bralazo.speed.video.VideoPlayActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Binds each speed row, showing the value after an "x" and highlighting the row equal to
 * currentSpeed.
 */
public final class SpeedAdapter extends BaseQuickAdapter {
    public final VideoPlayActivity activity;
    public final List speeds;

    public SpeedAdapter(VideoPlayActivity videoPlayActivity, List list, int i, List list2) {
        super(i, list2);
        this.activity = videoPlayActivity;
        this.speeds = list;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object item) {
        float floatValue = ((Number) item).floatValue();
        Context context;
        int i;
        // Boxed so that equals can compare it with currentSpeed, which matches only an exactly
        // equal Float.
        Float f2 = floatValue;
        // The selected speed gets a highlight colour
        if (f2.equals(this.activity.speedMakeLayout.currentSpeed)) {
            context = this.activity.context;
            i = 2131034417;
        } else {
            context = this.activity.context;
            i = R.color.black;
        }
        baseViewHolder.setTextColor(R.id.speed, ContextCompat.getColor(context, i));
        // For example, 1.5f is shown as "x1.5".
        baseViewHolder.setText(R.id.speed, "x" + String.valueOf(floatValue));
    }
}
