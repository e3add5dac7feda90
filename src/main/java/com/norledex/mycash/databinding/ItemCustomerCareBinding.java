/*
 * Binds the item_customer_care layout, a LinearLayout root holding a Button and two TextViews, to
 * typed fields. Both inflate overloads end in bind. bind returns an instance only when all three
 * ids resolve, and otherwise throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class ItemCustomerCareBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnCall;

  public final TextView txtNumber;

  public final TextView txtTitle;

  /**
   * Private; only bind calls it, after its null checks pass.
   */
  private ItemCustomerCareBinding(LinearLayout rootView, Button btnCall, TextView txtNumber,
      TextView txtTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.txtNumber = txtNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCustomerCareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCustomerCareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation. attachToParent true adds the root to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_customer_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCustomerCareBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnCall;
      // If the view with id btnCall is not a Button, this assignment throws ClassCastException
      // instead of the missing-view error.
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = rootView.findViewById(id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; it runs only after all three lookups
      // succeed.
      return new ItemCustomerCareBinding((LinearLayout) rootView, btnCall, txtNumber, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
