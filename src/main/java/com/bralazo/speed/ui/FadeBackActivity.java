/*
 * Collects feedback text and a contact address and submits them in a coroutine. When the text is
 * empty, a tap on the button shows a toast. Otherwise the text gets a fixed suffix and
 * FeedbackSubmitter is launched in the lifecycle scope, which cancels the work when the screen is
 * destroyed. Views are fetched through a small id cache, and a SimpleViewModel is available lazily
 * from the activity's store and default factory.
 */
package com.bralazo.speed.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.ad.splash.FeedbackSubmitter;

import com.bralazo.speed.R;
import com.bralazo.speed.jetpack.viewmodel.SimpleViewModel;
import com.bralazo.speed.widget.CommonTopBar;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FadeBackActivity extends Hilt_FadeBackActivity {
    /**
     * ViewModelLazy builds the view model on the first read of value, using the store and factory
     * the two providers return at that moment.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SimpleViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fade_back);
        CommonTopBar ctb = (CommonTopBar) findCachedView(R.id.commontopbar);
        ctb.setTitleText(R.string.title_fade_back);
        Button btnFade = (Button) findCachedView(R.id.btn_fade_back);
        btnFade.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The Ref box lets the text be rewritten below and handed to the coroutine as one
                // shared holder.
                Ref.ObjectRef<String> contentRef = new Ref.ObjectRef<>();
                EditText et = (EditText) findCachedView(R.id.et_fade_content);
                contentRef.element = et.getText().toString();
                // 如果反馈内容为空
                if (TextUtils.isEmpty(contentRef.element))
                    Toast.makeText(FadeBackActivity.this, getString(R.string.fade_back_empty), Toast.LENGTH_SHORT).show();
                else {
                    // Appends the suffix speed, e.g. "hello" is sent as "hellospeed".
                    contentRef.element = new StringBuilder().append(contentRef.element).append("speed").toString();
                    // 反馈邮箱
                    EditText etAddress = (EditText) findCachedView(R.id.tv_fade_address);
                    // The address is not checked, so an empty one is submitted as it is.
                    String address = etAddress.getText().toString();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(FadeBackActivity.this), EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT, new FeedbackSubmitter(FadeBackActivity.this, contentRef, address, null));
                }
            }
        });
    }

    /**
     * Maps view ids to views. It is created on the first lookup.
     */
    public HashMap viewCache;

    public View findCachedView(int id) {
        if (viewCache == null)
            viewCache = new HashMap();
        View cacheView = (View) viewCache.get(id);
        // A null from findViewById is stored too, but since a stored null looks like a miss, that
        // id is searched again on the next call.
        if (cacheView == null) {
            cacheView = findViewById(id);
            viewCache.put(id, cacheView);
        }
        return cacheView;
    }
}
