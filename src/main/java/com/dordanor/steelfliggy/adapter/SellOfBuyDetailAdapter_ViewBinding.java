// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills SellOfBuyDetailAdapter's key and value TextViews from a view tree and nulls them in
 * unbind().
 */
public class SellOfBuyDetailAdapter_ViewBinding implements Unbinder {
  private SellOfBuyDetailAdapter target;

  @UiThread
  public SellOfBuyDetailAdapter_ViewBinding(SellOfBuyDetailAdapter target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or is not a TextView, naming the field
    // in the message.
    target.key = Utils.findRequiredViewAsType(source, R.id.key, "field 'key'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellOfBuyDetailAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the next unbind() fails the null check rather than clearing
    // twice.
    this.target = null;

    target.key = null;
    target.value = null;
  }
}
