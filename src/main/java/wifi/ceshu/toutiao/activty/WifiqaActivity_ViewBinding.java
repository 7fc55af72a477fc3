/*
 * Connects a WifiqaActivity to its layout. Each required view id is cast to its declared class and
 * stored in the activity's field, and taps on the name view are forwarded to the activity's
 * onClick. unbind clears all those fields, detaches that listener and drops its own references,
 * and can run only once.
 */
package wifi.ceshu.toutiao.activty;

import butterknife.Unbinder;

import wifi.ceshu.toutiao.R;

public class WifiqaActivity_ViewBinding implements Unbinder {
  @android.annotation.SuppressLint("UnknownNullness")
  public WifiqaActivity_ViewBinding(final WifiqaActivity target, android.view.View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or its view has
    // another class. Every id listed here must therefore exist in the bound layout with a matching
    // class.
    target.topbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", com.qmuiteam.qmui.widget.QMUITopBarLayout.class);
    target.js = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.js, "field 'js'", android.widget.ImageView.class);
    // The name view is fetched untyped and kept in the view field, because unbind must remove the
    // listener from this same instance.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onClick'");
    target.name = butterknife.internal.Utils.castView(view, R.id.name, "field 'name'", android.widget.TextView.class);
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // double tap leads to one onClick and one ad request.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
    target.cl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.zxsb = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zxsb, "field 'zxsb'", android.widget.TextView.class);
    target.zq1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zq1, "field 'zq1'", android.widget.ImageView.class);
    target.aqjc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.aqjc, "field 'aqjc'", android.widget.TextView.class);
    target.zq2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zq2, "field 'zq2'", android.widget.ImageView.class);
    target.wlxq = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.wlxq, "field 'wlxq'", android.widget.TextView.class);
    target.zq3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zq3, "field 'zq3'", android.widget.ImageView.class);
    target.jsjd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.jsjd, "field 'jsjd'", android.widget.TextView.class);
    target.jsyh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.jsyh, "field 'jsyh'", android.widget.TextView.class);
    target.jsql = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.jsql, "field 'jsql'", android.widget.TextView.class);
    target.bannerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", android.widget.FrameLayout.class);
    target.rv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", androidx.recyclerview.widget.RecyclerView.class);
    target.bannerView2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", android.widget.FrameLayout.class);
  }

  @android.annotation.SuppressLint("UnknownNullness")
  public void unbind()
  {
    WifiqaActivity target = this.target;
        // A null target means unbind already ran, so this check turns a repeated call into an
        // exception.
        if (target == null) throw  new IllegalStateException("Bindings already cleared.");
    target.topbar = null;
    target.js = null;
    target.name = null;
    target.cl = null;
    target.zxsb = null;
    target.zq1 = null;
    target.aqjc = null;
    target.zq2 = null;
    target.wlxq = null;
    target.zq3 = null;
    target.jsjd = null;
    target.jsyh = null;
    target.jsql = null;
    target.bannerView = null;
    target.rv = null;
    target.bannerView2 = null;

    // Detaching the listener stops the retained name view from calling into the released activity.
    this.view.setOnClickListener((android.view.View.OnClickListener) null);
    this.view = null; this.target = null;
  }

  private WifiqaActivity target;

  private android.view.View view;
}
