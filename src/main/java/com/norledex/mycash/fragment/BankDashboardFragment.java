/*
 * Inflates the bank dashboard, hides the host's QR icon, and sends its three buttons either to a
 * balance dialog or, through LauncherActivity.gotoSpecificFragment, to the deposit and withdraw
 * screens. Every call to the host casts it to LauncherActivity, so this fragment must be hosted
 * there.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.CheckBankBalanceDialog;

/**
 * Bank menu: check the linked bank account's balance, or open the deposit or withdraw screen.
 */
public class BankDashboardFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_dashboard, container, false);
        // Connects the @OnClick methods below to the inflated buttons.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The check skips the call when the fragment is not attached.
        if (getActivity() != null && isAdded()) ((LauncherActivity) getActivity()).hideQrCodeIcon();
    }

    @OnClick(R.id.bank_dashboard_check_balance_btn)
    void checkBalance() {
        // Shown straight away with no callback; the fragment takes no further part.
        new CheckBankBalanceDialog(getContext()).show();
    }

    @OnClick(R.id.bank_dashboard_deposit_btn)
    void gotoBankDeposit() {
        // Guards against a click that arrives after the fragment is detached, when getActivity
        // would be null.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).gotoSpecificFragment(new BankDepositFragment(),
                    getString(R.string.title_bank_deposit));
        }
    }

    @OnClick(R.id.bank_dashboard_withdraw_btn)
    void gotoBankWithdraw() {
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).gotoSpecificFragment(new BankWithdrawFragment(),
                    getString(R.string.bank_withdraw_title));
        }
    }
}
