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
 * Puts the list of PopMore into its mRecyclerView field; row taps go through the listener the
 * caller adds, so no clicks are bound here.
 */
public class PopMore_ViewBinding implements Unbinder {
  private PopMore target;

  @UiThread
  public PopMore_ViewBinding(PopMore target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a repeated call throws IllegalStateException instead of clearing
    // the field twice.
    PopMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
