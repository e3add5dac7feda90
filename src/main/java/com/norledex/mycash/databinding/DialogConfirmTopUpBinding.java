/*
 * Holds direct references to every view of the top-up confirmation dialog layout, so callers read
 * fields instead of searching the view tree. Both inflate methods end in bind, and bind can also
 * be called on a root that is already inflated. bind looks up fifteen ids in a fixed order and
 * builds an instance only when all of them are found. The fields are final and set once in the
 * private constructor, so they stay tied to that one inflated tree for the life of the binding.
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

public final class DialogConfirmTopUpBinding implements ViewBinding {
  /**
   * Top element of the inflated layout. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTopUpAmount;

  @NonNull
  public final LinearLayout confirmTopUpButtonsView;

  /**
   * The two cancel buttons and the two confirm buttons are separate fields. bind looks each one up
   * under its own id, so no reference is shared between them.
   */
  @NonNull
  public final Button confirmTopUpCancel1Btn;

  @NonNull
  public final Button confirmTopUpCancel2Btn;

  @NonNull
  public final Button confirmTopUpConfirm1Btn;

  @NonNull
  public final Button confirmTopUpConfirm2Btn;

  @NonNull
  public final RelativeLayout confirmTopUpConfirmView;

  @NonNull
  public final TextView confirmTopUpHeader;

  @NonNull
  public final TextView confirmTopUpMethod;

  @NonNull
  public final TextView confirmTopUpPhone;

  /**
   * The TextInputLayout and the EditText for the PIN come from distinct ids and are held
   * separately, so bind requires both to be present in the layout.
   */
  @NonNull
  public final TextInputLayout confirmTopUpPinInput;

  @NonNull
  public final EditText confirmTopUpPinTxt;

  @NonNull
  public final RelativeLayout confirmTopUpPinView;

  @NonNull
  public final TextView confirmTopUpSpec;

  @NonNull
  public final TextView confirmTopUpSpec2;

  /**
   * Private, so bind is the only way to get an instance, and every argument passed here has
   * already passed its null check.
   */
  private DialogConfirmTopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmTopUpAmount, @NonNull LinearLayout confirmTopUpButtonsView,
      @NonNull Button confirmTopUpCancel1Btn, @NonNull Button confirmTopUpCancel2Btn,
      @NonNull Button confirmTopUpConfirm1Btn, @NonNull Button confirmTopUpConfirm2Btn,
      @NonNull RelativeLayout confirmTopUpConfirmView, @NonNull TextView confirmTopUpHeader,
      @NonNull TextView confirmTopUpMethod, @NonNull TextView confirmTopUpPhone,
      @NonNull TextInputLayout confirmTopUpPinInput, @NonNull EditText confirmTopUpPinTxt,
      @NonNull RelativeLayout confirmTopUpPinView, @NonNull TextView confirmTopUpSpec,
      @NonNull TextView confirmTopUpSpec2) {
    this.rootView = rootView;
    this.confirmTopUpAmount = confirmTopUpAmount;
    this.confirmTopUpButtonsView = confirmTopUpButtonsView;
    this.confirmTopUpCancel1Btn = confirmTopUpCancel1Btn;
    this.confirmTopUpCancel2Btn = confirmTopUpCancel2Btn;
    this.confirmTopUpConfirm1Btn = confirmTopUpConfirm1Btn;
    this.confirmTopUpConfirm2Btn = confirmTopUpConfirm2Btn;
    this.confirmTopUpConfirmView = confirmTopUpConfirmView;
    this.confirmTopUpHeader = confirmTopUpHeader;
    this.confirmTopUpMethod = confirmTopUpMethod;
    this.confirmTopUpPhone = confirmTopUpPhone;
    this.confirmTopUpPinInput = confirmTopUpPinInput;
    this.confirmTopUpPinTxt = confirmTopUpPinTxt;
    this.confirmTopUpPinView = confirmTopUpPinView;
    this.confirmTopUpSpec = confirmTopUpSpec;
    this.confirmTopUpSpec2 = confirmTopUpSpec2;
  }

  /**
   * Returns the same root that bind received, typed as RelativeLayout rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static DialogConfirmTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the binding's root
   * is the inflated layout itself and not the parent. Passing a parent still lets the inflater
   * build matching layout params. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static DialogConfirmTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in turn against rootView and its descendants, and the first lookup that returns
   * null stops the search. Example: if confirm_top_up_amount is found but
   * confirm_top_up_buttons_view is not, id still holds the buttons-view id at the break, so the
   * thrown message names that view and none after it.
   */
  @NonNull
  public static DialogConfirmTopUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_top_up_amount;
      // findViewById's result is cast to the declared type on assignment. A view of another class
      // under this id therefore throws ClassCastException here instead of returning null.
      TextView confirmTopUpAmount = rootView.findViewById(id);
      if (confirmTopUpAmount == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_buttons_view;
      LinearLayout confirmTopUpButtonsView = rootView.findViewById(id);
      if (confirmTopUpButtonsView == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_cancel1_btn;
      Button confirmTopUpCancel1Btn = rootView.findViewById(id);
      if (confirmTopUpCancel1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_cancel2_btn;
      Button confirmTopUpCancel2Btn = rootView.findViewById(id);
      if (confirmTopUpCancel2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_confirm1_btn;
      Button confirmTopUpConfirm1Btn = rootView.findViewById(id);
      if (confirmTopUpConfirm1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_confirm2_btn;
      Button confirmTopUpConfirm2Btn = rootView.findViewById(id);
      if (confirmTopUpConfirm2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_confirm_view;
      RelativeLayout confirmTopUpConfirmView = rootView.findViewById(id);
      if (confirmTopUpConfirmView == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_header;
      TextView confirmTopUpHeader = rootView.findViewById(id);
      if (confirmTopUpHeader == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_method;
      TextView confirmTopUpMethod = rootView.findViewById(id);
      if (confirmTopUpMethod == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_phone;
      TextView confirmTopUpPhone = rootView.findViewById(id);
      if (confirmTopUpPhone == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_pin_input;
      TextInputLayout confirmTopUpPinInput = rootView.findViewById(id);
      if (confirmTopUpPinInput == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_pin_txt;
      EditText confirmTopUpPinTxt = rootView.findViewById(id);
      if (confirmTopUpPinTxt == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_pin_view;
      RelativeLayout confirmTopUpPinView = rootView.findViewById(id);
      if (confirmTopUpPinView == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_spec;
      TextView confirmTopUpSpec = rootView.findViewById(id);
      if (confirmTopUpSpec == null) {
        break missingId;
      }

      id = R.id.confirm_top_up_spec2;
      TextView confirmTopUpSpec2 = rootView.findViewById(id);
      if (confirmTopUpSpec2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the layout's top
      // element to be a RelativeLayout, or it throws ClassCastException.
      return new DialogConfirmTopUpBinding((RelativeLayout) rootView, confirmTopUpAmount,
          confirmTopUpButtonsView, confirmTopUpCancel1Btn, confirmTopUpCancel2Btn,
          confirmTopUpConfirm1Btn, confirmTopUpConfirm2Btn, confirmTopUpConfirmView,
          confirmTopUpHeader, confirmTopUpMethod, confirmTopUpPhone, confirmTopUpPinInput,
          confirmTopUpPinTxt, confirmTopUpPinView, confirmTopUpSpec, confirmTopUpSpec2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
