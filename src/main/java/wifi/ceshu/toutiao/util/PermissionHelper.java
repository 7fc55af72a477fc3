/*
 * Checks the given permissions and, when any is missing, asks for all of them through a one-off
 * registration on the activity's result registry.
 */
package wifi.ceshu.toutiao.util;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

/** Asks for permissions; the callback runs once all of them are granted. */
public class PermissionHelper {
    public interface PermissionCallback {
        void onGranted();
    }

    public static void request(FragmentActivity activity, final PermissionCallback callback, String... permissions) {
        // With no permissions passed, granted stays true and the callback runs at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        // The holder lets the result lambda reach the launcher it belongs to, which does not exist
        // yet when the lambda is created.
        final AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        // This manual form of register is not tied to a lifecycle, so the launcher has to be
        // unregistered by hand, which the result callback does first.
        launcher.set(activity.getActivityResultRegistry().register("permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    // When any permission is refused the callback is not called, so the caller
                    // gets no signal of the refusal.
                    if (!result.containsValue(false)) {
                        callback.onGranted();
                    }
                }));
        launcher.get().launch(permissions);
    }
}
