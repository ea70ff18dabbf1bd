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
 * Binds the title, date and money TextViews from a source view into the adapter's fields and
 * clears them on unbind.
 */
public class BalanceDetailAdapter_ViewBinding implements Unbinder {
  private BalanceDetailAdapter target;

  /**
   * There is no activity form; source must be the view holding all three ids, and the first
   * missing or wrongly typed one throws IllegalStateException, leaving the later fields unset.
   */
  @UiThread
  public BalanceDetailAdapter_ViewBinding(BalanceDetailAdapter target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailAdapter target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
    target.money = null;
  }
}
