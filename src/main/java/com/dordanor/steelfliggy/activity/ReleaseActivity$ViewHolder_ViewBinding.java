// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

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
 * Binds the single mRecyclerView2 field of a ReleaseActivity.ViewHolder from the given view, and
 * nulls it again in unbind.
 */
public class ReleaseActivity$ViewHolder_ViewBinding implements Unbinder {
  private ReleaseActivity.ViewHolder target;

  /**
   * source must be the holder's own inflated view; there is no window to fall back on.
   */
  @UiThread
  public ReleaseActivity$ViewHolder_ViewBinding(ReleaseActivity.ViewHolder target, View source) {
    this.target = target;

    // Throws if source holds no view with this id or that view is not a RecyclerView.
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity.ViewHolder target = this.target;
    // Once cleared, the binding cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView2 = null;
  }
}
