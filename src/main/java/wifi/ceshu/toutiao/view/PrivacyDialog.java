package wifi.ceshu.toutiao.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/** The consent dialog of the first start; agreeing is remembered, so it shows until then. */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyCallback {
        void onAgree();

        void onDisagree();
    }

    /** Shows the dialog unless the user has agreed before, and tells whether it is shown. */
    public static boolean showIfNeeded(Activity activity, final PrivacyCallback callback) {
        final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Agreeing is stored, refusing is not, so after a refusal the dialog shows again at the
        // next start.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎使用本应用！请您在使用前仔细阅读《用户协议》和《隐私政策》，"
                        + "点击“同意”即表示您已阅读并同意上述协议。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Stored before the callback, so the answer sticks even if the callback
                    // finishes the activity.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onDisagree())
                .show();
        // True tells the caller to wait for one of the callbacks.
        return true;
    }
}
