// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import com.jungly.gridpasswordview.GridPasswordView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the pay-setting screen: toolbar, title, the GridPasswordView input, hint, warning and
 * tvAccomplish, with clicks on tvAccomplish and mLeftImg sent to onClick(View).
 */
public class SettingPayUIActivity_ViewBinding implements Unbinder {
  private SettingPayUIActivity target;

  /**
   * Kept for unbind; the same view object is also held in target.tvAccomplish, but that field is
   * nulled separately.
   */
  private View view2131427504;

  private View view2131427534;

  @UiThread
  public SettingPayUIActivity_ViewBinding(SettingPayUIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPayUIActivity_ViewBinding(final SettingPayUIActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // The input is checked against the GridPasswordView type, so putting another widget at this id
    // in the layout makes binding throw IllegalStateException.
    target.textInputContext = Utils.findRequiredViewAsType(source, R.id.textInputContext, "field 'textInputContext'", GridPasswordView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    // tvAccomplish is looked up once as a plain View, then cast, so the same object serves as both
    // the field and the click source.
    view = Utils.findRequiredView(source, R.id.tvAccomplish, "field 'tvAccomplish' and method 'onClick'");
    target.tvAccomplish = Utils.castView(view, R.id.tvAccomplish, "field 'tvAccomplish'", TextView.class);
    view2131427504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    // mLeftImg has no field on the activity; view2131427534 is its only reference.
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayUIActivity target = this.target;
    // Guards against a repeat unbind; target is cleared before the fields, so any second call
    // trips the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.textInputContext = null;
    target.tvHint = null;
    target.tvAccomplish = null;
    target.tvWarning = null;

    // Detaching removes each listener's captured reference to the activity.
    view2131427504.setOnClickListener(null);
    view2131427504 = null;
    view2131427534.setOnClickListener(null);
    view2131427534 = null;
  }
}
