/*
 * Gives typed access to 19 views found by ID in the dialog_confirm_payment layout, in the same way
 * as the P2P confirmation binding. A caller either inflates the layout through one of the inflate
 * methods or passes an existing tree to bind. bind checks every child lookup in a fixed order
 * before it casts the root to RelativeLayout and calls the private constructor, so an instance
 * exists only with every field non-null. getRoot returns that root for the ViewBinding interface.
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

public final class DialogConfirmPaymentBinding implements ViewBinding {
  /**
   * The view handed to bind itself, not looked up by ID, so the layout's root needs no ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once by the constructor from views bind has already
   * checked for null.
   */
  @NonNull
  public final TextView confirmPaymentAccount;

  @NonNull
  public final TextView confirmPaymentAmount;

  @NonNull
  public final LinearLayout confirmPaymentButtonsView;

  @NonNull
  public final Button confirmPaymentCancel1Btn;

  @NonNull
  public final Button confirmPaymentCancel2Btn;

  @NonNull
  public final TextView confirmPaymentCompanyName;

  @NonNull
  public final Button confirmPaymentConfirm1Btn;

  @NonNull
  public final Button confirmPaymentConfirm2Btn;

  @NonNull
  public final RelativeLayout confirmPaymentConfirmView;

  @NonNull
  public final TextView confirmPaymentHeader;

  @NonNull
  public final TextView confirmPaymentMethod;

  @NonNull
  public final TextView confirmPaymentOutletName;

  @NonNull
  public final TextInputLayout confirmPaymentPinInput;

  @NonNull
  public final EditText confirmPaymentPinTxt;

  @NonNull
  public final RelativeLayout confirmPaymentPinView;

  @NonNull
  public final TextView confirmPaymentSpec1;

  @NonNull
  public final TextView confirmPaymentSpec2;

  @NonNull
  public final TextView confirmPaymentSpec3;

  @NonNull
  public final TextView confirmPaymentSpec4;

  /**
   * Private, so only bind creates instances; the views arrive already checked and are only stored.
   */
  private DialogConfirmPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmPaymentAccount, @NonNull TextView confirmPaymentAmount,
      @NonNull LinearLayout confirmPaymentButtonsView, @NonNull Button confirmPaymentCancel1Btn,
      @NonNull Button confirmPaymentCancel2Btn, @NonNull TextView confirmPaymentCompanyName,
      @NonNull Button confirmPaymentConfirm1Btn, @NonNull Button confirmPaymentConfirm2Btn,
      @NonNull RelativeLayout confirmPaymentConfirmView, @NonNull TextView confirmPaymentHeader,
      @NonNull TextView confirmPaymentMethod, @NonNull TextView confirmPaymentOutletName,
      @NonNull TextInputLayout confirmPaymentPinInput, @NonNull EditText confirmPaymentPinTxt,
      @NonNull RelativeLayout confirmPaymentPinView, @NonNull TextView confirmPaymentSpec1,
      @NonNull TextView confirmPaymentSpec2, @NonNull TextView confirmPaymentSpec3,
      @NonNull TextView confirmPaymentSpec4) {
    this.rootView = rootView;
    this.confirmPaymentAccount = confirmPaymentAccount;
    this.confirmPaymentAmount = confirmPaymentAmount;
    this.confirmPaymentButtonsView = confirmPaymentButtonsView;
    this.confirmPaymentCancel1Btn = confirmPaymentCancel1Btn;
    this.confirmPaymentCancel2Btn = confirmPaymentCancel2Btn;
    this.confirmPaymentCompanyName = confirmPaymentCompanyName;
    this.confirmPaymentConfirm1Btn = confirmPaymentConfirm1Btn;
    this.confirmPaymentConfirm2Btn = confirmPaymentConfirm2Btn;
    this.confirmPaymentConfirmView = confirmPaymentConfirmView;
    this.confirmPaymentHeader = confirmPaymentHeader;
    this.confirmPaymentMethod = confirmPaymentMethod;
    this.confirmPaymentOutletName = confirmPaymentOutletName;
    this.confirmPaymentPinInput = confirmPaymentPinInput;
    this.confirmPaymentPinTxt = confirmPaymentPinTxt;
    this.confirmPaymentPinView = confirmPaymentPinView;
    this.confirmPaymentSpec1 = confirmPaymentSpec1;
    this.confirmPaymentSpec2 = confirmPaymentSpec2;
    this.confirmPaymentSpec3 = confirmPaymentSpec3;
    this.confirmPaymentSpec4 = confirmPaymentSpec4;
  }

  /**
   * Returns the RelativeLayout type instead of plain View, so callers skip a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and stays detached until the
   * caller adds getRoot() to a view group.
   */
  @NonNull
  public static DialogConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, or addView throws NullPointerException; a
   * non-null parent is used for the root's LayoutParams either way.
   */
  @NonNull
  public static DialogConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind must receive to cast to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_confirm_payment, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view still throws after the root is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout and its subtree must contain all 19 IDs; findViewById
   * also matches the view it is called on.
   */
  @NonNull
  public static DialogConfirmPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id left at the ID that failed. For
    // example, if confirm_payment_method is absent, ten lookups succeed, id stays at
    // R.id.confirm_payment_method and the remaining eight are skipped.
    missingId: {
      id = R.id.confirm_payment_account;
      // The declared type drives findViewById's generic cast, so a view with this ID of another
      // class throws ClassCastException, not the missing-view error.
      TextView confirmPaymentAccount = rootView.findViewById(id);
      if (confirmPaymentAccount == null) {
        break missingId;
      }

      id = R.id.confirm_payment_amount;
      TextView confirmPaymentAmount = rootView.findViewById(id);
      if (confirmPaymentAmount == null) {
        break missingId;
      }

      id = R.id.confirm_payment_buttons_view;
      LinearLayout confirmPaymentButtonsView = rootView.findViewById(id);
      if (confirmPaymentButtonsView == null) {
        break missingId;
      }

      id = R.id.confirm_payment_cancel1_btn;
      Button confirmPaymentCancel1Btn = rootView.findViewById(id);
      if (confirmPaymentCancel1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_payment_cancel2_btn;
      Button confirmPaymentCancel2Btn = rootView.findViewById(id);
      if (confirmPaymentCancel2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_payment_company_name;
      TextView confirmPaymentCompanyName = rootView.findViewById(id);
      if (confirmPaymentCompanyName == null) {
        break missingId;
      }

      id = R.id.confirm_payment_confirm1_btn;
      Button confirmPaymentConfirm1Btn = rootView.findViewById(id);
      if (confirmPaymentConfirm1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_payment_confirm2_btn;
      Button confirmPaymentConfirm2Btn = rootView.findViewById(id);
      if (confirmPaymentConfirm2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_payment_confirm_view;
      RelativeLayout confirmPaymentConfirmView = rootView.findViewById(id);
      if (confirmPaymentConfirmView == null) {
        break missingId;
      }

      id = R.id.confirm_payment_header;
      TextView confirmPaymentHeader = rootView.findViewById(id);
      if (confirmPaymentHeader == null) {
        break missingId;
      }

      id = R.id.confirm_payment_method;
      TextView confirmPaymentMethod = rootView.findViewById(id);
      if (confirmPaymentMethod == null) {
        break missingId;
      }

      id = R.id.confirm_payment_outlet_name;
      TextView confirmPaymentOutletName = rootView.findViewById(id);
      if (confirmPaymentOutletName == null) {
        break missingId;
      }

      id = R.id.confirm_payment_pin_input;
      TextInputLayout confirmPaymentPinInput = rootView.findViewById(id);
      if (confirmPaymentPinInput == null) {
        break missingId;
      }

      id = R.id.confirm_payment_pin_txt;
      EditText confirmPaymentPinTxt = rootView.findViewById(id);
      if (confirmPaymentPinTxt == null) {
        break missingId;
      }

      id = R.id.confirm_payment_pin_view;
      RelativeLayout confirmPaymentPinView = rootView.findViewById(id);
      if (confirmPaymentPinView == null) {
        break missingId;
      }

      id = R.id.confirm_payment_spec1;
      TextView confirmPaymentSpec1 = rootView.findViewById(id);
      if (confirmPaymentSpec1 == null) {
        break missingId;
      }

      id = R.id.confirm_payment_spec2;
      TextView confirmPaymentSpec2 = rootView.findViewById(id);
      if (confirmPaymentSpec2 == null) {
        break missingId;
      }

      id = R.id.confirm_payment_spec3;
      TextView confirmPaymentSpec3 = rootView.findViewById(id);
      if (confirmPaymentSpec3 == null) {
        break missingId;
      }

      id = R.id.confirm_payment_spec4;
      TextView confirmPaymentSpec4 = rootView.findViewById(id);
      if (confirmPaymentSpec4 == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; a root of another type fails its
      // RelativeLayout cast only here.
      return new DialogConfirmPaymentBinding((RelativeLayout) rootView, confirmPaymentAccount,
          confirmPaymentAmount, confirmPaymentButtonsView, confirmPaymentCancel1Btn,
          confirmPaymentCancel2Btn, confirmPaymentCompanyName, confirmPaymentConfirm1Btn,
          confirmPaymentConfirm2Btn, confirmPaymentConfirmView, confirmPaymentHeader,
          confirmPaymentMethod, confirmPaymentOutletName, confirmPaymentPinInput,
          confirmPaymentPinTxt, confirmPaymentPinView, confirmPaymentSpec1, confirmPaymentSpec2,
          confirmPaymentSpec3, confirmPaymentSpec4);
    }
    // getResourceName gives the package:type/entry form, so the message names the exact entry the
    // lookup expected.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
