/*
 * A bank withdrawal screen: it shows the stored balance, takes an amount, asks for a pincode in a
 * confirmation dialog and sends the request through CallBankWithdraw, with this fragment as the
 * callback. The balance views are filled once in onViewCreated and again on each
 * "balance-updated-intent" local broadcast, which is received only between onStart and onStop. A
 * click validates the amount field through the FormValidator annotations and stores its text in
 * mAmount, and the dialog's onConfirm later sends that stored text. One of the three onTransfer
 * callbacks ends the request: each hides the progress bar and shows a snackbar, and success also
 * pops the back stack.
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
import com.norledex.mycash.retrofit.amalbank.banktransfer.network.CallBankWithdraw;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SimpleErrorShowCallback;
import com.norledex.mycash.util.SubscriberInfoUtil;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Implements BankTransferCallback so that CallBankWithdraw reports its outcome through
 * onTransferSuccessful, onTransferUnsuccessful or onTransferFailed.
 */
public class BankWithdrawFragment extends Fragment implements BankTransferCallback {

    /**
     * The only field here with a validation annotation, so FormValidator.validate in
     * validation_komensky fails exactly when this field's rule fails.
     */
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    @BindView(R.id.bank_withdraw_amount_txt)
    EditText mAmountTxt;
    @BindView(R.id.bank_withdraw_mfs_balance_amount)
    TextView mMfsAmountTxt;
    @BindView(R.id.bank_withdraw_mfs_balance_currency)
    TextView mMfsCurrencyTxt;
    @BindView(R.id.bank_withdraw_btn)
    Button mWithdrawBtn;
    @BindView(R.id.bank_withdraw_progress_bar)
    SmoothProgressBar mProgressBar;

    /**
     * The amount text is captured when validation runs and is read later, once the user confirms
     * the pincode in the dialog.
     */
    private String mAmount;
    private LocalBroadcastManager mBroadcastManager;

    /**
     * Refreshes the balance views when a balance update is broadcast; any exception is caught and
     * printed so it does not escape onReceive.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bank_withdraw, container, false);

        // Binding must happen before onViewCreated, which writes to the bound balance views and
        // adds a watcher to the amount field.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host is cast to LauncherActivity, so this fragment expects to be shown inside that
        // activity.
        if(getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }

        // Initial fill of the balance; later changes arrive through mMessageReceiver.
        checkBalance();

        //format decimal input
        mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(mAmountTxt,2, getContext()));
    }

    private void checkBalance() {
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        // With no stored subscriber info or balance amount the balance views keep their layout
        // defaults.
        if (subscriberInfo != null && subscriberInfo.getBalance() != null && subscriberInfo.getBalance().getAmount() != null) {
            mMfsAmountTxt.setText(subscriberInfo.getBalance().getAmount().toPlainString());
            mMfsCurrencyTxt.setText(subscriberInfo.getBalance().getCurrencyUnit().getCurrencyCode());
        }
    }

    @OnClick(R.id.bank_withdraw_btn)
    void onClickBankWithdraw() {
        // The guard matters because getActivity() returns null once the fragment is detached.
        if(isAdded() && getActivity() != null)  KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        // Validation also stores the field text in mAmount, which onConfirm then uses.
        if(BankWithdrawInputValidated()) {
            ConfirmBankTransferDialog dialog = new ConfirmBankTransferDialog(getContext(), getString(R.string.bank_withdraw_title), new TransactionConfirmationListener() {
                @Override
                public void onConfirm(String pincode) {
                    // The progress bar appears only after the pincode is confirmed; cancelling
                    // hides it in case it was already showing.
                    showProgressBar();
                    // The result comes back asynchronously through this fragment's onTransfer
                    // callbacks.
                    CallBankWithdraw.call(getContext(), mAmount, pincode, BankWithdrawFragment.this);
                }
                @Override
                public void onCancel() {
                    hideProgressBar();
                }
            });
            dialog.show();
        }else {
            // Any per-field error display is handled by the SimpleErrorShowCallback passed to the
            // validator; this adds a general snackbar.
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
        }
    }

    private boolean BankWithdrawInputValidated() {
        mAmount = mAmountTxt.getText().toString();
        return validation_komensky();
    }

    @Override
    public void onTransferSuccessful(BankTransferResponse bankTransferResponse) {
        // Hidden before the attachment check, so the bar clears even if the fragment is no longer
        // attached.
        hideProgressBar();
        if(isAdded() && getActivity() != null) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.cash_out_request_is_being_processed));
            // Also checks isFinishing so the back stack is not popped on an activity that is
            // closing.
            if(isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                ((LauncherActivity) getActivity()).onPopBackStack();
            }
        }
    }

    @Override
    public void onTransferUnsuccessful(BankTransferResponse bankTransferResponse) {
        hideProgressBar();
        if(isAdded() && getActivity() != null)
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.bank_withdraw_failed));
    }

    @Override
    public void onTransferFailed() {
        // Unlike the other two callbacks, this one hides the progress bar only while the fragment
        // is attached.
        if(isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.bank_withdraw_failed));
        }
    }

    /**
     * The bar is shown while a withdrawal request is pending.
     */
    private void showProgressBar() {mProgressBar.setVisibility(View.VISIBLE); }

    /**
     * INVISIBLE rather than GONE keeps the bar's layout space, so the views around it do not
     * shift.
     */
    private void hideProgressBar() {mProgressBar.setVisibility(View.INVISIBLE); }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop.
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // The action string must match the one used by whoever sends the balance update.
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
        // mBroadcastManager is set only in onStart, so it is still null if onStart never ran.
        if (mBroadcastManager != null)
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
    }

    private boolean validation_komensky() {
        // Live validation is on only for the duration of this single validate call and is stopped
        // before returning.
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));
        long start = SystemClock.elapsedRealtime();
        boolean valid = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(), true));
        long end = SystemClock.elapsedRealtime();
        long elapsed = (end - start);
        // Debug log of how long validate took, in milliseconds.
        Log.d(getClass().getName(), "validation finished in [ms] " + elapsed);
        FormValidator.stopLiveValidation(this);
        return valid;
    }
}
