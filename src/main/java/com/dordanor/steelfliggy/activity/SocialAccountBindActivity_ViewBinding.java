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
 * Binds the social account screen: toolbar, title and four texts for the two accounts, with clicks
 * on mLeftImg, llweChat and llQQ all routed to onViewClicked(View), which receives the clicked
 * view and tells the three apart by it.
 */
public class SocialAccountBindActivity_ViewBinding implements Unbinder {
  private SocialAccountBindActivity target;

  /**
   * These three fields keep the click-only views, which have no field on the activity, so unbind
   * can reach them.
   */
  private View view2131427535;

  private View view2131427510;

  private View view2131427507;

  @UiThread
  public SocialAccountBindActivity_ViewBinding(SocialAccountBindActivity target) {
    // Needs the activity's content view in place, since lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocialAccountBindActivity_ViewBinding(final SocialAccountBindActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // leftQQ, rightQQ, leftWechat and rightWeChat are each type-checked as TextView; a missing id
    // or another type throws IllegalStateException here.
    target.leftQQ = Utils.findRequiredViewAsType(source, R.id.leftQQ, "field 'leftQQ'", TextView.class);
    target.rightQQ = Utils.findRequiredViewAsType(source, R.id.rightQQ, "field 'rightQQ'", TextView.class);
    target.leftWechat = Utils.findRequiredViewAsType(source, R.id.leftWechat, "field 'leftWechat'", TextView.class);
    target.rightWeChat = Utils.findRequiredViewAsType(source, R.id.rightWeChat, "field 'rightWeChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onViewClicked'");
    view2131427535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two rows are bound only for clicks and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.llweChat, "method 'onViewClicked'");
    view2131427510 = view;
    // Each listener is debounced, so a quick double tap on a row calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llQQ, "method 'onViewClicked'");
    view2131427507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SocialAccountBindActivity target = this.target;
    // Throws if unbind already ran, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTitle = null;
    target.leftQQ = null;
    target.rightQQ = null;
    target.leftWechat = null;
    target.rightWeChat = null;

    // Listeners are removed in the order they were set; the order itself does not matter, but each
    // removal must come before its field is nulled.
    view2131427535.setOnClickListener(null);
    view2131427535 = null;
    view2131427510.setOnClickListener(null);
    view2131427510 = null;
    view2131427507.setOnClickListener(null);
    view2131427507 = null;
  }
}
