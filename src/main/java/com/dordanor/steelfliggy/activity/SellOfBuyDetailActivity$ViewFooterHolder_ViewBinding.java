/*
 * Binds a ViewFooterHolder's mRecyclerViewImg field to the RecyclerView with id mRecyclerViewImg
 * inside the given view, and clears that field again in unbind. The constructor must run first,
 * and unbind works once: it nulls target before clearing, so a second call finds it null and
 * throws IllegalStateException.
 */
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanor.steelfliggy.R;

public class SellOfBuyDetailActivity$ViewFooterHolder_ViewBinding implements Unbinder{
  private SellOfBuyDetailActivity.ViewFooterHolder target;

  @UiThread
  public SellOfBuyDetailActivity$ViewFooterHolder_ViewBinding(SellOfBuyDetailActivity.ViewFooterHolder target,
      View source) {
    this.target = target;

    target.mRecyclerViewImg = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewImg, "field 'mRecyclerViewImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellOfBuyDetailActivity.ViewFooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewImg = null;
  }
}
