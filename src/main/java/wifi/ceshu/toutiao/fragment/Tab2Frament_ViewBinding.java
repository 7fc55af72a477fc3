/*
 * Wires Tab2Frament's fields and its onClick handler to an inflated view tree. For each of
 * qib1–qib13 the constructor finds the view, casts it to QMUIAlphaImageButton, stores it in the
 * fragment and attaches a DebouncingOnClickListener that calls target.onClick. topbar, tv1 and
 * iv1–iv9 are only found and cast; they get no listener. Every lookup is required, so a missing id
 * or an incompatible type throws with the quoted description in the message. Binding stops at that
 * point, and the fields that follow stay unset.
 */
package wifi.ceshu.toutiao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;

public class Tab2Frament_ViewBinding implements Unbinder {
  /**
   * target is final so each anonymous listener can capture it and forward clicks into it.
   */
  public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    // Each clickable id follows the same three steps: find the untyped view, cast it into the
    // field, and install the listener on the untyped reference. Both references point to the same
    // view.
    view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
    // The debouncing listener drops extra clicks until its re-enable runnable has run on the main
    // thread. A quick double tap on a diagnostic button therefore queues one delayed check, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick picks its branch from p0's id, so every button can share this one forwarding
        // body.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
    target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib4, "field 'qib4' and method 'onClick'");
    target.qib4 = Utils.castView(view, R.id.qib4, "field 'qib4'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv1 is bound between qib4 and qib5. Each lookup is independent of the others, so this order
    // matters only for which fields are already set when a lookup throws.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qib5, "field 'qib5' and method 'onClick'");
    target.qib5 = Utils.castView(view, R.id.qib5, "field 'qib5'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib6, "field 'qib6' and method 'onClick'");
    target.qib6 = Utils.castView(view, R.id.qib6, "field 'qib6'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib7, "field 'qib7' and method 'onClick'");
    target.qib7 = Utils.castView(view, R.id.qib7, "field 'qib7'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib8, "field 'qib8' and method 'onClick'");
    target.qib8 = Utils.castView(view, R.id.qib8, "field 'qib8'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib9, "field 'qib9' and method 'onClick'");
    target.qib9 = Utils.castView(view, R.id.qib9, "field 'qib9'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib10, "field 'qib10' and method 'onClick'");
    target.qib10 = Utils.castView(view, R.id.qib10, "field 'qib10'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib11, "field 'qib11' and method 'onClick'");
    target.qib11 = Utils.castView(view, R.id.qib11, "field 'qib11'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib12, "field 'qib12' and method 'onClick'");
    target.qib12 = Utils.castView(view, R.id.qib12, "field 'qib12'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib13, "field 'qib13' and method 'onClick'");
    target.qib13 = Utils.castView(view, R.id.qib13, "field 'qib13'", QMUIAlphaImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv1–iv9 are the marks that Tab2Frament's delayed runnables make visible. They are bound last
    // and without listeners.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
    target.iv9 = Utils.findRequiredViewAsType(source, R.id.iv9, "field 'iv9'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
