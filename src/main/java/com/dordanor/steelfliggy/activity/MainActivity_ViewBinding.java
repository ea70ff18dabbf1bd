// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first so a repeated unbind throws.
   */
  private MainActivity target;

  /**
   * view2131427521, view2131427523 and view2131427522 keep the home, mine and release tabs so
   * unbind can detach their listeners.
   */
  private View view2131427521;

  private View view2131427523;

  private View view2131427522;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click: findRequiredView throws if the id is
    // missing, castView if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tabHome, "field 'tabHome' and method 'onClick'");
    target.tabHome = Utils.castView(view, R.id.tabHome, "field 'tabHome'", TextView.class);
    view2131427521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabMine, "field 'tabMine' and method 'onClick'");
    target.tabMine = Utils.castView(view, R.id.tabMine, "field 'tabMine'", TextView.class);
    view2131427523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tabRelease has no field, only the click, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.tabRelease, "method 'onClick'");
    view2131427522 = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHome = null;
    target.tabMine = null;

    // Each listener captures target, so taking it off drops the tab view's hold on the activity.
    view2131427521.setOnClickListener(null);
    view2131427521 = null;
    view2131427523.setOnClickListener(null);
    view2131427523 = null;
    view2131427522.setOnClickListener(null);
    view2131427522 = null;
  }
}
