/*
 * Lists the device's audio files from the media store and returns the one the user taps to the
 * calling activity. onCreate runs the base class setup, swaps in its own layout, reads every audio
 * row into Song objects, keeps those of at least 800000 bytes, and hands the list to a
 * SongAdapter. The list sits in a Ref holder that the click listener reads at tap time, so the
 * tapped position indexes the same list the adapter shows. A tap puts the file path and duration
 * into the result intent and finishes the activity.
 */
package com.bralazo.speed.video;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bralazo.speed.R;
import com.bralazo.speed.bean.Song;
import com.bralazo.speed.widget.CommonTopBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AudioChooseActivity extends VideoTransformActivity {
    public RecyclerView recyclerView;
    public CommonTopBar topBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class onCreate sets its own layout and button listener first; the
        // setContentView below then replaces that content.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_video_choose);
        this.recyclerView = this.findViewById(R.id.mRecyclerView);
        View topBarView = this.findViewById(R.id.commontopbar);
        Intrinsics.checkNotNullExpressionValue(topBarView, "findViewById(R.id.commontopbar)");
        this.topBar = (CommonTopBar)topBarView;
        CommonTopBar bar = this.topBar;
        // topBar was just assigned from a view already checked as non-null, so this branch does
        // not throw here.
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("comontopbar");
        }

        bar.setTitleText("选择音乐");
        RecyclerView recycler = this.recyclerView;
        if (recycler != null) {
            // Orientation 1 is RecyclerView.VERTICAL, so the songs stack in one column that is not
            // reversed.
            recycler.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this, 1, false)));
        }

        final Ref.ObjectRef data = new Ref.ObjectRef();
        // Songs from the media store; files below 800000 bytes are skipped
        ArrayList<Song> songs = new ArrayList<>();
        // A null projection returns every column and no selection filters the rows. The "is_music"
        // argument only sets their order, so audio that is not music is read too.
        Cursor cursor = this.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "is_music");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Song song = new Song();
                song.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                song.setSinger(cursor.getString(cursor.getColumnIndexOrThrow("artist")));
                song.setFileUrl(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                song.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow("duration")));
                song.setSize(cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
                if (song.getSize() >= 800000L) {
                    // A "singer-title" file name is split into singer and title
                    if (song.getFileName().contains("-")) {
                        // The limit of 2 splits only at the first dash. For example, "A-B-C.mp3"
                        // gives singer "A" and file name "B-C.mp3", with the extension kept.
                        String[] parts = song.getFileName().split("-", 2);
                        song.setSinger(parts[0]);
                        song.setFileName(parts[1]);
                    }
                    songs.add(song);
                }
            }
            cursor.close();
        }
        Intrinsics.checkNotNullExpressionValue(songs, "AudioUtils.getMusicData(context)");
        data.element = songs;
        this.getIntent().getIntExtra("intent_type", 0);
        SongAdapter adapter = new SongAdapter(data, 2131427416, (List)data.element);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                Intent intent = new Intent();
                String path = ((Song)((List)data.element).get(position)).getFileUrl();
                intent.putExtra("result", path);
                int duration = ((Song)((List)data.element).get(position)).getDuration();
                intent.putExtra("duration", duration);
                // The caller receives result code 1 with two extras: "result", the file path, and
                // "duration", the media store value in milliseconds.
                AudioChooseActivity.this.setResult(1, intent);
                AudioChooseActivity.this.finish();
            }
        });
        RecyclerView target = this.recyclerView;
        if (target != null) {
            target.setAdapter((RecyclerView.Adapter)adapter);
        }

    }
}
