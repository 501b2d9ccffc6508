package app.video.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bralazo.speed.R;
import com.bralazo.speed.video.gsy.IJKVideoPlayActivity;
import com.bralazo.speed.widget.MakeSpeedNewLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Recycler adapter for the player screen that shows each speed as text such as "x0.5" in
 * tv_content_operate. The row equal to the speed layout's current speed is drawn in
 * base_box_comp_color, and the others in black. The object overload of convert unboxes each item
 * as a Number and hands it to the float overload.
 */
public final class IjkSpeedAdapter extends BaseQuickAdapter {

    public final IJKVideoPlayActivity activity;

    public final List speeds;

    /**
     * The branches are ordered differently from the add-music adapter, but the outcome is the
     * same: exact Float.equals against currentSpeed picks the colour.
     */
    void convert(BaseViewHolder baseViewHolder, float speedValue) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Float speed = speedValue;
        MakeSpeedNewLayout speedMakeLayout = activity.speedMakeLayout;
        Context context;
        int color;
        if (speedMakeLayout != null) {
            // For example, rows of 1.0f and 2.0f against a currentSpeed of 2.0f give black and
            // highlighted.
            if (!speed.equals(speedMakeLayout.currentSpeed)) {
                context = activity.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                color = R.color.black;
            } else {
                context = activity.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                color = com.bralazo.speed.R.color.base_box_comp_color;
            }
            baseViewHolder.setTextColor(R.id.tv_content_operate, ContextCompat.getColor(context, color));
            baseViewHolder.setText(R.id.tv_content_operate,
                    "x" + String.valueOf(speedValue));
            // Returning here skips the exception below, which is reached only when speedMakeLayout
            // has not been set.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("speedMakeLayout");
        throw null;
    }

    public IjkSpeedAdapter(IJKVideoPlayActivity activity, List speeds, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
        this.speeds = speeds;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, Object item) {
        // An item that is not a Number throws ClassCastException here.
        convert(viewHolder, ((Number) item).floatValue());
    }
}
