/*
 * Connects the ChangePinCode fragment's fields to the views in the given layout by id and routes
 * taps on the confirm button to onClickConfirmPinCode. The constructor performs all lookups at
 * once. Each required lookup fails if the view is absent or of the wrong type. unbind clears every
 * field and the button listener, and a second call is refused.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class ChangePinCode_ViewBinding implements Unbinder {
  private ChangePinCode target;

  /**
   * Holds the confirm button so unbind can detach its click listener.
   */
  private View view2131362048;

  public ChangePinCode_ViewBinding(final ChangePinCode target, View source) {
    this.target = target;

    View view;
    target.mCurrentPinCode = Utils.findRequiredViewAsType(source, R.id.input_current_pin_code, "field 'mCurrentPinCode'", EditText.class);
    target.mNewPinCode = Utils.findRequiredViewAsType(source, R.id.input_new_pin_code, "field 'mNewPinCode'", EditText.class);
    target.mNewPinCodeReEnter = Utils.findRequiredViewAsType(source, R.id.input_new_pin_code_re_enter, "field 'mNewPinCodeReEnter'", EditText.class);
    // One lookup serves both the button field and the click handler; the description string names
    // both in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.confirm_pin_code_button, "field 'mConfirmPinCode' and method 'onClickConfirmPinCode'");
    target.mConfirmPinCode = Utils.castView(view, R.id.confirm_pin_code_button, "field 'mConfirmPinCode'", Button.class);
    view2131362048 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not start two
    // change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmPinCode();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.change_pin_code_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    target.mReEnterPinLayout = Utils.findRequiredViewAsType(source, R.id.input_new_pin_code_layout2, "field 'mReEnterPinLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ChangePinCode target = this.target;
    // The target is cleared first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentPinCode = null;
    target.mNewPinCode = null;
    target.mNewPinCodeReEnter = null;
    target.mConfirmPinCode = null;
    target.mProgressBar = null;
    target.mReEnterPinLayout = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // click handler.
    view2131362048.setOnClickListener(null);
    view2131362048 = null;
  }
}
