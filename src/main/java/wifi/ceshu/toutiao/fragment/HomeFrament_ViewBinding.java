/*
 * Connects a HomeFrament's fields to the views of an inflated layout by id and sends startBtn
 * clicks to its onClick. Each findRequiredViewAsType lookup throws if the id is absent or the view
 * has another type, and the quoted field text goes into that error message. startBtn is looked up
 * as a plain View first so that one object both fills the field and receives the listener.
 */
package wifi.ceshu.toutiao.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;

public class HomeFrament_ViewBinding implements Unbinder {
  public HomeFrament_ViewBinding(final HomeFrament target, View source) {
    // Expects source to be the inflated fragment layout; every field below must exist in it or
    // construction fails.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.pan = Utils.findRequiredViewAsType(source, R.id.pan, "field 'pan'", ImageView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.curSpeed = Utils.findRequiredViewAsType(source, R.id.curSpeed, "field 'curSpeed'", TextView.class);
    target.iv11 = Utils.findRequiredViewAsType(source, R.id.iv11, "field 'iv11'", ImageView.class);
    target.iv12 = Utils.findRequiredViewAsType(source, R.id.iv12, "field 'iv12'", ImageView.class);
    target.iv13 = Utils.findRequiredViewAsType(source, R.id.iv13, "field 'iv13'", ImageView.class);
    target.iv14 = Utils.findRequiredViewAsType(source, R.id.iv14, "field 'iv14'", ImageView.class);
    target.tvyc = Utils.findRequiredViewAsType(source, R.id.tvyc, "field 'tvyc'", TextView.class);
    target.wlyc = Utils.findRequiredViewAsType(source, R.id.wlyc, "field 'wlyc'", TextView.class);
    target.tvdd = Utils.findRequiredViewAsType(source, R.id.tvdd, "field 'tvdd'", TextView.class);
    target.wldb = Utils.findRequiredViewAsType(source, R.id.wldb, "field 'wldb'", TextView.class);
    target.xzsd = Utils.findRequiredViewAsType(source, R.id.xzsd, "field 'xzsd'", TextView.class);
    target.downSpeed = Utils.findRequiredViewAsType(source, R.id.downSpeed, "field 'downSpeed'", TextView.class);
    target.tvsc = Utils.findRequiredViewAsType(source, R.id.tvsc, "field 'tvsc'", TextView.class);
    target.upSpeed = Utils.findRequiredViewAsType(source, R.id.upSpeed, "field 'upSpeed'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing startBtn reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", ImageView.class);
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap calls onClick once instead of toggling the test on and
    // straight off again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
