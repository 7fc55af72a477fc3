/*
 * Fills CwjcActivity's view fields by finding each id in the root view and casting it, failing
 * with an error naming the field when an id is missing or has the wrong type. The start view is
 * looked up once, stored in its field and given a click listener that calls the activity's
 * onClick. unbind does nothing, so the fields keep pointing at the views.
 */
package wifi.ceshu.toutiao.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;

public class CwjcActivity_ViewBinding implements Unbinder {

    public CwjcActivity_ViewBinding(CwjcActivity cwjcActivity, View view) {

        cwjcActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        cwjcActivity.js = Utils.findRequiredViewAsType(view, R.id.js, "field 'js'", ImageView.class);
        cwjcActivity.num = Utils.findRequiredViewAsType(view, R.id.num, "field 'num'", TextView.class);
        cwjcActivity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        cwjcActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        cwjcActivity.bannerView2 = Utils.findRequiredViewAsType(view, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);

        // Found as a plain View first so the one instance serves both the field cast and the click
        // listener.
        View view2 = Utils.findRequiredView(view, R.id.start, "field 'start' and method 'onClick'");

        cwjcActivity.start = Utils.castView(view2, R.id.start, "field 'start'", QMUIAlphaTextView.class);
        // The debouncing listener drops taps that arrive before the main thread has handled the
        // previous one, so a quick double tap calls onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                cwjcActivity.onClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
