/*
 * Checks how the launcher turns a remote JSON config into the static fields of AdSettings, and how
 * those fields gate the splash, the tool ads and the banners. Each config case writes the JSON to
 * a temp file, points the stub.config property at it, resets AdSettings to sentinels and runs a
 * launcher until it starts MainActivity, so a field the config leaves alone still shows its
 * sentinel. ChannelLauncher swaps the channel string so the per-store keys inside obj can be
 * tried. AdSettings is static, so each assignment carries into the next step.
 */
package wifi.ceshu.toutiao.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.StubServer;
import wifi.ceshu.toutiao.AppTestCase;
import wifi.ceshu.toutiao.MainActivity;
import wifi.ceshu.toutiao.R;
import wifi.ceshu.toutiao.activty.CwjcActivity;
import wifi.ceshu.toutiao.activty.LauncherActivity;
import wifi.ceshu.toutiao.activty.XhjcActivity;

/** The launcher's remote config and its rules, the splash, and the ad limits of the tools. */
public class LaunchAndAdsTest extends AppTestCase {

    /** A launcher built for another store channel. */
    public static class ChannelLauncher extends LauncherActivity {
        /**
         * Static so the test can set it before Robolectric builds the activity; every
         * ChannelLauncher reads the current value.
         */
        static String channel;
        /**
         * Built once per activity and cached, so repeated getResources calls return the same
         * wrapper.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            if (resources == null) {
                Resources base = super.getResources();
                // The wrapper shares the base assets, metrics and configuration, so every lookup
                // resolves as before except getText for R.string.channel.
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public CharSequence getText(int id) {
                        return id == R.string.channel ? channel : super.getText(id);
                    }
                };
            }
            return resources;
        }
    }

    /** Serves the config (single quotes for double) under both keys, launches, and waits for MainActivity. */
    private static LauncherActivity launch(Class<? extends LauncherActivity> launcher, String config) throws IOException {
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        String json = config.replace('\'', '"');
        // The same JSON sits under an underscore key and a dotted key, so the launcher finds it
        // under either.
        Files.write(file.toPath(), ("{\"wifi_ceshu_toutiao\":" + json + ",\"wifi.ceshu.toutiao\":" + json + "}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.config", file.getPath());
        // Sentinels: vacation 9 and limits 7 make it visible when a config does not set these
        // fields, as in the no-obj and code-500 cases.
        AdSettings.adClosed = false;
        AdSettings.vacation = 9;
        AdSettings.firstLimit = 7;
        AdSettings.secondLimit = 7;
        LauncherActivity activity = Robolectric.buildActivity(launcher).setup().get();
        // Whatever the config says, every launch must end by starting MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        return activity;
    }

    private static void assertSettings(boolean closed, int vacation, int firstLimit, int secondLimit) {
        assertEquals("adClosed", closed, AdSettings.adClosed);
        assertEquals("vacation", vacation, AdSettings.vacation);
        assertEquals("firstLimit", firstLimit, AdSettings.firstLimit);
        assertEquals("secondLimit", secondLimit, AdSettings.secondLimit);
    }

    @Test
    public void adsOnShowTheSplashThenMainAndADownServerGetsThreeTries() throws IOException {
        // A nonzero count beforehand shows that showing the splash resets firstCount to 0.
        AdSettings.firstCount = 3;
        LauncherActivity launcher = launch(LauncherActivity.class, "{'code':200,'closeAd':0,'vacation':0,'obj':{'status':'1'}}");
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        assertEquals("广告", text(splash));
        assertEquals(0, AdSettings.firstCount);

        // With stub.config pointing at no file, the launcher sends exactly three config requests
        // and still goes on to MainActivity.
        int before = StubServer.configRequests();
        System.setProperty("stub.config", "/no/such/config.json");
        Intent main = nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, StubServer.configRequests() - before);
    }

    @Test
    public void statusAndCloseAdDecideWhetherAdsAreClosed() throws IOException {
        // Status '0' closes ads even with closeAd 0, and a closed result also sets vacation to 0
        // and the limits to 10 and 8, ignoring vacation 2.
        launch(LauncherActivity.class, "{'code':200,'closeAd':0,'vacation':2,'obj':{'status':'0','xiaomi':'1.1'}}");
        assertSettings(true, 0, 10, 8);
        // closeAd 1 with xiaomi '0' keeps ads open.
        launch(LauncherActivity.class, "{'code':200,'closeAd':1,'vacation':0,'obj':{'status':'1','xiaomi':'0'}}");
        assertSettings(false, 0, 10, 8);
        launch(LauncherActivity.class, "{'code':200,'closeAd':0,'vacation':0,'obj':{'status':'1','xiaomi':'1.1'}}");
        assertSettings(true, 0, 10, 8);
        ChannelLauncher.channel = "huawei";
        // The same closeAd 1 and store value '0' that kept ads open above close them when the
        // channel is huawei.
        launch(ChannelLauncher.class, "{'code':200,'closeAd':1,'vacation':0,'obj':{'status':'1','huawei':'0'}}");
        assertSettings(true, 0, 10, 8);
        ChannelLauncher.channel = "vivo";
        launch(ChannelLauncher.class, "{'code':200,'closeAd':-1,'vacation':0,'obj':{'status':'1','vivo':'1.1'}}");
        assertSettings(true, 0, 10, 8);
        // Without obj ads close, but vacation and both limits keep their sentinels 9, 7 and 7.
        launch(LauncherActivity.class, "{'code':200,'closeAd':1,'vacation':1}");
        assertSettings(true, 9, 7, 7);
        // Code 500 changes nothing: adClosed stays false and the sentinels remain.
        launch(LauncherActivity.class, "{'code':500,'closeAd':0,'vacation':1,'obj':{'status':'1'}}");
        assertSettings(false, 9, 7, 7);
    }

