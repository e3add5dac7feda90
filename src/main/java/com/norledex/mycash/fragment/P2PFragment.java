/*
 * Runs the screen for sending money to another phone number. After the view is created, it shows
 * the balance from the stored subscriber info, presets the country code, and asks for recent
 * transfers, which fill a bottom sheet of earlier destinations. A send click validates the inputs
 * and captures the number and amount in fields, refuses the user's own number, and looks the
 * recipient up with CallSubscriberInfo. A confirmation dialog then collects the PIN, and CallP2P
 * issues the transfer. On success the fragment starts TransferStatusCheckService and pops itself
 * off the back stack. The contact picker with its runtime permission, and a local balance
 * broadcast, feed the same fields.
 */
package com.norledex.mycash.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.adapter.RecentTransactionAdapter;
import com.norledex.mycash.dialog.ConfirmP2PDialog;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.p2p.network.CallP2P;
import com.norledex.mycash.retrofit.recenttransaction.RecentTransactionCallback;
import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransaction;
import com.norledex.mycash.retrofit.recenttransaction.network.CallRecentTransactions;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfoRequest;
import com.norledex.mycash.retrofit.subscriberinfo.network.CallSubscriberInfo;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.util.BackHandledFragment;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CountryListUtil;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.DisplayUtil;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.PhoneNumberValidator;
import com.norledex.mycash.util.RecyclerItemClickListener;
import com.norledex.mycash.util.SimpleErrorShowCallback;
import com.norledex.mycash.util.SpacesItemDecoration;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lamudi.phonefield.Country;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The fragment is the callback for all three network calls, so results can arrive after it is
 * detached. That is why most handlers check isAdded and getActivity before touching views.
 */
