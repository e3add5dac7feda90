/*
 * Connects a customer row's three text views to its view holder. The constructor finds each id in
 * the row view and throws if an id is missing or the view is not a TextView, and unbind sets the
 * fields back to null.
 */
package com.norledex.mycash.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class AmalExpressCustomerAdapter$AmalExpressCustomerViewHolder_ViewBinding implements Unbinder {
  private AmalExpressCustomerAdapter.AmalExpressCustomerViewHolder target;

  public AmalExpressCustomerAdapter$AmalExpressCustomerViewHolder_ViewBinding(AmalExpressCustomerAdapter.AmalExpressCustomerViewHolder target,
      View source) {
    this.target = target;

    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.amal_customer_name, "field 'mCustomerName'", TextView.class);
    target.mCustomerPhone = Utils.findRequiredViewAsType(source, R.id.amal_customer_phone, "field 'mCustomerPhone'", TextView.class);
    target.mCustomerKey = Utils.findRequiredViewAsType(source, R.id.amal_customer_key, "field 'mCustomerKey'", TextView.class);
  }

  @Override
  public void unbind() {
    AmalExpressCustomerAdapter.AmalExpressCustomerViewHolder target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as released before the fields are emptied.
    this.target = null;

    target.mCustomerName = null;
    target.mCustomerPhone = null;
    target.mCustomerKey = null;
  }
}
