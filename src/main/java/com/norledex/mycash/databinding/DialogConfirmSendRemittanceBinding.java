/*
 * Binds the dialog_confirm_send_remittance layout to typed view references. inflate builds the
 * view tree and hands its root to bind, which looks up every required view by ID and passes them
 * all to the private constructor. The resulting object keeps one final field per view plus the
 * root, so callers read and fill the dialog through these fields instead of repeating lookups.
 * Binding is all or nothing: if any required view is absent, bind throws rather than returning a
 * partly filled object. The object holds no other state; the views stay owned by the inflated tree
 * and the binding only points at them.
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
 * Implementing ViewBinding lets generic code reach the root through getRoot; every field is final
 * and is set exactly once, in the constructor.
 */
public final class DialogConfirmSendRemittanceBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, exposed only through getRoot; bind casts the view it
   * receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmSendRemittanceAmount;

  /**
   * Container fields are typed by their layout class, so a caller can act on the whole group
   * through one reference instead of touching each child.
   */
  @NonNull
  public final LinearLayout confirmSendRemittanceButtonsView;

  @NonNull
  public final Button confirmSendRemittanceCancel1Btn;

  @NonNull
  public final Button confirmSendRemittanceCancel2Btn;

  @NonNull
  public final TextView confirmSendRemittanceCommission;

  @NonNull
  public final Button confirmSendRemittanceConfirm1Btn;

  @NonNull
  public final Button confirmSendRemittanceConfirm2Btn;

  /**
   * Typed RelativeLayout here, which differs from the version-two binding, so code shared between
   * the two dialogs can only treat this field as a plain View or ViewGroup.
   */
  @NonNull
  public final RelativeLayout confirmSendRemittanceConfirmView;

  @NonNull
  public final TextView confirmSendRemittanceCustomerKey;

  @NonNull
  public final TextView confirmSendRemittanceHeader;

  @NonNull
  public final TextView confirmSendRemittanceMethod;

  @NonNull
  public final TextView confirmSendRemittanceName;

  @NonNull
  public final TextView confirmSendRemittancePhone;

  /**
   * The PIN input layout and the edit text are looked up by separate IDs, so both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout confirmSendRemittancePinInput;

  @NonNull
  public final EditText confirmSendRemittancePinTxt;

  @NonNull
  public final RelativeLayout confirmSendRemittancePinView;

  /**
   * Spec1 to Spec5 are plain TextViews bound in numeric order; bind stops at the first of them
   * that is missing and names only that one.
   */
  @NonNull
  public final TextView confirmSendRemittanceSpec1;

  @NonNull
  public final TextView confirmSendRemittanceSpec2;

  @NonNull
  public final TextView confirmSendRemittanceSpec3;

  @NonNull
  public final TextView confirmSendRemittanceSpec4;

  @NonNull
  public final TextView confirmSendRemittanceSpec5;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null; the constructor just stores the references.
   */
  private DialogConfirmSendRemittanceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmSendRemittanceAmount,
      @NonNull LinearLayout confirmSendRemittanceButtonsView,
      @NonNull Button confirmSendRemittanceCancel1Btn,
      @NonNull Button confirmSendRemittanceCancel2Btn,
      @NonNull TextView confirmSendRemittanceCommission,
      @NonNull Button confirmSendRemittanceConfirm1Btn,
      @NonNull Button confirmSendRemittanceConfirm2Btn,
      @NonNull RelativeLayout confirmSendRemittanceConfirmView,
      @NonNull TextView confirmSendRemittanceCustomerKey,
      @NonNull TextView confirmSendRemittanceHeader, @NonNull TextView confirmSendRemittanceMethod,
      @NonNull TextView confirmSendRemittanceName, @NonNull TextView confirmSendRemittancePhone,
      @NonNull TextInputLayout confirmSendRemittancePinInput,
      @NonNull EditText confirmSendRemittancePinTxt,
      @NonNull RelativeLayout confirmSendRemittancePinView,
      @NonNull TextView confirmSendRemittanceSpec1, @NonNull TextView confirmSendRemittanceSpec2,
      @NonNull TextView confirmSendRemittanceSpec3, @NonNull TextView confirmSendRemittanceSpec4,
      @NonNull TextView confirmSendRemittanceSpec5) {
    this.rootView = rootView;
    this.confirmSendRemittanceAmount = confirmSendRemittanceAmount;
    this.confirmSendRemittanceButtonsView = confirmSendRemittanceButtonsView;
    this.confirmSendRemittanceCancel1Btn = confirmSendRemittanceCancel1Btn;
    this.confirmSendRemittanceCancel2Btn = confirmSendRemittanceCancel2Btn;
    this.confirmSendRemittanceCommission = confirmSendRemittanceCommission;
    this.confirmSendRemittanceConfirm1Btn = confirmSendRemittanceConfirm1Btn;
    this.confirmSendRemittanceConfirm2Btn = confirmSendRemittanceConfirm2Btn;
    this.confirmSendRemittanceConfirmView = confirmSendRemittanceConfirmView;
    this.confirmSendRemittanceCustomerKey = confirmSendRemittanceCustomerKey;
    this.confirmSendRemittanceHeader = confirmSendRemittanceHeader;
    this.confirmSendRemittanceMethod = confirmSendRemittanceMethod;
    this.confirmSendRemittanceName = confirmSendRemittanceName;
    this.confirmSendRemittancePhone = confirmSendRemittancePhone;
    this.confirmSendRemittancePinInput = confirmSendRemittancePinInput;
    this.confirmSendRemittancePinTxt = confirmSendRemittancePinTxt;
    this.confirmSendRemittancePinView = confirmSendRemittancePinView;
    this.confirmSendRemittanceSpec1 = confirmSendRemittanceSpec1;
    this.confirmSendRemittanceSpec2 = confirmSendRemittanceSpec2;
    this.confirmSendRemittanceSpec3 = confirmSendRemittanceSpec3;
    this.confirmSendRemittanceSpec4 = confirmSendRemittanceSpec4;
    this.confirmSendRemittanceSpec5 = confirmSendRemittanceSpec5;
  }

  /**
   * Returns the same root reference on every call, already narrowed to RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: nothing is attached, and layout parameters declared on the root element are
   * not resolved against any parent.
   */
  @NonNull
  public static DialogConfirmSendRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSendRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the new root rather than the parent;
    // a non-null parent still lets the inflater build layout params from the root's XML
    // attributes.
    View root = inflater.inflate(R.layout.dialog_confirm_send_remittance, parent, false);
    // Attaching is done here after inflation instead; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and unattached paths end in bind, so a layout that lacks a required view
    // throws from inflate as well.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSendRemittanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is reassigned before each lookup in a fixed order, so when a break leaves this block, id
    // is exactly the view that came back null and later views are never searched. findViewById
    // checks rootView and its descendants; a view found with another class than the local's type
    // fails with ClassCastException, not a break.
    missingId: {
      id = R.id.confirm_send_remittance_amount;
      TextView confirmSendRemittanceAmount = rootView.findViewById(id);
      if (confirmSendRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_buttons_view;
      LinearLayout confirmSendRemittanceButtonsView = rootView.findViewById(id);
      if (confirmSendRemittanceButtonsView == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_cancel1_btn;
      Button confirmSendRemittanceCancel1Btn = rootView.findViewById(id);
      if (confirmSendRemittanceCancel1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_cancel2_btn;
      Button confirmSendRemittanceCancel2Btn = rootView.findViewById(id);
      if (confirmSendRemittanceCancel2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_commission;
      TextView confirmSendRemittanceCommission = rootView.findViewById(id);
      if (confirmSendRemittanceCommission == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_confirm1_btn;
      Button confirmSendRemittanceConfirm1Btn = rootView.findViewById(id);
      if (confirmSendRemittanceConfirm1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_confirm2_btn;
      Button confirmSendRemittanceConfirm2Btn = rootView.findViewById(id);
      if (confirmSendRemittanceConfirm2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_confirm_view;
      RelativeLayout confirmSendRemittanceConfirmView = rootView.findViewById(id);
      if (confirmSendRemittanceConfirmView == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_customer_key;
      TextView confirmSendRemittanceCustomerKey = rootView.findViewById(id);
      if (confirmSendRemittanceCustomerKey == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_header;
      TextView confirmSendRemittanceHeader = rootView.findViewById(id);
      if (confirmSendRemittanceHeader == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_method;
      TextView confirmSendRemittanceMethod = rootView.findViewById(id);
      if (confirmSendRemittanceMethod == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_name;
      TextView confirmSendRemittanceName = rootView.findViewById(id);
      if (confirmSendRemittanceName == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_phone;
      TextView confirmSendRemittancePhone = rootView.findViewById(id);
      if (confirmSendRemittancePhone == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_pin_input;
      TextInputLayout confirmSendRemittancePinInput = rootView.findViewById(id);
      if (confirmSendRemittancePinInput == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_pin_txt;
      EditText confirmSendRemittancePinTxt = rootView.findViewById(id);
      if (confirmSendRemittancePinTxt == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_pin_view;
      RelativeLayout confirmSendRemittancePinView = rootView.findViewById(id);
      if (confirmSendRemittancePinView == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_spec1;
      TextView confirmSendRemittanceSpec1 = rootView.findViewById(id);
      if (confirmSendRemittanceSpec1 == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_spec2;
      TextView confirmSendRemittanceSpec2 = rootView.findViewById(id);
      if (confirmSendRemittanceSpec2 == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_spec3;
      TextView confirmSendRemittanceSpec3 = rootView.findViewById(id);
      if (confirmSendRemittanceSpec3 == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_spec4;
      TextView confirmSendRemittanceSpec4 = rootView.findViewById(id);
      if (confirmSendRemittanceSpec4 == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_spec5;
      TextView confirmSendRemittanceSpec5 = rootView.findViewById(id);
      if (confirmSendRemittanceSpec5 == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      return new DialogConfirmSendRemittanceBinding((RelativeLayout) rootView,
          confirmSendRemittanceAmount, confirmSendRemittanceButtonsView,
          confirmSendRemittanceCancel1Btn, confirmSendRemittanceCancel2Btn,
          confirmSendRemittanceCommission, confirmSendRemittanceConfirm1Btn,
          confirmSendRemittanceConfirm2Btn, confirmSendRemittanceConfirmView,
          confirmSendRemittanceCustomerKey, confirmSendRemittanceHeader,
          confirmSendRemittanceMethod, confirmSendRemittanceName, confirmSendRemittancePhone,
          confirmSendRemittancePinInput, confirmSendRemittancePinTxt, confirmSendRemittancePinView,
          confirmSendRemittanceSpec1, confirmSendRemittanceSpec2, confirmSendRemittanceSpec3,
          confirmSendRemittanceSpec4, confirmSendRemittanceSpec5);
    }
    // Turns the numeric ID into its resource name: if, say, the header lookup broke out after the
    // nine before it succeeded, this yields a name of the form
    // package:id/confirm_send_remittance_header.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name makes a layout edit that drops or renames a
    // required view fail here, at bind time, instead of at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
