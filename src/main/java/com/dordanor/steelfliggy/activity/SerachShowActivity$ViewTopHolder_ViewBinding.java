/*
 * Attaches the list header's delete text view to a SerachShowActivity.ViewTopHolder and detaches
 * it on unbind. The constructor looks the view up by id in the given source and fails if it is
 * absent.
 */
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanor.steelfliggy.R;

public class SerachShowActivity$ViewTopHolder_ViewBinding implements Unbinder {
  private SerachShowActivity.ViewTopHolder target;

  @UiThread
  public SerachShowActivity$ViewTopHolder_ViewBinding(SerachShowActivity.ViewTopHolder target, View source) {
    this.target = target;

    target.tvSerachDelete = Utils.findRequiredViewAsType(source, R.id.tvSerachDelete, "field 'tvSerachDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerachShowActivity.ViewTopHolder target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSerachDelete = null;
  }
}
