// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import com.jungly.gridpasswordview.GridPasswordView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * view2131427534 is kept only so unbind can take the mLeftImg click listener off again, since that
 * listener captures target.
 */
public class ForGetPayPswActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so a second unbind finds null and throws
   * instead of clearing twice.
   */
  private ForGetPayPswActivity target;

  private View view2131427534;

  @UiThread
  public ForGetPayPswActivity_ViewBinding(ForGetPayPswActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForGetPayPswActivity_ViewBinding(final ForGetPayPswActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.textInputContext = Utils.findRequiredViewAsType(source, R.id.textInputContext, "field 'textInputContext'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427534 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself by a post,
    // so a fast double tap reaches onClick once.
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
    ForGetPayPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.tvHint = null;
    target.textInputContext = null;

    view2131427534.setOnClickListener(null);
    view2131427534 = null;
  }
}
