/*
 * Connects a statement row's four text views to its holder and resolves the positive and negative
 * text colours once, when the holder is created. unbind sets the view fields to null and allows
 * only one call.
 */
package com.norledex.mycash.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class MiniStatementAdapter$MiniStatementViewHolder_ViewBinding implements Unbinder {
  private MiniStatementAdapter.MiniStatementViewHolder target;

  public MiniStatementAdapter$MiniStatementViewHolder_ViewBinding(
      MiniStatementAdapter.MiniStatementViewHolder target, View source) {
    this.target = target;

    target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.item_mini_statement_account, "field 'mAccountTxt'", TextView.class);
    target.mTimeTxt = Utils.findRequiredViewAsType(source, R.id.item_mini_statement_time, "field 'mTimeTxt'", TextView.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.item_mini_statement_amount, "field 'mAmountTxt'", TextView.class);
    target.mTransferType = Utils.findRequiredViewAsType(source, R.id.item_mini_statement_transfer_type, "field 'mTransferType'", TextView.class);
    // The colours are read through the row view's context as it stands when the holder is created.
    Context context = source.getContext();
    target.colorPositive = ContextCompat.getColor(context, R.color.textColorPositive);
    target.colorNegative = ContextCompat.getColor(context, R.color.textColorNegative);
  }

  @Override
  public void unbind() {
    MiniStatementAdapter.MiniStatementViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The colour ints are left as they are, since they are plain values and hold no view.
    target.mAccountTxt = null;
    target.mTimeTxt = null;
    target.mAmountTxt = null;
    target.mTransferType = null;
  }
}
