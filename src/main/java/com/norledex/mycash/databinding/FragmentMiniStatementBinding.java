/*
 * Binds the mini statement layout, whose root is a SwipeRefreshLayout, to typed view fields. bind
 * looks up the five child views by ID and throws naming the first one it cannot find. It does not
 * look up the swipe-refresh field: that field is the root itself, cast, so it needs no ID check.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class FragmentMiniStatementBinding implements ViewBinding {
  /**
   * Same object as miniStatementSwipeRefresh; both are set from the one root view in bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout layoutBalance;

  @NonNull
  public final TextView miniStatementBalance;

  @NonNull
  public final TextView miniStatementCurrency;

  @NonNull
  public final RecyclerView miniStatementRecyclerView;

  @NonNull
  public final TextView miniStatementSpec1;

  /**
   * Never null when bind succeeds, because it is the root rather than a looked-up child.
   */
  @NonNull
  public final SwipeRefreshLayout miniStatementSwipeRefresh;

  /**
   * Private so that instances come only from bind, once every looked-up view is known to exist.
   */
  private FragmentMiniStatementBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout layoutBalance, @NonNull TextView miniStatementBalance,
      @NonNull TextView miniStatementCurrency, @NonNull RecyclerView miniStatementRecyclerView,
      @NonNull TextView miniStatementSpec1,
      @NonNull SwipeRefreshLayout miniStatementSwipeRefresh) {
    this.rootView = rootView;
    this.layoutBalance = layoutBalance;
    this.miniStatementBalance = miniStatementBalance;
    this.miniStatementCurrency = miniStatementCurrency;
    this.miniStatementRecyclerView = miniStatementRecyclerView;
    this.miniStatementSpec1 = miniStatementSpec1;
    this.miniStatementSwipeRefresh = miniStatementSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the swipe-refresh root for bind; with true it would
    // return the parent.
    View root = inflater.inflate(R.layout.fragment_mini_statement, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniStatementBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still set to that view, so the error names it. For
    // example, if mini_statement_recycler_view is absent, the search stops at the fourth ID and
    // mini_statement_spec1 is not searched.
    missingId: {
      id = R.id.layoutBalance;
      RelativeLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.mini_statement_balance;
      TextView miniStatementBalance = rootView.findViewById(id);
      if (miniStatementBalance == null) {
        break missingId;
      }

      id = R.id.mini_statement_currency;
      TextView miniStatementCurrency = rootView.findViewById(id);
      if (miniStatementCurrency == null) {
        break missingId;
      }

      id = R.id.mini_statement_recycler_view;
      RecyclerView miniStatementRecyclerView = rootView.findViewById(id);
      if (miniStatementRecyclerView == null) {
        break missingId;
      }

      id = R.id.mini_statement_spec1;
      TextView miniStatementSpec1 = rootView.findViewById(id);
      if (miniStatementSpec1 == null) {
        break missingId;
      }

      // Taken from the root by cast instead of by ID, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException here.
      SwipeRefreshLayout miniStatementSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMiniStatementBinding((SwipeRefreshLayout) rootView, layoutBalance,
          miniStatementBalance, miniStatementCurrency, miniStatementRecyclerView,
          miniStatementSpec1, miniStatementSwipeRefresh);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
