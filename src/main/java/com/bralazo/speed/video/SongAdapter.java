/*
 * Binds each Song to a row of the audio picker list: file name, duration, singer and a fixed cover
 * image.
 */
package com.bralazo.speed.video;

import android.widget.ImageView;

import app.media.TimeFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bralazo.speed.R;
import com.bralazo.speed.bean.Song;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SongAdapter extends BaseQuickAdapter {

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        Song info = (Song)item;
        if (holder != null) {
            holder.setText(R.id.tv_cover, info != null ? info.getFileName() : null);
        }

        if (holder != null) {
            // A null item throws here, so the singer line below never receives null along this
            // path.
            Intrinsics.checkNotNull(info);
            // Duration is in milliseconds, and integer division truncates it to whole seconds:
            // 185999 becomes 185 before formatting.
            String duration = TimeFormatter.formatDuration(info.getDuration() / 1000);
            holder.setText(R.id.tv_price, duration);
        }

        if (holder != null) {
            holder.setText(R.id.tv_item_view_totaltime, info != null ? info.getSinger() : null);
        }
        if (holder != null) {
            ((ImageView)holder.getView(R.id.iv_cover)).setImageResource(R.drawable.ic_launcher_background);
        }

    }

    public SongAdapter(Ref.ObjectRef data, int layoutResId, List songs) {
        // Only the layout id and the list are passed on to BaseQuickAdapter.
        super(layoutResId, songs);
    }
}
