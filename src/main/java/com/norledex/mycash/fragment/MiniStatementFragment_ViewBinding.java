/*
 * Binds the four view fields of MiniStatementFragment to views looked up by id in the inflated
 * layout, and clears them on unbind. The constructor writes directly into the target's
 * package-visible fields. Each lookup throws if its view is missing or has the wrong type, so the
 * layout must contain all four ids. unbind nulls the fields and the target reference, and it may
 * be called only once.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class MiniStatementFragment_ViewBinding implements Unbinder {
  private MiniStatementFragment target;

  public MiniStatementFragment_ViewBinding(MiniStatementFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mini_statement_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mBalanceTxt = Utils.findRequiredViewAsType(source, R.id.mini_statement_balance, "field 'mBalanceTxt'", TextView.class);
    target.mCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.mini_statement_currency, "field 'mCurrencyTxt'", TextView.class);
    target.mTransferRecyclerView = Utils.findRequiredViewAsType(source, R.id.mini_statement_recycler_view, "field 'mTransferRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MiniStatementFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mBalanceTxt = null;
    target.mCurrencyTxt = null;
    target.mTransferRecyclerView = null;
  }
}
