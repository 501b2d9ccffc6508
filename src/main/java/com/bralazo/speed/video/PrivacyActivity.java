/*
 * Shows a policy text screen, titled with the privacy policy string by default. When the intent
 * extra intent_agree_type is 1, the title switches to the register agreement and the tv_privacy
 * view is given the clause string. Any other value, or a missing extra, keeps the layout's own
 * text.
 */
package com.bralazo.speed.video;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.speed.R;
import com.bralazo.speed.widget.CommonTopBar;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyActivity extends AppCompatActivity {
    public CommonTopBar topBar;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_privacy);
        View view = this.findViewById(R.id.commontopbar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.commontopbar)");
        this.topBar = (CommonTopBar)view;
        CommonTopBar bar = this.topBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonTopBar");
        }

        bar.setTitleText(this.getString(R.string.privacy_policy));
        int type = this.getIntent().getIntExtra("intent_agree_type", 0);
        if (type == 1) {
            bar = this.topBar;
            if (bar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("commonTopBar");
            }

            bar.setTitleText(R.string.register_agreement);
            // Views found by id are kept in a cache
            int privacyId = R.id.tv_privacy;
            // The map is created lazily and the id is autoboxed to an Integer key. On the first
            // lookup the key is absent, so findViewById runs and its result is stored.
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View privacyView = (View)this.viewCache.get(privacyId);
            if (privacyView == null) {
                privacyView = this.findViewById(privacyId);
                this.viewCache.put(privacyId, privacyView);
            }
            Intrinsics.checkNotNullExpressionValue(privacyView, "tv_privacy");
            ((TextView)privacyView).setText(this.getString(R.string.clause));
        }

    }
}
