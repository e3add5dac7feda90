/*
 * Connects MerchantPaymentFragment to the views of its inflated layout. The constructor finds each
 * view by id, casts it to the field's type and assigns it, then attaches listeners that forward
 * wallet-field focus changes to toggleBottomSheet, pay-button clicks to onClickConfirmPayment and
 * recent-header clicks to openBottomSheet. The views that carry listeners are kept so unbind can
 * detach them; unbind then nulls every fragment field and may run only once.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class MerchantPaymentFragment_ViewBinding implements Unbinder {
  private MerchantPaymentFragment target;

  /**
   * These three fields hold the views given listeners (wallet field, pay button, recent header) so
   * unbind can remove those listeners.
   */
  private View view7f0a0216;

  private View view7f0a0214;

  private View view7f0a0218;

  public MerchantPaymentFragment_ViewBinding(final MerchantPaymentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source, and the description string names the field
    // in the error when it doesn't.
    target.mBottomSheetView = Utils.findRequiredViewAsType(source, R.id.merchant_payment_recent_bottom_sheet, "field 'mBottomSheetView'", RelativeLayout.class);
    target.mRecentDivider = Utils.findRequiredView(source, R.id.merchant_payment_recent_divider, "field 'mRecentDivider'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.merchant_payment_recent_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBalanceAmountTxt = Utils.findRequiredViewAsType(source, R.id.merchant_payment_balance_amount, "field 'mBalanceAmountTxt'", TextView.class);
    target.mBalanceCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.merchant_payment_balance_currency, "field 'mBalanceCurrencyTxt'", TextView.class);
    // One lookup serves both the field and the focus method; castView then checks the view is an
    // EditText.
    view = Utils.findRequiredView(source, R.id.merchant_payment_outlet_wallet_txt, "field 'mMerchantWalletTxt' and method 'toggleBottomSheet'");
    target.mMerchantWalletTxt = Utils.castView(view, R.id.merchant_payment_outlet_wallet_txt, "field 'mMerchantWalletTxt'", EditText.class);
    view7f0a0216 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The focused view is cast to EditText for toggleBottomSheet's parameter; the focus flag
        // itself isn't passed, since toggleBottomSheet reads view.isFocused().
        target.toggleBottomSheet(Utils.castParam(p0, "onFocusChange", 0, "toggleBottomSheet", 0, EditText.class));
      }
    });
    target.mMerchantWalletInput = Utils.findRequiredViewAsType(source, R.id.merchant_payment_outlet_wallet_input, "field 'mMerchantWalletInput'", TextInputLayout.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.merchant_payment_amount_txt, "field 'mAmountTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.merchant_payment_btn, "field 'mPaymentButton' and method 'onClickConfirmPayment'");
    target.mPaymentButton = Utils.castView(view, R.id.merchant_payment_btn, "field 'mPaymentButton'", Button.class);
    view7f0a0214 = view;
    // Debouncing drops further clicks until the current one has been handled, so a double tap
    // doesn't start two merchant lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmPayment();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.merchant_payment_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    // The recent header has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.merchant_payment_recent, "method 'openBottomSheet'");
    view7f0a0218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBottomSheet();
      }
    });
    // The list re-finds the same two EditTexts bound above, and listFilteringNull keeps any null
    // out of it.
    target.mAllFields = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.merchant_payment_outlet_wallet_txt, "field 'mAllFields'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.merchant_payment_amount_txt, "field 'mAllFields'", EditText.class));
  }

  @Override
  public void unbind() {
    MerchantPaymentFragment target = this.target;
    // A second unbind throws; target is cleared before the fields so that this check catches
    // repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomSheetView = null;
    target.mRecentDivider = null;
    target.mRecyclerView = null;
    target.mBalanceAmountTxt = null;
    target.mBalanceCurrencyTxt = null;
    target.mMerchantWalletTxt = null;
    target.mMerchantWalletInput = null;
    target.mAmountTxt = null;
    target.mPaymentButton = null;
    target.mProgressBar = null;
    target.mAllFields = null;

    // Detaching the listeners stops the views from calling into the fragment after unbinding.
    view7f0a0216.setOnFocusChangeListener(null);
    view7f0a0216 = null;
    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
    view7f0a0218.setOnClickListener(null);
    view7f0a0218 = null;
  }
}
