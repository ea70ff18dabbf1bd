/*
 * Binds the payment footer's views to the holder fields: three radio buttons, their group, two
 * divider views and the expand/collapse label. Each lookup in the constructor goes by id and
 * throws if a view is missing. All lookups except the two plain View dividers also check the type.
 * unbind nulls every field and the target, so the holder must not be used afterwards, and a second
 * unbind throws.
 */
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanor.steelfliggy.R;

public class VipPayActivity$ViewHolder_ViewBinding implements Unbinder {
  private VipPayActivity.ViewHolder target;

  @UiThread
  public VipPayActivity$ViewHolder_ViewBinding(VipPayActivity.ViewHolder target, View source) {
    this.target = target;

    target.rbZhiFuBao = Utils.findRequiredViewAsType(source, R.id.rbZhiFuBao, "field 'rbZhiFuBao'", RadioButton.class);
    // line1 and line2 are looked up as plain View with no type check, since only their visibility
    // is changed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.rbWeChat = Utils.findRequiredViewAsType(source, R.id.rbWeChat, "field 'rbWeChat'", RadioButton.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbBalancePay = Utils.findRequiredViewAsType(source, R.id.rbBalancePay, "field 'rbBalancePay'", RadioButton.class);
    target.putAway = Utils.findRequiredViewAsType(source, R.id.putAway, "field 'putAway'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbZhiFuBao = null;
    target.line1 = null;
    target.rbWeChat = null;
    target.line2 = null;
    target.radioGroup = null;
    target.rbBalancePay = null;
    target.putAway = null;
  }
}
