/*
 * Gives typed access to the eighteen child views of the fragment_transfer_detail layout, whose
 * root is a RelativeLayout. inflate builds the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each view by id and calls the private constructor only when all
 * of them are present, so a returned object never holds a null field. If any id is absent, the
 * call ends in a NullPointerException whose message carries that id's resource name, and no
 * binding object is made.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentTransferDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout, the class that bind casts the root
   * to.
   */
  private final RelativeLayout rootView;

  public final TextView transferDetailAccountFromAccount;

  public final TextView transferDetailAccountFromUser;

  public final TextView transferDetailAccountToAccount;

  public final TextView transferDetailAccountToUser;

  /**
   * Several fields are LinearLayout sections like this one. findViewById finds a view whatever its
   * visibility, so a hidden section still has to exist in the layout for bind to succeed.
   */
  public final LinearLayout transferDetailAccountView;

  public final TextView transferDetailBankTransferId;

  public final TextView transferDetailGeneralAmount;

  public final TextView transferDetailGeneralCharge;

  public final TextView transferDetailGeneralDate;

  public final TextView transferDetailGeneralType;

  public final LinearLayout transferDetailGeneralView;

  public final LinearLayout transferDetailPhoneView;

  /**
   * If the view with id transfer_detail_progress_bar is not a SmoothProgressBar, the assignment in
   * bind throws ClassCastException.
   */
  public final SmoothProgressBar transferDetailProgressBar;

  public final TextView transferDetailTitle;

  public final TextView transferDetailTopUpPhone;

  public final TextView transferDetailTransactionNo;

  /**
   * viewBankTransferId and viewTransactionNo use camel-case ids, so their R.id names match the
   * field names exactly.
   */
  public final LinearLayout viewBankTransferId;

  public final LinearLayout viewTransactionNo;

  /**
   * Only bind calls this. Many parameters share the type TextView, so a swapped argument would
   * still compile; the argument order must follow the field list.
   */
  private FragmentTransferDetailBinding(RelativeLayout rootView,
      TextView transferDetailAccountFromAccount, TextView transferDetailAccountFromUser,
      TextView transferDetailAccountToAccount, TextView transferDetailAccountToUser,
      LinearLayout transferDetailAccountView, TextView transferDetailBankTransferId,
      TextView transferDetailGeneralAmount, TextView transferDetailGeneralCharge,
      TextView transferDetailGeneralDate, TextView transferDetailGeneralType,
      LinearLayout transferDetailGeneralView, LinearLayout transferDetailPhoneView,
      SmoothProgressBar transferDetailProgressBar, TextView transferDetailTitle,
      TextView transferDetailTopUpPhone, TextView transferDetailTransactionNo,
      LinearLayout viewBankTransferId, LinearLayout viewTransactionNo) {
    this.rootView = rootView;
    this.transferDetailAccountFromAccount = transferDetailAccountFromAccount;
    this.transferDetailAccountFromUser = transferDetailAccountFromUser;
    this.transferDetailAccountToAccount = transferDetailAccountToAccount;
    this.transferDetailAccountToUser = transferDetailAccountToUser;
    this.transferDetailAccountView = transferDetailAccountView;
    this.transferDetailBankTransferId = transferDetailBankTransferId;
    this.transferDetailGeneralAmount = transferDetailGeneralAmount;
    this.transferDetailGeneralCharge = transferDetailGeneralCharge;
    this.transferDetailGeneralDate = transferDetailGeneralDate;
    this.transferDetailGeneralType = transferDetailGeneralType;
    this.transferDetailGeneralView = transferDetailGeneralView;
    this.transferDetailPhoneView = transferDetailPhoneView;
    this.transferDetailProgressBar = transferDetailProgressBar;
    this.transferDetailTitle = transferDetailTitle;
    this.transferDetailTopUpPhone = transferDetailTopUpPhone;
    this.transferDetailTransactionNo = transferDetailTransactionNo;
    this.viewBankTransferId = viewBankTransferId;
    this.viewTransactionNo = viewTransactionNo;
  }

  /**
   * Returns the stored root, the same view bind received, with its narrower RelativeLayout type.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a container.
   */
  public static FragmentTransferDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransferDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes attachToRoot false regardless of attachToParent, so a non-null parent is used only
    // for the root's layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_transfer_detail, parent, false);
    // parent is dereferenced only on this branch, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the eighteen ids; findViewById checks the view itself
   * and its descendants.
   */
  public static FragmentTransferDetailBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // The lines after this block run only after a break; when every lookup succeeds, control
    // reaches the return inside the block.
    missingId: {
      id = R.id.transfer_detail_account_from_account;
      TextView transferDetailAccountFromAccount = rootView.findViewById(id);
      if (transferDetailAccountFromAccount == null) {
        break missingId;
      }

      id = R.id.transfer_detail_account_from_user;
      TextView transferDetailAccountFromUser = rootView.findViewById(id);
      if (transferDetailAccountFromUser == null) {
        break missingId;
      }

      id = R.id.transfer_detail_account_to_account;
      TextView transferDetailAccountToAccount = rootView.findViewById(id);
      if (transferDetailAccountToAccount == null) {
        break missingId;
      }

      id = R.id.transfer_detail_account_to_user;
      TextView transferDetailAccountToUser = rootView.findViewById(id);
      if (transferDetailAccountToUser == null) {
        break missingId;
      }

      id = R.id.transfer_detail_account_view;
      LinearLayout transferDetailAccountView = rootView.findViewById(id);
      if (transferDetailAccountView == null) {
        break missingId;
      }

      id = R.id.transfer_detail_bank_transfer_id;
      TextView transferDetailBankTransferId = rootView.findViewById(id);
      if (transferDetailBankTransferId == null) {
        break missingId;
      }

      // Worked case: if the first six views are found but this one is missing, id is
      // R.id.transfer_detail_general_amount at the break, and the message names it even if views
      // checked later are missing too.
      id = R.id.transfer_detail_general_amount;
      TextView transferDetailGeneralAmount = rootView.findViewById(id);
      if (transferDetailGeneralAmount == null) {
        break missingId;
      }

      id = R.id.transfer_detail_general_charge;
      TextView transferDetailGeneralCharge = rootView.findViewById(id);
      if (transferDetailGeneralCharge == null) {
        break missingId;
      }

      id = R.id.transfer_detail_general_date;
      TextView transferDetailGeneralDate = rootView.findViewById(id);
      if (transferDetailGeneralDate == null) {
        break missingId;
      }

      id = R.id.transfer_detail_general_type;
      TextView transferDetailGeneralType = rootView.findViewById(id);
      if (transferDetailGeneralType == null) {
        break missingId;
      }

      id = R.id.transfer_detail_general_view;
      LinearLayout transferDetailGeneralView = rootView.findViewById(id);
      if (transferDetailGeneralView == null) {
        break missingId;
      }

      id = R.id.transfer_detail_phone_view;
      LinearLayout transferDetailPhoneView = rootView.findViewById(id);
      if (transferDetailPhoneView == null) {
        break missingId;
      }

      id = R.id.transfer_detail_progress_bar;
      SmoothProgressBar transferDetailProgressBar = rootView.findViewById(id);
      if (transferDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.transfer_detail_title;
      TextView transferDetailTitle = rootView.findViewById(id);
      if (transferDetailTitle == null) {
        break missingId;
      }

      id = R.id.transfer_detail_top_up_phone;
      TextView transferDetailTopUpPhone = rootView.findViewById(id);
      if (transferDetailTopUpPhone == null) {
        break missingId;
      }

      id = R.id.transfer_detail_transaction_no;
      TextView transferDetailTransactionNo = rootView.findViewById(id);
      if (transferDetailTransactionNo == null) {
        break missingId;
      }

      id = R.id.viewBankTransferId;
      LinearLayout viewBankTransferId = rootView.findViewById(id);
      if (viewBankTransferId == null) {
        break missingId;
      }

      id = R.id.viewTransactionNo;
      LinearLayout viewTransactionNo = rootView.findViewById(id);
      if (viewTransactionNo == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after every lookup succeeds, so a root of another
      // class gives ClassCastException, not the missing-view message.
      return new FragmentTransferDetailBinding((RelativeLayout) rootView,
          transferDetailAccountFromAccount, transferDetailAccountFromUser,
          transferDetailAccountToAccount, transferDetailAccountToUser, transferDetailAccountView,
          transferDetailBankTransferId, transferDetailGeneralAmount, transferDetailGeneralCharge,
          transferDetailGeneralDate, transferDetailGeneralType, transferDetailGeneralView,
          transferDetailPhoneView, transferDetailProgressBar, transferDetailTitle,
          transferDetailTopUpPhone, transferDetailTransactionNo, viewBankTransferId,
          viewTransactionNo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so callers that catch that type also catch a missing
    // view here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
