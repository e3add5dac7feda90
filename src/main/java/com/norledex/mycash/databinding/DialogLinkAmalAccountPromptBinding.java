/*
 * Binds the views of the dialog_link_amal_account_prompt layout. These are a branch picker of the
 * app's CustomSpinner type, a pincode EditText with its TextInputLayout, a button, a header and a
 * SmoothProgressBar from the smoothprogressbar library. Both inflate methods route through bind,
 * which resolves the six ids in order and throws rather than build a binding if any one is absent.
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
import com.norledex.mycash.util.CustomSpinner;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class DialogLinkAmalAccountPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own CustomSpinner, so a plain spinner placed under link_amal_branch_spinner
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomSpinner linkAmalBranchSpinner;

  @NonNull
  public final Button linkAmalBtn;

  @NonNull
  public final TextView linkAmalHeader;

  @NonNull
  public final TextInputLayout linkAmalPincodeInput;

  @NonNull
  public final EditText linkAmalPincodeTxt;

  /**
   * SmoothProgressBar comes from the smoothprogressbar library, so the layout must declare that
   * class under smo_link_amal_progress_bar.
   */
  @NonNull
  public final SmoothProgressBar smoLinkAmalProgressBar;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private DialogLinkAmalAccountPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinner linkAmalBranchSpinner, @NonNull Button linkAmalBtn,
      @NonNull TextView linkAmalHeader, @NonNull TextInputLayout linkAmalPincodeInput,
      @NonNull EditText linkAmalPincodeTxt, @NonNull SmoothProgressBar smoLinkAmalProgressBar) {
    this.rootView = rootView;
    this.linkAmalBranchSpinner = linkAmalBranchSpinner;
    this.linkAmalBtn = linkAmalBtn;
    this.linkAmalHeader = linkAmalHeader;
    this.linkAmalPincodeInput = linkAmalPincodeInput;
    this.linkAmalPincodeTxt = linkAmalPincodeTxt;
    this.smoLinkAmalProgressBar = smoLinkAmalProgressBar;
  }

  /**
   * Returns the RelativeLayout that bind was given, the same object passed to a dialog or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkAmalAccountPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when attachToParent is true. In
   * that case parent must be non-null.
   */
  @NonNull
  public static DialogLinkAmalAccountPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_link_amal_account_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six ids in a fixed order. Example: if link_amal_btn is missing, the break happens
   * with id set to R.id.link_amal_btn even though the spinner was already found, and the exception
   * names link_amal_btn.
   */
  @NonNull
  public static DialogLinkAmalAccountPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.link_amal_branch_spinner;
      CustomSpinner linkAmalBranchSpinner = rootView.findViewById(id);
      if (linkAmalBranchSpinner == null) {
        break missingId;
      }

      id = R.id.link_amal_btn;
      Button linkAmalBtn = rootView.findViewById(id);
      if (linkAmalBtn == null) {
        break missingId;
      }

      id = R.id.link_amal_header;
      TextView linkAmalHeader = rootView.findViewById(id);
      if (linkAmalHeader == null) {
        break missingId;
      }

      id = R.id.link_amal_pincode_input;
      TextInputLayout linkAmalPincodeInput = rootView.findViewById(id);
      if (linkAmalPincodeInput == null) {
        break missingId;
      }

      id = R.id.link_amal_pincode_txt;
      EditText linkAmalPincodeTxt = rootView.findViewById(id);
      if (linkAmalPincodeTxt == null) {
        break missingId;
      }

      id = R.id.smo_link_amal_progress_bar;
      SmoothProgressBar smoLinkAmalProgressBar = rootView.findViewById(id);
      if (smoLinkAmalProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new DialogLinkAmalAccountPromptBinding((RelativeLayout) rootView, linkAmalBranchSpinner,
          linkAmalBtn, linkAmalHeader, linkAmalPincodeInput, linkAmalPincodeTxt,
          smoLinkAmalProgressBar);
    }
    // The id left by the break is turned into its resource name so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
