// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import com.flyco.tablayout.SlidingTabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the toolbar, title, the SlidingTabLayout and the ViewPager into the activity, and sends
 * taps on mLeftImg to onClick().
 */
public class ViewPagerListActivity_ViewBinding implements Unbinder {
  private ViewPagerListActivity target;

  /**
   * Keeps mLeftImg, which has no activity field, so unbind can detach its listener.
   */
  private View view2131427628;

  @UiThread
  public ViewPagerListActivity_ViewBinding(ViewPagerListActivity target) {
    // Lookups start at the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPagerListActivity_ViewBinding(final ViewPagerListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // tabs must be a SlidingTabLayout and pager a ViewPager, or binding throws
    // IllegalStateException.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument, so the clicked view p0 is dropped.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.tabs = null;
    target.pager = null;

    // Detaching the listener frees its captured reference to the activity.
    view2131427628.setOnClickListener(null);
    view2131427628 = null;
  }
}
