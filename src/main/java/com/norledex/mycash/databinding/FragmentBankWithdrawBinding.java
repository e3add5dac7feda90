/*
 * Binds the bank withdraw fragment layout into typed fields, the same set as the deposit layout
 * plus a container. These are an amount input with its EditText, a balance block of three text
 * views, a withdraw button, a SmoothProgressBar and a top layout. Unlike the other children,
 * bankWithdrawContainer is not searched for: it is the root itself, so it and getRoot() return the
 * same RelativeLayout. inflate produces the tree and bind resolves each required child by id in
 * field order. bind throws with the resource name of the first one missing, so only a fully
 * resolved tree reaches the private constructor.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentBankWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout bankWithdrawAmountInput;

  @NonNull
  public final EditText bankWithdrawAmountTxt;

  @NonNull
  public final RelativeLayout bankWithdrawBalanceView;

  @NonNull
  public final Button bankWithdrawBtn;

  /**
   * Always the same object as rootView; bind assigns it from the root rather than finding it by
   * id.
   */
  @NonNull
  public final RelativeLayout bankWithdrawContainer;

  @NonNull
  public final TextView bankWithdrawMfsBalanceAmount;

  @NonNull
  public final TextView bankWithdrawMfsBalanceCurrency;

  @NonNull
  public final TextView bankWithdrawMfsBalanceSpec;

  @NonNull
  public final SmoothProgressBar bankWithdrawProgressBar;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * bind passes the same argument for rootView and bankWithdrawContainer, so these eleven
   * parameters refer to only ten distinct views.
   */
  private FragmentBankWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout bankWithdrawAmountInput, @NonNull EditText bankWithdrawAmountTxt,
      @NonNull RelativeLayout bankWithdrawBalanceView, @NonNull Button bankWithdrawBtn,
      @NonNull RelativeLayout bankWithdrawContainer, @NonNull TextView bankWithdrawMfsBalanceAmount,
      @NonNull TextView bankWithdrawMfsBalanceCurrency,
      @NonNull TextView bankWithdrawMfsBalanceSpec,
      @NonNull SmoothProgressBar bankWithdrawProgressBar, @NonNull RelativeLayout layoutTop) {
    this.rootView = rootView;
    this.bankWithdrawAmountInput = bankWithdrawAmountInput;
    this.bankWithdrawAmountTxt = bankWithdrawAmountTxt;
    this.bankWithdrawBalanceView = bankWithdrawBalanceView;
    this.bankWithdrawBtn = bankWithdrawBtn;
    this.bankWithdrawContainer = bankWithdrawContainer;
    this.bankWithdrawMfsBalanceAmount = bankWithdrawMfsBalanceAmount;
    this.bankWithdrawMfsBalanceCurrency = bankWithdrawMfsBalanceCurrency;
    this.bankWithdrawMfsBalanceSpec = bankWithdrawMfsBalanceSpec;
    this.bankWithdrawProgressBar = bankWithdrawProgressBar;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout parameters applied; the caller attaches
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is kept detached at inflation so it can be handed to bind unchanged. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bank_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. When one returns null, break leaves id set to that view's id and
    // skips all later steps, including the root cast below.
    missingId: {
      id = R.id.bank_withdraw_amount_input;
      TextInputLayout bankWithdrawAmountInput = rootView.findViewById(id);
      if (bankWithdrawAmountInput == null) {
        break missingId;
      }

      id = R.id.bank_withdraw_amount_txt;
      EditText bankWithdrawAmountTxt = rootView.findViewById(id);
      if (bankWithdrawAmountTxt == null) {
        break missingId;
      }

      id = R.id.bank_withdraw_balance_view;
      RelativeLayout bankWithdrawBalanceView = rootView.findViewById(id);
      if (bankWithdrawBalanceView == null) {
        break missingId;
      }

      id = R.id.bank_withdraw_btn;
      Button bankWithdrawBtn = rootView.findViewById(id);
      if (bankWithdrawBtn == null) {
        break missingId;
      }

      // The root needs no search because it is the container itself. The cast throws
      // ClassCastException if bind is given a tree whose root is not a RelativeLayout, but only
      // after the first four lookups have succeeded.
      RelativeLayout bankWithdrawContainer = (RelativeLayout) rootView;

      id = R.id.bank_withdraw_mfs_balance_amount;
      TextView bankWithdrawMfsBalanceAmount = rootView.findViewById(id);
      if (bankWithdrawMfsBalanceAmount == null) {
        break missingId;
      }

      id = R.id.bank_withdraw_mfs_balance_currency;
      TextView bankWithdrawMfsBalanceCurrency = rootView.findViewById(id);
      if (bankWithdrawMfsBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.bank_withdraw_mfs_balance_spec;
      TextView bankWithdrawMfsBalanceSpec = rootView.findViewById(id);
      if (bankWithdrawMfsBalanceSpec == null) {
        break missingId;
      }

      id = R.id.bank_withdraw_progress_bar;
      SmoothProgressBar bankWithdrawProgressBar = rootView.findViewById(id);
      if (bankWithdrawProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bankWithdrawContainer.
      return new FragmentBankWithdrawBinding(bankWithdrawContainer, bankWithdrawAmountInput,
          bankWithdrawAmountTxt, bankWithdrawBalanceView, bankWithdrawBtn, bankWithdrawContainer,
          bankWithdrawMfsBalanceAmount, bankWithdrawMfsBalanceCurrency, bankWithdrawMfsBalanceSpec,
          bankWithdrawProgressBar, layoutTop);
    }
    // Reached only through break. For example, a layout without the balance-currency text view
    // arrives here with id set to that view's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
