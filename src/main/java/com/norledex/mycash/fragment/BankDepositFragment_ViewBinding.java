/*
 * Binds BankDepositFragment's views. The constructor assigns each required view from the inflated
 * layout into the fragment's package-visible fields and routes deposit-button clicks to
 * onClickBankDeposit through a DebouncingOnClickListener. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class BankDepositFragment_ViewBinding implements Unbinder {
  private BankDepositFragment target;

  /**
   * Kept separately from target.mDepositBtn so that unbind can still remove the listener after the
   * fragment field is cleared.
   */
  private View depositBtnView;

  public BankDepositFragment_ViewBinding(final BankDepositFragment target, View source) {
    this.target = target;

    View view;
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.bank_deposit_amount_txt, "field 'mAmountTxt'", EditText.class);
    target.mMfsAmountTxt = Utils.findRequiredViewAsType(source, R.id.bank_deposit_mfs_balance_amount, "field 'mMfsAmountTxt'", TextView.class);
    target.mMfsCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.bank_deposit_mfs_balance_currency, "field 'mMfsCurrencyTxt'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.bank_deposit_btn, "field 'mDepositBtn' and method 'onClickBankDeposit'");
    target.mDepositBtn = Utils.castView(view, R.id.bank_deposit_btn, "field 'mDepositBtn'", Button.class);
    depositBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBankDeposit();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.bank_deposit_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the fragment fields can still be nulled after this.target is
    // cleared.
    BankDepositFragment target = this.target;
    // A second call throws, because depositBtnView would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountTxt = null;
    target.mMfsAmountTxt = null;
    target.mMfsCurrencyTxt = null;
    target.mDepositBtn = null;
    target.mProgressBar = null;

    depositBtnView.setOnClickListener(null);
    depositBtnView = null;
  }
}
