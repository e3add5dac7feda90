/*
 * Receives a recent-transaction lookup's outcome: the returned list, or a failure without detail.
 */
package com.norledex.mycash.retrofit.recenttransaction;

import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransaction;

import java.util.List;

public interface RecentTransactionCallback {

    void onRecentTransactionSuccess(List<RecentTransaction> recentTransactionList);
    void onRecentTransactionFailure();
}
