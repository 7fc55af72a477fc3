/*
 * Binds the WebView and top bar of a PrivacyActivity by id and clears them on unbind. No click
 * listeners are attached, so only the target reference is kept.
 */
package wifi.ceshu.toutiao.activty;

import butterknife.Unbinder;

import wifi.ceshu.toutiao.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  @android.annotation.SuppressLint("UnknownNullness")
  public PrivacyActivity_ViewBinding(PrivacyActivity target, android.view.View source) {
    this.target = target;

    target.webView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", android.webkit.WebView.class);
    target.topBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", com.qmuiteam.qmui.widget.QMUITopBarLayout.class);
  }

  @Override
  @android.annotation.SuppressLint("UnknownNullness")
  @androidx.annotation.CallSuper
  public void unbind()
  {
    PrivacyActivity target = this.target;
        if (target == null) throw  new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind throws at the check
    // above.
    this.target = null;

    target.webView = null;
    target.topBar = null;
  }

  private PrivacyActivity target;

}
