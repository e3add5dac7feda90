/*
 * Binds the dialog_confirm_send_remittance_version_two layout to typed view references, following
 * the same inflate-then-bind path as the first confirmation dialog binding. inflate creates the
 * view tree and passes its root to bind, which finds each of 24 required views by ID in a fixed
 * order and hands them to the private constructor. Many IDs match those of the first dialog, but
 * this layout uses a LinearLayout root and confirm view, drops the buttons view and the first spec
 * field, and adds beneficiary and remitter mobile fields, a remitter key, and spec fields six and
 * seven. If any required view is absent, bind throws and no binding is produced.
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
 * Every field is final and set once in the constructor, so an instance reflects the tree it was
 * bound to for its whole life.
 */
public final class DialogConfirmSendRemittanceVersionTwoBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the view it receives to LinearLayout, so binding
   * a tree whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmSendRemittanceAmount;

  /**
   * Present only in this binding; code written against the first dialog's binding cannot reach
   * this field, so the two classes are not interchangeable.
   */
  @NonNull
  public final TextView confirmSendRemittanceBeneficiaryMobile;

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
   * Typed LinearLayout here but RelativeLayout in the first dialog's binding, although both are
   * found by the same ID name.
   */
  @NonNull
  public final LinearLayout confirmSendRemittanceConfirmView;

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

  @NonNull
  public final TextInputLayout confirmSendRemittancePinInput;

  @NonNull
  public final EditText confirmSendRemittancePinTxt;

  /**
   * Still a RelativeLayout, unlike the root and the confirm view, so code that swaps in this
   * binding keeps working with this field's type unchanged.
   */
  @NonNull
  public final RelativeLayout confirmSendRemittancePinView;

  /**
   * The remitter mobile and remitter key fields exist only in this layout; a layout without either
   * view makes bind throw.
   */
  @NonNull
  public final TextView confirmSendRemittanceRemitterMobile;

  /**
   * Spec numbering starts at 2 and runs to 7 here; there is no spec1 field, so callers that set
   * spec1 on the first dialog need another target in this one.
   */
  @NonNull
  public final TextView confirmSendRemittanceSpec2;

  @NonNull
  public final TextView confirmSendRemittanceSpec3;

  @NonNull
  public final TextView confirmSendRemittanceSpec4;

  @NonNull
  public final TextView confirmSendRemittanceSpec5;

  @NonNull
  public final TextView confirmSendRemittanceSpec6;

  @NonNull
  public final TextView confirmSendRemittanceSpec7;

  /**
   * Looked up last, so a layout missing only this view passes all 23 earlier lookups before bind
   * throws.
   */
  @NonNull
  public final TextView confirmSendRemitterKey;

  /**
   * Private so that only bind, after checking each view for null, can create an instance; the body
   * only copies the arguments into the fields.
   */
  private DialogConfirmSendRemittanceVersionTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmSendRemittanceAmount,
      @NonNull TextView confirmSendRemittanceBeneficiaryMobile,
      @NonNull Button confirmSendRemittanceCancel1Btn,
      @NonNull Button confirmSendRemittanceCancel2Btn,
      @NonNull TextView confirmSendRemittanceCommission,
      @NonNull Button confirmSendRemittanceConfirm1Btn,
      @NonNull Button confirmSendRemittanceConfirm2Btn,
      @NonNull LinearLayout confirmSendRemittanceConfirmView,
      @NonNull TextView confirmSendRemittanceCustomerKey,
      @NonNull TextView confirmSendRemittanceHeader, @NonNull TextView confirmSendRemittanceMethod,
      @NonNull TextView confirmSendRemittanceName, @NonNull TextView confirmSendRemittancePhone,
      @NonNull TextInputLayout confirmSendRemittancePinInput,
      @NonNull EditText confirmSendRemittancePinTxt,
      @NonNull RelativeLayout confirmSendRemittancePinView,
      @NonNull TextView confirmSendRemittanceRemitterMobile,
      @NonNull TextView confirmSendRemittanceSpec2, @NonNull TextView confirmSendRemittanceSpec3,
      @NonNull TextView confirmSendRemittanceSpec4, @NonNull TextView confirmSendRemittanceSpec5,
      @NonNull TextView confirmSendRemittanceSpec6, @NonNull TextView confirmSendRemittanceSpec7,
      @NonNull TextView confirmSendRemitterKey) {
    this.rootView = rootView;
    this.confirmSendRemittanceAmount = confirmSendRemittanceAmount;
    this.confirmSendRemittanceBeneficiaryMobile = confirmSendRemittanceBeneficiaryMobile;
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
    this.confirmSendRemittanceRemitterMobile = confirmSendRemittanceRemitterMobile;
    this.confirmSendRemittanceSpec2 = confirmSendRemittanceSpec2;
    this.confirmSendRemittanceSpec3 = confirmSendRemittanceSpec3;
    this.confirmSendRemittanceSpec4 = confirmSendRemittanceSpec4;
    this.confirmSendRemittanceSpec5 = confirmSendRemittanceSpec5;
    this.confirmSendRemittanceSpec6 = confirmSendRemittanceSpec6;
    this.confirmSendRemittanceSpec7 = confirmSendRemittanceSpec7;
    this.confirmSendRemitterKey = confirmSendRemitterKey;
  }

  /**
   * Returns the same root reference on every call, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root element are not
   * resolved against any container.
   */
  @NonNull
  public static DialogConfirmSendRemittanceVersionTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSendRemittanceVersionTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the new root; a non-null parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.dialog_confirm_send_remittance_version_two, parent, false);
    // Attachment is done by hand after inflation, so attachToParent true requires a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through bind, so the missing-view check runs on every
    // inflate.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSendRemittanceVersionTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is set before each lookup so that a break leaves it holding the ID of the first null
    // view; any view after that one is not searched. A view found with the wrong class throws
    // ClassCastException at its assignment instead of breaking.
    missingId: {
      id = R.id.confirm_send_remittance_amount;
      TextView confirmSendRemittanceAmount = rootView.findViewById(id);
      if (confirmSendRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_beneficiary_mobile;
      TextView confirmSendRemittanceBeneficiaryMobile = rootView.findViewById(id);
      if (confirmSendRemittanceBeneficiaryMobile == null) {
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
      LinearLayout confirmSendRemittanceConfirmView = rootView.findViewById(id);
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

      id = R.id.confirm_send_remittance_remitter_mobile;
      TextView confirmSendRemittanceRemitterMobile = rootView.findViewById(id);
      if (confirmSendRemittanceRemitterMobile == null) {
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

      id = R.id.confirm_send_remittance_spec6;
      TextView confirmSendRemittanceSpec6 = rootView.findViewById(id);
      if (confirmSendRemittanceSpec6 == null) {
        break missingId;
      }

      id = R.id.confirm_send_remittance_spec7;
      TextView confirmSendRemittanceSpec7 = rootView.findViewById(id);
      if (confirmSendRemittanceSpec7 == null) {
        break missingId;
      }

      // Remitter key is the 24th and final lookup; its name does not follow the
      // confirm_send_remittance prefix of the others, so a rename must match this exact ID.
      id = R.id.confirm_send_remitter_key;
      TextView confirmSendRemitterKey = rootView.findViewById(id);
      if (confirmSendRemitterKey == null) {
        break missingId;
      }

      // Reached only when all 24 views were found; argument order must match the constructor's
      // parameter order, as several neighbours share the TextView type and a swap would still
      // compile.
      return new DialogConfirmSendRemittanceVersionTwoBinding((LinearLayout) rootView,
          confirmSendRemittanceAmount, confirmSendRemittanceBeneficiaryMobile,
          confirmSendRemittanceCancel1Btn, confirmSendRemittanceCancel2Btn,
          confirmSendRemittanceCommission, confirmSendRemittanceConfirm1Btn,
          confirmSendRemittanceConfirm2Btn, confirmSendRemittanceConfirmView,
          confirmSendRemittanceCustomerKey, confirmSendRemittanceHeader,
          confirmSendRemittanceMethod, confirmSendRemittanceName, confirmSendRemittancePhone,
          confirmSendRemittancePinInput, confirmSendRemittancePinTxt, confirmSendRemittancePinView,
          confirmSendRemittanceRemitterMobile, confirmSendRemittanceSpec2,
          confirmSendRemittanceSpec3, confirmSendRemittanceSpec4, confirmSendRemittanceSpec5,
          confirmSendRemittanceSpec6, confirmSendRemittanceSpec7, confirmSendRemitterKey);
    }
    // Converts the ID to its resource name, for example
    // package:id/confirm_send_remittance_remitter_mobile when the 17th lookup breaks after the
    // first 16 succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the number, so the failing view can be
    // identified from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
