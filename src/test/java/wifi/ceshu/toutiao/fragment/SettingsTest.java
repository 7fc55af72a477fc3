/*
 * Drives the settings tab and each screen it opens: the personalized-ads switch, ping, device
 * scan, about, the policy pages and feedback. Every test gets a fresh MainActivity on the settings
 * tab from settingsTab, so state that must survive between two such calls has to be stored outside
 * the activity. The switch test also checks that AdSdkManager passes the stored choice to the ad
 * SDK's config at init.
 */
package wifi.ceshu.toutiao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import wifi.ceshu.toutiao.AppTestCase;
import wifi.ceshu.toutiao.MainActivity;
import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.activty.AboutActivity;
import wifi.ceshu.toutiao.activty.CwjcActivity;
import wifi.ceshu.toutiao.activty.FeedbackActivity;
import wifi.ceshu.toutiao.activty.PingActivity;
import wifi.ceshu.toutiao.activty.PrivacyActivity;
import wifi.ceshu.toutiao.ad.AdSdkManager;
import wifi.ceshu.toutiao.adapter.DeviceAdapter;
import wifi.ceshu.toutiao.entity.sbModel;

/** The settings tab and what it opens: ping, device scan, about, policy pages and feedback. */
public class SettingsTest extends AppTestCase {

