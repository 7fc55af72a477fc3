package wifi.ceshu.toutiao.ad;

/**
 * Ad settings. LauncherActivity fills them from the remote config; until then ads are on with the
 * vacation-0 limits. firstCount and secondCount count the full-screen ads and banners shown
 * against firstLimit and secondLimit.
 */
public class AdSettings {
    /**
     * Static, so the values and counts are shared by every screen for the life of the process.
     */
    public static boolean adClosed = false;
    public static int vacation = 0;
    public static int firstLimit = 10;
    public static int secondLimit = 8;
    /**
     * The counts rise in AdBaseActivity each time an ad is asked for.
     */
    public static int firstCount = 0;
    public static int secondCount = 0;

    public static String umengAppKey = "";
    /** The key of this app's entry on the config server; "1" means look it up by package name. */
    public static String configKey = "wifi_ceshu_toutiao";
    /** The splash ad's code id; empty means no splash and no ads. */
    public static String splashCodeId = "887000001";

    private static String appName;
    private static String huawei;
    private static String vivo;
    private static String xiaomi;
    private static String oppo;
    private static String three;

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
