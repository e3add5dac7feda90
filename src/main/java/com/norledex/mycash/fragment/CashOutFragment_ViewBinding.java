/*
 * Connects CashOutFragment's annotated fields and handlers to the views in its inflated layout.
 * Each required view is found by id and cast to its field's type. The wallet field forwards focus
 * changes to toggleBottomSheet, and the cash-out button and recent header forward clicks to
 * onClickCashOut and openBottomSheet. The three views that get listeners are kept so unbind can
 * detach them after nulling every bound field, and unbind may run only once.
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

public class CashOutFragment_ViewBinding implements Unbinder {
  private CashOutFragment target;

  /**
   * These three views are kept only so unbind can remove the listeners attached to them.
   */
  private View mAgentWalletTxtView;

  private View mCashOutButtonView;

  private View mOpenBottomSheetView;

  public CashOutFragment_ViewBinding(final CashOutFragment target, View source) {
    this.target = target;

    View view;
    target.mBottomSheetView = Utils.findRequiredViewAsType(source, R.id.cash_out_recent_bottom_sheet, "field 'mBottomSheetView'", RelativeLayout.class);
    target.mRecentDivider = Utils.findRequiredView(source, R.id.cash_out_recent_divider, "field 'mRecentDivider'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cash_out_recent_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBalanceAmountTxt = Utils.findRequiredViewAsType(source, R.id.cash_out_balance_amount, "field 'mBalanceAmountTxt'", TextView.class);
    target.mBalanceCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.cash_out_balance_currency, "field 'mBalanceCurrencyTxt'", TextView.class);
    // The same view serves as the mAgentWalletTxt field and as the source of focus changes; the
    // description string names both for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.cash_out_agent_wallet_txt, "field 'mAgentWalletTxt' and method 'toggleBottomSheet'");
    target.mAgentWalletTxt = Utils.castView(view, R.id.cash_out_agent_wallet_txt, "field 'mAgentWalletTxt'", EditText.class);
    mAgentWalletTxtView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.toggleBottomSheet(Utils.castParam(p0, "onFocusChange", 0, "toggleBottomSheet", 0, EditText.class));
      }
    });
    target.mAgentWalletInput = Utils.findRequiredViewAsType(source, R.id.cash_out_agent_wallet_input, "field 'mAgentWalletInput'", TextInputLayout.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.cash_out_amount_txt, "field 'mAmountTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cash_out_btn, "field 'mCashOutButton' and method 'onClickCashOut'");
    target.mCashOutButton = Utils.castView(view, R.id.cash_out_btn, "field 'mCashOutButton'", Button.class);
    mCashOutButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls onClickCashOut once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCashOut();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.cash_out_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cash_out_recent, "method 'openBottomSheet'");
    mOpenBottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBottomSheet();
      }
    });
    // Looks both fields up again for the list; listFilteringNull drops null entries, though the
    // required lookups fail before returning null.
    target.mAllFields = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cash_out_agent_wallet_txt, "field 'mAllFields'", EditText.class), 
        Utils.findRequiredViewAsType(source, R.id.cash_out_amount_txt, "field 'mAllFields'", EditText.class));
  }

  @Override
  public void unbind() {
    CashOutFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomSheetView = null;
    target.mRecentDivider = null;
    target.mRecyclerView = null;
    target.mBalanceAmountTxt = null;
    target.mBalanceCurrencyTxt = null;
    target.mAgentWalletTxt = null;
    target.mAgentWalletInput = null;
    target.mAmountTxt = null;
    target.mCashOutButton = null;
    target.mProgressBar = null;
    target.mAllFields = null;

    // Detaching the listeners removes the views' references to the fragment through target.
    mAgentWalletTxtView.setOnFocusChangeListener(null);
    mAgentWalletTxtView = null;
    mCashOutButtonView.setOnClickListener(null);
    mCashOutButtonView = null;
    mOpenBottomSheetView.setOnClickListener(null);
    mOpenBottomSheetView = null;
  }
}
