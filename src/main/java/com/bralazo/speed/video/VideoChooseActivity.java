/*
 * Lists device videos of nine MIME types, newest first, with thumbnails, dates and sizes. onCreate
 * queries the media store and turns each row under 629145600 bytes into a VideoItem carrying an
 * id, a millisecond date string and a formatted duration. It then hands the list and the intent's
 * type to the nested VideoAdapter. The adapter binds each item to a row, loads its thumbnail with
 * Glide, and attaches a VideoItemClickListener built from the adapter and that item, so taps are
 * handled there.
 */
package com.bralazo.speed.video;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;
import app.prefs.VideoItem;
import app.video.VideoItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.ui.material.util.MaterialUtilsKt;

import com.bralazo.speed.R;
import com.bralazo.speed.widget.CommonTopBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class VideoChooseActivity extends VideoTransformActivity {
    public RecyclerView recyclerView;
    public CommonTopBar topBar;
    /**
     * Read from the intent_type extra, 0 when the extra is absent, and passed on to the adapter.
     */
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video_choose);
        this.recyclerView = this.findViewById(R.id.mRecyclerView);
        View topBarView = this.findViewById(R.id.commontopbar);
        Intrinsics.checkNotNullExpressionValue(topBarView, "findViewById(R.id.commontopbar)");
        this.topBar = (CommonTopBar)topBarView;
        CommonTopBar bar = this.topBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("comontopbar");
        }

        bar.setTitleText("选择视频");
        RecyclerView recycler = this.recyclerView;
        if (recycler != null) {
            recycler.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this, 1, false)));
        }

        String[] columns = new String[]{"_data", "_display_name", "duration", "_size", "date_added"};
        String[] selectionArgs = new String[]{"video/mp4", "video/3gpp", "video/avi", "application/vnd.rn-realmedia-vbr", "video/x-ms-vob", "video/x-flv", "video/x-matroska", "video/quicktime", "video/mpeg"};
        ArrayList items = new ArrayList();
        // Each ? in the selection takes one selectionArgs entry in order, so the nine placeholders
        // match the nine MIME types, and a row matching any one of them is returned.
        Cursor cursor = this.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, "mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=?", selectionArgs, "date_added DESC ");
        Cursor cursor1 = cursor;
        if (cursor != null) {
            try {
                // Ids start at 1000 and advance only for kept rows, so the kept items get 1000,
                // 1001, 1002 and so on in query order.
                long index = 1000L;
                try {
                    while(true) {
                        if (!cursor1.moveToNext()) {
                            break;
                        }

                        long fileSize = cursor1.getLong(cursor1.getColumnIndexOrThrow("_size"));
                        // Rows of 629145600 bytes or more are skipped and do not use up an id.
                        if (fileSize < 629145600) {
                            VideoItem videoItem = new VideoItem();
                            String videoPath = cursor1.getString(cursor1.getColumnIndexOrThrow("_data"));
                            // A row with a null path fails this check. The exception jumps to the
                            // catch below and ends the loop, so later rows are not listed, while
                            // items already added stay in the list.
                            Intrinsics.checkNotNullExpressionValue(videoPath, "cursor.getString(cursor.\u2026aStore.Video.Media.DATA))");
                            long duration = (long)cursor1.getInt(cursor1.getColumnIndexOrThrow("duration"));
                            videoItem.displayName = cursor1.getString(cursor1.getColumnIndex("_display_name"));
                            videoItem.path = videoPath;
                            videoItem.url = videoPath;
                            videoItem.selected = false;
                            videoItem.type = 2;
                            videoItem.id = index;
                            videoItem.position = 0L;
                            videoItem.duration = duration;
                            // The media's own date (MediaStore keeps seconds), as a decimal
                            // string of epoch milliseconds. The adapter parses it back.
                            videoItem.dateAdded = String.valueOf(cursor1.getLong(cursor1.getColumnIndexOrThrow("date_added")) * 1000);
                            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                            // GMT+0 makes the millisecond duration format as a clock time from the
                            // epoch with no local offset: 185000 ms gives 00:03:05. HH wraps at 24
                            // hours, so 90000000 ms gives 01:00:00.
                            format.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                            String durationText = format.format(duration);
                            Intrinsics.checkNotNullExpressionValue(durationText, "format.format(duration)");
                            videoItem.durationText = "视频长度" + durationText;
                            videoItem.size = fileSize;
                            items.add(videoItem);
                            ++index;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                // The finally closes the cursor whether the loop ends normally or through the
                // caught exception.
                cursor1.close();
            }
        }

        this.type = this.getIntent().getIntExtra("intent_type", 0);
        RecyclerView target = this.recyclerView;
        if (target != null) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) new VideoChooseActivity.VideoAdapter(this.type, 2131427416, items);
            target.setAdapter(adapter);
        }
    }

    public static final class VideoAdapter extends BaseQuickAdapter {
        public final int type;

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            VideoItem videoItem = (VideoItem)item;
            if (holder != null) {
                holder.setText(R.id.tv_cover, videoItem != null ? videoItem.displayName : null);
            }

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            if (holder != null) {
                Long createDate = null;
                if (videoItem != null) {
                    String dateAdded = videoItem.dateAdded;
                    if (dateAdded != null) {
                        // dateAdded holds the epoch-millisecond string built in onCreate, and the
                        // formatter shows it in the device's default time zone.
                        createDate = Long.parseLong(dateAdded);
                    }
                }

                holder.setText(R.id.tv_price, formatter.format(createDate));
            }

            if (holder != null) {
                // tv_indicator gets the raw byte count as a decimal string, while
                // tv_item_view_totaltime below gets the formatted size.
                holder.setText(R.id.tv_indicator, String.valueOf(videoItem != null ? videoItem.size : null));
            }

            String fileSize = MaterialUtilsKt.formatBytes(videoItem != null ? videoItem.size : null);
            Intrinsics.checkNotNullExpressionValue(fileSize, "VideoUtil.formatSize(item?.fileSize)");
            if (holder != null) {
                holder.setText(R.id.tv_item_view_totaltime, fileSize);
            }

            // A null holder throws here, so the image and click binding below require a holder,
            // even though the earlier steps skipped a null one.
            Intrinsics.checkNotNull(holder);
            ImageView imageView = (ImageView)holder.getView(R.id.iv_cover);
            Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
            // The 120 dp size, converted to pixels, is used for both sides of the Glide request,
            // so the thumbnail is decoded as a square and center-cropped. The loading drawable
            // shows until the image arrives.
            int size = DensityUtils.dpToPx(imageView.getContext(), 120.0F);
            Glide.with(imageView.getContext()).load(videoItem != null ? videoItem.url : null).placeholder(R.drawable.loading).centerCrop().override(size, size).into((ImageView)holder.getView(R.id.iv_cover));

            View rootView = holder.itemView;
            if (rootView != null) {
                // The listener is replaced on every bind, so a recycled row always points at the
                // item it currently shows.
                rootView.setOnClickListener((View.OnClickListener)(new VideoItemClickListener(this, videoItem)));
            }

        }

        public VideoAdapter(int type, int layoutResId, List<? extends VideoItem> data) {
            super(layoutResId, data);
            // Null data fails this check only after the superclass has already received it.
            Intrinsics.checkNotNullParameter(data, "data");
            this.type = type;
        }
    }
}
