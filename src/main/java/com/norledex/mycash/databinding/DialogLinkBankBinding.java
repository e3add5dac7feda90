/*
 * Binds the eleven views of the dialog_link_bank layout to final fields. These are an account
 * field and a PIN field, each with its own TextInputLayout, EditText and RelativeLayout, plus two
 * cancel buttons, two confirm buttons and a header. Either inflate method produces the tree and
 * passes it to bind. bind checks each id in order and creates the binding only when none is
 * missing, so a returned instance never holds a null view.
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

public final class DialogLinkBankBinding implements ViewBinding {
  /**
   * The dialog's top element, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout linkBankAccountInput;

  @NonNull
  public final EditText linkBankAccountTxt;

  /**
   * linkBankAccountView and linkBankPinView are separate RelativeLayouts held apart from rootView,
   * so each section's visibility can be changed without touching the other.
   */
  @NonNull
  public final RelativeLayout linkBankAccountView;

  /**
   * Each of the four buttons has its own id and field. Listeners set on one do not reach the
   * others.
   */
  @NonNull
  public final Button linkBankCancel1Btn;

  @NonNull
  public final Button linkBankCancel2Btn;

  @NonNull
  public final Button linkBankConfirm1Btn;

  @NonNull
  public final Button linkBankConfirm2Btn;

  @NonNull
  public final TextView linkBankHeader;

  /**
   * The PIN's TextInputLayout and EditText come from distinct ids, so both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final TextInputLayout linkBankPinInput;

  @NonNull
  public final EditText linkBankPinTxt;

  @NonNull
  public final RelativeLayout linkBankPinView;

  /**
   * Private, so instances only come from bind after all eleven references have been checked.
   */
  private DialogLinkBankBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout linkBankAccountInput, @NonNull EditText linkBankAccountTxt,
      @NonNull RelativeLayout linkBankAccountView, @NonNull Button linkBankCancel1Btn,
      @NonNull Button linkBankCancel2Btn, @NonNull Button linkBankConfirm1Btn,
      @NonNull Button linkBankConfirm2Btn, @NonNull TextView linkBankHeader,
      @NonNull TextInputLayout linkBankPinInput, @NonNull EditText linkBankPinTxt,
      @NonNull RelativeLayout linkBankPinView) {
    this.rootView = rootView;
    this.linkBankAccountInput = linkBankAccountInput;
    this.linkBankAccountTxt = linkBankAccountTxt;
    this.linkBankAccountView = linkBankAccountView;
    this.linkBankCancel1Btn = linkBankCancel1Btn;
    this.linkBankCancel2Btn = linkBankCancel2Btn;
    this.linkBankConfirm1Btn = linkBankConfirm1Btn;
    this.linkBankConfirm2Btn = linkBankConfirm2Btn;
    this.linkBankHeader = linkBankHeader;
    this.linkBankPinInput = linkBankPinInput;
    this.linkBankPinTxt = linkBankPinTxt;
    this.linkBankPinView = linkBankPinView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so no parent is
   * touched.
   */
  @NonNull
  public static DialogLinkBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the returned root is the dialog layout itself. It is
   * attached manually afterwards if requested, which requires a non-null parent.
   */
  @NonNull
  public static DialogLinkBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_link_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the account views first, then the buttons, the header and the PIN views. Example: if
   * every account view is found but link_bank_cancel1_btn is not, id is left at that button's id,
   * and none of the later views are looked up before the exception.
   */
  @NonNull
  public static DialogLinkBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.link_bank_account_input;
      // The assignment casts findViewById's result, so a wrong view class under this id throws
      // ClassCastException instead of breaking out with a null.
      TextInputLayout linkBankAccountInput = rootView.findViewById(id);
      if (linkBankAccountInput == null) {
        break missingId;
      }

      id = R.id.link_bank_account_txt;
      EditText linkBankAccountTxt = rootView.findViewById(id);
      if (linkBankAccountTxt == null) {
        break missingId;
      }

      id = R.id.link_bank_account_view;
      RelativeLayout linkBankAccountView = rootView.findViewById(id);
      if (linkBankAccountView == null) {
        break missingId;
      }

      id = R.id.link_bank_cancel1_btn;
      Button linkBankCancel1Btn = rootView.findViewById(id);
      if (linkBankCancel1Btn == null) {
        break missingId;
      }

      id = R.id.link_bank_cancel2_btn;
      Button linkBankCancel2Btn = rootView.findViewById(id);
      if (linkBankCancel2Btn == null) {
        break missingId;
      }

      id = R.id.link_bank_confirm1_btn;
      Button linkBankConfirm1Btn = rootView.findViewById(id);
      if (linkBankConfirm1Btn == null) {
        break missingId;
      }

      id = R.id.link_bank_confirm2_btn;
      Button linkBankConfirm2Btn = rootView.findViewById(id);
      if (linkBankConfirm2Btn == null) {
        break missingId;
      }

      id = R.id.link_bank_header;
      TextView linkBankHeader = rootView.findViewById(id);
      if (linkBankHeader == null) {
        break missingId;
      }

      id = R.id.link_bank_pin_input;
      TextInputLayout linkBankPinInput = rootView.findViewById(id);
      if (linkBankPinInput == null) {
        break missingId;
      }

      id = R.id.link_bank_pin_txt;
      EditText linkBankPinTxt = rootView.findViewById(id);
      if (linkBankPinTxt == null) {
        break missingId;
      }

      id = R.id.link_bank_pin_view;
      RelativeLayout linkBankPinView = rootView.findViewById(id);
      if (linkBankPinView == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new DialogLinkBankBinding((RelativeLayout) rootView, linkBankAccountInput,
          linkBankAccountTxt, linkBankAccountView, linkBankCancel1Btn, linkBankCancel2Btn,
          linkBankConfirm1Btn, linkBankConfirm2Btn, linkBankHeader, linkBankPinInput, linkBankPinTxt,
          linkBankPinView);
    }
    // Builds the message from the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
