/*
 * Lists jokes in a vertical RecyclerView with dividers and opens HappyDetailActivity for the
 * tapped one. requestJokes starts the load, and each value of the jokes LiveData replaces the
 * adapter's rows with response.data. A click passes the joke's content and title on as extras.
 * onCreate ends by creating JNIMainS, which loads its native library, and calling getOK.
 */
package com.bralazo.speed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.view.JokeAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.bralazo.speed.bean.Joke;
import com.bralazo.speed.jetpack.viewmodel.JokeViewModel;
import com.bralazo.speed.widget.CommonTopBar;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;

/**
 * 欢乐时光。
 */
public final class HappyTimeActivity extends Hilt_HappyTimeActivity {

    public HashMap viewCache;
    /**
     * Created along with the activity, so each instance has its own adapter, and the bind guard
     * below covers only this instance.
     */
    public JokeAdapter adapter = new JokeAdapter();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427363);

        int topBarId = R.id.commontopbar;
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View topBar = (View) viewCache.get(topBarId);
        if (topBar == null) {
            topBar = findViewById(topBarId);
            viewCache.put(topBarId, topBar);
        }
        ((CommonTopBar) topBar).setTitleText(R.string.title_main_joke);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Orientation 1 is vertical and false keeps the normal item order, which matches the
        // VERTICAL divider added below.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // 适配器只能绑定一次
        if (adapter.getRecyclerViewOrNull() != null) {
            throw new RuntimeException("Don't bind twice");
        }
        // Setting the adapter attaches the view to it, which arms the guard above, so a second bind
        // of this adapter throws.
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        JokeViewModel viewModel = new ViewModelProvider(this).get(JokeViewModel.class);
        // The observer is bound to this activity's lifecycle, and every emission replaces the
        // whole list instead of appending to it.
        viewModel.jokes.observe(this, response -> adapter.setNewData(response.data));
        viewModel.requestJokes();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View itemView, int position) {
                Joke joke = adapter.getItem(position);
                Intent intent = new Intent(HappyTimeActivity.this, HappyDetailActivity.class);
                // Both keys are the ones HappyDetailActivity reads, and only these two strings are
                // sent, not the Joke object.
                intent.putExtra("HAPPY_DETAIL_PARAM", joke.getContent());
                intent.putExtra("intent_joke_title", joke.getTitle());
                startActivity(intent);
            }
        });
        // The first construction runs the static System.loadLibrary, so the native library is
        // loaded before getOK is called.
        JNIMainS jniMainS = new JNIMainS();
        jniMainS.getOK();

    }


}
