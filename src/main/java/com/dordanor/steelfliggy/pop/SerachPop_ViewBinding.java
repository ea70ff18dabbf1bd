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
 * Links six views under source to SerachPop.onClick. For each id, the constructor looks up the
 * required view, keeps it in a field and gives it a debouncing click listener that passes the
 * clicked view on to target.onClick. unbind must run once, after construction: it clears target,
 * then removes each listener and drops the view. A second unbind throws IllegalStateException.
 */
public class SerachPop_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings are released, and a later unbind
   * throws.
   */
  private SerachPop target;

  private View view2131427587;

  private View view2131427586;

  private View view2131427589;

  private View view2131427590;

  private View view2131427591;

  private View view2131427588;

  @UiThread
  public SerachPop_ViewBinding(final SerachPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the string names the binding
    // in that failure's message.
    view = Utils.findRequiredView(source, R.id.chuzu, "method 'onClick'");
    view2131427587 = view;
    // DebouncingOnClickListener keeps one enabled flag for all its instances, cleared on a click
    // and set again by a main-looper post, so a quick second tap on any of these views is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same onClick, which gets the clicked view as p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiuzu, "method 'onClick'");
    view2131427586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiugou, "method 'onClick'");
    view2131427589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaopin, "method 'onClick'");
    view2131427590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qiuzhi, "method 'onClick'");
    view2131427591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chushou, "method 'onClick'");
    view2131427588 = view;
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
    // Checked before anything else, so a repeated unbind fails without touching the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Each listener is removed so the view no longer calls into the popup, and then the field lets
    // the view go.
    view2131427587.setOnClickListener(null);
    view2131427587 = null;
    view2131427586.setOnClickListener(null);
    view2131427586 = null;
    view2131427589.setOnClickListener(null);
    view2131427589 = null;
    view2131427590.setOnClickListener(null);
    view2131427590 = null;
    view2131427591.setOnClickListener(null);
    view2131427591 = null;
    view2131427588.setOnClickListener(null);
    view2131427588 = null;
  }
}
