/*
 * Runs the merchant payment screen, where the user enters an outlet wallet number and an amount.
 * The wallet can be prefilled from the QR JSON argument or picked from a recent-transactions
 * bottom sheet. A pay click validates both fields and looks up the merchant with CallMerchantInfo,
 * then shows ConfirmPaymentDialog; a confirmed PIN sends the payment through CallMerchantPayment,
 * and each request answers through this fragment's callback methods. The sheet's behavior exists
 * only after the first layout pass. The balance is read from stored subscriber info when the view
 * is created and again on each local "balance-updated-intent" broadcast while the fragment is
 * started.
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
import com.norledex.mycash.barcode.model.OutletQrObject;
import com.norledex.mycash.dialog.ConfirmPaymentDialog;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.merchantinfo.model.MerchantInfo;
import com.norledex.mycash.retrofit.merchantinfo.model.MerchantInfoRequest;
import com.norledex.mycash.retrofit.merchantinfo.network.CallMerchantInfo;
import com.norledex.mycash.retrofit.recenttransaction.RecentTransactionCallback;
import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransaction;
import com.norledex.mycash.retrofit.recenttransaction.network.CallRecentTransactions;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.retrofit.transfer.network.CallMerchantPayment;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.util.BackHandledFragment;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.DisplayUtil;
import com.norledex.mycash.util.JsonObjectMapper;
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

/**
 * Implementing all three callback interfaces lets every request started here report back to this
 * same instance, which keeps the flow state in its fields.
 */
