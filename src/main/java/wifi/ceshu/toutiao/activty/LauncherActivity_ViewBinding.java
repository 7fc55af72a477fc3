/*
 * Butter Knife binder that finds the required splash_container view as a FrameLayout and assigns
 * it to mSplashContainer; unbind leaves the field unchanged.
 */
package wifi.ceshu.toutiao.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wifi.ceshu.toutiao.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
