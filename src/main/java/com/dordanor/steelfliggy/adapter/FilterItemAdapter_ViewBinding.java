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
 * Looks up the tv TextView in a given source view, stores it in the adapter's tv field and nulls
 * it on unbind.
 */
public class FilterItemAdapter_ViewBinding implements Unbinder {
  private FilterItemAdapter target;

  /**
   * source must contain R.id.tv as a TextView, or IllegalStateException is thrown.
   */
  @UiThread
  public FilterItemAdapter_ViewBinding(FilterItemAdapter target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterItemAdapter target = this.target;
    // A repeat unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
