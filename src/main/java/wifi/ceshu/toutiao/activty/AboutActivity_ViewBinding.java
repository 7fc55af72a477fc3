/*
 * Fills AboutActivity's top bar and version label by finding each id in the given root view and
 * casting it to the field's type; unbind does nothing, so the fields keep their views.
 */
package wifi.ceshu.toutiao.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;

public class AboutActivity_ViewBinding implements Unbinder {

    public AboutActivity_ViewBinding(AboutActivity aboutActivity, View view) {

        // A missing id or wrong view type makes the lookup fail with an error naming the field.
        aboutActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        aboutActivity.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
