/*
 * Connects ConfirmBankTransferDialog's three view fields and its cancel and confirm buttons
 * through ButterKnife. The constructor finds each view under the dialog's decor view and sets
 * debounced click listeners that call onCancel and onConfirm. unbind clears the fields and
 * listeners, and may run only once.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmBankTransferDialog_ViewBinding implements Unbinder {
  private ConfirmBankTransferDialog target;

  private View cancelButton;

  private View confirmButton;

  @UiThread
  public ConfirmBankTransferDialog_ViewBinding(ConfirmBankTransferDialog target) {
    // The decor view serves as the lookup root, so the dialog's content view has to be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmBankTransferDialog_ViewBinding(final ConfirmBankTransferDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or has another type, using the quoted field
    // name in the message.
    target.mMethodTxt = Utils.findRequiredViewAsType(source, R.id.confirm_bank_transfer_method, "field 'mMethodTxt'", TextView.class);
    target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.confirm_bank_transfer_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
    target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.confirm_bank_transfer_pin_txt, "field 'mPincodeTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_bank_transfer_cancel_btn, "method 'onCancel'");
    cancelButton = view;
    // Debouncing stops a double tap from notifying the listener twice before the dialog is
    // dismissed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_bank_transfer_confirm_btn, "method 'onConfirm'");
    confirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmBankTransferDialog target = this.target;
    // A second unbind finds target null and throws, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMethodTxt = null;
    target.mPincodeInput = null;
    target.mPincodeTxt = null;

    // Detaching the listeners drops their hold on the dialog so it can be garbage collected.
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
