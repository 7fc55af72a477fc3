/*
 * Connects a PingActivity to the views in its layout and later disconnects it, following
 * ButterKnife's Unbinder contract. The constructor finds each view id under the source view. It
 * casts each one to the declared widget class, stores it in the matching activity field, and sends
 * start button taps to the activity's onClick. unbind runs once: it nulls every view field,
 * detaches the tap listener and drops both references, so a second call fails.
 */
package wifi.ceshu.toutiao.activty;

import butterknife.Unbinder;

import wifi.ceshu.toutiao.R;

public class PingActivity_ViewBinding implements Unbinder {
  @android.annotation.SuppressLint("UnknownNullness")
  public PingActivity_ViewBinding(final PingActivity target, android.view.View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing from the layout or
    // its view has another class. A layout change that drops or retypes any id listed here
    // therefore fails when binding starts, not later.
    target.iv1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", android.widget.TextView.class);
    target.tv1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", android.widget.TextView.class);
    target.iv2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", android.widget.TextView.class);
    target.tv2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", android.widget.TextView.class);
    target.iv3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", android.widget.TextView.class);
    target.tv3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", android.widget.TextView.class);
    target.pan = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pan, "field 'pan'", android.widget.ImageView.class);
    target.index = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", android.widget.ImageView.class);
    target.unit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", android.widget.TextView.class);
    target.curSpeed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.curSpeed, "field 'curSpeed'", android.widget.TextView.class);
    target.xysd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xysd, "field 'xysd'", android.widget.TextView.class);
    target.ip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ip, "field 'ip'", android.widget.EditText.class);
    // The start button is fetched untyped and kept in the view field, because unbind has to remove
    // the listener from this same instance.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = butterknife.internal.Utils.castView(view, R.id.startBtn, "field 'startBtn'", com.qmuiteam.qmui.alpha.QMUIAlphaTextView.class);
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClick();
      }
    });
    target.topbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", com.qmuiteam.qmui.widget.QMUITopBarLayout.class);
    target.bannerView2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", android.widget.FrameLayout.class);
    target.bannerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", android.widget.FrameLayout.class);
  }

  @android.annotation.SuppressLint("UnknownNullness")
  public void unbind()
  {
    PingActivity target = this.target;
        // target is null only after an earlier unbind, so a repeated call throws here instead of
        // touching cleared fields.
        if (target == null) throw  new IllegalStateException("Bindings already cleared.");
    target.iv1 = null;
    target.tv1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.iv3 = null;
    target.tv3 = null;
    target.pan = null;
    target.index = null;
    target.unit = null;
    target.curSpeed = null;
    target.xysd = null;
    target.ip = null;
    target.startBtn = null;
    target.topbar = null;
    target.bannerView2 = null;
    target.bannerView = null;

    // Detaching the listener stops the retained start button from calling into the released
    // activity.
    this.view.setOnClickListener((android.view.View.OnClickListener) null);
    this.view = null; this.target = null;
  }

  private PingActivity target;

  private android.view.View view;
}
