package wifi.ceshu.toutiao.util;

import android.content.Context;
import android.net.wifi.WifiManager;

public class WifiUtils {
    /** The connected network's name, without the quotes the system puts around it. */
    public static String getWifiName(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifi.getConnectionInfo().getSSID();
        // The length check keeps a lone quote from being cut; "\"Home\"" becomes Home, and names
        // without quotes come back unchanged.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
