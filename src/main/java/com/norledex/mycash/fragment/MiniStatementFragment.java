/*
 * Shows the subscriber's wallet balance and a list of recent transfers, and fetches both from the
 * server when the view is created and again on each swipe-to-refresh. In onCreateView, stored
 * subscriber info supplies the user id, wallet id and balance, which must be in place before
 * onViewCreated builds the two requests. The balance reply comes back through the
 * SubscriberInfoCallback methods, which save it and stop the refresh spinner. The statement reply
 * comes back through a Retrofit callback that replaces the adapter's data. Between onStart and
 * onStop, a local "balance-updated-intent" broadcast makes the fragment re-read the stored
 * balance, and tapping a row replaces the container with a transfer detail screen.
 */
package com.norledex.mycash.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.adapter.MiniStatementAdapter;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.ministatement.MiniStatementApiInterface;
import com.norledex.mycash.retrofit.ministatement.model.MiniStatementRequest;
import com.norledex.mycash.retrofit.ministatement.model.TransferHistory;
import com.norledex.mycash.retrofit.subscriberinfo.SubscriberInfoApiInterface;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfoRequest;
import com.norledex.mycash.retrofit.subscriberinfo.network.CallSubscriberInfo;
import com.norledex.mycash.util.RecyclerItemClickListener;
import com.norledex.mycash.util.SimpleDividerItemDecoration;
import com.norledex.mycash.util.SubscriberInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.money.BigMoney;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MiniStatementFragment extends Fragment
        implements CallSubscriberInfo.SubscriberInfoCallback,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView, so they are null before
     * that call.
     */
    @BindView(R.id.mini_statement_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mini_statement_balance)
    TextView mBalanceTxt;
    @BindView(R.id.mini_statement_currency)
    TextView mCurrencyTxt;
    @BindView(R.id.mini_statement_recycler_view)
    RecyclerView mTransferRecyclerView;

    private LocalBroadcastManager mBroadcastManager;

    /**
     * If no subscriber info is stored, these keep their defaults (0, null, null), and the requests
     * are built with those values.
     */
    private int mUserId;
    private String mWalletId;
    private BigMoney mBalance;
    /**
     * Always the same list the adapter last received, so a tapped row's position indexes the
     * matching transfer.
     */
    private List<TransferHistory> mTransferHistoryList;

    private SubscriberInfoApiInterface mSubscriberInfoApiInterface;
    private MiniStatementApiInterface mMiniStatementApiInterface;
    private MiniStatementAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Reads the balance from storage rather than from the intent, so whoever sends the broadcast
     * must save the subscriber info first.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mBalance = SubscriberInfoUtil.getSubscriberInfo(getContext()).getBalance();
            setBalance();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mini_statement, container, false);
        ButterKnife.bind(this, rootView);

        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        // Fields are only overwritten when stored info exists, so a missing record leaves the
        // earlier values in place.
        if (subscriberInfo != null) {
            mBalance = subscriberInfo.getBalance();
            mUserId = subscriberInfo.getId();
            mWalletId = subscriberInfo.getWalletId();
        }
        mSubscriberInfoApiInterface = ApiClient.getClient().create(SubscriberInfoApiInterface.class);
        mMiniStatementApiInterface = ApiClient.getClient().create(MiniStatementApiInterface.class);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }
        // Shows the stored balance at once, before the network reply arrives.
        setBalance();
        initializeRecyclerView();
        callBalance();
        callMiniStatement();
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void callMiniStatement() {
        MiniStatementRequest miniStatementRequest = MiniStatementRequest.builder()
                .walletId(mWalletId)
                .build();
        showProgressBar();
        // enqueue returns immediately and the reply arrives later through the callback, so the
        // list stays empty or stale until then.
        mMiniStatementApiInterface.getTransferHistory(miniStatementRequest)
                .enqueue(new Callback<List<TransferHistory>>() {
                    @Override
                    public void onResponse(Call<List<TransferHistory>> call,
                                           Response<List<TransferHistory>> response) {
                        hideProgressBar();
                        // The spinner is stopped for both a reply and a failure, so a swipe
                        // refresh does not stay spinning in either outcome.
                        mSwipeRefreshLayout.setRefreshing(false);

                        // A non-2xx status or an empty body leaves the list as it was.
                        if (response.isSuccessful() && response.body() != null) {
                            onMiniStatementSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<TransferHistory>> call, Throwable t) {
                        hideProgressBar();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void onMiniStatementSuccess(List<TransferHistory> transferHistoryList) {
        // The field and the adapter are kept on the same list so that the click handler's position
        // lookup matches what is displayed.
        mTransferHistoryList = transferHistoryList;
        mAdapter.updateDataSet(transferHistoryList);
    }

    private void callBalance() {
        SubscriberInfoRequest subscriberInfoRequest = SubscriberInfoRequest.builder()
                .subscriberId(mUserId)
                .build();
        // Passes this fragment as the callback, so the result arrives in exactly one of the four
        // callback methods below.
        CallSubscriberInfo.call(subscriberInfoRequest, this);
    }

    @Override
    public void onSubscriberInfoSuccess(SubscriberInfo subscriberInfo) {
        // The reply can arrive after the fragment has been detached, and touching its views or
        // context then would fail.
        if (!isAdded() || getActivity() == null) {
            // The source fragment is no longer currently added to its activity or its activity is not available
            return;
        }
        // The balance and statement requests share this spinner, so it stops as soon as either of
        // them finishes.
        mSwipeRefreshLayout.setRefreshing(false);
        mBalance = subscriberInfo.getBalance();
        // Saving updates the store that onCreateView and the broadcast receiver read from.
        SubscriberInfoUtil.saveSubscriberInfo(getContext(), subscriberInfo);
        setBalance();

    }

    @Override
    public void onSubscriberSuspended(SubscriberInfo subscriberInfo) {
        if (!isAdded() || getActivity() == null) {
            // The source fragment is no longer currently added to its activity or its activity is not available
            return;
        }
        // A suspended subscriber's balance is neither shown nor saved; only the spinner is
        // stopped.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSubscriberNotFound() {
        if (!isAdded() || getActivity() == null) {
            // The source fragment is no longer currently added to its activity or its activity is not available
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onSubscriberInfoFailed() {
        if (!isAdded() || getActivity() == null) {
            // The source fragment is no longer currently added to its activity or its activity is not available
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);

    }

    private void setBalance() {
        // The view is updated only when the amount and currency are both present. Example: 1250.50
        // USD shows "1250.50" and "USD"; toPlainString keeps a value like 1E+3 as "1000".
        if (mBalance != null && mBalance.getAmount() != null && mBalance.getCurrencyUnit() != null) {
            mBalanceTxt.setText(mBalance.getAmount().toPlainString());
            mCurrencyTxt.setText(mBalance.getCurrencyUnit().toString());
        }
    }

    private void initializeRecyclerView() {
        // Each new view starts from an empty list until the statement reply fills it.
        mTransferHistoryList = new ArrayList<>();
        mAdapter = new MiniStatementAdapter(mTransferHistoryList, getContext());
        // set the adapter
        mTransferRecyclerView.setAdapter(mAdapter);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getContext());
        mTransferRecyclerView.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size, so updates skip a
        // full re-layout.
        mTransferRecyclerView.setHasFixedSize(true);

        RecyclerView.ItemDecoration dividerItemDecoration = new SimpleDividerItemDecoration(getContext());
        mTransferRecyclerView.addItemDecoration(dividerItemDecoration);

        mTransferRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(
                getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Looks up the position in mTransferHistoryList, which matches the adapter's data
                // through onMiniStatementSuccess.
                TransferDetailFragment fragment = TransferDetailFragment.newInstance(mTransferHistoryList.get(position).getTransferId());
                gotoSpecificFragment(fragment, getString(R.string.title_transaction_detail));

            }
        }));
    }

    public void gotoSpecificFragment(Fragment fragment, String title) {
        // Navigation is skipped when there is no host activity or it is finishing, since the
        // fragment manager must not be touched then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, so pressing back slides in
        // the reverse direction.
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        ft.replace(R.id.container, fragment);
        // The back stack entry is named with the transaction history title, and popping it
        // restores this fragment.
        ft.addToBackStack(getString(R.string.title_transaction_history));
        ft.commit();

        // The title changes right away, while commit() applies the transaction later.
        if (isAdded() && getActivity() != null) {
            ((LauncherActivity) getActivity()).changeToolbarTitle(title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every start and unregistered on every stop.
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // This action string must match the one used by the code that sends the broadcast.
        mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("balance-updated-intent"));
    }

    @Override
    public void onStop() {
        super.onStop();
        mBroadcastManager.unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onRefresh() {
        // Both requests are sent together, and whichever finishes first stops the spinner.
        callBalance();
        callMiniStatement();
    }

    private void showProgressBar() {
    }

    private void hideProgressBar() {
    }
}
