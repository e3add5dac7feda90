/*
 * Binds the item_mini_statement layout, a ConstraintLayout root with four TextViews, to typed
 * fields. The inflate overloads create the layout, optionally add it to a parent, and hand the
 * root to bind. bind looks up the four views by id and calls the private constructor only when all
 * are found, so a returned object never has a null field. A missing view ends the call with a
 * NullPointerException that names that view's resource.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class ItemMiniStatementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView itemMiniStatementAccount;

  public final TextView itemMiniStatementAmount;

  public final TextView itemMiniStatementTime;

  public final TextView itemMiniStatementTransferType;

  /**
   * Called only from bind. Four TextView parameters in a row mean a reordered argument list would
   * still compile, so the order must follow the field list.
   */
  private ItemMiniStatementBinding(ConstraintLayout rootView, TextView itemMiniStatementAccount,
      TextView itemMiniStatementAmount, TextView itemMiniStatementTime,
      TextView itemMiniStatementTransferType) {
    this.rootView = rootView;
    this.itemMiniStatementAccount = itemMiniStatementAccount;
    this.itemMiniStatementAmount = itemMiniStatementAmount;
    this.itemMiniStatementTime = itemMiniStatementTime;
    this.itemMiniStatementTransferType = itemMiniStatementTransferType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMiniStatementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMiniStatementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies the root's layout params. The root
    // is added to parent below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mini_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMiniStatementBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_mini_statement_account;
      TextView itemMiniStatementAccount = rootView.findViewById(id);
      if (itemMiniStatementAccount == null) {
        break missingId;
      }

      id = R.id.item_mini_statement_amount;
      TextView itemMiniStatementAmount = rootView.findViewById(id);
      if (itemMiniStatementAmount == null) {
        break missingId;
      }

      // Worked case: with account and amount found but time missing, the break leaves id at
      // R.id.item_mini_statement_time, and the transfer-type lookup never runs.
      id = R.id.item_mini_statement_time;
      TextView itemMiniStatementTime = rootView.findViewById(id);
      if (itemMiniStatementTime == null) {
        break missingId;
      }

      id = R.id.item_mini_statement_transfer_type;
      TextView itemMiniStatementTransferType = rootView.findViewById(id);
      if (itemMiniStatementTransferType == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must itself be a ConstraintLayout for
      // this cast.
      return new ItemMiniStatementBinding((ConstraintLayout) rootView, itemMiniStatementAccount,
          itemMiniStatementAmount, itemMiniStatementTime, itemMiniStatementTransferType);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
