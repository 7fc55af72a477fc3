/*
 * Wires SettingFragment's fields and its onClick handler to an inflated view tree. The constructor
 * looks up each id under source, casts the view to the field's declared type and stores it
 * directly in the fragment's package-visible field. For the eight clickable ids it also installs a
 * DebouncingOnClickListener that forwards to target.onClick. Every lookup is required: a missing
 * id or a wrong type throws, and the quoted description names the field and method in the error
 * message. A throw stops binding of every view that follows it.
 */
package wifi.ceshu.toutiao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.ceshu.toutiao.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // view is reused for each clickable id. The untyped View receives the listener, and castView
    // produces the typed value stored in the field.
    View view;
    view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'onClick'");
    target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
    // ButterKnife's debouncing listener ignores further clicks until its re-enable runnable has
    // run on the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; SettingFragment.onClick switches on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib1, "field 'qib1' and method 'onClick'");
    target.qib1 = Utils.castView(view, R.id.qib1, "field 'qib1'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib2, "field 'qib2' and method 'onClick'");
    target.qib2 = Utils.castView(view, R.id.qib2, "field 'qib2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qib3, "field 'qib3' and method 'onClick'");
    target.qib3 = Utils.castView(view, R.id.qib3, "field 'qib3'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "field 'feedback' and method 'onClick'");
    target.feedback = Utils.castView(view, R.id.feedback, "field 'feedback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAbout, "field 'layoutAbout' and method 'onClick'");
    target.layoutAbout = Utils.castView(view, R.id.layoutAbout, "field 'layoutAbout'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "field 'layoutPrivacy' and method 'onClick'");
    target.layoutPrivacy = Utils.castView(view, R.id.layoutPrivacy, "field 'layoutPrivacy'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "field 'policy' and method 'onClick'");
    target.policy = Utils.castView(view, R.id.policy, "field 'policy'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views use findRequiredViewAsType, which finds and casts in one step. They get no
    // listener, so tapping tvkg, kg, kg1 or kg2 does nothing.
    target.tvkg = Utils.findRequiredViewAsType(source, R.id.tvkg, "field 'tvkg'", TextView.class);
    target.kg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'kg'", ImageView.class);
    target.kg1 = Utils.findRequiredViewAsType(source, R.id.kg1, "field 'kg1'", ImageView.class);
    target.kg2 = Utils.findRequiredViewAsType(source, R.id.kg2, "field 'kg2'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
