package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in for the ad SDK (Pangle, not served), as are the other classes of this package:
 * init always succeeds, an ad is a plain view, a splash ends after its countdown, a full-screen
 * ad closes right after it shows.
 */
public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static boolean initialized;
    private static TTAdConfig config;

    public static boolean isInitSuccess() {
        return initialized;
    }

    public static void init(Context context, TTAdConfig adConfig, final InitCallback callback) {
        config = adConfig;
        initialized = true;
        new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
