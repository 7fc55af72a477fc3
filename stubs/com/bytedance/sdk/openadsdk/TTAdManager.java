package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Plain stand-in for the ad SDK's manager: it hands out ad loaders. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
