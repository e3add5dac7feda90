/*
 * Wires the CheckBankBalanceDialog's view fields and button clicks for ButterKnife. The
 * constructor looks up eleven views by ID and attaches debounced click listeners to two cancel
 * buttons and one confirm button, keeping the buttons so unbind can detach them. unbind reverses
 * this once, clearing the target's fields and the listeners.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

public class CheckBankBalanceDialog_ViewBinding implements Unbinder {
  private CheckBankBalanceDialog target;

  private View cancel1Button;

  private View cancel2Button;

  private View confirm1Button;

  /**
   * The dialog's window decor view is used as the search root, so the dialog's content must
   * already be set when this runs.
   */
  @UiThread
  public CheckBankBalanceDialog_ViewBinding(CheckBankBalanceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBankBalanceDialog_ViewBinding(final CheckBankBalanceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mPinView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_pin_view, "field 'mPinView'", RelativeLayout.class);
    target.mResultView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_result_view, "field 'mResultView'", RelativeLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_result_loading_view, "field 'mLoadingView'", RelativeLayout.class);
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_result_error_view, "field 'mErrorView'", RelativeLayout.class);
    target.mErrorMessageTxt = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_error_txt, "field 'mErrorMessageTxt'", TextView.class);
    target.mSuccessView = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_result_success_view, "field 'mSuccessView'", RelativeLayout.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_amount_txt, "field 'mAmountTxt'", TextView.class);
    target.mDecimalTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_decimal_txt, "field 'mDecimalTxt'", TextView.class);
    target.mCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_currency_txt, "field 'mCurrencyTxt'", TextView.class);
    target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
    target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.check_bank_balance_pin_txt, "field 'mPincodeTxt'", EditText.class);
    // Both cancel buttons are bound to the same onCancel, each kept in its own field so unbind can
    // clear it.
    view = Utils.findRequiredView(source, R.id.check_bank_balance_cancel1_btn, "method 'onCancel'");
    cancel1Button = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicks, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_bank_balance_cancel2_btn, "method 'onCancel'");
    cancel2Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // The confirm button triggers onConfirm1, which starts the network balance check, so
    // debouncing also keeps a double tap from sending two requests.
    view = Utils.findRequiredView(source, R.id.check_bank_balance_confirm1_btn, "method 'onConfirm1'");
    confirm1Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBankBalanceDialog target = this.target;
    // unbind works only once: target is cleared right after this check, so a second call throws
    // instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPinView = null;
    target.mResultView = null;
    target.mLoadingView = null;
    target.mErrorView = null;
    target.mErrorMessageTxt = null;
    target.mSuccessView = null;
    target.mAmountTxt = null;
    target.mDecimalTxt = null;
    target.mCurrencyTxt = null;
    target.mPincodeInput = null;
    target.mPincodeTxt = null;

    // Removing the listeners lets the buttons release the anonymous listeners, which hold a
    // reference to the dialog.
    cancel1Button.setOnClickListener(null);
    cancel1Button = null;
    cancel2Button.setOnClickListener(null);
    cancel2Button = null;
    confirm1Button.setOnClickListener(null);
    confirm1Button = null;
  }
}
