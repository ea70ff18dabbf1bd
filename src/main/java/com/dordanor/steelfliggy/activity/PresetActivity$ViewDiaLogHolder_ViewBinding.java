// Generated code from Butter Knife. Do not modify!
package com.dordanor.steelfliggy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dordanor.steelfliggy.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the title and content fields of a PresetActivity.ViewDiaLogHolder from a view the caller
 * passes in, and clears them again in unbind.
 */
public class PresetActivity$ViewDiaLogHolder_ViewBinding implements Unbinder {
  private PresetActivity.ViewDiaLogHolder target;

  /**
   * There is no window to fall back on, so the caller must supply the inflated view; a missing id
   * or a wrong widget type throws.
   */
  @UiThread
  public PresetActivity$ViewDiaLogHolder_ViewBinding(PresetActivity.ViewDiaLogHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetActivity.ViewDiaLogHolder target = this.target;
    // Only one unbind per binding is allowed; a repeat call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
