/*
 * Looks up the eight header views that a SellOfBuyDetailActivity.ViewHolder needs inside a given
 * root view, stores each one in the matching holder field, and sets them all back to null in
 * unbind. findRequiredViewAsType fails when an id is absent or the view has another class, so the
 * layout passed in must contain every id listed here. The binding keeps the holder in target
 * between construction and unbind. unbind nulls target before clearing the fields, so a second
 * call throws IllegalStateException instead of touching the holder again.
 */
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanor.steelfliggy.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SellOfBuyDetailActivity$ViewHolder_ViewBinding implements Unbinder{
  private SellOfBuyDetailActivity.ViewHolder target;

  @UiThread
  public SellOfBuyDetailActivity$ViewHolder_ViewBinding(SellOfBuyDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both that the view exists and its class, so headImg must be a
    // SimpleDraweeView rather than a plain ImageView.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", SimpleDraweeView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.renzhen = Utils.findRequiredViewAsType(source, R.id.renzhen, "field 'renzhen'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb3, "field 'cb3'", CheckBox.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rlUserInfo, "field 'rlUserInfo'", RelativeLayout.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellOfBuyDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.name = null;
    target.renzhen = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.rlUserInfo = null;
    target.iv4 = null;
  }
}
