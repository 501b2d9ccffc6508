/*
 * Lists the audio and video files in the app's external Movies directory, newest first, and lets
 * the user share, play, send, show the path of, or delete each one. loadMediaFiles builds the
 * list: it gathers extensions from FileFormats, lets VideoFileFilter add a VideoItem for each
 * matching file while listFiles walks the directory, sorts with NewestFirstComparator and copies
 * the result into videos, which the adapter displays. Row taps and openShare both go to
 * ShareActivity with request code 2, and onActivityResult reloads the list when that code comes
 * back; deleteVideo reloads after its dialog is confirmed. A content observer on the external
 * MediaStore files is registered in onResume and unregistered in onPause.
 */
package com.bralazo.speed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.PhotoDialogClickListener;
import app.prefs.VideoItem;
import app.media.format.FileFormats;
import app.player.events.BaseConfirmDialog;
import app.player.events.SpeedMenuDialog;
import app.media.DensityUtils;
import app.media.TimeFormatter;
import app.ui.material.util.MaterialUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bralazo.speed.bean.NewItem;
import com.bralazo.speed.common.BaseActivity;
import com.bralazo.speed.widget.CommonTopBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class MineVideoActivity extends BaseActivity implements SpeedMenuDialog.Callback {
    /**
     * Maps a view id to its View so the top bar lookup in onCreate calls findViewById only once;
     * the map is created on first use.
     */
    public HashMap viewCache;
    public BaseQuickAdapter<VideoItem, BaseViewHolder> videoAdapter;
    /**
     * Backing list for the rows; loadMediaFiles clears and refills this same list, and item clicks
     * index into it by position.
     */
    public List<VideoItem> videos = new ArrayList<>();
    /**
     * Set to this activity in onCreate; the row binder uses it for the dp conversion and as the
     * Glide owner, casting it back to MineVideoActivity.
     */
    public Context context;
    /**
     * onCreate replaces this with the app's external Movies directory before the first listing, so
     * this initial path is not the one scanned.
     */
    public File videoDir = new File("storage/emulated/0/Happy/Video");
    public RecyclerView recyclerView;
    /**
     * Created at the end of onCreate; onResume and onPause throw if it is still null when they
     * run.
     */
    public MediaChangeObserver observer;
    public String folderName = "Happy";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427360);
        int topBarId = R.id.commontopbar;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View topBarView = (View) viewCache.get(topBarId);
        if (topBarView == null) {
            topBarView = findViewById(topBarId);
            viewCache.put(topBarId, topBarView);
        }
        ((CommonTopBar) topBarView).setTitleText(R.string.title_mine);
        View recyclerViewView = this.findViewById(R.id.recyclerview);
        Intrinsics.checkNotNullExpressionValue(recyclerViewView, "findViewById(R.id.recyclerview)");
        recyclerView = (RecyclerView)recyclerViewView;
        context = (Context)this;
        // loadMediaFiles lists this directory, so it has to be assigned before loadVideos runs
        // below.
        videoDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // VideoAdapter is abstract; this anonymous subclass supplies convert, which binds one
        // VideoItem to a row, and the adapter starts with no data until setNewData.
        this.videoAdapter = new VideoAdapter(2131427421, null) {
            @Override
            public void convert(BaseViewHolder holder, VideoItem item) {
                // Thumbnails are requested as a 120dp square converted to pixels and
                // center-cropped, with the placeholder shown until Glide finishes loading the file
                // at item.path.
                int thumbSize = DensityUtils.dpToPx(MineVideoActivity.this.context, 120.0F);
                RequestBuilder request = Glide.with((MineVideoActivity) MineVideoActivity.this.context)
                        .load(item != null ? item.path : null)
                        .placeholder(2131165413).centerCrop().override(thumbSize, thumbSize);
                request.into((ImageView)holder.getView(R.id.thumbnail));
                holder.setText(R.id.textview_name, item != null ? item.name : null);
                // timeModified is the file's last-modified time in epoch milliseconds, shown to
                // the minute in the device's default time zone.
                long timeStampInMill = item.timeModified;
                String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timeStampInMill));
                holder.setText(R.id.textview_detail, date);
                // The view with id textview_time shows the formatted file size.
                TextView sizeView = holder.getView(R.id.textview_time);
                String playSize = MaterialUtilsKt.formatBytes(item.size);
                String playTime = TimeFormatter.formatDuration(item.duration.intValue());
                sizeView.setText(playSize);

                // Inside this anonymous adapter, this refers to the adapter, not the activity; the
                // listener gets the adapter and this row's item.
                PhotoDialogClickListener menuClickListener = new PhotoDialogClickListener(this, item);
                holder.getView(R.id.btn_history_setting).setOnClickListener(menuClickListener);
            }
        };
        // Fills videos before the adapter is handed the list below, so the first layout already
        // has the rows.
        this.loadVideos();
        View headerView = LayoutInflater.from((Context)this).inflate(2131427430, null);
        ((TextView)headerView.findViewById(R.id.tvHeader)).setText(R.string.str_empty_video);
        BaseQuickAdapter<VideoItem, BaseViewHolder> quickAdapter = this.videoAdapter;
        // Each Intrinsics branch below throws if the property is null; videoAdapter and
        // recyclerView were both assigned above, so the chain runs on to the click listener and
        // observer setup.
        if (quickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mineVideoAdapter");
            throw null;
        } else {
            // The empty view is set before the adapter is attached to the list.
            quickAdapter.setEmptyView(headerView);
            RecyclerView list = recyclerView;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            } else {
                quickAdapter = this.videoAdapter;
                if (quickAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mineVideoAdapter");
                    throw null;
                } else {
                    list.setAdapter(quickAdapter);
                    list = recyclerView;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    } else {
                        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                        quickAdapter = this.videoAdapter;
                        if (quickAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mineVideoAdapter");
                            throw null;
                        } else {
                            // The adapter is handed the videos list itself, so a later
                            // loadMediaFiles that refills videos changes the same list the adapter
                            // holds.
                            quickAdapter.setNewData(videos);
                            quickAdapter = this.videoAdapter;
                            if (quickAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mineVideoAdapter");
                                throw null;
                            } else {
                                quickAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        String filePath = null;
                                        List<VideoItem> currentVideos = MineVideoActivity.this.videos;
                                        if (currentVideos != null) {
                                            // position indexes videos directly; this lines up with
                                            // the rows because the adapter's data always has the
                                            // same items in the same order as videos.
                                            VideoItem item = currentVideos.get(position);
                                            if (item != null) {
                                                filePath = item.path;
                                            }
                                        }
                                        MineVideoActivity.this.openShareScreen(filePath);
                                    }
                                });

                                // Passing a main-looper Handler makes the observer's onChange
                                // calls run on the UI thread.
                                this.observer = new MediaChangeObserver(new Handler(Looper.getMainLooper()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both flags are true, so the list takes the video and the audio extensions.
     */
    public final List<VideoItem> loadVideos() {
        return this.loadMediaFiles(true, true);
    }

    public final List<VideoItem> loadMediaFiles(boolean video, boolean audio) {
        List results = (List)(new ArrayList());
        // Each format name gets a leading dot, so a name such as mp4 becomes .mp4, the form
        // VideoFileFilter compares against.
        ArrayList extensions = new ArrayList();
        if (video) {
            Iterator videoIterator = FileFormats.getFormats("Video").iterator();

            while(videoIterator.hasNext()) {
                NewItem item = (NewItem)videoIterator.next();
                extensions.add("." + item.getName());
            }
        }

        Iterator audioIterator;
        if (audio) {
            audioIterator = FileFormats.getFormats("Audio").iterator();

            while(audioIterator.hasNext()) {
                NewItem item = (NewItem)audioIterator.next();
                extensions.add("." + item.getName());
            }
        }

        // The array listFiles returns is not used; the filter adds a VideoItem to results for each
        // file whose lowercased extension is in extensions.
        this.videoDir.listFiles(new VideoFileFilter(extensions, results));

        Collections.sort(results, new MineVideoActivity.NewestFirstComparator());

        // videos is cleared and refilled in place rather than replaced, so the list object given
        // to the adapter in onCreate stays the same.
        List<VideoItem> currentVideos = this.videos;
        if (currentVideos != null) {
            currentVideos.clear();
        }

        currentVideos = this.videos;
        if (currentVideos != null) {
            currentVideos.addAll(results);
        }

        // The returned list is separate from videos but holds the same items in the same order;
        // callers pass it to setNewData.
        return results;
    }

    public final void openShareScreen(String filePath) {
        // A null filePath throws here before any intent is built, which also covers a row click
        // whose item or path is null.
        Intrinsics.checkNotNullParameter(filePath, "filepath");
        Intent intent = new Intent((Context)this, ShareActivity.class);
        // ShareActivity gets the path under intent_share and a true flag under intent_share_type.
        intent.putExtra("intent_share", filePath);
        intent.putExtra("intent_share_type", true);
        // Request code 2 is the one onActivityResult checks to reload the list.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 2 reloads the list for any result code, cancelled or not.
        if (requestCode == 2) {
            List<VideoItem> items = this.loadVideos();
            BaseQuickAdapter<VideoItem, BaseViewHolder> adapter = this.videoAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mineVideoAdapter");
                throw null;
            }

            // setNewData swaps in the freshly loaded list so files added or removed since the last
            // load show up.
            adapter.setNewData(items);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here pairs with the registration in onResume, so the observer only listens
        // while this screen is in the foreground.
        ContentResolver resolver = this.getContentResolver();
        MediaChangeObserver currentObserver = this.observer;
        if (currentObserver != null) {
            resolver.unregisterContentObserver((ContentObserver)currentObserver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("observer");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ContentResolver resolver = this.getContentResolver();
        // The external volume's MediaStore files URI; the true argument also reports changes to
        // URIs below it.
        Uri contentUri = MediaStore.Files.getContentUri("external");
        MediaChangeObserver currentObserver = this.observer;
        if (currentObserver != null) {
            resolver.registerContentObserver(contentUri, true, (ContentObserver)currentObserver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("observer");
            throw null;
        }
    }

    @Override
    public void openShareWithoutMusic(String it) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void openShare(String filePath) {
        // A null path throws here before the share screen opens.
        Intrinsics.checkNotNull(filePath);
        this.openShareScreen(filePath);
    }

    @Override
    public void deleteVideo(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filepath");
        (new BaseConfirmDialog((Context)this, "\u786e\u5b9a\u8981\u5220\u9664\u5417\uff1f") {
            @Override
            public void onConfirm() {
                dismiss();
                String destination = filePath;
                Activity activity = MineVideoActivity.this;
                File file_to_delete = new File(destination);
                // A missing file is only logged; delete then returns false, no broadcast is sent,
                // and the list is still reloaded below.
                if (!file_to_delete.exists())
                    Log.d("TAG", "Delete File not exist");
                if (file_to_delete.delete()) {
                    // After a successful delete, this broadcast asks the media scanner to rescan
                    // the file's path, and result code 1 is set on this activity.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    Uri file_to_delete_uri = Uri.fromFile(file_to_delete);
                    intent.setData(file_to_delete_uri);
                    activity.sendBroadcast(intent);
                    activity.setResult(1);
                }
                // Reloads whether or not the delete succeeded, so the rows match what is in the
                // directory.
                List<VideoItem> items = MineVideoActivity.this.loadVideos();
                BaseQuickAdapter<VideoItem, BaseViewHolder> adapter = videoAdapter;
                if (adapter != null) {
                    adapter.setNewData(items);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mineVideoAdapter");
                    throw null;
                }
            }
        }).show();
    }

    @Override
    public void showPath(String filepath) {
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        (new BaseConfirmDialog((Context)this, filepath, true) {
            @Override
            public void onConfirm() {
                dismiss();
            }
        }).show();
    }

    @Override
    public void playVideo(String filePath) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // getUriForFile needs a FileProvider registered under the package name plus
        // .TTFileProvider whose paths cover the file; the read grant lets the viewing app open the
        // content URI.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".TTFileProvider", new File(filePath)), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void shareVideo(String filepath) {
        Intrinsics.checkNotNullParameter(filepath, "filepath");
        Uri sharing_file_uri;
        File sharing_file = new File(filepath);
        Intent share_intent = new Intent();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            String packageName = getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
            sharing_file_uri = FileProvider.getUriForFile(this,
                    packageName + ".TTFileProvider",
                    sharing_file);
        } else {
            sharing_file_uri = Uri.fromFile(sharing_file);
        }
        share_intent.putExtra(Intent.EXTRA_STREAM, sharing_file_uri);
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("video/*");
        Uri uri = Uri.fromFile(sharing_file);
        share_intent.putExtra(Intent.EXTRA_SUBJECT, "share");
        share_intent.putExtra(Intent.EXTRA_TEXT, "share with you:android");
        // The chooser wraps the send intent so the user picks the receiving app on each share.
        share_intent = Intent.createChooser(share_intent, "share");
        Intrinsics.checkNotNullExpressionValue(share_intent, "Intent.createChooser(share_intent, \"share\")");
        startActivity(share_intent);
    }

    /**
     * The list's adapter; the row menu reaches this screen through outerActivity.
     */
    public abstract class VideoAdapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {
        public final MineVideoActivity outerActivity = MineVideoActivity.this;

        public VideoAdapter(int layoutResId, List<VideoItem> data) {
            super(layoutResId, data);
        }
    }

    public final class MediaChangeObserver extends ContentObserver {

        public MediaChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
        }
    }

    /**
     * Sorts by timeModified descending: for times 2000 and 1000 the diff is 1000, compare returns
     * -1 and the 2000 item comes first; equal times give 0.
     */
    public static final class NewestFirstComparator implements Comparator<VideoItem> {
        @Override
        public boolean equals(Object other) {
            return true;
        }

        @Override
        public int compare(VideoItem f1, VideoItem f2) {
            long diff = f1.timeModified - f2.timeModified;
            return diff > 0L ? -1 : (diff == 0L ? 0 : 1);
        }
    }
}