    @Test
    public void vacationAndTheStoreNumbersSetTheLimits() throws IOException {
        // Vacation 1 gives limits 3 and 3, vacation 2 gives 1 and 1, and vacation 5 leaves both at
        // 7.
        launch(LauncherActivity.class, "{'code':200,'vacation':1,'obj':{'status':'1'}}");
        assertSettings(false, 1, 3, 3);
        launch(LauncherActivity.class, "{'code':200,'vacation':2,'obj':{'status':'1'}}");
        assertSettings(false, 2, 1, 1);
        launch(LauncherActivity.class, "{'code':200,'vacation':5,'obj':{'status':'1'}}");
        assertSettings(false, 5, 7, 7);
        // meizu sets the first limit and baidu the second.
        launch(LauncherActivity.class, "{'code':200,'vacation':0,'obj':{'status':'1','meizu':'4','baidu':'2'}}");
        assertSettings(false, 0, 4, 2);
        // A meizu value that is not a number drops the first limit to 10 while baidu still sets
        // the second to 2.
        launch(LauncherActivity.class, "{'code':200,'vacation':0,'obj':{'status':'1','meizu':'x4','baidu':'2'}}");
        assertSettings(false, 0, 10, 2);
        // wandoujia 2 turns vacation into 2 with limits 1 and 1, the same as config vacation 2,
        // and meizu 5 has no effect.
        launch(LauncherActivity.class, "{'code':200,'vacation':0,'obj':{'status':'1','meizu':'5','wandoujia':'2'}}");
        assertSettings(false, 2, 1, 1);
        // wandoujia 1 replaces the config vacation 2, giving vacation 1 with limits 3 and 3, and
        // baidu 6 has no effect.
        launch(LauncherActivity.class, "{'code':200,'vacation':2,'obj':{'status':'1','baidu':'6','wandoujia':'1'}}");
        assertSettings(false, 1, 3, 3);
        // With configKey "1" the same vacation 1 config raises only the first limit, from 3 to 4.
        AdSettings.configKey = "1";
        launch(LauncherActivity.class, "{'code':200,'vacation':1,'obj':{'status':'1'}}");
        assertSettings(false, 1, 4, 3);
    }

    @Test
    public void aToolOpensAfterOneAdOnlyWhileAdsAreOnAndUnderTheLimit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab2).performClick();
        main.findViewById(R.id.qib2).performClick();
        // Nothing starts on the tap; the tool opens after idle, once its ad has shown, and
        // firstCount becomes 1.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        assertEquals(XhjcActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AdSettings.firstCount);

        // With firstCount already at the limit the next tap skips the ad and starts the tool
        // without idle.
        AdSettings.firstLimit = 1;
        main.findViewById(R.id.qib2).performClick();
        assertEquals(XhjcActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // With ads closed the tool also opens at once, even though 1 is under the limit of 10, and
        // firstCount is not raised.
        AdSettings.adClosed = true;
        AdSettings.firstLimit = 10;
        idle();
        main.findViewById(R.id.qib2).performClick();
        assertEquals(XhjcActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, AdSettings.firstCount);
    }

    @Test
    public void bannersFillTheirContainersUnderTheSecondLimit() {
        // Each filled banner adds one to secondCount: the first screen fills two (count 2), the
        // second only its first banner (count 3), and its second stays empty.
        AdSettings.secondLimit = 3;
        CwjcActivity first = Robolectric.buildActivity(CwjcActivity.class).setup().get();
        idle();
        assertEquals("广告", text(first.findViewById(R.id.bannerView)));
        assertEquals("广告", text(first.findViewById(R.id.bannerView2)));
        CwjcActivity second = Robolectric.buildActivity(CwjcActivity.class).setup().get();
        idle();
        assertEquals("广告", text(second.findViewById(R.id.bannerView)));
        assertEquals("", text(second.findViewById(R.id.bannerView2)));
        assertEquals(3, AdSettings.secondCount);
        // Closed ads leave even the first banner empty.
        AdSettings.adClosed = true;
        CwjcActivity closed = Robolectric.buildActivity(CwjcActivity.class).setup().get();
        idle();
        assertEquals("", text(closed.findViewById(R.id.bannerView)));
    }
}
