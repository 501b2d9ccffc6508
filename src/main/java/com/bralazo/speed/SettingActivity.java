/*
 * Builds the settings screen: it creates a preferences DataStore named happy-store, wires each
 * settings row to a click handler and sets the top bar title. Every row except the update row gets
 * a SettingClickListener whose type number, 0 to 6, picks the action and which holds this activity
 * for starting screens; the update row shares UpdateClickListener.instance.
 */
package com.bralazo.speed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralazo.speed.common.BaseActivity;
import com.bralazo.speed.widget.CommonTopBar;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.CreateDataStoreKt;
import androidx.datastore.preferences.core.Preferences;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SettingActivity extends BaseActivity {
    /**
     * Id-to-View cache, filled lazily by findCachedView.
     */
    public HashMap viewCache;
	public CommonTopBar topBar;
    public DataStore<Preferences> happyStore;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427372);
        this.happyStore = CreateDataStoreKt.createDataStore(this, "happy-store");

        ((TextView)this.findCachedView(R.id.tv_happy_one)).setOnClickListener((View.OnClickListener)(new SettingClickListener(0, this)));

        ((TextView)this.findCachedView(R.id.tv_about_info)).setOnClickListener((View.OnClickListener)(new SettingClickListener(1, this)));

        ((TextView)this.findCachedView(R.id.tv_about_privacy)).setOnClickListener((View.OnClickListener)(new SettingClickListener(2,this)));

        ((TextView)this.findCachedView(R.id.tv_about_agreement)).setOnClickListener((View.OnClickListener)(new SettingClickListener(3,this)));


        ((TextView)this.findCachedView(R.id.tv_about_update)).setOnClickListener((View.OnClickListener)UpdateClickListener.instance);

        ((TextView)this.findCachedView(R.id.tv_fade_back)).setOnClickListener((View.OnClickListener)(new SettingClickListener(4,this)));
        ((TextView)this.findCachedView(R.id.tv_multi)).setOnClickListener((View.OnClickListener)(new SettingClickListener(5,this)));
        ((TextView)this.findCachedView(R.id.tv_discuss_store)).setOnClickListener((View.OnClickListener)(new SettingClickListener(6,this)));

        // The top bar is looked up directly, not through findCachedView, and the not-null check
        // throws if the layout lacks it.
        View topBarView = this.findViewById(R.id.commontopbar);
        Intrinsics.checkNotNullExpressionValue(topBarView, "findViewById(R.id.commontopbar)");
        this.topBar = (CommonTopBar)topBarView;
        topBar.setTitleText(R.string.title_setting);
    }

    /**
     * Checks viewCache first and calls findViewById only on a miss; a null result is stored too,
     * so a later call sees null and searches again.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
