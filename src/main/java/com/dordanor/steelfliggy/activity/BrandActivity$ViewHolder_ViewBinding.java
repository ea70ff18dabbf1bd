// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the two views of one brand_group row, stores them on the BrandActivity.ViewHolder, and
 * clears them again on unbind; no click listeners are wired here.
 */
public class BrandActivity$ViewHolder_ViewBinding implements Unbinder {
  private BrandActivity.ViewHolder target;

  @UiThread
  public BrandActivity$ViewHolder_ViewBinding(BrandActivity.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when source lacks the id or holds a view of
    // another type.
    target.acronym = Utils.findRequiredViewAsType(source, R.id.acronym, "field 'acronym'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandActivity.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acronym = null;
    target.mRecyclerView = null;
  }
}
