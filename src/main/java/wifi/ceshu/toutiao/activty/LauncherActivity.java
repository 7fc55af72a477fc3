/*
 * Launch screen that reads an ad configuration from the server into static AdSettings fields, then
 * either opens MainActivity directly or initializes analytics and the ad SDK and shows a splash ad
 * first. initData picks one of two config requests. Each request ends in startSplashFlow after a
 * response or after its third failure; startSplashFlow waits 500 ms and calls initAdAndShowSplash.
 * Load errors, the load timeout, skipping the ad and the end of the ad all lead to
 * startMainActivity, which closes this screen. retryCount is shared by both requests.
 */
package wifi.ceshu.toutiao.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import wifi.ceshu.toutiao.MainActivity;
import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.ad.AdSdkManager;
import wifi.ceshu.toutiao.ad.AdSettings;
import wifi.ceshu.toutiao.ad.ScreenUtils;
import wifi.ceshu.toutiao.base.BaseActivity;
import wifi.ceshu.toutiao.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    private TTAdNative splashAdLoader;
    /**
     * Starts at 1 and is raised before each retry, so a request is tried three times. For example,
     * failure one raises it to 2, failure two raises it to 3, and failure three sees 3 > 2 and
     * moves on without more retries.
     */
    private int retryCount = 1;

    /**
     * Finishing right after starting MainActivity removes the launcher from the back stack. The
     * overridden finish also drops the exit animation.
     */
    private void startMainActivity(){
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    /**
     * Posts the configured key to api/queryConfigByKey. The response sets adClosed, vacation,
     * firstLimit and secondLimit. RxLife.toMain delivers the callbacks on the main thread and ties
     * the subscription to this activity's lifecycle.
     */
    private void fetchAdConfig() {
        RxHttp param = RxHttp.postForm("api/queryConfigByKey");
        param.add("key", AdSettings.getConfigKey());
        param.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                // Any code other than 200 ignores the map and takes adClosed from closeAd alone,
                // where 1 means closed.
                if (model.getCode() == 200) {
                    Map<String, String> data = model.getObj();
                    if (data != null) {
                        String status = data.get("status");
                        String autoOp = data.get(getString(R.string.channel));
                        // A status of "0" combined with a channel entry of "1.1" (compared without
                        // case) forces ads closed before any other rule is checked.
                        if ("0".equals(status) && "1.1".equalsIgnoreCase(autoOp)) {
                            AdSettings.adClosed = true;
                        } else {
                            String channel = getString(R.string.channel);
                            // On the huawei and vivo channels, a closeAd other than -1 decides: 1
                            // closes ads and anything else opens them. On other channels, or when
                            // closeAd is -1, the channel's own map entry decides, and only "1.1"
                            // closes ads.
                            if (model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                                AdSettings.adClosed = model.getCloseAd() == 1;
                            } else {
                                AdSettings.adClosed ="1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                            }
                        }
                        // The model's vacation is only a starting value. The status check and the
                        // "wandoujia" entry below can replace it.
                        AdSettings.vacation = model.getVacation();

                        // Status "0" resets vacation to 0 with limits 10 and 8. Otherwise vacation
                        // 0 gives 10/8, 1 gives 3/3 and 2 gives 1/1. Any other vacation value
                        // leaves both limits at whatever they held before.
                        if ("0".equals(status)) {
                            AdSettings.vacation = 0;
                            AdSettings.firstLimit = 10;
                            AdSettings.secondLimit = 8;
                        } else {
                            if (AdSettings.vacation == 0) {
                                AdSettings.firstLimit = 10;
                                AdSettings.secondLimit = 8;
                            } else if (AdSettings.vacation == 1) {
                                AdSettings.firstLimit = 3;
                                AdSettings.secondLimit = 3;
                            } else if (AdSettings.vacation == 2) {
                                AdSettings.firstLimit = 1;
                                AdSettings.secondLimit = 1;
                            }
                        }

                        // A non-empty "meizu" entry overrides firstLimit. If it does not parse as
                        // an int, it is logged and the earlier limit stays.
                        String strMeizu = data.get("meizu");
                        if (!TextUtils.isEmpty(strMeizu)) {
                            try {
                                AdSettings.firstLimit = Integer.parseInt(strMeizu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // Same rule as "meizu", but the "baidu" entry sets secondLimit.
                        String strBaidu = data.get("baidu");
                        if (!TextUtils.isEmpty(strBaidu)) {
                            try {
                                AdSettings.secondLimit = Integer.parseInt(strBaidu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        // This check runs last, so it wins over everything above, including the
                        // "meizu" and "baidu" overrides. Example: status "0", meizu "5" and
                        // wandoujia "2" end with vacation 2, firstLimit 1 and secondLimit 1.
                        String strVacation = data.get("wandoujia");
                        if ("1".equals(strVacation)) {
                            AdSettings.vacation = 1;
                            AdSettings.firstLimit = 3;
                            AdSettings.secondLimit = 3;
                        } else if ("2".equals(strVacation)) {
                            AdSettings.vacation = 2;
                            AdSettings.firstLimit = 1;
                            AdSettings.secondLimit = 1;
                        }
                    } else {
                        // A 200 response with no map falls back to closeAd alone.
                        AdSettings.adClosed = model.getCloseAd() == 1;
                    }
                } else {
                    AdSettings.adClosed = model.getCloseAd() == 1;
                }
                // The flow continues whatever the response said; only onError can delay it with a
                // retry.
                startSplashFlow();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {
                if(retryCount>2){
                    startSplashFlow();
                }else{
                    retryCount++;
                    fetchAdConfig();
                }

            }
        });
    }

    /**
     * Registers Umeng with the app key and build channel and turns on automatic page tracking. It
     * is called only on the path where ads are not closed.
     */
    private void initAnalytics() {
        UMConfigure.init(LauncherActivity.this, AdSettings.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    /**
     * With ads closed it goes straight to MainActivity. Otherwise it initializes analytics, then
     * loads the splash ad at once if the SDK is already initialized, or first initializes it
     * through AdSdkManager. An init failure sets adClosed to true before leaving.
     */
    private void initAdAndShowSplash() {
        if (!AdSettings.adClosed) {
            initAnalytics();
            Log.i("广告TAG", "开始初始化");
            if (TTAdSdk.isInitSuccess()) {//如果已经初始化成功
                Log.i("广告TAG", "初始化成功1");
                loadSplashAd(); //加载广告
            } else {
                AdSdkManager.init(new TTAdSdk.InitCallback() { //初始化sdk
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        loadSplashAd(); //加载广告
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.i("广告TAG", "初始化失败");
                        AdSettings.adClosed = true;
                        startMainActivity();
                    }
                });
            }
        } else {
            startMainActivity();
        }
    }

    /**
     * When true, the accepted height in dp and the pixel size passed as image size are both cut to
     * 4/5; for example, 1000 becomes 800.
     */
    private boolean compactSplash = false;

    /**
     * Sizes for the request: the express width is ScreenUtils.getScreenWidthDp, and
     * displayHeightInDp comes from ScreenUtils.getScreenHeight converted to dp. The image size
     * pairs getScreenWidth (held in expressViewHeight) with the pixel value held in
     * displayWidthInPx.
     */
    private void loadSplashAd() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        int expressViewHeight = ScreenUtils.getScreenWidth(this);

        int displayWidthInPx = ScreenUtils.getScreenHeight(this);
        float displayWidthInDp = ScreenUtils.px2dp(
                this, displayWidthInPx);
        float displayHeightInDp;
        if (compactSplash) {
            displayHeightInDp = compactSplash ? (displayWidthInDp * 4 / 5) : displayWidthInDp;
            displayWidthInPx = compactSplash ? (int) ((float) displayWidthInPx * 4 / 5) : displayWidthInPx;
        } else {
            displayHeightInDp = displayWidthInDp;
        }

        // A fresh TTAdNative is created for this activity on every load.
        splashAdLoader = AdSdkManager.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdSettings.getSplashCodeId()).setExpressViewAcceptedSize(expressViewWidth, displayHeightInDp).setImageAcceptedSize(expressViewHeight, displayWidthInPx).build();
        // The trailing 3000 is the load timeout in milliseconds; reaching it calls onTimeout.
        splashAdLoader.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {


            @Override
            public void onError(int i, String s) {
                Log.d("广告TAG", String.valueOf(s));
                startMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                Log.d("广告TAG", "开屏广告请求成功");
                // A null ad returns without starting MainActivity.
                if (ttSplashAd == null) {
                    return;
                }
                View splashView = ttSplashAd.getSplashView();
                // The ad view is attached only if it exists, the container is bound and this
                // activity is not finishing. Otherwise the flow moves straight on to MainActivity.
                if (splashView != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(splashView);
                    mSplashContainer.setVisibility(View.VISIBLE);
                    // While adClosed is true, both the container and the ad view are made
                    // unclickable and disabled, so the ad shows but does not react to taps.
                    if (AdSettings.adClosed) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        splashView.setClickable(false);
                        splashView.setEnabled(false);
                    }
                } else {
                    startMainActivity();
                }
                // Only skip and countdown end move on to MainActivity; click and show events are
                // just logged.
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("广告TAG", "onAdSkip");
                        startMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("广告TAG", "onAdTimeOver");
                        startMainActivity();
                    }
                });
                // For download-type ads, a download listener is attached; it records in hasShow
                // that download progress was reported.
                if (ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long l, long l1, String s, String s1) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long l, long l1, String s, String s1) {

                        }

                        @Override
                        public void onDownloadFailed(long l, long l1, String s, String s1) {

                        }

                        @Override
                        public void onDownloadFinished(long l, String s, String s1) {

                        }

                        @Override
                        public void onInstalled(String s, String s1) {

                        }
                    });
                }
            }

            @Override
            public void onTimeout() {
                startMainActivity();
            }
        }, 3000);
    }

    /**
     * Same endpoint and flow as fetchAdConfig, but with the package name as the key. It also
     * stores appName and the huawei, vivo, xiaomi, oppo and three entries through AdSettings
     * setters. It has no early status-"0"-plus-"1.1" rule, and here vacation 1 gives firstLimit 4
     * instead of 3 (secondLimit stays 3).
     */
    private void fetchConfigByPackage() {
        RxHttp param = RxHttp.postForm("api/queryConfigByKey");
        param.add("key", "wifi.ceshu.toutiao");
        param.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel model) {
                if (model.getCode() == 200) {
                    Map<String, String> data = model.getObj();
                    if (data != null) {
                        AdSettings.setAppName(data.get("appName"));
                        AdSettings.setHuawei(data.get("huawei"));
                        AdSettings.setVivo(data.get("vivo"));
                        AdSettings.setXiaomi(data.get("xiaomi"));
                        AdSettings.setOppo(data.get("oppo"));
                        AdSettings.setThree(data.get("three"));

                        String channel = getString(R.string.channel);
                        if (model.getCloseAd() != -1 && ("huawei".equals(channel) || "vivo".equals(channel))) {
                            AdSettings.adClosed = model.getCloseAd() == 1;
                        } else {
                            AdSettings.adClosed ="1.1".equalsIgnoreCase(data.get(getString(R.string.channel)));
                        }
                        AdSettings.vacation = model.getVacation();

                        String status = data.get("status");

                        if ("0".equals(status)) {
                            AdSettings.vacation = 0;
                            AdSettings.firstLimit = 10;
                            AdSettings.secondLimit = 8;
                        } else {
                            if (AdSettings.vacation == 0) {
                                AdSettings.firstLimit = 10;
                                AdSettings.secondLimit = 8;
                            } else if (AdSettings.vacation == 1) {
                                AdSettings.firstLimit = 4;
                                AdSettings.secondLimit = 3;
                            } else if (AdSettings.vacation == 2) {
                                AdSettings.firstLimit = 1;
                                AdSettings.secondLimit = 1;
                            }
                        }

                        String strMeizu = data.get("meizu");
                        if (!TextUtils.isEmpty(strMeizu)) {
                            try {
                                AdSettings.firstLimit = Integer.parseInt(strMeizu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        String strBaidu = data.get("baidu");
                        if (!TextUtils.isEmpty(strBaidu)) {
                            try {
                                AdSettings.secondLimit = Integer.parseInt(strBaidu);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        String strVacation = data.get("wandoujia");
                        if ("1".equals(strVacation)) {
                            AdSettings.vacation = 1;
                            AdSettings.firstLimit = 3;
                            AdSettings.secondLimit = 3;
                        } else if ("2".equals(strVacation)) {
                            AdSettings.vacation = 2;
                            AdSettings.firstLimit = 1;
                            AdSettings.secondLimit = 1;
                        }
                    } else {
                        AdSettings.adClosed = model.getCloseAd() == 1;
                    }
                } else {
                    AdSettings.adClosed = model.getCloseAd() == 1;
                }
                startSplashFlow();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {
                // Uses the same shared retryCount as fetchAdConfig, and each retry calls this
                // method again.
                if(retryCount>2){
                    startSplashFlow();
                }else{
                    retryCount++;
                    fetchConfigByPackage();
                }
            }
        });
    }

    /**
     * An empty splash code id means no ad can be requested, so ads are marked closed. The 500 ms
     * delay runs on the calling thread's looper; the callers here are Rx callbacks delivered on
     * the main thread.
     */
    private void startSplashFlow() {

        if (TextUtils.isEmpty(AdSettings.getSplashCodeId())) {
            AdSettings.adClosed = true;
        }
        new Handler().postDelayed(() -> initAdAndShowSplash(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData() {
        // This flag is set when the launch only brought an existing task to the front. In that
        // case the screen closes without fetching any config.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // The firstCount and secondCount counters restart at 0 on every full pass through the
        // launcher.
        AdSettings.firstCount = 0;
        AdSettings.secondCount = 0;

        // A config key of "1" or an empty splash code id switches to the package-name request; any
        // other key uses the configured-key request.
        if ("1".equals(AdSettings.getConfigKey()) || TextUtils.isEmpty(AdSettings.getSplashCodeId())) {
            fetchConfigByPackage();
        } else {
            fetchAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        //取消切换动画
        this.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is added, which is why these
        // calls come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Clears the splash ad view from the container before the activity is destroyed.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }

        super.onDestroy();
    }

}
