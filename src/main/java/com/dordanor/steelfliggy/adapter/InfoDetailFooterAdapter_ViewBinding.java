// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the img ImageView in a given source view, stores it in the adapter's img field and
 * nulls it on unbind.
 */
public class InfoDetailFooterAdapter_ViewBinding implements Unbinder {
  private InfoDetailFooterAdapter target;

  /**
   * source must contain R.id.img as an ImageView, or IllegalStateException is thrown.
   */
  @UiThread
  public InfoDetailFooterAdapter_ViewBinding(InfoDetailFooterAdapter target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailFooterAdapter target = this.target;
    // A repeat unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
  }
}
