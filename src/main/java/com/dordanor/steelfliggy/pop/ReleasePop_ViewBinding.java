// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Sends taps on eight ReleasePop views, qiuzu, chuzu, qiugou, zhaopin, qiuzhi, chushou, maiche and
 * close, to its onClick(View) with the tapped view as the argument. No view is written into a
 * ReleasePop field.
 */
public class ReleasePop_ViewBinding implements Unbinder {
  private ReleasePop target;

  /**
   * Each of the eight view fields holds one click-bound view so unbind can remove its listener;
   * they are the binding's only references to those views.
   */
  private View view2131427703;

  private View view2131427704;

  private View view2131427707;

  private View view2131427708;

  private View view2131427709;

  private View view2131427705;

  private View view2131427706;

  private View view2131427710;

  /**
   * Every listener captures target, so ReleasePop stays reachable from these views until unbind
   * removes the listeners.
   */
  @UiThread
  public ReleasePop_ViewBinding(final ReleasePop target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException here, with the quoted description in the message;
    // the lookups stop at the first missing view.
    view = Utils.findRequiredView(source, R.id.qiuzu, "method 'onClick'");
    view2131427703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chuzu, "method 'onClick'");
    view2131427704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiugou, "method 'onClick'");
    view2131427707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaopin, "method 'onClick'");
    view2131427708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiuzhi, "method 'onClick'");
    view2131427709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chushou, "method 'onClick'");
    view2131427705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.maiche, "method 'onClick'");
    view2131427706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // close shares onClick with the other seven views, so ReleasePop can tell it apart only by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131427710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * There are no ReleasePop fields to clear, so unbind only removes the listeners and drops the
   * stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Nulling target marks the binding as spent, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener ends the views' hold on ReleasePop; the stored view is then dropped.
    view2131427703.setOnClickListener(null);
    view2131427703 = null;
    view2131427704.setOnClickListener(null);
    view2131427704 = null;
    view2131427707.setOnClickListener(null);
    view2131427707 = null;
    view2131427708.setOnClickListener(null);
    view2131427708 = null;
    view2131427709.setOnClickListener(null);
    view2131427709 = null;
    view2131427705.setOnClickListener(null);
    view2131427705 = null;
    view2131427706.setOnClickListener(null);
    view2131427706 = null;
    view2131427710.setOnClickListener(null);
    view2131427710 = null;
  }
}
