// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the VIP pay screen's list, toolbar, title and tvSumbint, and sends clicks on tvSumbint and
 * mLeftImg to onClick(View), which tells them apart by the view it is given.
 */
public class VipPayActivity_ViewBinding implements Unbinder {
  private VipPayActivity target;

  /**
   * Holds the tvSumbint view for unbind; the activity's own tvSumbint field points to the same
   * object.
   */
  private View view2131427505;

  private View view2131427534;

  @UiThread
  public VipPayActivity_ViewBinding(VipPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPayActivity_ViewBinding(final VipPayActivity target, View source) {
    this.target = target;

    View view;
    // mRecyclerView must be a support RecyclerView; a missing or differently typed view throws
    // IllegalStateException.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
    // tvSumbint is found once as a View and then cast, so one lookup feeds both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSumbint, "field 'tvSumbint' and method 'onClick'");
    target.tvSumbint = Utils.castView(view, R.id.tvSumbint, "field 'tvSumbint'", TextView.class);
    view2131427505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mLeftImg is click-only; view2131427534 is the only place it is kept.
    view = Utils.findRequiredView(source, R.id.mLeftImg, "method 'onClick'");
    view2131427534 = view;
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
    VipPayActivity target = this.target;
    // Repeat calls throw, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.toolbar = null;
    target.mTitle = null;
    target.tvSumbint = null;

    // Removing the listeners drops their captured activity reference before the fields are
    // cleared.
    view2131427505.setOnClickListener(null);
    view2131427505 = null;
    view2131427534.setOnClickListener(null);
    view2131427534 = null;
  }
}
