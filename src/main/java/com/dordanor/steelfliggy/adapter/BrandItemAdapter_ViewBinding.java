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
 * Looks up the name TextView in a given source view, stores it in the adapter's name field and
 * nulls it on unbind.
 */
public class BrandItemAdapter_ViewBinding implements Unbinder {
  private BrandItemAdapter target;

  /**
   * source must contain R.id.name as a TextView, or IllegalStateException is thrown.
   */
  @UiThread
  public BrandItemAdapter_ViewBinding(BrandItemAdapter target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandItemAdapter target = this.target;
    // A repeat unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
