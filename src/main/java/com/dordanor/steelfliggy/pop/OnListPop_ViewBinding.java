// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds OnListPop's list and clears it on unbind; the popup adds its own item listener, so no
 * clicks are bound here.
 */
public class OnListPop_ViewBinding implements Unbinder {
  private OnListPop target;

  @UiThread
  public OnListPop_ViewBinding(OnListPop target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is nulled before the field is cleared.
    OnListPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
