/*
 * Binds the password dialog holder's two fields to views found under a root view, and clears them
 * again on unbind. The constructor fills tvHint and textInputContext and fails if either id is
 * absent or has the wrong type. unbind may run only once, because it nulls the stored target and a
 * second call throws.
 */
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanor.steelfliggy.R;
import com.jungly.gridpasswordview.GridPasswordView;

public class VipPayActivity$ViewDialogPayHolder_ViewBinding implements Unbinder {
  private VipPayActivity.ViewDialogPayHolder target;

  @UiThread
  public VipPayActivity$ViewDialogPayHolder_ViewBinding(VipPayActivity.ViewDialogPayHolder target,
      View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.textInputContext = Utils.findRequiredViewAsType(source, R.id.textInputContext, "field 'textInputContext'", GridPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayActivity.ViewDialogPayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.textInputContext = null;
  }
}
