/*
 * Connects the fragment's annotated fields to the views of its inflated layout. The constructor
 * looks up each required view by id, casts it to the field's type and assigns it, then routes
 * filtered clicks on the send button to onClickSendRemittance. unbind clears those fields and the
 * click listener, and may run only once per binding.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomSpinner;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class SendRemittanceFragment_ViewBinding implements Unbinder {
  private SendRemittanceFragment target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View sendRemittanceButtonView;

  @UiThread
  public SendRemittanceFragment_ViewBinding(final SendRemittanceFragment target, View source) {
    this.target = target;

    target.mBalanceAmountTxt = Utils.findRequiredViewAsType(source, R.id.send_remittance_balance_amount, "field 'mBalanceAmountTxt'", TextView.class);
    target.mBalanceCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.send_remittance_balance_currency, "field 'mBalanceCurrencyTxt'", TextView.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.send_remittance_amount_txt, "field 'mAmountTxt'", EditText.class);
    target.mBranchSpinner = Utils.findRequiredViewAsType(source, R.id.send_remittance_branch_spinner, "field 'mBranchSpinner'", CustomSpinner.class);
    // The send button is looked up once and serves both as the field value and as the click
    // target.
    View view = Utils.findRequiredView(source, R.id.send_remittance_btn, "field 'mSendRemittanceButton' and method 'onClickSendRemittance'");
    target.mSendRemittanceButton = Utils.castView(view, R.id.send_remittance_btn, "field 'mSendRemittanceButton'", Button.class);
    sendRemittanceButtonView = view;
    // DebouncingOnClickListener filters out repeat clicks that arrive close together before
    // calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendRemittance();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.send_remittance_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.send_remittance_city_spinner, "field 'mCitySpinner'", CustomSpinner.class);
    // mAllFields becomes a list built from the single amount view, with nulls filtered out.
    target.mAllFields = Utils.listFilteringNull(
        Utils.<EditText>findRequiredViewAsType(source, R.id.send_remittance_amount_txt, "field 'mAllFields'", EditText.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRemittanceFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalanceAmountTxt = null;
    target.mBalanceCurrencyTxt = null;
    target.mAmountTxt = null;
    target.mBranchSpinner = null;
    target.mSendRemittanceButton = null;
    target.mProgressBar = null;
    target.mCitySpinner = null;
    target.mAllFields = null;

    sendRemittanceButtonView.setOnClickListener(null);
    sendRemittanceButtonView = null;
  }
}
