// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SerachShowActivity_ViewBinding implements Unbinder {
  private SerachShowActivity target;

  /**
   * Holds the pop view only so that unbind can reach it again and detach the listener set on it.
   */
  private View view2131427510;

  /**
   * Holds the cancel view, which gets no field on the activity, so this is the only reference
   * unbind can use.
   */
  private View view2131427512;

  @UiThread
  public SerachShowActivity_ViewBinding(SerachShowActivity target) {
    // Lookups start at the window's decor view, so the activity's content view must already be
    // set; a missing id makes findRequiredView throw IllegalStateException naming the field or
    // method.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SerachShowActivity_ViewBinding(final SerachShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pop, "field 'pop' and method 'onClick'");
    target.pop = Utils.castView(view, R.id.pop, "field 'pop'", TextView.class);
    view2131427510 = view;
    // The debouncing listener drops taps that arrive before the previous tap's re-enable runs on
    // the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line is bound as a plain View, with no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.edSerach = Utils.findRequiredViewAsType(source, R.id.edSerach, "field 'edSerach'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131427512 = view;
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
    SerachShowActivity target = this.target;
    // Clearing target before the views makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pop = null;
    target.line = null;
    target.edSerach = null;
    target.mRecyclerView = null;

    // The anonymous listeners capture target, so they are detached to stop the views keeping the
    // activity reachable.
    view2131427510.setOnClickListener(null);
    view2131427510 = null;
    view2131427512.setOnClickListener(null);
    view2131427512 = null;
  }
}
