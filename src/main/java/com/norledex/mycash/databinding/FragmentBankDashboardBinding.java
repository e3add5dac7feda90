/*
 * Binds the bank dashboard fragment layout, a LinearLayout root holding three buttons for balance,
 * deposit and withdraw, into typed fields. inflate builds the tree from the layout resource and
 * always delegates to bind. bind looks the three buttons up by id in a fixed order and fails on
 * the first one absent, so every returned instance has all three.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class FragmentBankDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bankDashboardCheckBalanceBtn;

  @NonNull
  public final Button bankDashboardDepositBtn;

  @NonNull
  public final Button bankDashboardWithdrawBtn;

  private FragmentBankDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull Button bankDashboardCheckBalanceBtn, @NonNull Button bankDashboardDepositBtn,
      @NonNull Button bankDashboardWithdrawBtn) {
    this.rootView = rootView;
    this.bankDashboardCheckBalanceBtn = bankDashboardCheckBalanceBtn;
    this.bankDashboardDepositBtn = bankDashboardDepositBtn;
    this.bankDashboardWithdrawBtn = bankDashboardWithdrawBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the inflated root in hand
    // for bind either way. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_bank_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, the deposit button is missing, the check-balance lookup succeeds, the deposit
    // lookup breaks out here with id set to the deposit id, and the withdraw button is never
    // searched for.
    missingId: {
      id = R.id.bank_dashboard_check_balance_btn;
      Button bankDashboardCheckBalanceBtn = rootView.findViewById(id);
      if (bankDashboardCheckBalanceBtn == null) {
        break missingId;
      }

      id = R.id.bank_dashboard_deposit_btn;
      Button bankDashboardDepositBtn = rootView.findViewById(id);
      if (bankDashboardDepositBtn == null) {
        break missingId;
      }

      id = R.id.bank_dashboard_withdraw_btn;
      Button bankDashboardWithdrawBtn = rootView.findViewById(id);
      if (bankDashboardWithdrawBtn == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a tree whose root is not a LinearLayout raises
      // ClassCastException at this point.
      return new FragmentBankDashboardBinding((LinearLayout) rootView, bankDashboardCheckBalanceBtn,
          bankDashboardDepositBtn, bankDashboardWithdrawBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
