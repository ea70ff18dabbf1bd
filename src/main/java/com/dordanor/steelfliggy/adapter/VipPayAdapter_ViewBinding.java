// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills VipPayAdapter's monthVip and money TextViews and its checkbox from a view tree; unbind()
 * nulls all three.
 */
public class VipPayAdapter_ViewBinding implements Unbinder {
  private VipPayAdapter target;

  @UiThread
  public VipPayAdapter_ViewBinding(VipPayAdapter target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from source or the view has the wrong type.
    target.monthVip = Utils.findRequiredViewAsType(source, R.id.month_vip, "field 'monthVip'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // checkbox must be a CheckBox, the only binding here that is not a TextView.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind() throws above.
    this.target = null;

    target.monthVip = null;
    target.money = null;
    target.checkbox = null;
  }
}
