// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds an item's title and content TextViews and its btnDelete Button into the adapter, with no
 * click handling; unbind clears all three.
 */
public class MyPresetAdapter_ViewBinding implements Unbinder {
  private MyPresetAdapter target;

  /**
   * source must contain all three ids, and btnDelete must be a Button; a mismatch or a missing
   * view throws IllegalStateException.
   */
  @UiThread
  public MyPresetAdapter_ViewBinding(MyPresetAdapter target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Only the field is set; no listener is attached here, so clicks on btnDelete are handled, if
    // at all, outside this binding.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPresetAdapter target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.btnDelete = null;
  }
}
