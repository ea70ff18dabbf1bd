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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links a PaymentSecurityActivity to its views: the constructor fills two fields and wires two
 * click handlers, and unbind reverses both.
 */
public class PaymentSecurityActivity_ViewBinding implements Unbinder {
  private PaymentSecurityActivity target;

  /**
   * Kept only so unbind can detach the mLeftImg listener; view2131427502 does the same for payPwd.
   */
  private View view2131427534;

  private View view2131427502;

  @UiThread
  public PaymentSecurityActivity_ViewBinding(PaymentSecurityActivity target) {
    // Searches the whole window from its decor view, so this must run after the layout is set, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSecurityActivity_ViewBinding(final PaymentSecurityActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427534 = view;
    // DebouncingOnClickListener filters rapid repeat taps; mLeftImg and payPwd both reach
    // onClick(View), which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payPwd, "method 'onClick'");
    view2131427502 = view;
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
    PaymentSecurityActivity target = this.target;
    // Target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;

    // Each listener captures target, so detaching it stops the view from keeping the activity
    // reachable.
    view2131427534.setOnClickListener(null);
    view2131427534 = null;
    view2131427502.setOnClickListener(null);
    view2131427502 = null;
  }
}
