// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ReleaseCenterFragment's list and its swipe-to-refresh container from the inflated layout,
 * and clears both on unbind.
 */
public class ReleaseCenterFragment_ViewBinding implements Unbinder {
  private ReleaseCenterFragment target;

  /**
   * Either lookup throws IllegalStateException if the layout lacks the id or the view has another
   * type, so once the constructor returns both fields hold views.
   */
  @UiThread
  public ReleaseCenterFragment_ViewBinding(ReleaseCenterFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  /**
   * A second call throws, because target is nulled before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReleaseCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
