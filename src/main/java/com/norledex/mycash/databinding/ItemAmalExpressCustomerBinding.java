/*
 * Binds the item_amal_express_customer layout, a RelativeLayout root with three TextViews, to
 * typed fields. inflate creates the layout and passes its root to bind. bind builds an instance
 * only if all three ids are found, and otherwise throws a NullPointerException that names the
 * first one missing.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class ItemAmalExpressCustomerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView amalCustomerKey;

  public final TextView amalCustomerName;

  public final TextView amalCustomerPhone;

  /**
   * Private; bind calls it only after all three lookups return non-null.
   */
  private ItemAmalExpressCustomerBinding(RelativeLayout rootView, TextView amalCustomerKey,
      TextView amalCustomerName, TextView amalCustomerPhone) {
    this.rootView = rootView;
    this.amalCustomerKey = amalCustomerKey;
    this.amalCustomerName = amalCustomerName;
    this.amalCustomerPhone = amalCustomerPhone;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemAmalExpressCustomerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAmalExpressCustomerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_amal_express_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAmalExpressCustomerBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order key, name, phone. With only the name missing, id holds
      // R.id.amal_customer_name at the break, and the message reports that view.
      id = R.id.amal_customer_key;
      TextView amalCustomerKey = rootView.findViewById(id);
      if (amalCustomerKey == null) {
        break missingId;
      }

      id = R.id.amal_customer_name;
      TextView amalCustomerName = rootView.findViewById(id);
      if (amalCustomerName == null) {
        break missingId;
      }

      id = R.id.amal_customer_phone;
      TextView amalCustomerPhone = rootView.findViewById(id);
      if (amalCustomerPhone == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout; it runs only when all three
      // views were found.
      return new ItemAmalExpressCustomerBinding((RelativeLayout) rootView, amalCustomerKey,
          amalCustomerName, amalCustomerPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
