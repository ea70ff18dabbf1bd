// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links a SerachResultActivity to its list, refresh layout, search bar views and toolbar, wires
 * mLeftImg to a no-argument onClick, and clears it all in unbind.
 */
public class SerachResultActivity_ViewBinding implements Unbinder {
  private SerachResultActivity target;

  private View view2131427544;

  @UiThread
  public SerachResultActivity_ViewBinding(SerachResultActivity target) {
    // Lookups begin at the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerachResultActivity_ViewBinding(final SerachResultActivity target, View source) {
    this.target = target;

    View view;
    // The mRecyclerView field is filled from the id recyclerView, not mRecyclerView, so a change
    // to that layout id must be matched here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // rlSerach must be a LinearLayout and serach a TextView in the layout, or the lookup throws.
    target.rlSerach = Utils.findRequiredViewAsType(source, R.id.rlSerach, "field 'rlSerach'", LinearLayout.class);
    target.serach = Utils.findRequiredViewAsType(source, R.id.serach, "field 'serach'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since onClick takes no argument; rapid repeat taps are
        // filtered.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SerachResultActivity target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh = null;
    target.rlSerach = null;
    target.serach = null;
    target.toolbar = null;

    // Detaching the listener releases its captured reference to the activity.
    view2131427544.setOnClickListener(null);
    view2131427544 = null;
  }
}
