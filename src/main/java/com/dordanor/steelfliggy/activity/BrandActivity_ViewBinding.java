// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds BrandActivity's four view fields from its layout and routes clicks on R.id.all and
 * R.id.mLeftImg to the one onClick, which finishes without a pick.
 */
public class BrandActivity_ViewBinding implements Unbinder {
  private BrandActivity target;

  /**
   * Keeps the R.id.all view so unbind can detach its listener after the field is nulled.
   */
  private View view2131427421;

  private View view2131427526;

  @UiThread
  public BrandActivity_ViewBinding(BrandActivity target) {
    // With no view given, the lookup runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandActivity_ViewBinding(final BrandActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // One lookup serves both the field and the click listener, so the message names both uses.
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view2131427421 = view;
    // Quick repeated clicks are debounced before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.brandList = Utils.findRequiredViewAsType(source, R.id.brandList, "field 'brandList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427526 = view;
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
    BrandActivity target = this.target;
    // Unbinding twice fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.all = null;
    target.brandList = null;

    // Listeners are removed from the kept views, since the activity fields no longer point to
    // them.
    view2131427421.setOnClickListener(null);
    view2131427421 = null;
    view2131427526.setOnClickListener(null);
    view2131427526 = null;
  }
}
