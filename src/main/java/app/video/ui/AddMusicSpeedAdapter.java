/*
 * Recycler adapter that shows each speed as text such as "x1.5" in tv_content_operate. The row
 * whose speed equals the speed layout's current speed is drawn in base_box_comp_color, and every
 * other row in black. The library calls the object overload of convert, which unboxes the item as
 * a Number and hands it to the float overload.
 */
package app.video.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bralazo.speed.R;
import com.bralazo.speed.video.gsy.AddMusicActivity;
import com.bralazo.speed.widget.MakeSpeedNewLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

//合成配置列表
public final class AddMusicSpeedAdapter extends BaseQuickAdapter {

    public final AddMusicActivity activity;

    public final List speeds;

    /**
     * Throws if the activity's speedMakeLayout or context has not been set yet. Both must exist
     * before any row binds.
     */
    void convert(BaseViewHolder baseViewHolder, float speedValue) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Float speed = speedValue;
        MakeSpeedNewLayout speedMakeLayout = activity.speedMakeLayout;
        Context context;
        int color;
        if (speedMakeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("speedMakeLayout");
            throw null;
        } else if (speed.equals(speedMakeLayout.currentSpeed)) {
            context = activity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            color = com.bralazo.speed.R.color.base_box_comp_color;
        } else {
            context = activity.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            color = R.color.black;
        }
        baseViewHolder.setTextColor(R.id.tv_content_operate, ContextCompat.getColor(context, color));
        // String.valueOf on a float always prints a decimal part. For example, 2.0f shows as
        // "x2.0" and 0.5f as "x0.5".
        baseViewHolder.setText(R.id.tv_content_operate,
                "x" + String.valueOf(speedValue));
    }

    public AddMusicSpeedAdapter(AddMusicActivity activity, List speeds, int i, List data) {
        super(i, data);
        this.activity = activity;
        this.speeds = speeds;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder,
                  Object obj) {
        // An item that is not a Number throws ClassCastException here.
        convert(baseViewHolder, ((Number) obj).floatValue());
    }
}
