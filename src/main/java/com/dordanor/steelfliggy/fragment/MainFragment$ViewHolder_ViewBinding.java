/*
 * Binds MainFragment.ViewHolder: the constructor looks up eight views in source by id and assigns
 * them to the holder's fields, and unbind releases them. ButterKnife resolves a binding from the
 * target's class name plus _ViewBinding, which is how ButterKnife.bind(this, view) in the
 * ViewHolder constructor reaches this class.
 */
package com.dordanor.steelfliggy.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordanor.steelfliggy.R;
import com.jude.rollviewpager.RollPagerView;

public class MainFragment$ViewHolder_ViewBinding implements Unbinder {
  private MainFragment.ViewHolder target;

  @UiThread
  public MainFragment$ViewHolder_ViewBinding(MainFragment.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if an id is missing or its view has
    // another class, so the header layout must contain all eight ids with these types.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RollPagerView.class);
    target.ershoujixie = Utils.findRequiredViewAsType(source, R.id.ershoujixie, "field 'ershoujixie'", TextView.class);
    target.shebeipeijian = Utils.findRequiredViewAsType(source, R.id.shebeipeijian, "field 'shebeipeijian'", TextView.class);
    target.sijizhaopin = Utils.findRequiredViewAsType(source, R.id.sijizhaopin, "field 'sijizhaopin'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.let = Utils.findRequiredViewAsType(source, R.id.let, "field 'let'", ImageView.class);
    target.RentalInfo = Utils.findRequiredViewAsType(source, R.id.Rental_info, "field 'RentalInfo'", ImageView.class);
    target.projectInfo = Utils.findRequiredViewAsType(source, R.id.projectInfo, "field 'projectInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind throw rather than run
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ershoujixie = null;
    target.shebeipeijian = null;
    target.sijizhaopin = null;
    target.all = null;
    target.let = null;
    target.RentalInfo = null;
    target.projectInfo = null;
  }
}
