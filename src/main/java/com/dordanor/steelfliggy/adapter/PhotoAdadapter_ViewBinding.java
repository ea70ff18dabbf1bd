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
 * Fills PhotoAdadapter's photo field from a view tree and empties it in unbind();
 * PhotoAdadapter.convert binds anew for each row, so photo points at the row bound last.
 */
public class PhotoAdadapter_ViewBinding implements Unbinder {
  private PhotoAdadapter target;

  @UiThread
  public PhotoAdadapter_ViewBinding(PhotoAdadapter target, View source) {
    this.target = target;

    // Throws if source has no R.id.photo or that view is not an ImageView.
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdadapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() throws at the check above.
    this.target = null;

    target.photo = null;
  }
}
