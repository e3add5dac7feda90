/*
 * Binds LoadingDialog's title text view by id, and unbind releases it. The lookup is required and
 * type-checked, so binding fails if the layout lacks this view.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.txt_loading_dialog_title, "field 'mDialogTitle'", TextView.class);
  }

  /**
   * The target is cleared first, so unbinding twice throws. Nulling mDialogTitle makes
   * showDialogWithText and changeText skip the view.
   */
  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogTitle = null;
  }
}
