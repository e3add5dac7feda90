/*
 * Gives typed access to 26 views found by ID in the dialog_confirm_p2p layout, so callers read
 * fields instead of calling findViewById themselves. Either inflate method builds the view tree
 * and passes its root to bind. bind looks up every child view in a fixed order, casts the root to
 * RelativeLayout and calls the private constructor, which is the only way an instance is made.
 * Because bind returns only after every lookup has found a view, each public field is non-null for
 * the object's whole life. The root is kept privately and exposed through getRoot for the
 * ViewBinding interface.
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

public final class DialogConfirmP2pBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is not looked up by ID, so it needs no ID
   * of its own in the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, and bind checks each one for
   * null before that, so the NonNull annotations hold.
   */
  @NonNull
  public final TextView confirmP2pAmount;

  @NonNull
  public final LinearLayout confirmP2pButtonsView;

  @NonNull
  public final Button confirmP2pCancel1Btn;

  @NonNull
  public final Button confirmP2pCancel2Btn;

  @NonNull
  public final Button confirmP2pCancel3Btn;

  @NonNull
  public final Button confirmP2pConfirm1Btn;

  @NonNull
  public final Button confirmP2pConfirm2Btn;

  @NonNull
  public final Button confirmP2pConfirm3Btn;

  @NonNull
  public final RelativeLayout confirmP2pConfirmView;

  @NonNull
  public final TextView confirmP2pHeader;

  @NonNull
  public final TextView confirmP2pMethod1;

  @NonNull
  public final TextView confirmP2pMethod3;

  @NonNull
  public final TextView confirmP2pName;

  @NonNull
  public final TextView confirmP2pNotRegisteredAmount;

  @NonNull
  public final TextView confirmP2pNotRegisteredPhone;

  @NonNull
  public final TextView confirmP2pNotRegisteredSpec;

  @NonNull
  public final TextView confirmP2pNotRegisteredSpec2;

  @NonNull
  public final TextView confirmP2pNotRegisteredTxt1;

  @NonNull
  public final RelativeLayout confirmP2pNotRegisteredView;

  @NonNull
  public final TextView confirmP2pPhone;

  @NonNull
  public final TextInputLayout confirmP2pPinInput;

  @NonNull
  public final EditText confirmP2pPinTxt;

  @NonNull
  public final RelativeLayout confirmP2pPinView;

  @NonNull
  public final TextView confirmP2pSpec1;

  @NonNull
  public final TextView confirmP2pSpec2;

  @NonNull
  public final TextView confirmP2pSpec3;

  /**
   * Private, so bind is its only caller; it takes the views already checked by bind and only
   * stores them, with no checks of its own.
   */
  private DialogConfirmP2pBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmP2pAmount, @NonNull LinearLayout confirmP2pButtonsView,
      @NonNull Button confirmP2pCancel1Btn, @NonNull Button confirmP2pCancel2Btn,
      @NonNull Button confirmP2pCancel3Btn, @NonNull Button confirmP2pConfirm1Btn,
      @NonNull Button confirmP2pConfirm2Btn, @NonNull Button confirmP2pConfirm3Btn,
      @NonNull RelativeLayout confirmP2pConfirmView, @NonNull TextView confirmP2pHeader,
      @NonNull TextView confirmP2pMethod1, @NonNull TextView confirmP2pMethod3,
      @NonNull TextView confirmP2pName, @NonNull TextView confirmP2pNotRegisteredAmount,
      @NonNull TextView confirmP2pNotRegisteredPhone,
      @NonNull TextView confirmP2pNotRegisteredSpec,
      @NonNull TextView confirmP2pNotRegisteredSpec2,
      @NonNull TextView confirmP2pNotRegisteredTxt1,
      @NonNull RelativeLayout confirmP2pNotRegisteredView, @NonNull TextView confirmP2pPhone,
      @NonNull TextInputLayout confirmP2pPinInput, @NonNull EditText confirmP2pPinTxt,
      @NonNull RelativeLayout confirmP2pPinView, @NonNull TextView confirmP2pSpec1,
      @NonNull TextView confirmP2pSpec2, @NonNull TextView confirmP2pSpec3) {
    this.rootView = rootView;
    this.confirmP2pAmount = confirmP2pAmount;
    this.confirmP2pButtonsView = confirmP2pButtonsView;
    this.confirmP2pCancel1Btn = confirmP2pCancel1Btn;
    this.confirmP2pCancel2Btn = confirmP2pCancel2Btn;
    this.confirmP2pCancel3Btn = confirmP2pCancel3Btn;
    this.confirmP2pConfirm1Btn = confirmP2pConfirm1Btn;
    this.confirmP2pConfirm2Btn = confirmP2pConfirm2Btn;
    this.confirmP2pConfirm3Btn = confirmP2pConfirm3Btn;
    this.confirmP2pConfirmView = confirmP2pConfirmView;
    this.confirmP2pHeader = confirmP2pHeader;
    this.confirmP2pMethod1 = confirmP2pMethod1;
    this.confirmP2pMethod3 = confirmP2pMethod3;
    this.confirmP2pName = confirmP2pName;
    this.confirmP2pNotRegisteredAmount = confirmP2pNotRegisteredAmount;
    this.confirmP2pNotRegisteredPhone = confirmP2pNotRegisteredPhone;
    this.confirmP2pNotRegisteredSpec = confirmP2pNotRegisteredSpec;
    this.confirmP2pNotRegisteredSpec2 = confirmP2pNotRegisteredSpec2;
    this.confirmP2pNotRegisteredTxt1 = confirmP2pNotRegisteredTxt1;
    this.confirmP2pNotRegisteredView = confirmP2pNotRegisteredView;
    this.confirmP2pPhone = confirmP2pPhone;
    this.confirmP2pPinInput = confirmP2pPinInput;
    this.confirmP2pPinTxt = confirmP2pPinTxt;
    this.confirmP2pPinView = confirmP2pPinView;
    this.confirmP2pSpec1 = confirmP2pSpec1;
    this.confirmP2pSpec2 = confirmP2pSpec2;
    this.confirmP2pSpec3 = confirmP2pSpec3;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no LayoutParams from a container and stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogConfirmP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater to build the root's LayoutParams even though
   * attaching is put off; attachToParent set to true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DialogConfirmP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than parent, which bind needs in
    // order to cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_confirm_p2p, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps root pointing at the inflated layout instead
      // of at parent.
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a view inflated anywhere, but its subtree must hold all 26 IDs and the view itself
   * must be a RelativeLayout; findViewById also checks the view it is called on.
   */
  @NonNull
  public static DialogConfirmP2pBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // For example, if confirm_p2p_header is absent, the nine lookups before it succeed, id stays
    // at R.id.confirm_p2p_header, and the lookups after it never run.
    missingId: {
      id = R.id.confirm_p2p_amount;
      // findViewById is generic, so the declared type sets the cast; a view that has this ID but a
      // different class throws ClassCastException here rather than the missing-view error.
      TextView confirmP2pAmount = rootView.findViewById(id);
      if (confirmP2pAmount == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_buttons_view;
      LinearLayout confirmP2pButtonsView = rootView.findViewById(id);
      if (confirmP2pButtonsView == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_cancel1_btn;
      Button confirmP2pCancel1Btn = rootView.findViewById(id);
      if (confirmP2pCancel1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_cancel2_btn;
      Button confirmP2pCancel2Btn = rootView.findViewById(id);
      if (confirmP2pCancel2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_cancel3_btn;
      Button confirmP2pCancel3Btn = rootView.findViewById(id);
      if (confirmP2pCancel3Btn == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_confirm1_btn;
      Button confirmP2pConfirm1Btn = rootView.findViewById(id);
      if (confirmP2pConfirm1Btn == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_confirm2_btn;
      Button confirmP2pConfirm2Btn = rootView.findViewById(id);
      if (confirmP2pConfirm2Btn == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_confirm3_btn;
      Button confirmP2pConfirm3Btn = rootView.findViewById(id);
      if (confirmP2pConfirm3Btn == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_confirm_view;
      RelativeLayout confirmP2pConfirmView = rootView.findViewById(id);
      if (confirmP2pConfirmView == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_header;
      TextView confirmP2pHeader = rootView.findViewById(id);
      if (confirmP2pHeader == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_method1;
      TextView confirmP2pMethod1 = rootView.findViewById(id);
      if (confirmP2pMethod1 == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_method3;
      TextView confirmP2pMethod3 = rootView.findViewById(id);
      if (confirmP2pMethod3 == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_name;
      TextView confirmP2pName = rootView.findViewById(id);
      if (confirmP2pName == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_not_registered_amount;
      TextView confirmP2pNotRegisteredAmount = rootView.findViewById(id);
      if (confirmP2pNotRegisteredAmount == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_not_registered_phone;
      TextView confirmP2pNotRegisteredPhone = rootView.findViewById(id);
      if (confirmP2pNotRegisteredPhone == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_not_registered_spec;
      TextView confirmP2pNotRegisteredSpec = rootView.findViewById(id);
      if (confirmP2pNotRegisteredSpec == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_not_registered_spec2;
      TextView confirmP2pNotRegisteredSpec2 = rootView.findViewById(id);
      if (confirmP2pNotRegisteredSpec2 == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_not_registered_txt1;
      TextView confirmP2pNotRegisteredTxt1 = rootView.findViewById(id);
      if (confirmP2pNotRegisteredTxt1 == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_not_registered_view;
      RelativeLayout confirmP2pNotRegisteredView = rootView.findViewById(id);
      if (confirmP2pNotRegisteredView == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_phone;
      TextView confirmP2pPhone = rootView.findViewById(id);
      if (confirmP2pPhone == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_pin_input;
      TextInputLayout confirmP2pPinInput = rootView.findViewById(id);
      if (confirmP2pPinInput == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_pin_txt;
      EditText confirmP2pPinTxt = rootView.findViewById(id);
      if (confirmP2pPinTxt == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_pin_view;
      RelativeLayout confirmP2pPinView = rootView.findViewById(id);
      if (confirmP2pPinView == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_spec1;
      TextView confirmP2pSpec1 = rootView.findViewById(id);
      if (confirmP2pSpec1 == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_spec2;
      TextView confirmP2pSpec2 = rootView.findViewById(id);
      if (confirmP2pSpec2 == null) {
        break missingId;
      }

      id = R.id.confirm_p2p_spec3;
      TextView confirmP2pSpec3 = rootView.findViewById(id);
      if (confirmP2pSpec3 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the root is cast only here, so a root that is
      // not a RelativeLayout fails with ClassCastException after every child was found.
      return new DialogConfirmP2pBinding((RelativeLayout) rootView, confirmP2pAmount,
          confirmP2pButtonsView, confirmP2pCancel1Btn, confirmP2pCancel2Btn, confirmP2pCancel3Btn,
          confirmP2pConfirm1Btn, confirmP2pConfirm2Btn, confirmP2pConfirm3Btn, confirmP2pConfirmView,
          confirmP2pHeader, confirmP2pMethod1, confirmP2pMethod3, confirmP2pName,
          confirmP2pNotRegisteredAmount, confirmP2pNotRegisteredPhone, confirmP2pNotRegisteredSpec,
          confirmP2pNotRegisteredSpec2, confirmP2pNotRegisteredTxt1, confirmP2pNotRegisteredView,
          confirmP2pPhone, confirmP2pPinInput, confirmP2pPinTxt, confirmP2pPinView, confirmP2pSpec1,
          confirmP2pSpec2, confirmP2pSpec3);
    }
    // Runs only after a break; getResourceName returns the full name in package:type/entry form,
    // so the message names the entry the lookup expected.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
