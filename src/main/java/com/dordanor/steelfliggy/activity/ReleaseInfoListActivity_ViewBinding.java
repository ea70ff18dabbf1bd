// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.com.evlero.lib.myframework.view.DrawableCenterButton;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Links a ReleaseInfoListActivity to thirteen view fields and four click handlers: rb1, rb2, rb3
 * and mLeftImg all call onClick(View), which tells them apart by the view passed in. Each handled
 * view is also kept in its own field so unbind can detach its listener.
 */
public class ReleaseInfoListActivity_ViewBinding implements Unbinder {
  private ReleaseInfoListActivity target;

  /**
   * view2131427501, view2131427502 and view2131427503 hold rb1, rb2 and rb3; view2131427544 holds
   * mLeftImg.
   */
  private View view2131427501;

  private View view2131427502;

  private View view2131427503;

  private View view2131427544;

  @UiThread
  public ReleaseInfoListActivity_ViewBinding(ReleaseInfoListActivity target) {
    // The decor view is the lookup root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseInfoListActivity_ViewBinding(final ReleaseInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rbBuy, "field 'rbBuy'", RadioButton.class);
    // line is looked up with no type check, so any view class is accepted for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.mRightImg, "field 'mRightImg'", ImageView.class);
    target.rbSell = Utils.findRequiredViewAsType(source, R.id.rbSell, "field 'rbSell'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // rb1 is found once, cast to DrawableCenterButton for its field, and the same view gets the
    // listener; a missing id or wrong type throws with the description string.
    view = Utils.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onClick'");
    target.rb1 = Utils.castView(view, R.id.rb1, "field 'rb1'", DrawableCenterButton.class);
    view2131427501 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onClick'");
    target.rb2 = Utils.castView(view, R.id.rb2, "field 'rb2'", DrawableCenterButton.class);
    view2131427502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onClick'");
    target.rb3 = Utils.castView(view, R.id.rb3, "field 'rb3'", DrawableCenterButton.class);
    view2131427503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound after the three buttons follow the same required-lookup rule: each must exist in
    // the layout with the declared type.
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'rb'", RadioGroup.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // mLeftImg gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427544 = view;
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
    ReleaseInfoListActivity target = this.target;
    // target is cleared on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbind.
    target.mTitle = null;
    target.rbBuy = null;
    target.line = null;
    target.mRightImg = null;
    target.rbSell = null;
    target.radioGroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb = null;
    target.refresh = null;
    target.recyclerView = null;
    target.toolbar = null;

    // Each anonymous listener captures target; detaching all four lets the views drop the
    // activity.
    view2131427501.setOnClickListener(null);
    view2131427501 = null;
    view2131427502.setOnClickListener(null);
    view2131427502 = null;
    view2131427503.setOnClickListener(null);
    view2131427503 = null;
    view2131427544.setOnClickListener(null);
    view2131427544 = null;
  }
}
