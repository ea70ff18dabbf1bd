// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds FilterPop's group container and sends taps on the confirm button to its onClick(), which
 * takes no argument, so the tapped view is not passed on.
 */
public class FilterPop_ViewBinding implements Unbinder {
  private FilterPop target;

  /**
   * Kept only so unbind can remove the confirm button's listener.
   */
  private View view2131427584;

  @UiThread
  public FilterPop_ViewBinding(final FilterPop target, View source) {
    this.target = target;

    View view;
    target.llGroups = Utils.findRequiredViewAsType(source, R.id.llGroups, "field 'llGroups'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view2131427584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, since target is cleared first; removing the confirm listener, which
    // captures the popup, ends the view's hold on it.
    FilterPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGroups = null;

    view2131427584.setOnClickListener(null);
    view2131427584 = null;
  }
}