public class MerchantPaymentFragment extends BackHandledFragment implements CallMerchantInfo.MerchantInfoCallback,
        TransferCallback, RecentTransactionCallback {

    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    public static final String PARAM_OUTLET_QR = "outlet_qr_json";

    @BindView(R.id.merchant_payment_recent_bottom_sheet) RelativeLayout mBottomSheetView;
    @BindView(R.id.merchant_payment_recent_divider) View mRecentDivider;
    @BindView(R.id.merchant_payment_recent_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.merchant_payment_balance_amount) TextView mBalanceAmountTxt;
    @BindView(R.id.merchant_payment_balance_currency) TextView mBalanceCurrencyTxt;
    @BindView(R.id.merchant_payment_outlet_wallet_txt) @NotEmpty(messageId = R.string.validation_name, order = 1) EditText mMerchantWalletTxt;
    @BindView(R.id.merchant_payment_outlet_wallet_input) TextInputLayout mMerchantWalletInput;
    @BindView(R.id.merchant_payment_amount_txt) @NotEmpty(messageId = R.string.validation_name, order = 1) EditText mAmountTxt;
    /**
     * Both inputs gathered in one list so onTransferSuccessful can clear them in a single loop.
     */
    @BindViews({R.id.merchant_payment_outlet_wallet_txt, R.id.merchant_payment_amount_txt}) List<EditText> mAllFields;

    @BindView(R.id.merchant_payment_btn) Button mPaymentButton;
    @BindView(R.id.merchant_payment_progress_bar) SmoothProgressBar mProgressBar;

    /**
     * Stays null until the Runnable posted by initBottomSheet runs after layout; onBackPressed and
     * toggleBottomSheet check for that.
     */
    private BottomSheetBehavior mRecentBottomSheet;
    /**
     * getInput copies mMerchantWallet and mAmount from the fields at click time, so edits made
     * while the dialog is open don't reach the request; mPincode comes only from the dialog's
     * onConfirm.
     */
    private String mMerchantWallet, mAmount, mPincode;

    OutletQrObject mQrObject;
    List<RecentTransaction> mRecentTransactions;

    private LocalBroadcastManager mBroadcastManager;

    /**
     * Works on any TextView, EditText included; the index parameter is ignored, which is why
     * onTransferSuccessful passes 0.
     */
    static final Action<View> CLEAR_TEXT = new Action<View>() {
        @Override public void apply(View view, int index) {
            ((TextView) view).setText("");
        }
    };


    /**
     * Keeps the raw JSON string in the arguments Bundle, which the fragment manager restores when
     * the fragment is recreated, and parsing is left to onCreate.
     */
    public static MerchantPaymentFragment newInstance(String outlet_json) {
        MerchantPaymentFragment fragment = new MerchantPaymentFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_OUTLET_QR, outlet_json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset first so that missing arguments and unparsable JSON both end with mQrObject null
        // and an empty wallet field.
        mQrObject = null;

        if (getArguments() != null) {
            String outlet_qr_json_str = getArguments().getString(PARAM_OUTLET_QR);
            try {
                // A parse failure is printed and swallowed rather than closing the screen.
                mQrObject = JsonObjectMapper.getObjectFromJson(outlet_qr_json_str, OutletQrObject.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant_payment, container, false);
        // The bound fields and the click and focus handlers exist only after this call, so nothing
        // may touch them earlier.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The cast requires the host to be a LauncherActivity.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }

        checkBalance();
        initBottomSheet();

        // fetch recent transactions
        CallRecentTransactions.callForMerchantPayment(getContext(), this);

        if (mQrObject != null) {
            // Prefills the wallet field from the QR object's wallet id.
            mMerchantWalletTxt.setText(mQrObject.getWalletId().toString());
        }

        mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(mAmountTxt, 2, getContext()));
    }

    private void initBottomSheet() {
        // Posting to the wallet field delays the setup until after layout, when getBottom returns
        // real positions instead of 0.
        mMerchantWalletTxt.post(new Runnable() {
            @Override
            public void run() {
                // Sizes the sheet to the space below the wallet input: a 1920 px screen with the
                // input's bottom at 400 px gives a 1520 px sheet.
                int sheetHeight = DisplayUtil.getScreenHeight(getActivity()) -
                        mMerchantWalletInput.getBottom();

                mBottomSheetView.getLayoutParams().height = sheetHeight;
                mRecentBottomSheet = BottomSheetBehavior.from(mBottomSheetView);

                // The peek shows the sheet down to the divider plus 5 px, e.g. a divider bottom of
                // 120 px gives a 125 px peek.
                int peekHeight = mRecentDivider.getBottom();
                peekHeight += 5;
                mRecentBottomSheet.setPeekHeight(peekHeight);
            }
        });
    }

    private void checkBalance() {
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());

        // Only a stored balance with an amount fills the balance views and enables the pay button;
        // otherwise they keep their layout state, and nothing here disables the button again.
        if (subscriberInfo != null && (subscriberInfo.getBalance() != null &&
                subscriberInfo.getBalance().getAmount() != null)) {

            mBalanceAmountTxt.setText(subscriberInfo.getBalance().getAmount().toPlainString());
            mBalanceCurrencyTxt.setText(subscriberInfo.getBalance().getCurrencyUnit().getCurrencyCode());
            mPaymentButton.setEnabled(true);
        }
    }

    @Override
    public void onRecentTransactionSuccess(List<RecentTransaction> recentTransactions) {
        // An empty list leaves the sheet and list untouched; the isAdded and activity checks drop
        // replies that arrive after the fragment has left.
        if (isAdded() && getActivity() != null && recentTransactions.size() > 0){
            mRecentTransactions = recentTransactions;
            initRecyclerView();
            showBottomSheet();
        }
    }

    private void initRecyclerView() {
        RecentTransactionAdapter adapter = new RecentTransactionAdapter(mRecentTransactions);
        mRecyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.convertDpToPx(getContext(), 5)));
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // A tapped row copies that transaction's destination into the wallet field,
                // collapses the sheet and hides the keyboard.
                mMerchantWalletTxt.setText(mRecentTransactions.get(position).getDestination());
                mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                KeyboardUtil.hideKeyboardFrom(getContext(), getView());
            }
        }));
        mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onRecentTransactionFailure() {
        // Without recent items there is nothing to show, so the sheet is hidden.
        hideBottomSheet();
    }

    @OnClick(R.id.merchant_payment_btn)
    public void onClickConfirmPayment() {
        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }

        // Validation checks non-emptiness only; the wallet text must also parse as a long, because
        // Long.valueOf throws NumberFormatException for text such as "12a".
        if (PaymentInputValidated()) {
            getInput();
            // The sheet stays hidden during the lookup; onCancel, onTransferUnsuccessful and
            // onTransferFailed bring it back, while the two merchant-lookup failures leave it
            // hidden.
            hideBottomSheet();
            showProgressBar();
            CallMerchantInfo.call(
                    MerchantInfoRequest.builder().outletAccountId(Long.valueOf(mMerchantWallet)).build(),
                    this
            );
        } else {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
        }
    }

    @Override
    public void onMerchantInfoSuccess(MerchantInfo merchantInfo) {
        // The progress bar is off while the dialog waits; callPayment turns it on again after
        // confirmation.
        hideProgressBar();
        showConfirmationDialog(merchantInfo);
    }

    private void showConfirmationDialog(MerchantInfo merchantInfo) {
        // Any exception from building or showing the dialog is ignored, leaving the screen with
        // progress hidden and the sheet hidden.
        try {
            new ConfirmPaymentDialog(getContext(), merchantInfo, mAmount,
                    new TransactionConfirmationListener() {
                        @Override public void onConfirm(String pincode) {
                            // The PIN must be stored before callPayment reads it.
                            mPincode = pincode;
                            callPayment();
                        }
                        @Override public void onCancel() {
                            hideProgressBar();
                            showBottomSheet();
                        }
                    })
                    .show();
        } catch (Exception ignored) {}
    }

    @Override
    public void onMerchantNotFound() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            // The wallet number is placed between two string resources, e.g. wallet 12345 appears
            // between the "merchant with account no" and "does not exist" texts.
            CustomSnackbar.showMessageFromFragment(getContext(),
                    getString(R.string.merchant_with_account_no) + mMerchantWallet + getString(R.string.does_not_exist));
        }
    }

    @Override
    public void onMerchantInfoFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.connection_error));
        }
    }

    private boolean PaymentInputValidated() {
        return validation_komensky();
    }

    private void getInput() {
        // Copies the current text of both fields into the request fields used by CallMerchantInfo
        // and callPayment.
        mMerchantWallet = mMerchantWalletTxt.getText().toString();
        mAmount = mAmountTxt.getText().toString();
    }

    private void callPayment() {
        showProgressBar();
        // Sends the wallet, amount and PIN saved earlier; the outcome arrives at
        // onTransferSuccessful, onTransferUnsuccessful or onTransferFailed.
        CallMerchantPayment.call(getContext(), mMerchantWallet, mAmount, mPincode, this);
    }

    @Override
    public void onTransferSuccessful(TransferResponse transferResponse) {
        hideProgressBar();
        // Order: the status service is started with the transfer id first, then the message, then
        // the fields are cleared, and last the fragment is popped unless the activity is
        // finishing.
        checkTransferStatus(transferResponse);
        if (isAdded() && getActivity() != null) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.merchant_payment_request_is_being_processed));
        }

        for (EditText editText: mAllFields) {
            CLEAR_TEXT.apply(editText, 0);
        }

        if (isAdded() && (getActivity() != null) && !getActivity().isFinishing()) {
            ((LauncherActivity) getActivity()).onPopBackStack();
        }
    }

    @Override
    public void onTransferUnsuccessful(TransferResponse errorResponse) {
        // The rejected and failed transfer paths end identically: progress hidden, sheet restored,
        // payment-failed message.
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.payment_failed));
        }
    }

    @Override
    public void onTransferFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.payment_failed));
        }
    }

    private void hideBottomSheet() {
        // A behavior that isn't hideable doesn't accept STATE_HIDDEN, so hideable is turned on
        // before the state change.
        mRecentBottomSheet.setHideable(true);
        mRecentBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void showBottomSheet() {
        // Only with recent items: collapsing moves the sheet out of hidden, and turning hideable
        // off then stops the user from swiping it away.
        if (mRecentTransactions != null && mRecentTransactions.size() > 0) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mRecentBottomSheet.setHideable(false);
        }
    }

    private void showProgressBar() {
        // INVISIBLE rather than GONE keeps the bar's layout space, so nothing shifts when it
        // toggles.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    private void checkTransferStatus(TransferResponse transferResponse) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (isAdded() && activity != null) {
            // The service receives the transfer id under the "transfer_id" extra.
            Intent intentService = new Intent(getContext(), TransferStatusCheckService.class);
            intentService.putExtra("transfer_id", transferResponse.getTransferId());
            activity.startService(intentService);
        }
    }

    @Override
    public boolean onBackPressed() {
        // An expanded sheet consumes the back press by collapsing; every other state, or no
        // behavior yet, returns false.
        if (mRecentBottomSheet != null && mRecentBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        } else {
            return false;
        }
    }

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Refreshes the balance views on each broadcast; any exception is printed instead
                // of crashing the receiver.
                checkBalance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        // Registered in onStart and unregistered in onStop, so each start has one registration.
        mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("balance-updated-intent"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the registration in onStart.
        mBroadcastManager.unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mBroadcastManager is null only when onStart never ran.
        if (mBroadcastManager != null) {
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
        }
    }

    @OnClick(R.id.merchant_payment_recent)
    void openBottomSheet() {
        // Expands only from collapsed, so a sheet hidden for lack of recent items or during a
        // lookup stays hidden.
        if (mRecentBottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @OnFocusChange(R.id.merchant_payment_outlet_wallet_txt)
    public void toggleBottomSheet(EditText view) {
        // The sheet expands on focus only when there are recent items. Losing focus always
        // collapses it. Focus can come before the first layout has created the behavior.
        if (mRecentBottomSheet == null) {
            return;
        }
        if (view.isFocused() && mRecentTransactions != null && mRecentTransactions.size() > 0) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private boolean validation_komensky() {
        // Live validation is on only around this single validate call and is stopped before
        // returning; the elapsed time in milliseconds is logged at debug level.
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));
        long start = SystemClock.elapsedRealtime();
        boolean validated = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(), true));
        long end = SystemClock.elapsedRealtime();
        long elapsedMilliSeconds = end - start;
        Log.d(getClass().getName(), "validation finished in [ms] " + elapsedMilliSeconds);

        FormValidator.stopLiveValidation(this);

        return validated;
    }

    @Override
    public String getTagText() {
        // Returns null as this fragment's tag text.
        return null;
    }
}
