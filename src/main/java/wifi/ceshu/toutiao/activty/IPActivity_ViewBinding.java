/*
 * Assigns IPActivity's seven view fields by finding each id in the root view and casting it,
 * raising an error naming the field when an id is missing or has the wrong type. The start button
 * is found once, stored, and wired to the activity's onClick through a debouncing listener, so one
 * handled tap starts one query thread. unbind does nothing, so the fields keep referring to the
 * views.
 */
package wifi.ceshu.toutiao.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;

public class IPActivity_ViewBinding implements Unbinder {

    public IPActivity_ViewBinding(IPActivity iPActivity, View view) {

        iPActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        iPActivity.ip = Utils.findRequiredViewAsType(view, R.id.ip, "field 'ip'", AppCompatEditText.class);

        // Looked up as a plain View so the same instance both fills the start field and receives
        // the click listener.
        View view2 = Utils.findRequiredView(view, R.id.start, "field 'start' and method 'onClick'");

        iPActivity.start = Utils.castView(view2, R.id.start, "field 'start'", QMUIAlphaImageButton.class);
        // Taps that arrive before the main thread has handled the previous one are dropped, which
        // keeps a double tap from starting two lookups.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                iPActivity.onClick();
            }
        });

        iPActivity.result = Utils.findRequiredViewAsType(view, R.id.result, "field 'result'", TextView.class);
        iPActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        iPActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        iPActivity.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
