/*
 * Shows a single item from Intent extras. "intent_joke_title" becomes the CommonTopBar title when
 * non-empty, and "HAPPY_DETAIL_PARAM" fills tv_content. These are the keys HappyTimeActivity sets
 * when a row is tapped, so renaming either side breaks the link.
 */
package com.bralazo.speed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bralazo.speed.common.BaseActivity;
import com.bralazo.speed.widget.CommonTopBar;

import java.util.HashMap;

/**
 * 欢乐内页
 */
public final class HappyDetailActivity extends BaseActivity {

    public TextView contentView;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427359);

        String intent_title = getIntent().getStringExtra("intent_joke_title");
        // A missing or empty title leaves the top bar as laid out, and viewCache is never created.
        if (!TextUtils.isEmpty(intent_title)) {
            int topBarId = R.id.commontopbar;
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View topBar = (View) viewCache.get(topBarId);
            if (topBar == null) {
                topBar = findViewById(topBarId);
                viewCache.put(topBarId, topBar);
            }
            ((CommonTopBar) topBar).setTitleText(intent_title);
        }

        contentView = findViewById(R.id.tv_content);
        // Without this extra the content is null, and that null is what the text view receives.
        String content = getIntent().getStringExtra("HAPPY_DETAIL_PARAM");
        contentView.setText(content);
    }


}
