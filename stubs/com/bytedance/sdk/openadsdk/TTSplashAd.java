package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Plain stand-in for a splash ad: once it has a listener, it shows and ends after its countdown. */
public class TTSplashAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public static final int COUNTDOWN_MS = 3000;

    private final View view;

    TTSplashAd(View view) {
        this.view = view;
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * Unlike the SDK, setting the listener starts the show and countdown, and clicks or skips
     * never come.
     */
    public void setSplashInteractionListener(final AdInteractionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onAdShow(view, getInteractionType()));
        main.postDelayed(listener::onAdTimeOver, COUNTDOWN_MS);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
