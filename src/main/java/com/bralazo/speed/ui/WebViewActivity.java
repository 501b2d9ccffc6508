/*
 * Shows a web page whose URL comes from the string extra "intent_web_view". onCreate enables
 * JavaScript, automatic window opening from scripts, zoom support and overview-mode loading. It
 * then installs UrlInterceptClient so that followed links load in the same view, and finally loads
 * the URL.
 */
package com.bralazo.speed.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.speed.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends AppCompatActivity {
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427380);
        // Read before the WebView is configured but only checked at the end, so a missing extra
        // throws after all settings are applied and nothing is loaded.
        String stringExtra = getIntent().getStringExtra("intent_web_view");
        int i = R.id.webview;
        // Every later lookup of this id hits the view cache, so all settings land on the same
        // WebView instance.
        WebView webView = (WebView) _$_findCachedViewById(i);
        Intrinsics.checkNotNullExpressionValue(webView, "webview");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "webview.settings");
        settings.setJavaScriptEnabled(true);
        WebView webView2 = (WebView) _$_findCachedViewById(i);
        Intrinsics.checkNotNullExpressionValue(webView2, "webview");
        WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "webview.settings");
        settings2.setJavaScriptCanOpenWindowsAutomatically(true);
        WebView webView3 = (WebView) _$_findCachedViewById(i);
        Intrinsics.checkNotNullExpressionValue(webView3, "webview");
        webView3.getSettings().setSupportZoom(true);
        WebView webView4 = (WebView) _$_findCachedViewById(i);
        Intrinsics.checkNotNullExpressionValue(webView4, "webview");
        WebView webView5 = (WebView) _$_findCachedViewById(i);
        Intrinsics.checkNotNullExpressionValue(webView5, "webview");
        WebSettings settings3 = webView5.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings3, "webview.settings");
        settings3.setLoadWithOverviewMode(true);
        WebView webView6 = (WebView) _$_findCachedViewById(i);
        Intrinsics.checkNotNullExpressionValue(webView6, "webview");
        // Set before loadUrl so that links followed from the first page go through
        // UrlInterceptClient.
        webView6.setWebViewClient(new UrlInterceptClient());
        WebView webView7 = (WebView) _$_findCachedViewById(i);
        Intrinsics.checkNotNull(stringExtra);
        webView7.loadUrl(stringExtra);
    }

    /**
     * Caches views by id in a lazily created map; null results are stored but looked up again on
     * each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
