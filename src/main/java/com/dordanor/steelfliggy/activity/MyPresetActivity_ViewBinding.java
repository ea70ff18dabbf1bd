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

public class MyPresetActivity_ViewBinding implements Unbinder {
  private MyPresetActivity target;

  /**
   * Kept so unbind() can remove the click listener set on mRight; view2131427628 below does the
   * same for mLeftImg.
   */
  private View view2131427630;

  private View view2131427628;

  @UiThread
  public MyPresetActivity_ViewBinding(MyPresetActivity target) {
    // Binds against the window's decor view, so every id below is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPresetActivity_ViewBinding(final MyPresetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // mRight is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.mRight, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.mRight, "field 'mRight'", TextView.class);
    view2131427630 = view;
    // Both click listeners forward to the same target.onClick, which tells the views apart by
    // their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // mLeftImg has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427628 = view;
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
    MyPresetActivity target = this.target;
    // A second unbind() throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.mRight = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    view2131427630.setOnClickListener(null);
    view2131427630 = null;
    view2131427628.setOnClickListener(null);
    view2131427628 = null;
  }
}
