package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Plain stand-in for a banner ad. */
public class TTNativeExpressAd {
    private final View view;

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }
}
