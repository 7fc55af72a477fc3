/*
 * Wraps the ad SDK's start-up and manager lookup, and keeps the personalized-ads choice in private
 * SharedPreferences so it survives restarts. init reads that choice while building the config, so
 * setPersonalizedEnabled changes the config only when init runs again. Both depend on
 * App.getContext and must not run before App.onCreate.
 */
package wifi.ceshu.toutiao.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import wifi.ceshu.toutiao.App;

/** Starts the ad SDK, and keeps the stored personalized-ads flag that its config carries. */
public class AdSdkManager {
    private static final String PREFS = "ad_sdk";
    private static final String KEY_PERSONALIZED = "personalized";

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder().personalized(isPersonalizedEnabled()).build();
        TTAdSdk.init(App.getContext(), config, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isPersonalizedEnabled() {
        // Defaults to true when no choice has been stored.
        return prefs().getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalizedEnabled(boolean enabled) {
        // apply writes to disk in the background; reads see the new value at once.
        prefs().edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
