/*
 * Binds the bank deposit fragment layout into typed fields. These are an amount input (a Material
 * TextInputLayout with its own EditText), a balance block of three text views inside a
 * RelativeLayout, a deposit button, a SmoothProgressBar and a top layout. inflate creates the view
 * tree from the layout resource, optionally attaches it, and passes it to bind. bind searches for
 * the nine children by id in field order and stops at the first one absent. When every lookup
 * succeeds, the private constructor stores the views as they are, so callers read final fields
 * instead of calling findViewById again.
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

public final class FragmentBankDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound separately from bankDepositAmountTxt, each by its own id, so code can address the
   * wrapper and the inner field independently.
   */
  @NonNull
  public final TextInputLayout bankDepositAmountInput;

  @NonNull
  public final EditText bankDepositAmountTxt;

  @NonNull
  public final RelativeLayout bankDepositBalanceView;

  @NonNull
  public final Button bankDepositBtn;

  @NonNull
  public final TextView bankDepositMfsBalanceAmount;

  @NonNull
  public final TextView bankDepositMfsBalanceCurrency;

  @NonNull
  public final TextView bankDepositMfsBalanceSpec;

  @NonNull
  public final SmoothProgressBar bankDepositProgressBar;

  /**
   * The layoutTop id name is also used by the withdraw layout, but findViewById searches only this
   * root's subtree, so it resolves to the view inside this fragment.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  private FragmentBankDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout bankDepositAmountInput, @NonNull EditText bankDepositAmountTxt,
      @NonNull RelativeLayout bankDepositBalanceView, @NonNull Button bankDepositBtn,
      @NonNull TextView bankDepositMfsBalanceAmount,
      @NonNull TextView bankDepositMfsBalanceCurrency, @NonNull TextView bankDepositMfsBalanceSpec,
      @NonNull SmoothProgressBar bankDepositProgressBar, @NonNull RelativeLayout layoutTop) {
    this.rootView = rootView;
    this.bankDepositAmountInput = bankDepositAmountInput;
    this.bankDepositAmountTxt = bankDepositAmountTxt;
    this.bankDepositBalanceView = bankDepositBalanceView;
    this.bankDepositBtn = bankDepositBtn;
    this.bankDepositMfsBalanceAmount = bankDepositMfsBalanceAmount;
    this.bankDepositMfsBalanceCurrency = bankDepositMfsBalanceCurrency;
    this.bankDepositMfsBalanceSpec = bankDepositMfsBalanceSpec;
    this.bankDepositProgressBar = bankDepositProgressBar;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view returned here is always this layout's own
    // root, which bind needs. Passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_bank_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDepositBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the id of the most recent search, so the exception names exactly the missing view.
    missingId: {
      id = R.id.bank_deposit_amount_input;
      TextInputLayout bankDepositAmountInput = rootView.findViewById(id);
      if (bankDepositAmountInput == null) {
        break missingId;
      }

      id = R.id.bank_deposit_amount_txt;
      EditText bankDepositAmountTxt = rootView.findViewById(id);
      if (bankDepositAmountTxt == null) {
        break missingId;
      }

      id = R.id.bank_deposit_balance_view;
      RelativeLayout bankDepositBalanceView = rootView.findViewById(id);
      if (bankDepositBalanceView == null) {
        break missingId;
      }

      id = R.id.bank_deposit_btn;
      Button bankDepositBtn = rootView.findViewById(id);
      if (bankDepositBtn == null) {
        break missingId;
      }

      id = R.id.bank_deposit_mfs_balance_amount;
      TextView bankDepositMfsBalanceAmount = rootView.findViewById(id);
      if (bankDepositMfsBalanceAmount == null) {
        break missingId;
      }

      id = R.id.bank_deposit_mfs_balance_currency;
      TextView bankDepositMfsBalanceCurrency = rootView.findViewById(id);
      if (bankDepositMfsBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.bank_deposit_mfs_balance_spec;
      TextView bankDepositMfsBalanceSpec = rootView.findViewById(id);
      if (bankDepositMfsBalanceSpec == null) {
        break missingId;
      }

      id = R.id.bank_deposit_progress_bar;
      // findViewById returns a generic type that is cast to SmoothProgressBar on assignment, so a
      // view of another class under this id throws ClassCastException here.
      SmoothProgressBar bankDepositProgressBar = rootView.findViewById(id);
      if (bankDepositProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      return new FragmentBankDepositBinding((RelativeLayout) rootView, bankDepositAmountInput,
          bankDepositAmountTxt, bankDepositBalanceView, bankDepositBtn, bankDepositMfsBalanceAmount,
          bankDepositMfsBalanceCurrency, bankDepositMfsBalanceSpec, bankDepositProgressBar,
          layoutTop);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // progress bar yields a message ending in the name of its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
