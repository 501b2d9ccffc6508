/*
 * Binds a list of VideoEditInfo entries to thumbnail rows. Each row is inflated from
 * video_thumb_item, its image is set to the width given at construction, and the image at the
 * entry's path is loaded into it with Glide.
 */
package app.media.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.bralazo.speed.R;
import com.bralazo.speed.bean.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoThumbAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public Context context;

    /**
     * Read on every count and bind, so changes show once the adapter is notified.
     */
    public List<VideoEditInfo> videos = new ArrayList<>();

    public VideoThumbAdapter(Context context, int thumbWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.thumbWidth = thumbWidth;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public int thumbWidth;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ThumbHolder.
        ThumbHolder th = (ThumbHolder) holder;
        String thumbPath = videos.get(position).path;
        Glide.with(context).load("file://" + thumbPath).into(th.thumb);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbHolder(inflater.inflate(R.layout.video_thumb_item, parent, false));

    }

    public final class ThumbHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;


        /**
         * An inner class, so it reads the adapter's thumbWidth. The thumb's parent in the layout
         * must be a LinearLayout, or the params cast throws.
         */
        public ThumbHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.thumb);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) thumb.getLayoutParams();
            lp.width = thumbWidth;
            thumb.setLayoutParams(lp);
        }
    }
}
