/*
 * Binds the three text fields of a recent-transaction row holder to the views with matching IDs
 * under the given root, and clears those references on unbind.
 */
package com.norledex.mycash.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class RecentTransactionAdapter$RecentTransactionViewHolder_ViewBinding implements Unbinder {
  private RecentTransactionAdapter.RecentTransactionViewHolder target;

  public RecentTransactionAdapter$RecentTransactionViewHolder_ViewBinding(RecentTransactionAdapter.RecentTransactionViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not a TextView; the quoted field name
    // is used in that error message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.recent_item_name, "field 'mName'", TextView.class);
    target.mOutletName = Utils.findRequiredViewAsType(source, R.id.recent_item_outlet_name, "field 'mOutletName'", TextView.class);
    target.mDestination = Utils.findRequiredViewAsType(source, R.id.recent_item_destination, "field 'mDestination'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentTransactionAdapter.RecentTransactionViewHolder target = this.target;
    // Unbind works only once, because the next line nulls the target and a second call ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mOutletName = null;
    target.mDestination = null;
  }
}
