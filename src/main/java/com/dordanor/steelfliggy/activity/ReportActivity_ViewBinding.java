// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links a ReportActivity to its toolbar, title and content views and sends taps on mLeftImg and
 * btSumbint to its onClick(View); unbind reverses this.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View view2131427533;

  private View view2131427498;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Lookups start at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // content must be an EditText, since ReportActivity reads the reason from its text.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btSumbint has no field; only view2131427498 keeps it, so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btSumbint, "method 'onClick'");
    view2131427498 = view;
    // DebouncingOnClickListener filters rapid repeat taps on submit before they reach onClick.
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
    ReportActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.content = null;

    // The listeners capture target; detaching them releases the activity.
    view2131427533.setOnClickListener(null);
    view2131427533 = null;
    view2131427498.setOnClickListener(null);
    view2131427498 = null;
  }
}
