// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import com.facebook.drawee.view.SimpleDraweeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a MineFragment to its layout: sixteen views go into the fragment's fields, and thirteen
 * views, three of them also fields, send their clicks to its single onClick(View) with the tapped
 * view as the argument.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * These thirteen fields each keep one click-bound view so unbind can remove its listener; for
   * the ten views that have no fragment field, they are the binding's only reference.
   */
  private View view2131427642;

  private View view2131427570;

  private View view2131427643;

  private View view2131427634;

  private View view2131427644;

  private View view2131427645;

  private View view2131427646;

  private View view2131427648;

  private View view2131427649;

  private View view2131427650;

  private View view2131427651;

  private View view2131427652;

  private View view2131427653;

  /**
   * target is final because every anonymous listener below captures it, so the fragment stays
   * reachable from these views until unbind replaces the listeners.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // view is reused for each click-bound lookup: the view is found once, cast into the fragment
    // field if there is one, stored in its view field, then given its listener.
    View view;
    // Any missing id or wrong view type throws IllegalStateException here, with the quoted
    // description in the message, so a layout change that drops one of these views fails at bind
    // time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.mRight, "field 'mRight'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", SimpleDraweeView.class);
    target.vipDate = Utils.findRequiredViewAsType(source, R.id.vipDate, "field 'vipDate'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.mLeftImg, "field 'mLeftImg'", ImageView.class);
    target.tvVerifyState = Utils.findRequiredViewAsType(source, R.id.tvVerifyState, "field 'tvVerifyState'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.renzhen = Utils.findRequiredViewAsType(source, R.id.renzhen, "field 'renzhen'", TextView.class);
    // The lookup is split into findRequiredView and castView so the same untyped View can both
    // fill the TextView field and take the listener; castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.myDefault, "field 'myDefault' and method 'onClick'");
    target.myDefault = Utils.castView(view, R.id.myDefault, "field 'myDefault'", TextView.class);
    view2131427642 = view;
    // DebouncingOnClickListener drops a tap that comes before the previous tap's re-enable has run
    // on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = Utils.castView(view, R.id.collect, "field 'collect'", TextView.class);
    view2131427570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.browsingHistory, "field 'browsingHistory' and method 'onClick'");
    target.browsingHistory = Utils.castView(view, R.id.browsingHistory, "field 'browsingHistory'", TextView.class);
    view2131427643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv4 sits between the click bindings but gets no listener; the order of lookups only decides
    // which missing view is reported first.
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    // rlUserInfo and the nine views after it are bound for clicks only. The fragment has no field
    // for them, so only the stored view field lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.rlUserInfo, "method 'onClick'");
    view2131427634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMemberCenter, "method 'onClick'");
    view2131427644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBalance, "method 'onClick'");
    view2131427645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPCCC, "method 'onClick'");
    view2131427646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyChuZu, "method 'onClick'");
    view2131427648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyQiuZu, "method 'onClick'");
    view2131427649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyChuShou, "method 'onClick'");
    view2131427650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyQiuGou, "method 'onClick'");
    view2131427651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyZhaoPin, "method 'onClick'");
    view2131427652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyQiuZhi, "method 'onClick'");
    view2131427653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call throws IllegalStateException instead of running the
   * clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment holds none of the sixteen views; it must not use them after
    // unbind.
    target.toolbar = null;
    target.mTitle = null;
    target.mRight = null;
    target.headImg = null;
    target.vipDate = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.mLeftImg = null;
    target.tvVerifyState = null;
    target.name = null;
    target.renzhen = null;
    target.myDefault = null;
    target.collect = null;
    target.browsingHistory = null;
    target.iv4 = null;

    // Removing each listener breaks the path from the views, which may outlive the binding, to the
    // fragment captured in target; then the stored reference is dropped.
    view2131427642.setOnClickListener(null);
    view2131427642 = null;
    view2131427570.setOnClickListener(null);
    view2131427570 = null;
    view2131427643.setOnClickListener(null);
    view2131427643 = null;
    view2131427634.setOnClickListener(null);
    view2131427634 = null;
    view2131427644.setOnClickListener(null);
    view2131427644 = null;
    view2131427645.setOnClickListener(null);
    view2131427645 = null;
    view2131427646.setOnClickListener(null);
    view2131427646 = null;
    view2131427648.setOnClickListener(null);
    view2131427648 = null;
    view2131427649.setOnClickListener(null);
    view2131427649 = null;
    view2131427650.setOnClickListener(null);
    view2131427650 = null;
    view2131427651.setOnClickListener(null);
    view2131427651 = null;
    view2131427652.setOnClickListener(null);
    view2131427652 = null;
    view2131427653.setOnClickListener(null);
    view2131427653 = null;
  }
}
