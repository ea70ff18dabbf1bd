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
 * Links a PresetActivity to its title, right-hand text, toolbar and list views, wires mRight and
 * mLeftImg to onClick(View), and undoes all of it in unbind.
 */
public class PresetActivity_ViewBinding implements Unbinder {
  private PresetActivity target;

  private View view2131427630;

  private View view2131427628;

  @UiThread
  public PresetActivity_ViewBinding(PresetActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresetActivity_ViewBinding(final PresetActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // mRight is both a field and a click target: the view is found once, cast to TextView for the
    // field and reused for the listener, and the description string names both uses in the error
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.mRight, "field 'mRight' and method 'onClick'");
    target.mRight = Utils.castView(view, R.id.mRight, "field 'mRight'", TextView.class);
    view2131427630 = view;
    // DebouncingOnClickListener filters rapid repeat taps; onClick receives the tapped view to
    // tell mRight from mLeftImg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView1, "field 'mRecyclerView1'", RecyclerView.class);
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
    PresetActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRight = null;
    target.toolbar = null;
    target.mRecyclerView1 = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131427630.setOnClickListener(null);
    view2131427630 = null;
    view2131427628.setOnClickListener(null);
    view2131427628 = null;
  }
}
