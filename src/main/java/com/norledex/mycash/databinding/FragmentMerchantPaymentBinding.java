/*
 * Binds the merchant payment layout's fifteen required views to final fields under a
 * CoordinatorLayout root. The views cover two input wrappers with their edit fields, three balance
 * text views inside a balance container, a pay button, a progress bar and a recent-items panel
 * holding a label, a divider and a RecyclerView. The inflate overloads build the layout and pass
 * its root to bind. bind checks every ID in a fixed order and returns a binding only if none is
 * missing; otherwise it throws naming the first absent ID. No view is created here; each field
 * refers to a view that already exists in the inflated hierarchy.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentMerchantPaymentBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to CoordinatorLayout, so passing any other
   * root class fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Wrapper and edit field are separate fields, and both IDs are required, so the layout must keep
   * distinct IDs on each.
   */
  @NonNull
  public final TextInputLayout merchantPaymentAmountInput;

  @NonNull
  public final EditText merchantPaymentAmountTxt;

  @NonNull
  public final TextView merchantPaymentBalanceAmount;

  @NonNull
  public final TextView merchantPaymentBalanceCurrency;

  @NonNull
  public final TextView merchantPaymentBalanceSpec;

  @NonNull
  public final RelativeLayout merchantPaymentBalanceView;

  @NonNull
  public final Button merchantPaymentBtn;

  @NonNull
  public final TextInputLayout merchantPaymentOutletWalletInput;

  @NonNull
  public final EditText merchantPaymentOutletWalletTxt;

  @NonNull
  public final SmoothProgressBar merchantPaymentProgressBar;

  @NonNull
  public final TextView merchantPaymentRecent;

  @NonNull
  public final RelativeLayout merchantPaymentRecentBottomSheet;

  /**
   * Typed as plain View, so any class of view with this ID satisfies bind; the other fields
   * require their exact declared class.
   */
  @NonNull
  public final View merchantPaymentRecentDivider;

  @NonNull
  public final RecyclerView merchantPaymentRecentRecyclerView;

  /**
   * Private so that instances come only from bind, which passes only non-null views.
   */
  private FragmentMerchantPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull TextInputLayout merchantPaymentAmountInput,
      @NonNull EditText merchantPaymentAmountTxt, @NonNull TextView merchantPaymentBalanceAmount,
      @NonNull TextView merchantPaymentBalanceCurrency,
      @NonNull TextView merchantPaymentBalanceSpec,
      @NonNull RelativeLayout merchantPaymentBalanceView, @NonNull Button merchantPaymentBtn,
      @NonNull TextInputLayout merchantPaymentOutletWalletInput,
      @NonNull EditText merchantPaymentOutletWalletTxt,
      @NonNull SmoothProgressBar merchantPaymentProgressBar,
      @NonNull TextView merchantPaymentRecent,
      @NonNull RelativeLayout merchantPaymentRecentBottomSheet,
      @NonNull View merchantPaymentRecentDivider,
      @NonNull RecyclerView merchantPaymentRecentRecyclerView) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.merchantPaymentAmountInput = merchantPaymentAmountInput;
    this.merchantPaymentAmountTxt = merchantPaymentAmountTxt;
    this.merchantPaymentBalanceAmount = merchantPaymentBalanceAmount;
    this.merchantPaymentBalanceCurrency = merchantPaymentBalanceCurrency;
    this.merchantPaymentBalanceSpec = merchantPaymentBalanceSpec;
    this.merchantPaymentBalanceView = merchantPaymentBalanceView;
    this.merchantPaymentBtn = merchantPaymentBtn;
    this.merchantPaymentOutletWalletInput = merchantPaymentOutletWalletInput;
    this.merchantPaymentOutletWalletTxt = merchantPaymentOutletWalletTxt;
    this.merchantPaymentProgressBar = merchantPaymentProgressBar;
    this.merchantPaymentRecent = merchantPaymentRecent;
    this.merchantPaymentRecentBottomSheet = merchantPaymentRecentBottomSheet;
    this.merchantPaymentRecentDivider = merchantPaymentRecentDivider;
    this.merchantPaymentRecentRecyclerView = merchantPaymentRecentRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the call returns this layout's root, which bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_merchant_payment, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantPaymentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it names the view that could not be
    // found.
    int id;
    // Each null lookup leaves this labeled block early and skips the return. Lookups follow field
    // order, so only the first missing view is reported; if merchant_payment_outlet_wallet_txt,
    // the tenth ID, is missing, the five IDs after it are never searched.
    missingId: {
      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.merchant_payment_amount_input;
      // The assignment casts the result to TextInputLayout, so a matching ID on a view of another
      // class throws ClassCastException, not the missing-ID error.
      TextInputLayout merchantPaymentAmountInput = rootView.findViewById(id);
      if (merchantPaymentAmountInput == null) {
        break missingId;
      }

      id = R.id.merchant_payment_amount_txt;
      EditText merchantPaymentAmountTxt = rootView.findViewById(id);
      if (merchantPaymentAmountTxt == null) {
        break missingId;
      }

      id = R.id.merchant_payment_balance_amount;
      TextView merchantPaymentBalanceAmount = rootView.findViewById(id);
      if (merchantPaymentBalanceAmount == null) {
        break missingId;
      }

      id = R.id.merchant_payment_balance_currency;
      TextView merchantPaymentBalanceCurrency = rootView.findViewById(id);
      if (merchantPaymentBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.merchant_payment_balance_spec;
      TextView merchantPaymentBalanceSpec = rootView.findViewById(id);
      if (merchantPaymentBalanceSpec == null) {
        break missingId;
      }

      id = R.id.merchant_payment_balance_view;
      RelativeLayout merchantPaymentBalanceView = rootView.findViewById(id);
      if (merchantPaymentBalanceView == null) {
        break missingId;
      }

      id = R.id.merchant_payment_btn;
      Button merchantPaymentBtn = rootView.findViewById(id);
      if (merchantPaymentBtn == null) {
        break missingId;
      }

      id = R.id.merchant_payment_outlet_wallet_input;
      TextInputLayout merchantPaymentOutletWalletInput = rootView.findViewById(id);
      if (merchantPaymentOutletWalletInput == null) {
        break missingId;
      }

      id = R.id.merchant_payment_outlet_wallet_txt;
      EditText merchantPaymentOutletWalletTxt = rootView.findViewById(id);
      if (merchantPaymentOutletWalletTxt == null) {
        break missingId;
      }

      id = R.id.merchant_payment_progress_bar;
      SmoothProgressBar merchantPaymentProgressBar = rootView.findViewById(id);
      if (merchantPaymentProgressBar == null) {
        break missingId;
      }

      id = R.id.merchant_payment_recent;
      TextView merchantPaymentRecent = rootView.findViewById(id);
      if (merchantPaymentRecent == null) {
        break missingId;
      }

      id = R.id.merchant_payment_recent_bottom_sheet;
      RelativeLayout merchantPaymentRecentBottomSheet = rootView.findViewById(id);
      if (merchantPaymentRecentBottomSheet == null) {
        break missingId;
      }

      id = R.id.merchant_payment_recent_divider;
      // Because this variable is a plain View, no class check applies beyond the ID being present.
      View merchantPaymentRecentDivider = rootView.findViewById(id);
      if (merchantPaymentRecentDivider == null) {
        break missingId;
      }

      id = R.id.merchant_payment_recent_recycler_view;
      RecyclerView merchantPaymentRecentRecyclerView = rootView.findViewById(id);
      if (merchantPaymentRecentRecyclerView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root cast assumes a
      // CoordinatorLayout root.
      return new FragmentMerchantPaymentBinding((CoordinatorLayout) rootView, layoutTop,
          merchantPaymentAmountInput, merchantPaymentAmountTxt, merchantPaymentBalanceAmount,
          merchantPaymentBalanceCurrency, merchantPaymentBalanceSpec, merchantPaymentBalanceView,
          merchantPaymentBtn, merchantPaymentOutletWalletInput, merchantPaymentOutletWalletTxt,
          merchantPaymentProgressBar, merchantPaymentRecent, merchantPaymentRecentBottomSheet,
          merchantPaymentRecentDivider, merchantPaymentRecentRecyclerView);
    }
    // getResourceName expands the numeric ID to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