public class P2PFragment extends BackHandledFragment implements TransferCallback, CallSubscriberInfo.SubscriberInfoCallback,
                                                                RecentTransactionCallback {

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int PICK_CONTACT = 91;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST = 101;
    /**
     * The NotEmpty annotations on this field and the amount field are read by FormValidator inside
     * validation_komensky. The order values rank this field before the amount.
     */
    @NotEmpty(order = 1, messageId = R.string.validation_name)
    @BindView(R.id.p2p_mobile_txt)
    public CustomPhoneText mPhoneNumberTxt;

    @NotEmpty(order = 3, messageId = R.string.validation_name)
    @BindView(R.id.p2p_amount_txt)
    EditText mAmountTxt;

    @BindView(R.id.p2p_balance_currency)
    TextView mBalanceCurrencyTxt;
    @BindView(R.id.p2p_balance_amount)
    TextView mBalanceAmountTxt;
    @BindView(R.id.p2p_confirm_btn)
    Button mSendMoneyButton;

    @BindView(R.id.p2p_progress_bar)
    SmoothProgressBar mProgressBar;

    @BindView(R.id.p2p_recent_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.p2p_recent_bottom_sheet)
    RelativeLayout mBottomSheetView;

    @BindView(R.id.p2p_recent_divider)
    View mRecentDivider;

    /**
     * Stays null until the Runnable posted in initBottomSheet runs after layout. hideBottomSheet
     * and onBackPressed check for null; the other users of this field assume it is already set.
     */
    private BottomSheetBehavior mRecentBottomSheet;

    View view;
    /**
     * mPhoneNumber and mAmount are written only by p2pInputValidated. The lookup, the dialog and
     * CallP2P reuse them unchanged, so later edits to the fields do not reach the request.
     */
    private String mPhoneNumber;
    /**
     * Set only from a dialog's onConfirm, right before issueP2PRequest reads it.
     */
    private String mPinCode;
    private String mAmount;
    /**
     * Read once in onCreateView and used to block transfers to the user's own msisdn. checkBalance
     * reads fresh stored info instead.
     */
    private SubscriberInfo mSubscriberInfo;
    /**
     * Null until onRecentTransactionSuccess gets a non-empty list. showBottomSheet and
     * toggleBottomSheet depend on it being non-empty.
     */
    private List<RecentTransaction> mRecentTransactions;
    private LocalBroadcastManager mBroadcastManager;
    private List<Country> mDataset = new ArrayList<>();

    /**
     * Each "balance-updated-intent" broadcast re-reads the stored subscriber info through
     * checkBalance. Any exception from that is printed and not rethrown.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                checkBalance();
            }catch(Exception e){e.printStackTrace();}
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_p2p, container, false);
        // Cached before binding; onP2PClick later compares against its msisdn.
        mSubscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());

        // Binding must happen before any bound view is used. onViewCreated and everything after it
        // rely on it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast assumes the host activity is a LauncherActivity.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }
        // An empty msisdn leaves the field holding only the country preset.
        setDefaultPhoneNumber(CountryCodeUtil.getCountryCode(getContext()), "");
        // Enables the send button only when a balance amount is stored.
        checkBalance();
        initBottomSheet();
        // Answers arrive through onRecentTransactionSuccess or onRecentTransactionFailure.
        CallRecentTransactions.callForP2P(getContext(), this);

        mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(mAmountTxt, 2, getContext()));
    }

    private void initBottomSheet() {
        // Posting defers the sizing until after layout, when getBottom returns real positions
        // instead of 0.
        mPhoneNumberTxt.post(new Runnable() {
            @Override
            public void run() {
                // Example: a screen height of 1920 and a phone field bottom of 600 give a sheet
                // 1320 px tall.
                int availableScreenSize = DisplayUtil.getScreenHeight(getActivity()) - mPhoneNumberTxt.getBottom();
                mBottomSheetView.getLayoutParams().height = availableScreenSize;
                mRecentBottomSheet = BottomSheetBehavior.from(mBottomSheetView);
                // The collapsed sheet shows down to the divider plus 5 px; a divider bottom of 120
                // gives a peek of 125.
                int peekHeight  = mRecentDivider.getBottom() + 5;
                mRecentBottomSheet.setPeekHeight(peekHeight);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // An amount survives a resume only when a phone number is already typed; otherwise it is
        // cleared.
        if (mPhoneNumberTxt.getRawInput().isEmpty()) {
            mAmountTxt.setText("");
        }
    }

    /**
     * Reads the stored info again rather than mSubscriberInfo, so balance broadcasts show new
     * values. If any part is missing, the labels and the button keep their current state.
     */
    private void checkBalance() {
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        if (subscriberInfo != null && subscriberInfo.getBalance() != null
                && subscriberInfo.getBalance().getAmount() != null) {
            // toPlainString writes the amount without exponent notation.
            mBalanceAmountTxt.setText(subscriberInfo.getBalance().getAmount().toPlainString());
            mBalanceCurrencyTxt.setText(subscriberInfo.getBalance().getCurrencyUnit().getCurrencyCode());
            mSendMoneyButton.setEnabled(true);
        }
    }

    @Override
    public void onRecentTransactionSuccess(List<RecentTransaction> recentTransactions) {
        // An empty list leaves mRecentTransactions null and the sheet untouched.
        if (isAdded() && getActivity() != null && recentTransactions.size() > 0) {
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
        // Tapping a row copies its destination into the phone field, collapses the sheet and hides
        // the keyboard.
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        mPhoneNumberTxt.getEditText().setText(mRecentTransactions.get(position).getDestination());
                        mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        KeyboardUtil.hideKeyboardFrom(getContext(), getView());
                    }
                })
        );
        // Uses the behaviour directly, so it needs initBottomSheet's posted Runnable to have run
        // already.
        mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onRecentTransactionFailure() {
        // hideBottomSheet tolerates a behaviour that was never created.
        hideBottomSheet();
    }

    @OnClick(R.id.card_h2h_next_btn)
    void onP2PClick() {
        if (isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }
        // Besides checking, this fills mPhoneNumber and mAmount for every later step.
        if (p2pInputValidated()) {
            hideBottomSheet();
            // Sending to one's own number, compared ignoring case, shows a message and makes no
            // lookup.
            if (mSubscriberInfo.getMsisdn().equalsIgnoreCase(mPhoneNumber)) {
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.same_number_p2p));
            } else {
                showProgressBar();
                // The progress bar stays visible until one of the four subscriber callbacks below
                // hides it.
                CallSubscriberInfo.call(SubscriberInfoRequest.builder().subscriberMsisdn(mPhoneNumber).build(), this);
            }
        }
    }

    @Override
    public void onSubscriberInfoSuccess(SubscriberInfo subscriberInfo) {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showConfirmationDialog(subscriberInfo);
        }
    }

    @Override
    public void onSubscriberSuspended(SubscriberInfo subscriberInfo) {
        if (isAdded() && getActivity() != null) {
            // The message is built from the recipient's full name and lowercased status, and the
            // sheet is brought back so another number can be chosen.
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.subscriber) + subscriberInfo.getFullName()
                    + getString(R.string.is_currently) + subscriberInfo.getStatus().toLowerCase() + ". " + getString(R.string.transfer_failed));
            hideProgressBar();
            showBottomSheet();
        }
    }

    @Override
    public void onSubscriberNotFound() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.user_not_registered));
        }
    }

    @Override
    public void onSubscriberInfoFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.connection_error));
        }
    }

    private void showConfirmationDialog(SubscriberInfo subscriberInfo) {
        try {
            // Joins up to four name parts, putting a space before each part after the first and
            // skipping null ones. First "Ana", second null, third "Maria" gives "Ana Maria". A
            // null first name with second "B" gives " B", with a leading space.
            String fullName = (subscriberInfo.getFirstName() != null ? subscriberInfo.getFirstName() : "")
                    + (subscriberInfo.getSecondName() != null ? " " + subscriberInfo.getSecondName() : "")
                    + (subscriberInfo.getThirdName() != null ? " " + subscriberInfo.getThirdName() : "")
                    + (subscriberInfo.getFourthName() != null ? " " + subscriberInfo.getFourthName() : "");

            // If building or showing the dialog throws, the exception is dropped and no dialog
            // appears.
            final ConfirmP2PDialog dialog = new ConfirmP2PDialog(getContext(), true, fullName,
                    mPhoneNumber, mAmount, new TransactionConfirmationListener() {
                @Override
                public void onConfirm(String pincode) {
                    // The PIN comes from the dialog. The request is sent with the number and
                    // amount captured at validation.
                    mPinCode = pincode;
                    issueP2PRequest();
                }

                @Override
                public void onCancel() {
                    // Cancelling restores the recent-transactions sheet, so the user can pick
                    // again.
                    hideProgressBar();
                    showBottomSheet();
                }
            });

            dialog.show();
        }catch(Exception e){}
    }

    private void showNotRegisteredConfirmationDialog() {
        final ConfirmP2PDialog dialog = new ConfirmP2PDialog(getContext(), false, "",
                mPhoneNumber, mAmount, new TransactionConfirmationListener() {
            @Override
            public void onConfirm(String pincode) {
                mPinCode = pincode;
                issueP2PRequest();
            }

            @Override
            public void onCancel() {
                hideProgressBar();
                showBottomSheet();
            }
        });

        dialog.show();
    }

    private void issueP2PRequest() {
        showProgressBar();
        // The result comes back through onTransferSuccessful, onTransferUnsuccessful or
        // onTransferFailed.
        CallP2P.call(getContext(), mPhoneNumber, mAmount, mPinCode, this);
    }

    @Override
    public void onTransferSuccessful(TransferResponse transferResponse) {
        hideProgressBar();
        // The status service is started before the screen is left. checkTransferStatus does its
        // own attachment check.
        checkTransferStatus(transferResponse);
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            // On success the fragment pops itself, so the user leaves this screen while the
            // transfer is still processing.
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.transfer_request_is_being_processed));
            ((LauncherActivity) getActivity()).onPopBackStack();
        }
    }

    @Override
    public void onTransferUnsuccessful(TransferResponse errorResponse) {
        // A rejected transfer and a failed call lead to the same screen state and message.
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.transfer_failed));
        }
    }

    @Override
    public void onTransferFailed() {
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.transfer_failed));
        }
    }

    private void hideBottomSheet() {
        if (mRecentBottomSheet != null) {
            // BottomSheetBehavior accepts STATE_HIDDEN only while the sheet is hideable, so the
            // flag is set first.
            mRecentBottomSheet.setHideable(true);
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private void showBottomSheet() {
        // Collapses first and then turns hiding off, so the sheet cannot be swiped away while
        // recents exist.
        if (mRecentTransactions != null && mRecentTransactions.size() > 0) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mRecentBottomSheet.setHideable(false);
        }
    }

    private boolean p2pInputValidated() {
        mAmount = mAmountTxt.getText().toString();
        mPhoneNumber = mPhoneNumberTxt.getPhoneNumber();
        // Both phone checks are skipped for an empty number. An empty field then fails the
        // NotEmpty rule in validation_komensky, giving the incorrect_input message instead of
        // validation_phone.
        if (!mPhoneNumber.isEmpty() && !PhoneNumberValidator.isValidPhoneNumber(getContext(),mPhoneNumber)) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.validation_phone));
            return false;
        }
        if (!mPhoneNumber.isEmpty() && !PhoneNumberValidator.isValidLengthPhoneNumber(getContext(),mPhoneNumber)) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.validation_phone));
            return false;
        }
        if(!validation_komensky())
        {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
            return false;
        }

        return true;
    }

    private void showProgressBar() {
        // INVISIBLE rather than GONE keeps the bar's layout space, so hiding it does not shift the
        // form.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    protected void setDefaultPhoneNumber(String countryCode, String msisdn) {
        // Sets the country first, then puts the same msisdn into both the inner EditText and the
        // phone field.
        mPhoneNumberTxt.setDefaultCountry(countryCode);
        mPhoneNumberTxt.getEditText().setText(msisdn);
        mPhoneNumberTxt.setPhoneNumber(msisdn);
    }

    private void checkTransferStatus(TransferResponse transferResponse) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (isAdded() && activity != null) {
            Intent serviceIntent = new Intent(getContext(), TransferStatusCheckService.class);
            // The transfer id travels to the service under the "transfer_id" extra.
            serviceIntent.putExtra("transfer_id", transferResponse.getTransferId());
            // Started only while the fragment is attached to an activity.
            activity.startService(serviceIntent);
        }
    }

    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Back first collapses an expanded sheet and consumes the press. Otherwise false reports
        // it as not handled here.
        if (mRecentBottomSheet != null && mRecentBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers the balance receiver each time the fragment starts. It is removed in onStop.
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("balance-updated-intent"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop undoes the registration made in onStart, so balance broadcasts are received only
        // between those two calls.
        mBroadcastManager.unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the unregister when a manager was ever obtained.
        if(mBroadcastManager != null) {mBroadcastManager.unregisterReceiver(mMessageReceiver);}
    }

    @OnClick(R.id.p2p_pick_phone_contact_btn)
    void onClickContactPicker() {
        // When permission is missing, the request's answer reaches onRequestPermissionsResult,
        // which calls readContact on grant.
        if (checkContactsPermissionGranted()) {
            readContact();
        } else {
            askForContactsPermission();
        }
    }

    public void readContact() {
        try {
            // Picks from phone-number data rows; the chosen row's URI comes back in
            // onActivityResult under PICK_CONTACT.
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(contactPickerIntent, PICK_CONTACT);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (reqCode == PICK_CONTACT && resultCode == Activity.RESULT_OK) {

            Cursor cursor = null;
            String phoneNumber = "";
            List<String> allNumbers = new ArrayList<String>();
            int phoneIdx;

            try {
                Uri result = data.getData();

                // Queries the returned URI for all columns and reads the number column from each
                // row.
                cursor = getActivity().getContentResolver().query(result, null, null, null, null);

                phoneIdx = cursor.getColumnIndex(Phone.DATA1);

                if (cursor.moveToFirst()) {

                    while (cursor.isAfterLast() == false) {

                        phoneNumber = cursor.getString(phoneIdx);
                        allNumbers.add(phoneNumber);
                        cursor.moveToNext();

                    }
                } else {
                    // A query with no rows reports the number as not found, and the chooser stays
                    // closed.
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.number_not_found));
                }
            } catch (Exception e) {
                // Any exception, such as null data or a null cursor, shows a loading error. The
                // finally block still runs with whatever numbers were gathered.
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_loading_number));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                // This runs in finally; the chooser dialog opens only when the query read rows.
                final CharSequence[] items = allNumbers.toArray(new String[allNumbers
                        .size()]);

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.choose_a_number);
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Dashes are stripped from the chosen number, so "555-123-4567" is entered
                        // as "5551234567".
                        String selNumber = items[item].toString();
                        selNumber = selNumber.replace("-", "");
                        mPhoneNumberTxt.getEditText().setText(selNumber);
                    }
                });
                AlertDialog alert = builder.create();
                if (items.length > 0) {
                    alert.show();
                }
                // phoneNumber holds only the last value read. With rows read, an empty value here
                // means the last row had an empty number; no rows are reported above.
                if (items.length > 0 && phoneNumber.length() == 0) {
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.number_not_found));
                }
            }
        }
    }


    private boolean checkContactsPermissionGranted() {
        return ContextCompat.checkSelfPermission(
                Objects.requireNonNull(getContext()), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void askForContactsPermission() {
        requestPermissions(
                new String[]{Manifest.permission.READ_CONTACTS},
                MY_PERMISSIONS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                // An empty grantResults array, as from a cancelled request, is treated like a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    readContact();

                } else {
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.no_contacts_permission));
                }
                return;
            }
        }
    }

    @OnClick(R.id.card_h2h_balance_layout)
    void openBottomSheet() {
        // Expands only from the collapsed state, so a hidden sheet stays hidden.
        if (mRecentBottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @OnFocusChange(R.id.p2p_mobile_txt)
    public void toggleBottomSheet(EditText view) {
        // Focus on the phone field expands the sheet only when recents exist. Losing focus, or
        // having no recents, collapses it.
        if (view.isFocused() && mRecentTransactions != null && mRecentTransactions.size() > 0) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private boolean validation_komensky(){

            // Live validation is started only for the length of this call and stopped before
            // returning. The single full validate call decides the result, and its time in
            // milliseconds is logged.
            FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));
            long start = SystemClock.elapsedRealtime();
            boolean isValid = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(), true));
            long duration = SystemClock.elapsedRealtime() - start;

            Log.d(getClass().getName(), "validation finished in [ms] " + duration);
            FormValidator.stopLiveValidation(this);

            return isValid;

    }

    private void getCountryList(){
        mDataset = CountryListUtil.getCountryList(getContext());
        mPhoneNumberTxt.prepareView(mDataset);
        mPhoneNumberTxt.setCustomCountries(mDataset);
        mPhoneNumberTxt.setDynamicCountry(CountryCodeUtil.getCountryCode(getContext()), mDataset);
    }

}
