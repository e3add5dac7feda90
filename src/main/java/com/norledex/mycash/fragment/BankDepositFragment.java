/*
 * Runs the bank deposit screen. It shows the subscriber's stored balance and enables the deposit
 * button once an amount is known. On click it validates the amount field, asks for a PIN through
 * ConfirmBankTransferDialog, then calls CallBankDeposit with this fragment as the
 * BankTransferCallback. The callbacks hide the progress bar and report the outcome, and a success
 * pops the back stack. A local "balance-updated-intent" broadcast re-reads the balance while the
 * receiver is registered, from onStart until onDestroy.
 */
package com.norledex.mycash.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.ConfirmBankTransferDialog;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferCallback;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;
import com.norledex.mycash.retrofit.amalbank.banktransfer.network.CallBankDeposit;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SimpleErrorShowCallback;
import com.norledex.mycash.util.SubscriberInfoUtil;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class BankDepositFragment extends Fragment implements BankTransferCallback {
    /**
     * Copied from mAmountTxt on each click before validation; this raw text is the amount passed
     * to CallBankDeposit.
     */
    private String mAmount;
    @BindView(R.id.bank_deposit_amount_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mAmountTxt;

    @BindView(R.id.bank_deposit_mfs_balance_amount)
    TextView mMfsAmountTxt;
    @BindView(R.id.bank_deposit_mfs_balance_currency)
    TextView mMfsCurrencyTxt;

    @BindView(R.id.bank_deposit_btn)
    Button mDepositBtn;

    @BindView(R.id.bank_deposit_progress_bar)
    SmoothProgressBar mProgressBar;
    private LocalBroadcastManager mBroadcastManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_deposit, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Casts the host to LauncherActivity; the guard only skips the call when the fragment is
        // detached.
        if (getActivity() != null && isAdded()) ((LauncherActivity) getActivity()).hideQrCodeIcon();

        // The deposit button is only ever enabled here, never disabled, so it keeps its layout
        // state until a balance with an amount is found.
        checkBalance();

        mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(mAmountTxt, 2, getContext()));
    }

    /**
     * Needs the subscriber info, its balance and its amount to be non-null, otherwise the labels
     * and the button are left as they are. toPlainString avoids exponent notation, so an amount of
     * 1E+3 shows as 1000.
     */
    private void checkBalance() {
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        if (subscriberInfo != null && subscriberInfo.getBalance() != null && subscriberInfo.getBalance().getAmount() != null) {
            mMfsAmountTxt.setText(subscriberInfo.getBalance().getAmount().toPlainString());
            mMfsCurrencyTxt.setText(subscriberInfo.getBalance().getCurrencyUnit().getCurrencyCode());

            mDepositBtn.setEnabled(true);
        }

    }

    @OnClick(R.id.bank_deposit_btn)
    void onClickBankDeposit() {
        // Hides the keyboard before the dialog or snackbar appears; this is skipped when detached,
        // because getActivity() would then be null.
        if (isAdded() && getActivity() != null)
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());

        // On failure, only a generic snackbar is shown here; field errors go to the
        // SimpleErrorShowCallback passed in validation_komensky.
        if (BankDepositInputValidated()) {

            ConfirmBankTransferDialog confirmBankTransferDialog = new ConfirmBankTransferDialog(getContext(), getString(R.string.title_bank_deposit), new TransactionConfirmationListener() {
                    @Override
                    public void onConfirm(String pincode) {
                        // The bar appears only after a PIN is confirmed, and mAmount holds the
                        // text captured on the click that opened this dialog.
                        showProgressBar();
                        CallBankDeposit.call(getContext(), mAmount, pincode, BankDepositFragment.this);
                    }

                    @Override
                    public void onCancel() {
                        hideProgressBar();
                    }
            });
            confirmBankTransferDialog.show();

        } else {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
        }

    }

    /**
     * Captures the amount before validating, so mAmount is updated even when validation fails.
     */
    private boolean BankDepositInputValidated() {
        mAmount = mAmountTxt.getText().toString();

        return validation_komensky();
    }

    @Override
    public void onTransferSuccessful(BankTransferResponse transferResponse) {
        // Success hides the bar whether or not the fragment is attached, while the failure
        // callbacks hide it only when attached.
        hideProgressBar();

        if (isAdded() && getActivity() != null) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.cash_in_request_is_being_processed));

            // The added isFinishing check skips popping the back stack while the activity is
            // closing.
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                ((LauncherActivity) getActivity()).onPopBackStack();
            }
        }

    }

    @Override
    public void onTransferUnsuccessful(BankTransferResponse errorResponse) {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.bank_deposit_failed));
        }
    }

    @Override
    public void onTransferFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.bank_deposit_failed));
        }
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Any exception thrown by checkBalance is printed and swallowed, so a broadcast cannot crash
     * the app through this receiver.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                checkBalance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        if (getContext() != null) {
            mBroadcastManager = LocalBroadcastManager.getInstance(getContext());

            // Only intents with this exact action refresh the balance, so the sender must use the
            // same string.
            mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("balance-updated-intent"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The manager is null when onStart never had a context, and then nothing was registered.
        if (mBroadcastManager != null)
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
    }

    /**
     * Turns on live validation, runs one full validation with a second SimpleErrorShowCallback,
     * logs how long it took, and turns live validation off again, so the result is a single pass
     * for this click.
     */
    private boolean validation_komensky() {
        // start live validation so errors are shown while editing
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));
        // measure time for validation
        long start = SystemClock.elapsedRealtime();
        boolean valid = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(), true));
        Log.d(getClass().getName(), "validation finished in [ms] " + (SystemClock.elapsedRealtime() - start));
        // stop whatever validation we started by startLiveValidation
        FormValidator.stopLiveValidation(this);

        return valid;
    }
}
