/*
 * Keeps navigation inside the WebView it starts in by loading each requested URL there itself.
 */
package com.bralazo.speed.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class UrlInterceptClient extends WebViewClient {
    /**
     * Returning true tells the WebView not to load the URL itself. A null URL throws, and with no
     * WebView nothing is loaded.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (webView != null) {
            Intrinsics.checkNotNull(str);
            webView.loadUrl(str);
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
