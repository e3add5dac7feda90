/*
 * Binds the seven required child views of the dialog_confirm_bank_transfer layout to public final
 * fields, under a RelativeLayout root. inflate builds the tree and passes it to bind, or callers
 * run bind directly on a root they inflated. bind resolves each id once, and the binding holds no
 * state beyond these references.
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

/**
 * The private constructor means each instance has passed bind's checks for all seven views.
 */
public final class DialogConfirmBankTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmBankTransferCancelBtn;

  @NonNull
  public final Button confirmBankTransferConfirmBtn;

  @NonNull
  public final TextView confirmBankTransferHeader;

  @NonNull
  public final TextView confirmBankTransferMethod;

  /**
   * The wrapper and its EditText have separate ids and fields; bind fails if either one is absent.
   */
  @NonNull
  public final TextInputLayout confirmBankTransferPinInput;

  @NonNull
  public final EditText confirmBankTransferPinTxt;

  @NonNull
  public final RelativeLayout confirmBankTransferPinView;

  /**
   * Stores the resolved views without checking them, so it relies on bind having rejected nulls.
   */
  private DialogConfirmBankTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmBankTransferCancelBtn, @NonNull Button confirmBankTransferConfirmBtn,
      @NonNull TextView confirmBankTransferHeader, @NonNull TextView confirmBankTransferMethod,
      @NonNull TextInputLayout confirmBankTransferPinInput,
      @NonNull EditText confirmBankTransferPinTxt,
      @NonNull RelativeLayout confirmBankTransferPinView) {
    this.rootView = rootView;
    this.confirmBankTransferCancelBtn = confirmBankTransferCancelBtn;
    this.confirmBankTransferConfirmBtn = confirmBankTransferConfirmBtn;
    this.confirmBankTransferHeader = confirmBankTransferHeader;
    this.confirmBankTransferMethod = confirmBankTransferMethod;
    this.confirmBankTransferPinInput = confirmBankTransferPinInput;
    this.confirmBankTransferPinTxt = confirmBankTransferPinTxt;
    this.confirmBankTransferPinView = confirmBankTransferPinView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens through addView
    // below, and with attachToParent true a null parent makes that call throw.
    View root = inflater.inflate(R.layout.dialog_confirm_bank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs for attached and detached roots.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBankTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The first view not found ends the block, so the views listed after it are not looked up.
    missingId: {
      id = R.id.confirm_bank_transfer_cancel_btn;
      Button confirmBankTransferCancelBtn = rootView.findViewById(id);
      if (confirmBankTransferCancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_bank_transfer_confirm_btn;
      Button confirmBankTransferConfirmBtn = rootView.findViewById(id);
      if (confirmBankTransferConfirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_bank_transfer_header;
      TextView confirmBankTransferHeader = rootView.findViewById(id);
      if (confirmBankTransferHeader == null) {
        break missingId;
      }

      id = R.id.confirm_bank_transfer_method;
      TextView confirmBankTransferMethod = rootView.findViewById(id);
      if (confirmBankTransferMethod == null) {
        break missingId;
      }

      id = R.id.confirm_bank_transfer_pin_input;
      TextInputLayout confirmBankTransferPinInput = rootView.findViewById(id);
      if (confirmBankTransferPinInput == null) {
        break missingId;
      }

      id = R.id.confirm_bank_transfer_pin_txt;
      EditText confirmBankTransferPinTxt = rootView.findViewById(id);
      if (confirmBankTransferPinTxt == null) {
        break missingId;
      }

      id = R.id.confirm_bank_transfer_pin_view;
      RelativeLayout confirmBankTransferPinView = rootView.findViewById(id);
      if (confirmBankTransferPinView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all lookups passed.
      return new DialogConfirmBankTransferBinding((RelativeLayout) rootView,
          confirmBankTransferCancelBtn, confirmBankTransferConfirmBtn, confirmBankTransferHeader,
          confirmBankTransferMethod, confirmBankTransferPinInput, confirmBankTransferPinTxt,
          confirmBankTransferPinView);
    }
    // Example: with only confirm_bank_transfer_method missing, the header and buttons before it
    // resolve, id holds R.id.confirm_bank_transfer_method, and the message names it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
