// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links a ReleaseActivity to its toolbar, title and mRecyclerView1, routes taps on mLeftImg and
 * release to onClick(View), and undoes both in unbind.
 */
public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  private View view2131427526;

  private View view2131427500;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // Relies on the layout already being set, since every lookup starts at the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
    // mLeftImg and release have no fields of their own; only view2131427526 and view2131427500
    // keep them, for unbind.
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427526 = view;
    // DebouncingOnClickListener filters rapid repeat taps; the shared onClick tells the two views
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release, "method 'onClick'");
    view2131427500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity target = this.target;
    // Throws on a repeat call, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.mRecyclerView1 = null;

    // Detaching the listeners releases the activity they captured as target.
    view2131427526.setOnClickListener(null);
    view2131427526 = null;
    view2131427500.setOnClickListener(null);
    view2131427500 = null;
  }
}
