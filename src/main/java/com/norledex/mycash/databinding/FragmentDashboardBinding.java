/*
 * Holds typed references to the views of the dashboard layout, so callers can reach them without
 * doing their own lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by ID in a fixed order and returns a binding only when all
 * thirteen are found. On the first ID that is missing, bind stops and throws a
 * NullPointerException naming that resource, so a partly filled binding is never returned. The
 * constructor is private, which makes bind the only way to get an instance.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other class fails with ClassCastException before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dashboardBalanceAmountTxt;

  @NonNull
  public final TextView dashboardBalanceCurrencyTxt;

  @NonNull
  public final TextView dashboardBalanceDecimalTxt;

  @NonNull
  public final Button dashboardBtnHistory;

  @NonNull
  public final FrameLayout dashboardCardBank;

  @NonNull
  public final FrameLayout dashboardCardCashOut;

  @NonNull
  public final FrameLayout dashboardCardPayment;

  @NonNull
  public final FrameLayout dashboardCardRemittance;

  @NonNull
  public final FrameLayout dashboardCardSendMoney;

  @NonNull
  public final FrameLayout dashboardCardTopUp;

  @NonNull
  public final Guideline mainGuideline;

  @NonNull
  public final TextView txtActivity;

  @NonNull
  public final TextView txtCurrentBalance;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dashboardBalanceAmountTxt, @NonNull TextView dashboardBalanceCurrencyTxt,
      @NonNull TextView dashboardBalanceDecimalTxt, @NonNull Button dashboardBtnHistory,
      @NonNull FrameLayout dashboardCardBank, @NonNull FrameLayout dashboardCardCashOut,
      @NonNull FrameLayout dashboardCardPayment, @NonNull FrameLayout dashboardCardRemittance,
      @NonNull FrameLayout dashboardCardSendMoney, @NonNull FrameLayout dashboardCardTopUp,
      @NonNull Guideline mainGuideline, @NonNull TextView txtActivity,
      @NonNull TextView txtCurrentBalance) {
    this.rootView = rootView;
    this.dashboardBalanceAmountTxt = dashboardBalanceAmountTxt;
    this.dashboardBalanceCurrencyTxt = dashboardBalanceCurrencyTxt;
    this.dashboardBalanceDecimalTxt = dashboardBalanceDecimalTxt;
    this.dashboardBtnHistory = dashboardBtnHistory;
    this.dashboardCardBank = dashboardCardBank;
    this.dashboardCardCashOut = dashboardCardCashOut;
    this.dashboardCardPayment = dashboardCardPayment;
    this.dashboardCardRemittance = dashboardCardRemittance;
    this.dashboardCardSendMoney = dashboardCardSendMoney;
    this.dashboardCardTopUp = dashboardCardTopUp;
    this.mainGuideline = mainGuideline;
    this.txtActivity = txtActivity;
    this.txtCurrentBalance = txtCurrentBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters generated by it; attach stays
    // false because inflating with attach true would return the parent rather than the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it still names the view that was
    // not found.
    int id;
    // Any null result breaks out of this labeled block and skips the return. The lookups run in
    // field order, so only the first absent view is reported: if dashboard_card_bank is missing,
    // that is the fifth lookup, and the eight after it are never searched.
    missingId: {
      id = R.id.dashboard_balance_amount_txt;
      // Each assignment casts the found view to the declared type, so a view with the right ID but
      // the wrong class throws ClassCastException instead of the missing-ID error.
      TextView dashboardBalanceAmountTxt = rootView.findViewById(id);
      if (dashboardBalanceAmountTxt == null) {
        break missingId;
      }

      id = R.id.dashboard_balance_currency_txt;
      TextView dashboardBalanceCurrencyTxt = rootView.findViewById(id);
      if (dashboardBalanceCurrencyTxt == null) {
        break missingId;
      }

      id = R.id.dashboard_balance_decimal_txt;
      TextView dashboardBalanceDecimalTxt = rootView.findViewById(id);
      if (dashboardBalanceDecimalTxt == null) {
        break missingId;
      }

      id = R.id.dashboard_btn_history;
      Button dashboardBtnHistory = rootView.findViewById(id);
      if (dashboardBtnHistory == null) {
        break missingId;
      }

      id = R.id.dashboard_card_bank;
      FrameLayout dashboardCardBank = rootView.findViewById(id);
      if (dashboardCardBank == null) {
        break missingId;
      }

      id = R.id.dashboard_card_cash_out;
      FrameLayout dashboardCardCashOut = rootView.findViewById(id);
      if (dashboardCardCashOut == null) {
        break missingId;
      }

      id = R.id.dashboard_card_payment;
      FrameLayout dashboardCardPayment = rootView.findViewById(id);
      if (dashboardCardPayment == null) {
        break missingId;
      }

      id = R.id.dashboard_card_remittance;
      FrameLayout dashboardCardRemittance = rootView.findViewById(id);
      if (dashboardCardRemittance == null) {
        break missingId;
      }

      id = R.id.dashboard_card_send_money;
      FrameLayout dashboardCardSendMoney = rootView.findViewById(id);
      if (dashboardCardSendMoney == null) {
        break missingId;
      }

      id = R.id.dashboard_card_top_up;
      FrameLayout dashboardCardTopUp = rootView.findViewById(id);
      if (dashboardCardTopUp == null) {
        break missingId;
      }

      // The guideline is required like the visible views, so removing or renaming it in the layout
      // makes every bind fail.
      id = R.id.mainGuideline;
      Guideline mainGuideline = rootView.findViewById(id);
      if (mainGuideline == null) {
        break missingId;
      }

      id = R.id.txtActivity;
      TextView txtActivity = rootView.findViewById(id);
      if (txtActivity == null) {
        break missingId;
      }

      id = R.id.txtCurrentBalance;
      TextView txtCurrentBalance = rootView.findViewById(id);
      if (txtCurrentBalance == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, dashboardBalanceAmountTxt,
          dashboardBalanceCurrencyTxt, dashboardBalanceDecimalTxt, dashboardBtnHistory,
          dashboardCardBank, dashboardCardCashOut, dashboardCardPayment, dashboardCardRemittance,
          dashboardCardSendMoney, dashboardCardTopUp, mainGuideline, txtActivity,
          txtCurrentBalance);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
