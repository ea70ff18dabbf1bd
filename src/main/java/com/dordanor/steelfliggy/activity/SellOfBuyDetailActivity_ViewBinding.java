// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Links a SellOfBuyDetailActivity to its title, list, toolbar and three tappable views. collect,
 * report and llPhone are each kept both as a typed field and as a listener holder, while mLeftImg
 * has a listener only; all four call onClick(View), which tells them apart by the view passed in.
 */
public class SellOfBuyDetailActivity_ViewBinding implements Unbinder {
  private SellOfBuyDetailActivity target;

  /**
   * view2131427500, view2131427501, view2131427502 and view2131427533 hold collect, report,
   * llPhone and mLeftImg for unbind.
   */
  private View view2131427500;

  private View view2131427501;

  private View view2131427502;

  private View view2131427533;

  @UiThread
  public SellOfBuyDetailActivity_ViewBinding(SellOfBuyDetailActivity target) {
    // The decor view is the lookup root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellOfBuyDetailActivity_ViewBinding(final SellOfBuyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The view is found once; castView then checks it is a TextView for the collect field, and the
    // same object gets the listener. A missing id or other type throws with the description
    // string.
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", TextView.class);
    view2131427500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report, "field 'report' and method 'onClick'");
    target.report = Utils.castView(view, R.id.report, "field 'report'", TextView.class);
    view2131427501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llPhone is cast to LinearLayout, so the tap target is a whole layout group rather than a
    // single widget.
    view = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onClick'");
    target.llPhone = Utils.castView(view, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    view2131427502 = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427533 = view;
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
    SellOfBuyDetailActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.collect = null;
    target.report = null;
    target.llPhone = null;
    target.toolbar = null;

    // Detaching all four listeners drops the activity reference each one captured.
    view2131427500.setOnClickListener(null);
    view2131427500 = null;
    view2131427501.setOnClickListener(null);
    view2131427501 = null;
    view2131427502.setOnClickListener(null);
    view2131427502 = null;
    view2131427533.setOnClickListener(null);
    view2131427533 = null;
  }
}
