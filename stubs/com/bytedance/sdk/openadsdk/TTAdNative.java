package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Plain stand-in for the ad loader: every request gets a plain-view ad, on the main thread. */
public class TTAdNative {
    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(TTNativeExpressAd ad);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The slot and timeoutMs are ignored and an ad always arrives, so onError and onTimeout never
     * fire, unlike the SDK, which loads ads over the network.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        main.post(() -> listener.onSplashAdLoad(new TTSplashAd(adView(48))));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        main.post(() -> listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd()));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        main.post(() -> listener.onNativeExpressAdLoad(new TTNativeExpressAd(adView(16))));
    }

    /** The ad itself: the word 广告 on an amber background. */
    private View adView(int textSizeSp) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setTextSize(textSizeSp);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#3E2723"));
        view.setBackgroundColor(Color.parseColor("#FFE082"));
        return view;
    }
}
