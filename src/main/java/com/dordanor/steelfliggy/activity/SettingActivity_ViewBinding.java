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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the settings screen: three fields (toolbar, mRight, mTitle) plus nine click-only views
 * whose taps all call the activity's single onClick(View), which gets the clicked view to tell
 * them apart.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * One field per click-only view; the activity has no field for these, so they are the only
   * references unbind can use to remove the listeners.
   */
  private View view2131427655;

  private View view2131427578;

  private View view2131427579;

  private View view2131427580;

  private View view2131427581;

  private View view2131427582;

  private View view2131427583;

  private View view2131427584;

  private View view2131427585;

  private View view2131427586;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Roots the lookup at the window's decor view; this works only once the activity has set its
    // content view, since every id below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // a Toolbar, so a layout change shows up at binding time rather than as a later
    // NullPointerException.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.mRight, "field 'mRight'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // From here each click view follows the same three steps: find it, keep it in its own field,
    // attach a debouncing listener.
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427655 = view;
    // Debouncing means a fast double tap, for example on finishLogin, reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice, "method 'onClick'");
    view2131427578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editPassword, "method 'onClick'");
    view2131427579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paySafety, "method 'onClick'");
    view2131427580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountBind, "method 'onClick'");
    view2131427581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view2131427582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userAgreement, "method 'onClick'");
    view2131427583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs, "method 'onClick'");
    view2131427584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact, "method 'onClick'");
    view2131427585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in order, so if several ids are missing, only the first one is reported in the
    // exception.
    view = Utils.findRequiredView(source, R.id.finishLogin, "method 'onClick'");
    view2131427586 = view;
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
    SettingActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three field bindings are nulled on the activity; the click views were never stored
    // there.
    target.toolbar = null;
    target.mRight = null;
    target.mTitle = null;

    // Each listener is removed before its field is nulled, since afterwards nothing is left to
    // reach the view through; removing it also drops the listener's hold on the captured activity.
    view2131427655.setOnClickListener(null);
    view2131427655 = null;
    view2131427578.setOnClickListener(null);
    view2131427578 = null;
    view2131427579.setOnClickListener(null);
    view2131427579 = null;
    view2131427580.setOnClickListener(null);
    view2131427580 = null;
    view2131427581.setOnClickListener(null);
    view2131427581 = null;
    view2131427582.setOnClickListener(null);
    view2131427582 = null;
    view2131427583.setOnClickListener(null);
    view2131427583 = null;
    view2131427584.setOnClickListener(null);
    view2131427584 = null;
    view2131427585.setOnClickListener(null);
    view2131427585 = null;
    view2131427586.setOnClickListener(null);
    view2131427586 = null;
  }
}
