/*
 * Runs the cash-out screen. It shows the stored balance, loads recent cash-out destinations into a
 * bottom sheet, and on a button click validates the wallet and amount fields. It then looks the
 * agent up, asks for confirmation with a PIN and submits the cash-out. Each network step answers
 * through one of the callback interfaces implemented here. The agent and transfer callbacks hide
 * the progress bar, and those that leave the user on this screen restore the bottom sheet that was
 * hidden before the request. A successful transfer starts a status-check service with the transfer
 * id, clears both fields and pops the screen, while a local broadcast received between onStart and
 * onStop refreshes the balance.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.adapter.RecentTransactionAdapter;
import com.norledex.mycash.dialog.ConfirmCashOutDialog;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.agentinfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentinfo.model.AgentInfoRequest;
import com.norledex.mycash.retrofit.agentinfo.network.CallAgentInfo;
import com.norledex.mycash.retrofit.recenttransaction.RecentTransactionCallback;
import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransaction;
import com.norledex.mycash.retrofit.recenttransaction.network.CallRecentTransactions;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.retrofit.transfer.network.CallCashOut;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.util.BackHandledFragment;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.DisplayUtil;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.RecyclerItemClickListener;
import com.norledex.mycash.util.SimpleErrorShowCallback;
import com.norledex.mycash.util.SpacesItemDecoration;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.List;

public class CashOutFragment extends BackHandledFragment implements
        CallAgentInfo.AgentInfoCallback, TransferCallback, RecentTransactionCallback {

    /**
     * Applied with index 0 to each field in mAllFields after a successful transfer; the index is
     * ignored, and the cast means only TextView subclasses may be passed.
     */
    static final Action<View> CLEAR_TEXT = new Action<View>() {
        @Override
        public void apply(View view, int index) {
            ((TextView) view).setText("");
        }
    };

    /**
     * Holds both input fields in one list so they can be cleared together; each element is the
     * same view as mAgentWalletTxt or mAmountTxt.
     */
    @BindViews({R.id.cash_out_agent_wallet_txt, R.id.cash_out_amount_txt})
    List<EditText> mAllFields;

    @BindView(R.id.cash_out_recent_bottom_sheet)
    RelativeLayout mBottomSheetView;
    @BindView(R.id.cash_out_recent_divider)
    View mRecentDivider;
    @BindView(R.id.cash_out_recent_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.cash_out_balance_amount)
    TextView mBalanceAmountTxt;
    @BindView(R.id.cash_out_balance_currency)
    TextView mBalanceCurrencyTxt;

    /**
     * The NotEmpty order values make FormValidator check the wallet field before the amount field;
     * both report the same message id.
     */
    @BindView(R.id.cash_out_agent_wallet_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mAgentWalletTxt;
    @BindView(R.id.cash_out_agent_wallet_input)
    TextInputLayout mAgentWalletInput;
    @BindView(R.id.cash_out_amount_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 2)
    EditText mAmountTxt;

    @BindView(R.id.cash_out_btn)
    Button mCashOutButton;

    @BindView(R.id.cash_out_progress_bar)
    SmoothProgressBar mProgressBar;

    private BottomSheetBehavior mRecentBottomSheet;
    /**
     * Stays null until a non-empty list arrives, and showBottomSheet and toggleBottomSheet treat
     * null or empty as having no recent items, so the sheet is neither collapsed into view nor
     * expanded.
     */
    private List<RecentTransaction> mRecentTransactions;
    /**
     * mAgentWallet and mAmount are copies of the field text taken when the button is clicked; the
     * lookup, the dialog and the cash-out call all read these copies, so edits made after the
     * click are not sent.
     */
    private String mAgentWallet;
    private String mAmount;
    private LocalBroadcastManager mBroadcastManager;

    /**
     * Refreshes the balance texts when the balance-updated-intent broadcast arrives; any exception
     * is printed instead of leaving onReceive.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                checkBalance();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_out, container, false);
        // Fills every BindView field and attaches the click and focus handlers, which
        // onViewCreated and all later methods rely on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        try {
            // The activity is cast to LauncherActivity here and in onTransferSuccessful, so the
            // fragment must be hosted by it.
            if (getActivity() != null && isAdded()) {
                ((LauncherActivity) getActivity()).hideQrCodeIcon();
            }

            // These steps share one try, so an exception in any of them silently skips the ones
            // after it.
            checkBalance();
            initBottomSheet();
            // The result arrives later in onRecentTransactionSuccess or
            // onRecentTransactionFailure.
            CallRecentTransactions.callForCashOut(getContext(), this);

            mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(mAmountTxt, 2, getContext()));
        } catch (Exception ignore) {
        }
    }

    private void initBottomSheet() {
        // Posting to the field's message queue defers the sizing until after layout, when
        // getBottom returns measured positions instead of 0.
        mAgentWalletTxt.post(new Runnable() {
            @Override
            public void run() {
                // The sheet fills the space from the wallet input to the screen bottom; for a 1920
                // px screen and an input ending at 400 px the sheet is 1520 px tall.
                int sheetHeight = DisplayUtil.getScreenHeight(getActivity()) - mAgentWalletInput.getBottom();
                mBottomSheetView.getLayoutParams().height = sheetHeight;
                // mRecentBottomSheet stays null until this runnable runs; toggleBottomSheet, which
                // focus can trigger before the first layout, checks for that.
                mRecentBottomSheet = BottomSheetBehavior.from(mBottomSheetView);
                // The collapsed sheet shows everything down to 5 px below the divider; with the
                // divider ending at 120 px the peek height is 125.
                int peekHeight = mRecentDivider.getBottom() + 5;
                mRecentBottomSheet.setPeekHeight(peekHeight);
            }
        });
    }

    /**
     * Changes nothing unless cached subscriber info has a balance with an amount, so the button
     * stays in its layout state when no balance is known; toPlainString prints without exponent
     * notation, so 1E+3 shows as 1000.
     */
    private void checkBalance() {
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        if (subscriberInfo != null && subscriberInfo.getBalance() != null && subscriberInfo.getBalance().getAmount() != null) {
            mBalanceAmountTxt.setText(subscriberInfo.getBalance().getAmount().toPlainString());
            mBalanceCurrencyTxt.setText(subscriberInfo.getBalance().getCurrencyUnit().getCurrencyCode());
            mCashOutButton.setEnabled(true);
        }
    }

    //region Recent Transactions
    @Override
    public void onRecentTransactionSuccess(List<RecentTransaction> recentTransactions) {
        // Results after the fragment is detached are dropped, and an empty list leaves
        // mRecentTransactions null so the sheet stays out of view.
        if (isAdded() && getActivity() != null && recentTransactions.size() > 0) {
            mRecentTransactions = recentTransactions;
            initRecyclerView();
            showBottomSheet();
        }
    }

    private void initRecyclerView() {
        RecentTransactionAdapter adapter = new RecentTransactionAdapter(mRecentTransactions);
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // add padding to items in recycler view
        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtil.convertDpToPx(getContext(), 5));
        mRecyclerView.addItemDecoration(decoration);

        // The click position indexes mRecentTransactions, the same list the adapter shows, and
        // copies that row's destination into the wallet field before collapsing the sheet and
        // hiding the keyboard.
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mAgentWalletTxt.setText(mRecentTransactions.get(position).getDestination());
                        mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        KeyboardUtil.hideKeyboardFrom(getContext(), getView());
                    }
                })
        );

        mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onRecentTransactionFailure() {
        // hideBottomSheet makes the sheet hideable before hiding it.
        hideBottomSheet();
    }
    //endregion

    //region Cash Out Call
    @OnClick(R.id.cash_out_btn)
    public void onClickCashOut() {
        if (isAdded() && getActivity() != null) {
            // Hides the keyboard using whichever view currently has focus in the activity.
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }

        // After validation the lookup uses the copied wallet number and ends in
        // onAgentInfoSuccess, onAgentNotFound or onAgentInfoFailed; if starting the call throws,
        // only the progress bar is reset and the sheet stays hidden.
        if (CashOutInputValidated()) {
            try {
                hideBottomSheet();
                showProgressBar();
                CallAgentInfo.call(AgentInfoRequest.builder()
                        .agentAccountId(mAgentWallet)
                        .build(), this);
            } catch (Exception e) {
                Log.d("", e.getMessage());
                hideProgressBar();
            }
        } else {
            // Shown alongside the per-field errors that the validator's error callback reports.
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
        }
    }

    @Override
    public void onAgentInfoSuccess(AgentInfo agentInfo) {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            // The sheet is restored before the dialog opens, and the dialog's cancel path restores
            // it again.
            showConfirmationDialog(agentInfo);
        }
    }

    @Override
    public void onAgentNotFound() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            // The message joins the two string resources around the copied wallet number,
            // separated from the second text by one space.
            CustomSnackbar.showMessageFromFragment(getContext(),
                    getString(R.string.agent_with_account_number) + mAgentWallet + " " +
                            getString(R.string.does_not_exist));
        }
    }

    @Override
    public void onAgentInfoFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.connection_error));
        }
    }


    /**
     * The field text is copied before validating, so the copies change even when validation fails
     * and the method returns false.
     */
    private boolean CashOutInputValidated() {
        mAgentWallet = mAgentWalletTxt.getText().toString();
        mAmount = mAmountTxt.getText().toString();

        if (validation_komensky()) {
            return true;
        }

        return false;
    }

    private void showConfirmationDialog(AgentInfo agentInfo) {
        try {
            // Joins the non-null name parts with single spaces; first "Ana", second null and third
            // "Lee" give "Ana Lee", and a null first name with second "Bo" gives " Bo".
            String agentName = (agentInfo.getFirstName() != null ? agentInfo.getFirstName() : "") +
                    (agentInfo.getSecondName() != null ? " " + agentInfo.getSecondName() : "") +
                    (agentInfo.getThirdName() != null ? " " + agentInfo.getThirdName() : "") +
                    (agentInfo.getFourthName() != null ? " " + agentInfo.getFourthName() : "");

            new ConfirmCashOutDialog(getContext(), agentName, mAgentWallet, mAmount,
                    new TransactionConfirmationListener() {
                        @Override
                        public void onConfirm(String pincode) {
                            hideBottomSheet();
                            showProgressBar();
                            CallCashOut.call(getContext(), mAgentWallet, mAmount, pincode, CashOutFragment.this);
                        }

                        @Override
                        public void onCancel() {
                            hideProgressBar();
                            showBottomSheet();
                        }
                    }
            ).show();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onTransferSuccessful(TransferResponse transferResponse) {
        hideProgressBar();
        // The status check starts before the fields are cleared; it is skipped if the fragment is
        // no longer added.
        checkTransferStatus(transferResponse);

        for (EditText editText : mAllFields) {
            CLEAR_TEXT.apply(editText, 0);
        }

        // The message and the pop run only while the activity is attached and not finishing.
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.cash_out_request_is_being_processed));
            ((LauncherActivity) getActivity()).onPopBackStack();
        }
    }

    @Override
    public void onTransferUnsuccessful(TransferResponse errorResponse) {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.cash_out_failed));
        }
    }

    @Override
    public void onTransferFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.cash_out_failed));
        }
    }
    //endregion

    //region Helper Methods
    private void hideBottomSheet() {
        // The sheet must be made hideable before STATE_HIDDEN is requested, because
        // BottomSheetBehavior does not enter the hidden state while hiding is disabled.
        mRecentBottomSheet.setHideable(true);
        mRecentBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void showBottomSheet() {
        // Only with recent items; after collapsing, hiding is turned off so the sheet cannot be
        // swiped away.
        if (mRecentTransactions != null && mRecentTransactions.size() > 0) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mRecentBottomSheet.setHideable(false);
        }
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    private void checkTransferStatus(TransferResponse transferResponse) {
        // The service receives the transfer id under the transfer_id extra and is started from the
        // host activity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (isAdded() && activity != null) {
            Intent checkStatusIntent = new Intent(getContext(), TransferStatusCheckService.class);
            checkStatusIntent.putExtra("transfer_id", transferResponse.getTransferId());
            activity.startService(checkStatusIntent);
        }
    }
    //endregion

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only to collapse an expanded sheet; returning false leaves the
        // back press to be handled elsewhere.
        if (mRecentBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        } else {
            return false;
        }
    }

    //region BottomSheet gesture listeners
    @OnClick(R.id.cash_out_recent)
    void openBottomSheet() {
        // Tapping the recent header expands only a collapsed sheet, so a hidden sheet stays
        // hidden.
        if (mRecentBottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @OnFocusChange(R.id.cash_out_agent_wallet_txt)
    public void toggleBottomSheet(EditText editText) {
        if (mRecentBottomSheet == null) {
            return;
        }
        // Gaining focus with recent items expands the sheet; losing focus, or having no items,
        // collapses it.
        if (editText.isFocused() && mRecentTransactions != null && mRecentTransactions.size() > 0) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
    //endregion

    private boolean validation_komensky() {

        // Live validation is started and then stopped around one full validate call, whose result
        // is returned; the two callbacks differ only in their boolean argument.
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));

        long start = SystemClock.elapsedRealtime();
        boolean isValid = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(), true));
        // Elapsed time in milliseconds for the validate call, logged at debug level.
        long runtime = SystemClock.elapsedRealtime() - start;
        Log.d(getClass().getName(), "validation finished in [ms] " + runtime);
        FormValidator.stopLiveValidation(this);

        return isValid;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The receiver is registered in onStart and removed in onStop.
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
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
        // The null check covers a fragment destroyed without onStart having run.
        if (mBroadcastManager != null) {
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
        }
    }
}
