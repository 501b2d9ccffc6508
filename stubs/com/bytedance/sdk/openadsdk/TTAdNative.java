/*
 * Stand-in for the Pangle ad SDK's ad loader. It loads no real ad: a splash request is answered, on the
 * main looper, with a plain placeholder ad (TTSplashAd) that ends after its display time; a full-screen
 * video request is answered with "no ad". The requests are recorded in `requests`.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class TTAdNative {
    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(Object ad);

        void onFullScreenVideoCached();
    }

    public static final List<String> requests = new ArrayList<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMillis) {
        requests.add("splash:" + slot.codeId);
        handler.post(() -> listener.onSplashAdLoad(new TTSplashAd(context)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        requests.add("fullscreen:" + slot.codeId);
        handler.post(() -> listener.onError(20001, "no ad"));
    }
}
