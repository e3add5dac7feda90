/*
 * Holds typed references to the seventeen required child views of the dialog_confirm_cash_out
 * layout, under a RelativeLayout root. inflate builds the tree from
 * R.layout.dialog_confirm_cash_out and passes it to bind, or callers call bind on an existing
 * root. bind looks up each id once in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The fields are final and set only in the constructor, so
 * the binding shares no mutable state.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through inflate and bind, because the constructor is private.
 */
public final class DialogConfirmCashOutBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type, and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmCashOutAccount;

  @NonNull
  public final TextView confirmCashOutAmount;

  /**
   * The only LinearLayout here. bind assigns findViewById's result to a LinearLayout local, so a
   * view of another class under this id throws ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public final LinearLayout confirmCashOutButtonsView;

  /**
   * Two cancel buttons and two confirm buttons are each bound under their own id, and all four
   * must be present for bind to succeed.
   */
  @NonNull
  public final Button confirmCashOutCancel1Btn;

  @NonNull
  public final Button confirmCashOutCancel2Btn;

  @NonNull
  public final Button confirmCashOutConfirm1Btn;

  @NonNull
  public final Button confirmCashOutConfirm2Btn;

  /**
   * This view and confirmCashOutPinView are separate RelativeLayouts; this class does not show or
   * hide either one, so that is up to the caller.
   */
  @NonNull
  public final RelativeLayout confirmCashOutConfirmView;

  @NonNull
  public final TextView confirmCashOutHeader;

  @NonNull
  public final TextView confirmCashOutMethod;

  @NonNull
  public final TextView confirmCashOutName;

  /**
   * The wrapper and its EditText are looked up under different ids, so each can be reached
   * directly.
   */
  @NonNull
  public final TextInputLayout confirmCashOutPinInput;

  @NonNull
  public final EditText confirmCashOutPinTxt;

  @NonNull
  public final RelativeLayout confirmCashOutPinView;

  /**
   * The three spec TextViews are independent required views, and a layout lacking any one of them
   * fails in bind.
   */
  @NonNull
  public final TextView confirmCashOutSpec1;

  @NonNull
  public final TextView confirmCashOutSpec2;

  @NonNull
  public final TextView confirmCashOutSpec3;

  /**
   * Performs no lookups or checks and only copies the arguments, so passing null here is prevented
   * only by bind's checks.
   */
  private DialogConfirmCashOutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmCashOutAccount, @NonNull TextView confirmCashOutAmount,
      @NonNull LinearLayout confirmCashOutButtonsView, @NonNull Button confirmCashOutCancel1Btn,
      @NonNull Button confirmCashOutCancel2Btn, @NonNull Button confirmCashOutConfirm1Btn,
      @NonNull Button confirmCashOutConfirm2Btn, @NonNull RelativeLayout confirmCashOutConfirmView,
      @NonNull TextView confirmCashOutHeader, @NonNull TextView confirmCashOutMethod,
      @NonNull TextView confirmCashOutName, @NonNull TextInputLayout confirmCashOutPinInput,
      @NonNull EditText confirmCashOutPinTxt, @NonNull RelativeLayout confirmCashOutPinView,
      @NonNull TextView confirmCashOutSpec1, @NonNull TextView confirmCashOutSpec2,
      @NonNull TextView confirmCashOutSpec3) {
    this.rootView = rootView;
    this.confirmCashOutAccount = confirmCashOutAccount;
    this.confirmCashOutAmount = confirmCashOutAmount;
    this.confirmCashOutButtonsView = confirmCashOutButtonsView;
    this.confirmCashOutCancel1Btn = confirmCashOutCancel1Btn;
    this.confirmCashOutCancel2Btn = confirmCashOutCancel2Btn;
    this.confirmCashOutConfirm1Btn = confirmCashOutConfirm1Btn;
    this.confirmCashOutConfirm2Btn = confirmCashOutConfirm2Btn;
    this.confirmCashOutConfirmView = confirmCashOutConfirmView;
    this.confirmCashOutHeader = confirmCashOutHeader;
    this.confirmCashOutMethod = confirmCashOutMethod;
    this.confirmCashOutName = confirmCashOutName;
    this.confirmCashOutPinInput = confirmCashOutPinInput;
    this.confirmCashOutPinTxt = confirmCashOutPinTxt;
    this.confirmCashOutPinView = confirmCashOutPinView;
    this.confirmCashOutSpec1 = confirmCashOutSpec1;
    this.confirmCashOutSpec2 = confirmCashOutSpec2;
    this.confirmCashOutSpec3 = confirmCashOutSpec3;
  }

  /**
   * Returns the root that bind cast, the view a caller displays or attaches.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no container-derived layout params and stays
   * detached.
   */
  @NonNull
  public static DialogConfirmCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_confirm_cash_out, parent, false);
    // A true flag with a null parent throws NullPointerException from addView after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the same checks.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all seventeen ids, because findViewById searches
   * rootView and its descendants.
   */
  @NonNull
  public static DialogConfirmCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Breaking from this labeled block skips the return, so control reaches the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.confirm_cash_out_account;
      TextView confirmCashOutAccount = rootView.findViewById(id);
      if (confirmCashOutAccount == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_amount;
      TextView confirmCashOutAmount = rootView.findViewById(id);
      if (confirmCashOutAmount == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_buttons_view;
      LinearLayout confirmCashOutButtonsView = rootView.findViewById(id);
      if (confirmCashOutButtonsView == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_cancel1_btn;
      Button confirmCashOutCancel1Btn = rootView.findViewById(id);
      if (confirmCashOutCancel1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_cancel2_btn;
      Button confirmCashOutCancel2Btn = rootView.findViewById(id);
      if (confirmCashOutCancel2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_confirm1_btn;
      Button confirmCashOutConfirm1Btn = rootView.findViewById(id);
      if (confirmCashOutConfirm1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_confirm2_btn;
      Button confirmCashOutConfirm2Btn = rootView.findViewById(id);
      if (confirmCashOutConfirm2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_confirm_view;
      RelativeLayout confirmCashOutConfirmView = rootView.findViewById(id);
      if (confirmCashOutConfirmView == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_header;
      TextView confirmCashOutHeader = rootView.findViewById(id);
      if (confirmCashOutHeader == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_method;
      TextView confirmCashOutMethod = rootView.findViewById(id);
      if (confirmCashOutMethod == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_name;
      TextView confirmCashOutName = rootView.findViewById(id);
      if (confirmCashOutName == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_pin_input;
      TextInputLayout confirmCashOutPinInput = rootView.findViewById(id);
      if (confirmCashOutPinInput == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_pin_txt;
      EditText confirmCashOutPinTxt = rootView.findViewById(id);
      if (confirmCashOutPinTxt == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_pin_view;
      RelativeLayout confirmCashOutPinView = rootView.findViewById(id);
      if (confirmCashOutPinView == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_spec1;
      TextView confirmCashOutSpec1 = rootView.findViewById(id);
      if (confirmCashOutSpec1 == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_spec2;
      TextView confirmCashOutSpec2 = rootView.findViewById(id);
      if (confirmCashOutSpec2 == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_spec3;
      TextView confirmCashOutSpec3 = rootView.findViewById(id);
      if (confirmCashOutSpec3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; a root that is not a RelativeLayout still
      // fails here with ClassCastException.
      return new DialogConfirmCashOutBinding((RelativeLayout) rootView, confirmCashOutAccount,
          confirmCashOutAmount, confirmCashOutButtonsView, confirmCashOutCancel1Btn,
          confirmCashOutCancel2Btn, confirmCashOutConfirm1Btn, confirmCashOutConfirm2Btn,
          confirmCashOutConfirmView, confirmCashOutHeader, confirmCashOutMethod, confirmCashOutName,
          confirmCashOutPinInput, confirmCashOutPinTxt, confirmCashOutPinView, confirmCashOutSpec1,
          confirmCashOutSpec2, confirmCashOutSpec3);
    }
    // Example: if confirm_cash_out_spec2 alone is missing, spec1 and everything before it resolve,
    // spec3 is never looked up, and the message names package:id/confirm_cash_out_spec2.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws, so no partly filled binding is ever
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
