/*
 * Connects an XhjcActivity to its layout. Each listed id is found under the source view, cast to
 * its declared widget class and stored in the activity's field, and start button taps go to the
 * activity's onClick. unbind clears the target reference first, then the fields and the button's
 * listener, so it can run only once.
 */
package wifi.ceshu.toutiao.activty;

import butterknife.Unbinder;

import wifi.ceshu.toutiao.R;

public class XhjcActivity_ViewBinding implements Unbinder {
  @android.annotation.SuppressLint("UnknownNullness")
  public XhjcActivity_ViewBinding(final XhjcActivity target, android.view.View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing or its view has a
    // different class. Each id must therefore exist in the bound layout with the class shown.
    target.iv1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", android.widget.ImageView.class);
    target.tv1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", android.widget.TextView.class);
    target.iv2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", android.widget.ImageView.class);
    target.tv2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", android.widget.TextView.class);
    target.pan = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pan, "field 'pan'", android.widget.ImageView.class);
    target.index = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", android.widget.ImageView.class);
    target.unit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", android.widget.TextView.class);
    target.curSpeed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.curSpeed, "field 'curSpeed'", android.widget.TextView.class);
    target.rv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", androidx.recyclerview.widget.RecyclerView.class);
    // The start button is kept untyped in the view field, so unbind can remove the listener from
    // this same instance.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = butterknife.internal.Utils.castView(view, R.id.startBtn, "field 'startBtn'", com.qmuiteam.qmui.alpha.QMUIAlphaTextView.class);
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so one
    // quick double tap causes one onClick.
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

  @Override
  @android.annotation.SuppressLint("UnknownNullness")
  @androidx.annotation.CallSuper
  public void unbind()
  {
    XhjcActivity target = this.target;
        if (target == null) throw  new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any second unbind fails at the check above.
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.iv2 = null;
    target.tv2 = null;
    target.pan = null;
    target.index = null;
    target.unit = null;
    target.curSpeed = null;
    target.rv = null;
    target.startBtn = null;
    target.topbar = null;
    target.bannerView2 = null;
    target.bannerView = null;

    // Removing the listener stops the retained button from calling onClick on the released
    // activity.
    this.view.setOnClickListener(null);
    this.view = null;
  }

  private XhjcActivity target;

  private android.view.View view;
}
