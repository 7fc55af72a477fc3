/*
 * Exercises the home speed test, the tools tab and the Wi-Fi check, signal test and IP query
 * against the local test server and Robolectric's shadows. Download speed and failure paths are
 * steered through the wifi.speedTestUrl and wifi.ipLookupUrl properties, which each test restores
 * in a finally block so later tests see the original URLs. Timed steps are checked at fixed clock
 * offsets with idleFor and by polling with waitFor, so the expected timings are part of what is
 * tested.
 */
package wifi.ceshu.toutiao.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import wifi.ceshu.toutiao.AppTestCase;
import wifi.ceshu.toutiao.MainActivity;
import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.activty.IPActivity;
import wifi.ceshu.toutiao.activty.PasswordActivtiy;
import wifi.ceshu.toutiao.activty.WifiqaActivity;
import wifi.ceshu.toutiao.activty.XhjcActivity;
import wifi.ceshu.toutiao.adapter.ScanResultAdapter;
import wifi.ceshu.toutiao.adapter.SignalListAdapter;

/** The speed test, the tools tab and its tools: Wi-Fi check, signal test and IP query. */
public class NetworkToolsTest extends AppTestCase {

    /**
     * Returns the resource id the drawable was created from, which is how the tests tell the start
     * icon from the running one.
     */
    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void speedTestShowsTheSpeedsUntilTheDownloadEnds() {
        MainActivity home = launch(MainActivity.class, null);
        ImageView start = home.findViewById(R.id.startBtn);
        start.performClick();
        // While a test runs the button shows tab_tzcs; when the download ends it returns to
        // tab1_kscs.
        assertEquals(R.mipmap.tab_tzcs, image(start));
        waitFor(() -> !text(home, R.id.downSpeed).equals("0.00"));
        double down = Double.parseDouble(text(home, R.id.downSpeed));
        // The default test URL is expected to deliver about 2 MB/s, so the download readout must
        // fall between 1 and 3.
        assertTrue("about 2 MB/s: " + down, down > 1 && down < 3);
        // The upload readout is a tenth of the download, within 0.01: a download of 2.10 shows
        // 0.21.
        assertEquals(down / 10, Double.parseDouble(text(home, R.id.upSpeed)), 0.01);
        assertTrue(Double.parseDouble(text(home, R.id.curSpeed)) > 0);
        waitFor(() -> image(start) == R.mipmap.tab1_kscs);
    }

    @Test
    public void tappingAgainStopsTheTestAndALostServerSaysSo() {
        MainActivity home = launch(MainActivity.class, null);
        ImageView start = home.findViewById(R.id.startBtn);
        String url = System.getProperty("wifi.speedTestUrl");
        try {
            // 8 KB every 0.7 s, so that the download stopped after a second still waits for data
            System.setProperty("wifi.speedTestUrl", SERVER + "download?size=65536&rate=11703");
            start.performClick();
            waitFor(() -> !text(home, R.id.downSpeed).equals("0.00"));
            // A tap during a run stops it and restores the start icon at once.
            start.performClick();
            assertEquals(R.mipmap.tab1_kscs, image(start));
            idle();
            // started again at once: the stopped download ends and zeroes the readouts, the new
            // test runs to its end
            System.setProperty("wifi.speedTestUrl", url);
            // The stopped download finishing late must not overwrite the new run: the readouts
            // first return to 0.00, then the new run's result replaces them.
            start.performClick();
            waitFor(() -> text(home, R.id.downSpeed).equals("0.00") && text(home, R.id.curSpeed).equals("0.00"));
            waitFor(() -> image(start) == R.mipmap.tab1_kscs);
            assertNotEquals("0.00", text(home, R.id.downSpeed));

            // Nothing is expected to answer on port 1 of the loopback address, so the speed test
            // fails and shows its error dialog.
            System.setProperty("wifi.speedTestUrl", "http://127.0.0.1:1/");
            start.performClick();
            waitFor(() -> "网络连接失败，请重试！".equals(latestDialogText()));
        } finally {
            System.setProperty("wifi.speedTestUrl", url);
        }
        // After the failure the icon is back to start and the upload readout is zero.
        assertEquals(R.mipmap.tab1_kscs, image(start));
        assertEquals("0.00", text(home, R.id.upSpeed));
    }

    @Test
    public void leavingTheAppStopsTheSpeedTestDownload() throws InterruptedException {
        String url = System.getProperty("wifi.speedTestUrl");
        // 31457280 bytes at 2097152 bytes per second is 30 MB at 2 MB/s, about 15 seconds, so the
        // download is still running when the activity is destroyed.
        System.setProperty("wifi.speedTestUrl", SERVER + "download?size=31457280&rate=2097152");
        try {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity home = screen.get();
            home.findViewById(R.id.startBtn).performClick();
            waitFor(() -> !text(home, R.id.downSpeed).equals("0.00"));
            // The live download thread is found by its class among all JVM threads, so the test
            // can wait on it after the activity is gone.
            Thread download = Thread.getAllStackTraces().keySet().stream()
                    .filter(t -> t instanceof HomeFrament.SpeedTestDownloadThread && t.isAlive()).findFirst().get();
            screen.pause().stop().destroy();
            // The thread gets up to 5 seconds to end once the activity is destroyed.
            download.join(5000);
            assertFalse(download.isAlive());
        } finally {
            System.setProperty("wifi.speedTestUrl", url);
        }
    }