    /**
     * Builds a new MainActivity on each call and opens tab4, the settings tab.
     */
    private static MainActivity settingsTab() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.tab4).performClick();
        return main;
    }

    @Test
    public void personalizedAdsSwitchFlipsAndIsKept() {
        MainActivity main = settingsTab();
        // Personalized ads start on, with kg1 shown; a tap turns them off and shows kg2 instead.
        assertEquals("开", text(main, R.id.tvkg));
        assertEquals(View.VISIBLE, main.findViewById(R.id.kg1).getVisibility());
        main.findViewById(R.id.qib_user_notice).performClick();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("关", text(main, R.id.tvkg));
        assertEquals(View.GONE, main.findViewById(R.id.kg1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.kg2).getVisibility());
        idle();

        // A new activity reads back "off", so the choice outlives the activity.
        MainActivity again = settingsTab();
        assertEquals("关", text(again, R.id.tvkg));
        assertEquals(View.VISIBLE, again.findViewById(R.id.kg2).getVisibility());
        // Init after the switch is off must configure the SDK as non-personalized; the empty
        // callbacks ignore how init ends.
        AdSdkManager.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        assertFalse(TTAdSdk.getConfig().isPersonalized());
        // Turning the switch back on also reports personalized ads as enabled through
        // AdSdkManager.
        again.findViewById(R.id.qib_user_notice).performClick();
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
        assertEquals("开", text(again, R.id.tvkg));
        assertTrue(AdSdkManager.isPersonalizedEnabled());
    }

    @Test
    public void pingShowsEachReplyAndNeedsAKnownHost() throws InterruptedException {
        MainActivity main = settingsTab();
        main.findViewById(R.id.qib1).performClick();
        PingActivity ping = launch(PingActivity.class, shadowOf(main).getNextStartedActivity());
        EditText host = ping.findViewById(R.id.ip);
        View start = ping.findViewById(R.id.startBtn);
        start.performClick();
        waitFor(() -> "请输入IP地址".equals(latestDialogText()));

        // The .invalid top-level domain never resolves; a real-time sleep between two idle calls
        // gives the lookup time to fail, and no reply is shown.
        host.setText("no.such.host.invalid");
        start.performClick();
        idle();
        Thread.sleep(500);
        idle();
        assertEquals("", text(ping, R.id.tv2));

        host.setText("127.0.0.1");
        start.performClick();
        // Pinging the loopback address fills tv2 and then tv3 with 100, and both the reply time
        // and the jitter show two decimals.
        waitFor(() -> text(ping, R.id.tv2).equals("100"));
        idleFor(100);
        assertEquals("100", text(ping, R.id.tv3));
        assertTrue(text(ping, R.id.curSpeed).matches("\\d+\\.\\d\\d"));
        assertTrue("the jitter, in ms like the reply", text(ping, R.id.tv1).matches("\\d+\\.\\d\\d"));
        assertNotNull(ping.findViewById(R.id.index).getAnimation());
    }

    @Test
    public void deviceScanListsAndCountsTheDevicesOfEachScan() throws UnknownHostException {
        String name = InetAddress.getByName("127.0.0.1").getCanonicalHostName();
        MainActivity main = settingsTab();
        main.findViewById(R.id.qib2).performClick();
        CwjcActivity scan = launch(CwjcActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = scan.findViewById(R.id.rv);
        List<sbModel> devices = ((DeviceAdapter) list.getAdapter()).getData();
        for (int run = 0; run < 2; run++) {
            scan.findViewById(R.id.start).performClick();
            // Running one main-looper task at a time stops at the exact moment the button reads
            // stop-scan, before any result is added, so the list is seen empty.
            while (!text(scan, R.id.start).equals("停止扫描")) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertEquals(0, devices.size());
            // From the second run on, the emptied list must have been told of the change, so
            // clearing also notifies the adapter.
            assertTrue("the list is told that it was emptied", run == 0 || list.hasPendingAdapterUpdates());
            // The js animation runs only while a scan is in progress.
            assertNotNull(scan.findViewById(R.id.js).getAnimation());
            waitFor(() -> text(scan, R.id.start).equals("开始扫描"));
            assertNull(scan.findViewById(R.id.js).getAnimation());
            idle();
            // The count label matches the list size, which lies between 1 and 254 and always
            // includes the loopback entry.
            assertEquals(devices.size() + "个已连接的设备", text(scan, R.id.num));
            assertTrue(devices.size() >= 1 && devices.size() <= 254);
            assertTrue(devices.stream().anyMatch(d -> d.name.equals(name) && d.path.equals("127.0.0.1")));
            // A row's text is the device name followed directly by its address.
            assertEquals(devices.get(0).name + devices.get(0).path, text(list.findViewHolderForAdapterPosition(0).itemView));
        }
    }

    @Test
    public void aboutShowsTheVersionAndItsBackButtonCloses() {
        MainActivity main = settingsTab();
        main.findViewById(R.id.layoutAbout).performClick();
        AboutActivity about = launch(AboutActivity.class, shadowOf(main).getNextStartedActivity());
        assertTrue(text(about.findViewById(R.id.topbar)).contains("关于我们"));
        assertEquals("V1.1", text(about, R.id.version));
        // The top-bar right button closes the about screen.
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void policyPagesLoadFromAssetsAndGetTheNames() {
        MainActivity main = settingsTab();
        main.findViewById(R.id.layoutPrivacy).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        idle();
        main.findViewById(R.id.policy).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        // The privacy and agreement intents come from the tab's buttons; the type 2 intent is
        // built by hand.
        Intent[] pages = {privacy, agreement, new Intent().putExtra("type", 2)};
        String[][] expected = {{"隐私政策", "privacy_policy.html"}, {"用户协议", "user_agreement.html"}, {"购买须知", "vip.html"}};
        for (int i = 0; i < pages.length; i++) {
            PrivacyActivity page = launch(PrivacyActivity.class, pages[i]);
            assertTrue(text(page.findViewById(R.id.topbar)).contains(expected[i][0]));
            WebView web = page.findViewById(R.id.webView);
            ShadowWebView shadow = shadowOf(web);
            // Each page loads its HTML file from the app's assets.
            assertEquals("file:///android_asset/" + expected[i][1], shadow.getLastLoadedUrl());
            // onPageFinished is invoked directly, and the page client must then call textModify
            // with the app name.
            shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
            assertEquals("textModify('WiFi测速头条')", shadow.getLastEvaluatedJavascript());
        }
    }

    @Test
    public void feedbackIsSubmittedClearedAndClosed() {
        MainActivity main = settingsTab();
        main.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = launch(FeedbackActivity.class, shadowOf(main).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.etContent)).setText("很好用");
        ArrayList<View> submit = new ArrayList<>();
        // The submit button is found by its visible text and the first match is clicked.
        feedback.getWindow().getDecorView().findViewsWithText(submit, "提交", View.FIND_VIEWS_WITH_TEXT);
        submit.get(0).performClick();
        // A successful submit shows a dialog, clears the field and closes the screen.
        assertEquals("提交成功", latestDialogText());
        assertEquals("", text(feedback, R.id.etContent));
        assertTrue(feedback.isFinishing());
    }
}
