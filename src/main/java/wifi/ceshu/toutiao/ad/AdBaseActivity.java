/*
 * Gates tool actions behind a full-screen video ad and fills banner slots, using the switch and
 * counters in AdSettings that every screen shares. showFullScreenAd is static so AdFragment can
 * take the same path. The follow-up runs at once when ads are off or used up, on a load error, or
 * when the shown ad closes; a banner that fails to load leaves its container as it was.
 */
package wifi.ceshu.toutiao.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import wifi.ceshu.toutiao.base.BaseActivity;

/**
 * A screen with ads: a full-screen ad before a tool goes on (showAd, then proceedAfterAd), and
 * banners. Ads show only while they are on and under their limits, each one counted.
 */
public abstract class AdBaseActivity extends BaseActivity {

    protected void showAd() {
        showFullScreenAd(this, this::proceedAfterAd);
    }

    /** What the tool does once the ad has closed, or at once when no ad is shown. */
    protected void proceedAfterAd() {
    }

    protected void loadBanners(ViewGroup first, ViewGroup second) {
        showBanner(first);
        showBanner(second);
    }

    protected void showBanner(final ViewGroup container) {
        // The counters are static and this class never resets them, so each limit holds across all
        // screens for the life of the process.
        if (AdSettings.adClosed || AdSettings.secondCount >= AdSettings.secondLimit) {
            return;
        }
        // The count rises when the request is made, not when a banner appears, so failed loads use
        // up the limit too; with secondLimit 8, the ninth request is skipped even if earlier ones
        // failed.
        AdSettings.secondCount++;
        AdSdkManager.getAdManager().createAdNative(this).loadBannerExpressAd(new AdSlot.Builder().build(),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onNativeExpressAdLoad(TTNativeExpressAd ad) {
                        // Clearing first makes a reload replace the old banner instead of stacking
                        // a second one.
                        container.removeAllViews();
                        container.addView(ad.getExpressAdView());
                    }
                });
    }

    static void showFullScreenAd(final Activity activity, final Runnable proceed) {
        if (AdSettings.adClosed || AdSettings.firstCount >= AdSettings.firstLimit) {
            // Running proceed directly keeps the caller's flow the same whether or not an ad is
            // shown.
            proceed.run();
            return;
        }
        AdSettings.firstCount++;
        AdSdkManager.getAdManager().createAdNative(activity).loadFullScreenVideoAd(new AdSlot.Builder().build(),
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Without this, a failed load would leave the tool waiting.
                        proceed.run();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                            }

                            @Override
                            public void onAdClose() {
                                // The tool goes on only after the video is closed, not when it
                                // starts playing.
                                proceed.run();
                            }
                        });
                        ad.showFullScreenVideoAd(activity);
                    }
                });
    }
}