    @Test
    public void toolsOpenAfterTheirAdAndChecksTickAfterThreeSeconds() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.tab2).performClick();
        // Each tool button is paired by index with the screen it must open after its ad.
        int[] tools = {R.id.qib2, R.id.qib3, R.id.qib4};
        Class<?>[] screens = {XhjcActivity.class, IPActivity.class, PasswordActivtiy.class};
        for (int i = 0; i < tools.length; i++) {
            main.findViewById(tools[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The Wi-Fi check first requests fine location; granting it and delivering the result lets
        // the check screen start.
        main.findViewById(R.id.qib1).performClick();
        idle();
        Intent ask = shadowOf(main).getNextStartedActivity();
        String[] wanted = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, wanted[0]);
        shadowOf(main.getApplication()).grantPermissions(wanted);
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, wanted)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_GRANTED}));
        idle();
        assertEquals(WifiqaActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.qib5).performClick();
        // The screen check gives no dialog on the tap and keeps iv1 hidden at 2.9 seconds; at 3
        // seconds the result dialog and iv1 appear.
        assertEquals("", latestDialogText());
        idleFor(2900);
        assertEquals(View.GONE, main.findViewById(R.id.iv1).getVisibility());
        idleFor(100);
        assertEquals("手机屏幕无异常", latestDialogText());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv1).getVisibility());
    }

    @Test
    public void wifiCheckListsTheDevicesThenShowsTheConnectionAndCloses() throws UnknownHostException {
        // The shadowed WifiManager reports HomeNet as the connected SSID, which the check later
        // shows.
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(wifi).setConnectionInfo(info);
        WifiqaActivity check = launch(WifiqaActivity.class, null);
        check.findViewById(R.id.name).performClick();
        idle();
        // zq2 becoming visible marks the end of the device listing.
        waitFor(() -> check.findViewById(R.id.zq2).getVisibility() == View.VISIBLE);
        List<String> devices = ((ScanResultAdapter) ((RecyclerView) check.findViewById(R.id.rv)).getAdapter()).getData();
        // The expected entry uses the loopback address's canonical host name as resolved on the
        // machine running the test.
        String name = InetAddress.getByName("127.0.0.1").getCanonicalHostName();
        assertTrue(devices.toString(), devices.contains("设备：" + name));
        // The check moves through stages 3 seconds apart: the status line, then the IP and Wi-Fi
        // name, then the toast and closing.
        assertEquals("NDS状态", text(check, R.id.jsjd));
        idleFor(3000);
        assertEquals("IP地址:127.0.0.1", text(check, R.id.jsjd));
        assertEquals("wifi名称:HomeNet", text(check, R.id.jsyh));
        idleFor(3000);
        assertEquals("您的WIFI很安全", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing());
    }

    @Test
    public void signalTestTakes49SamplesAndATapDuringARunStopsIt() {
        XhjcActivity signal = launch(XhjcActivity.class, null);
        TextView button = signal.findViewById(R.id.startBtn);
        List<Integer> samples = ((SignalListAdapter) ((RecyclerView) signal.findViewById(R.id.rv)).getAdapter()).getData();
        button.performClick();
        idle();
        assertEquals("停止检测", button.getText().toString());
        waitFor(() -> button.getText().toString().equals("开始检测"));
        assertEquals(49, samples.size());
        // Stripping every non-digit leaves the bare number, so the maximum and minimum readings
        // can be compared; both must lie within 60 to 89.
        int max = Integer.parseInt(text(signal, R.id.tv1).replaceAll("\\D", ""));
        int min = Integer.parseInt(text(signal, R.id.tv2).replaceAll("\\D", ""));
        assertTrue(60 <= min && min <= max && max <= 89);
        // The current reading is the last of the 49 samples with a minus sign in front.
        assertEquals("-" + samples.get(48), text(signal, R.id.curSpeed));

        button.performClick();
        idle();
        assertEquals("停止检测", button.getText().toString());
        // Stopping after 1.6 seconds leaves 3 samples even 5 seconds later, so the list starts
        // empty on each run and sampling ends with the stop.
        idleFor(1600);
        button.performClick();
        idle();
        assertEquals("开始检测", button.getText().toString());
        idleFor(5000);
        assertEquals(3, samples.size());
    }

    @Test
    public void ipQueryShowsWhatKindOfAddressItIs() {
        IPActivity query = launch(IPActivity.class, null);
        TextView ip = query.findViewById(R.id.ip);
        // The query field starts filled with the device address, here the loopback address, which
        // the result labels as a loopback address.
        assertEquals("127.0.0.1", ip.getText().toString());
        query.findViewById(R.id.start).performClick();
        waitFor(() -> text(query, R.id.result).contains("本机回环地址"));

        // An empty field is rejected with a prompt dialog instead of a lookup.
        ip.setText("");
        query.findViewById(R.id.start).performClick();
        waitFor(() -> "请输入IP地址".equals(latestDialogText()));

        String url = System.getProperty("wifi.ipLookupUrl");
        // Nothing is expected to answer on port 1, so the lookup fails and shows the retry dialog.
        System.setProperty("wifi.ipLookupUrl", "http://127.0.0.1:1/");
        try {
            ip.setText("8.8.8.8");
            query.findViewById(R.id.start).performClick();
            waitFor(() -> "查询失败，请重试！".equals(latestDialogText()));
        } finally {
            System.setProperty("wifi.ipLookupUrl", url);
        }
    }
}
