/*
 * Holds typed references to the sixteen required child views of the dialog_bank_balance layout,
 * under a RelativeLayout root. Callers get an instance from inflate, which builds the tree from
 * R.layout.dialog_bank_balance and hands it to bind, or by calling bind on a root they already
 * have. bind resolves every id once, so later reads of the public fields return the same view
 * objects. After construction the binding keeps no other state and changes nothing.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so instances come only from the static factories.
 */
public final class DialogBankBalanceBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; it stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button checkBankBalanceCancel1Btn;

  @NonNull
  public final Button checkBankBalanceCancel2Btn;

  @NonNull
  public final Button checkBankBalanceConfirm1Btn;

  @NonNull
  public final TextView checkBankBalanceErrorTxt;

  @NonNull
  public final TextView checkBankBalanceHeader;

  /**
   * The wrapper and the inner EditText below are bound under separate ids, so each can be
   * addressed on its own, and bind fails if either is absent.
   */
  @NonNull
  public final TextInputLayout checkBankBalancePinInput;

  @NonNull
  public final EditText checkBankBalancePinTxt;

  @NonNull
  public final RelativeLayout checkBankBalancePinView;

  @NonNull
  public final SmoothProgressBar checkBankBalanceProgressBar;

  /**
   * These four RelativeLayouts come from distinct ids; this class never changes their visibility,
   * so switching between them is left to the caller.
   */
  @NonNull
  public final RelativeLayout checkBankBalanceResultErrorView;

  @NonNull
  public final RelativeLayout checkBankBalanceResultLoadingView;

  @NonNull
  public final RelativeLayout checkBankBalanceResultSuccessView;

  @NonNull
  public final RelativeLayout checkBankBalanceResultView;

  /**
   * These three ids start with dashboard_ rather than check_bank_balance_, yet bind still requires
   * them inside this tree; a layout without them makes bind throw.
   */
  @NonNull
  public final TextView dashboardBalanceAmountTxt;

  @NonNull
  public final TextView dashboardBalanceCurrencyTxt;

  @NonNull
  public final TextView dashboardBalanceDecimalTxt;

  /**
   * Only stores views that are already resolved and does no lookups or null checks, so bind must
   * have verified every argument before calling it.
   */
  private DialogBankBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkBankBalanceCancel1Btn, @NonNull Button checkBankBalanceCancel2Btn,
      @NonNull Button checkBankBalanceConfirm1Btn, @NonNull TextView checkBankBalanceErrorTxt,
      @NonNull TextView checkBankBalanceHeader, @NonNull TextInputLayout checkBankBalancePinInput,
      @NonNull EditText checkBankBalancePinTxt, @NonNull RelativeLayout checkBankBalancePinView,
      @NonNull SmoothProgressBar checkBankBalanceProgressBar,
      @NonNull RelativeLayout checkBankBalanceResultErrorView,
      @NonNull RelativeLayout checkBankBalanceResultLoadingView,
      @NonNull RelativeLayout checkBankBalanceResultSuccessView,
      @NonNull RelativeLayout checkBankBalanceResultView, @NonNull TextView dashboardBalanceAmountTxt,
      @NonNull TextView dashboardBalanceCurrencyTxt, @NonNull TextView dashboardBalanceDecimalTxt) {
    this.rootView = rootView;
    this.checkBankBalanceCancel1Btn = checkBankBalanceCancel1Btn;
    this.checkBankBalanceCancel2Btn = checkBankBalanceCancel2Btn;
    this.checkBankBalanceConfirm1Btn = checkBankBalanceConfirm1Btn;
    this.checkBankBalanceErrorTxt = checkBankBalanceErrorTxt;
    this.checkBankBalanceHeader = checkBankBalanceHeader;
    this.checkBankBalancePinInput = checkBankBalancePinInput;
    this.checkBankBalancePinTxt = checkBankBalancePinTxt;
    this.checkBankBalancePinView = checkBankBalancePinView;
    this.checkBankBalanceProgressBar = checkBankBalanceProgressBar;
    this.checkBankBalanceResultErrorView = checkBankBalanceResultErrorView;
    this.checkBankBalanceResultLoadingView = checkBankBalanceResultLoadingView;
    this.checkBankBalanceResultSuccessView = checkBankBalanceResultSuccessView;
    this.checkBankBalanceResultView = checkBankBalanceResultView;
    this.dashboardBalanceAmountTxt = dashboardBalanceAmountTxt;
    this.dashboardBalanceCurrencyTxt = dashboardBalanceCurrencyTxt;
    this.dashboardBalanceDecimalTxt = dashboardBalanceDecimalTxt;
  }

  /**
   * Returns the same RelativeLayout that bind received, for the caller to display or attach.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and leaves the root detached, so the root's layout params are not generated
   * from any container and the caller must attach it.
   */
  @NonNull
  public static DialogBankBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attachToRoot false, so LayoutInflater can build the root's
    // layout params from it while this method decides on attaching.
    View root = inflater.inflate(R.layout.dialog_bank_balance, parent, false);
    // With attachToParent true the parent must be non-null; with a null parent, addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails the same way on both
    // paths.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all sixteen ids, not only one produced by inflate;
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static DialogBankBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this labeled block, skipping
    // the constructor; views after it are not checked.
    missingId: {
      id = R.id.check_bank_balance_cancel1_btn;
      Button checkBankBalanceCancel1Btn = rootView.findViewById(id);
      if (checkBankBalanceCancel1Btn == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_cancel2_btn;
      Button checkBankBalanceCancel2Btn = rootView.findViewById(id);
      if (checkBankBalanceCancel2Btn == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_confirm1_btn;
      Button checkBankBalanceConfirm1Btn = rootView.findViewById(id);
      if (checkBankBalanceConfirm1Btn == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_error_txt;
      TextView checkBankBalanceErrorTxt = rootView.findViewById(id);
      if (checkBankBalanceErrorTxt == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_header;
      TextView checkBankBalanceHeader = rootView.findViewById(id);
      if (checkBankBalanceHeader == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_pin_input;
      TextInputLayout checkBankBalancePinInput = rootView.findViewById(id);
      if (checkBankBalancePinInput == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_pin_txt;
      EditText checkBankBalancePinTxt = rootView.findViewById(id);
      if (checkBankBalancePinTxt == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_pin_view;
      RelativeLayout checkBankBalancePinView = rootView.findViewById(id);
      if (checkBankBalancePinView == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_progress_bar;
      SmoothProgressBar checkBankBalanceProgressBar = rootView.findViewById(id);
      if (checkBankBalanceProgressBar == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_result_error_view;
      RelativeLayout checkBankBalanceResultErrorView = rootView.findViewById(id);
      if (checkBankBalanceResultErrorView == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_result_loading_view;
      RelativeLayout checkBankBalanceResultLoadingView = rootView.findViewById(id);
      if (checkBankBalanceResultLoadingView == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_result_success_view;
      RelativeLayout checkBankBalanceResultSuccessView = rootView.findViewById(id);
      if (checkBankBalanceResultSuccessView == null) {
        break missingId;
      }

      id = R.id.check_bank_balance_result_view;
      RelativeLayout checkBankBalanceResultView = rootView.findViewById(id);
      if (checkBankBalanceResultView == null) {
        break missingId;
      }

      id = R.id.dashboard_balance_amount_txt;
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

      // Reached only after all sixteen lookups succeed; the cast still throws ClassCastException
      // if rootView itself is not a RelativeLayout.
      return new DialogBankBalanceBinding((RelativeLayout) rootView, checkBankBalanceCancel1Btn,
          checkBankBalanceCancel2Btn, checkBankBalanceConfirm1Btn, checkBankBalanceErrorTxt,
          checkBankBalanceHeader, checkBankBalancePinInput, checkBankBalancePinTxt,
          checkBankBalancePinView, checkBankBalanceProgressBar, checkBankBalanceResultErrorView,
          checkBankBalanceResultLoadingView, checkBankBalanceResultSuccessView,
          checkBankBalanceResultView, dashboardBalanceAmountTxt, dashboardBalanceCurrencyTxt,
          dashboardBalanceDecimalTxt);
    }
    // Example: if only check_bank_balance_pin_txt is absent, id still holds
    // R.id.check_bank_balance_pin_txt, and getResourceName returns its
    // package:id/check_bank_balance_pin_txt form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never receive null from bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
