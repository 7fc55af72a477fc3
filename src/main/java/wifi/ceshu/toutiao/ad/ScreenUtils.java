/*
 * Reads the screen size from the context's display metrics and converts pixels to
 * density-independent units.
 */
package wifi.ceshu.toutiao.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen sizes for the splash ad's slot. */
public class ScreenUtils {
    public static float getScreenWidthDp(Context context) {
        return px2dp(context, getScreenWidth(context));
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * Divides by the density factor; 1080 px at density 3.0 gives 360 dp.
     */
    public static float px2dp(Context context, float px) {
        return px / metrics(context).density;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
