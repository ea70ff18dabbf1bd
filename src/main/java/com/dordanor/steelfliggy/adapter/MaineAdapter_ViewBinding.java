// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eleven views of one item into the adapter's fields: seven TextViews, the layouts rlLay and
 * llLay, the SwipeMenuLayout swipeLay and the infoTypeImg ImageView; unbind nulls all eleven.
 */
public class MaineAdapter_ViewBinding implements Unbinder {
  private MaineAdapter target;

  /**
   * source must hold every id below; lookups run in order, and the first missing or wrongly typed
   * view throws IllegalStateException, leaving the later fields unassigned.
   */
  @UiThread
  public MaineAdapter_ViewBinding(MaineAdapter target, View source) {
    this.target = target;

    // btSwipeMenu is typed as TextView, so the layout may put a TextView or any subclass such as
    // Button at this id.
    target.btSwipeMenu = Utils.findRequiredViewAsType(source, R.id.btSwipeMenu, "field 'btSwipeMenu'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.infoDetail = Utils.findRequiredViewAsType(source, R.id.infoDetail, "field 'infoDetail'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.rlLay = Utils.findRequiredViewAsType(source, R.id.rlLay, "field 'rlLay'", RelativeLayout.class);
    // swipeLay must be a SwipeMenuLayout; a plain layout at this id makes binding throw.
    target.swipeLay = Utils.findRequiredViewAsType(source, R.id.swipeLay, "field 'swipeLay'", SwipeMenuLayout.class);
    target.llLay = Utils.findRequiredViewAsType(source, R.id.llLay, "field 'llLay'", LinearLayout.class);
    target.infoTypeImg = Utils.findRequiredViewAsType(source, R.id.infoTypeImg, "field 'infoTypeImg'", ImageView.class);
    target.infoType = Utils.findRequiredViewAsType(source, R.id.infoType, "field 'infoType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaineAdapter target = this.target;
    // Throws on a second unbind, since target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the adapter from keeping this item's views alive after unbind.
    target.btSwipeMenu = null;
    target.title = null;
    target.infoDetail = null;
    target.address = null;
    target.phone = null;
    target.date = null;
    target.rlLay = null;
    target.swipeLay = null;
    target.llLay = null;
    target.infoTypeImg = null;
    target.infoType = null;
  }
}
