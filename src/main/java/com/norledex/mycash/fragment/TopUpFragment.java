/*
 * Runs a mobile top-up screen: it shows the stored balance, prefills the subscriber's own number,
 * and lists recent top-ups in a bottom sheet whose rows fill the phone field. Tapping confirm runs
 * topUpInputValidated, which stores mPhoneNumber and mAmount. A ConfirmTopUpDialog then collects a
 * PIN, and CallTopUp sends the request with this fragment as its callback. Success starts
 * TransferStatusCheckService and pops the back stack; failure restores the sheet and shows a
 * message. mRecentBottomSheet is created only after the phone field's first layout, and most sheet
 * handlers assume that has happened. Between onStart and onStop, a local broadcast refreshes the
 * balance.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Action;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.adapter.RecentTransactionAdapter;
import com.norledex.mycash.dialog.ConfirmTopUpDialog;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.recenttransaction.RecentTransactionCallback;
import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransaction;
import com.norledex.mycash.retrofit.recenttransaction.network.CallRecentTransactions;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.topup.network.CallTopUp;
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
 * Passes itself as the callback to both CallRecentTransactions and CallTopUp, so the results of
 * both requests come back through the overridden callback methods below.
 */
public class TopUpFragment
        extends BackHandledFragment
        implements TransferCallback, RecentTransactionCallback {

    /**
     * Request code given to requestPermissions for READ_CONTACTS; onRequestPermissionsResult acts
     * only on this value.
     */
    private static final int MY_PERMISSIONS_REQUEST = 101;
    @BindView(R.id.top_up_amount_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 3)
    EditText mAmountTxt;

    @BindView(R.id.top_up_progress_bar)
    SmoothProgressBar mProgressBar;

    @BindView(R.id.top_up_confirm_btn)
    Button mTopUpButton;

    @BindView(R.id.top_up_balance_amount)
    TextView mBalanceAmountTxt;

    @BindView(R.id.top_up_balance_currency)
    TextView mBalanceCurrencyTxt;

    @BindView(R.id.top_up_mobile_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    CustomPhoneText mPhoneNumberTxt;

    @BindView(R.id.top_up_recent_bottom_sheet)
    RelativeLayout mBottomSheetView;

    @BindView(R.id.top_up_recent_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.top_up_recent_divider)
    View mRecentDivider;

    /**
     * mPhoneNumber and mAmount are written by topUpInputValidated, then read by the confirmation
     * dialog and the CallTopUp request, so they always hold the values from the last confirm tap.
     */
    private String mPhoneNumber;
    private String mAmount;
    private String mPinCode;

    /**
     * Assigned inside the Runnable posted by initBottomSheet; code that uses it relies on that
     * Runnable having run.
     */
    private BottomSheetBehavior mRecentBottomSheet;
    /**
     * Set only by onRecentTransactionSuccess with a non-empty list; elsewhere null or empty means
     * there are no recents to show.
     */
    private List<RecentTransaction> mRecentTransactions;

    private LocalBroadcastManager mBroadcastManager;

    /**
     * Read once when the view is created; it supplies the own MSISDN used to prefill the number
     * and to restore it when the other-mobile box is unchecked.
     */
    private SubscriberInfo mSubscriberInfo;

    private List<Country> mDataset = new ArrayList<>();

    /**
     * Request code for the contact picker; onActivityResult matches it before reading the picked
     * contact.
     */
    private static final int PICK_CONTACT = 91;

    /**
     * Blanks any bound view it is applied to; the cast means the view must be a TextView or
     * subclass such as EditText.
     */
    static final Action<View> CLEAR_TEXT = new Action<View>() {
        @Override
        public void apply(View view, int index) {
            ((TextView) view).setText("");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_up, container, false);
        mSubscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        // Binding must happen before onViewCreated, which reads the bound views and relies on the
        // @OnClick, @OnCheckedChanged and @OnFocusChange handlers being wired.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The cast assumes the host is LauncherActivity.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }

        // Prefills only when the MSISDN is known; otherwise the phone field keeps its own
        // defaults.
        if (mSubscriberInfo != null && mSubscriberInfo.getMsisdn() != null) {
            setDefaultPhoneNumber(CountryCodeUtil.getCountryCode(getContext()),
                    mSubscriberInfo.getMsisdn());
        }

        // Besides filling the balance, checkBalance is what enables the confirm button.
        checkBalance();
        initBottomSheet();

        // Asynchronous; the list arrives later in onRecentTransactionSuccess or
        // onRecentTransactionFailure.
        CallRecentTransactions.callForTopUp(getContext(), this);

        mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(mAmountTxt, 2, getContext()));

    }

    private void initBottomSheet() {
        // Posting defers the sizing until the phone field has been laid out; before layout its
        // getBottom() would be 0.
        mPhoneNumberTxt.post(new Runnable() {
            @Override
            public void run() {

                // Makes the sheet fill the screen below the phone field, e.g. a 1920 px screen
                // with the field's bottom at 600 px gives a 1320 px sheet.
                int height = DisplayUtil.getScreenHeight(getActivity()) - mPhoneNumberTxt.getBottom();
                mBottomSheetView.getLayoutParams().height = height;
                mRecentBottomSheet = BottomSheetBehavior.from(mBottomSheetView);

                // When collapsed, the sheet shows content down to the divider plus 5 px, e.g. a
                // divider ending at 120 px gives a 125 px peek.
                int peekHeight = mRecentDivider.getBottom() + 5;
                mRecentBottomSheet.setPeekHeight(peekHeight);
            }
        });
    }

    private void checkBalance() {
        try {
            // Rereads the stored info on every call rather than using mSubscriberInfo, so a
            // balance broadcast shows the updated value.
            SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());

            if (subscriberInfo != null
                    && subscriberInfo.getBalance() != null
                    && subscriberInfo.getBalance().getAmount() != null) {

                mBalanceAmountTxt.setText(subscriberInfo.getBalance().getAmount().toPlainString());
                mBalanceCurrencyTxt.setText(subscriberInfo.getBalance().getCurrencyUnit().getCurrencyCode());
                // Only a known amount enables the button; this file only ever enables it. Any
                // exception here is swallowed, so fields already set keep their new text.
                mTopUpButton.setEnabled(true);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRecentTransactionSuccess(List<RecentTransaction> recentTransactions) {
        // An empty list is ignored, which leaves mRecentTransactions null and the sheet untouched.
        if (isAdded() && getActivity() != null && recentTransactions.size() > 0) {
            mRecentTransactions = recentTransactions;
            initRecyclerView();
            showBottomSheet();
        }
    }

    private void initRecyclerView() {
        RecentTransactionAdapter recentTransactionAdapter = new RecentTransactionAdapter(mRecentTransactions);
        mRecyclerView.setAdapter(recentTransactionAdapter);
        LinearLayoutManager recipientLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(recipientLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.convertDpToPx(getContext(), 5)));
        // The tap position indexes mRecentTransactions, the same list given to the adapter. The
        // tap copies that row's destination into the phone field, then collapses the sheet and
        // hides the keyboard.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPhoneNumberTxt.getEditText().setText(mRecentTransactions.get(position).getDestination());
                mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                KeyboardUtil.hideKeyboardFrom(getContext(), getView());
            }
        }));
        mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onRecentTransactionFailure() {
        // With no recents to list, the sheet is hidden entirely rather than left collapsed and
        // empty.
        hideBottomSheet();
    }

    @OnClick(R.id.top_up_confirm_btn)
    void onTopUpClick() {

        if (isAdded() && getActivity() != null) {
            // Hides the keyboard through whichever view currently has focus in the activity.
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }

        // Validation also stores the phone number and amount that the dialog displays and the
        // request sends.
        if (topUpInputValidated()) {
            showConfirmationDialog();
        }
    }

    private void showConfirmationDialog() {
        try {
            // onConfirm hides the sheet, shows progress and sends the top-up with the entered PIN;
            // onCancel reverses those visual changes. An exception while building or showing the
            // dialog is swallowed, so the tap then does nothing.
            new ConfirmTopUpDialog(getContext(), mPhoneNumber, mAmount, new TransactionConfirmationListener() {
                @Override
                public void onConfirm(String pinCode) {
                    hideBottomSheet();
                    showProgressBar();
                    mPinCode = pinCode;
                    CallTopUp.call(getContext(),
                            mPhoneNumber,
                            mAmount,
                            mPinCode,
                            TopUpFragment.this);
                }

                @Override
                public void onCancel() {
                    hideProgressBar();
                    showBottomSheet();
                }
            }).show();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onTransferSuccessful(TransferResponse transferResponse) {
        hideProgressBar();
        // The status-check service is started before the snackbar and before leaving the screen.
        // It is started only while the fragment is still attached.
        checkTransferStatus(transferResponse);
        if (isAdded() && getActivity() != null) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.topup_request_is_being_processed));

            /* go back after confirmation */
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                ((LauncherActivity) getActivity()).onPopBackStack();
            }
        }
    }

    @Override
    public void onTransferUnsuccessful(TransferResponse errorResponse) {


        // Unsuccessful and failed results get identical handling: hide progress, restore the sheet
        // if recents exist, and show top_up_failed.
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.top_up_failed));
        }
    }

    @Override
    public void onTransferFailed() {

        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            showBottomSheet();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.top_up_failed));
        }
    }

    private boolean topUpInputValidated() {
        mAmount = mAmountTxt.getText().toString();
        mPhoneNumber = mPhoneNumberTxt.getPhoneNumber(); 
       
        // Both phone checks run only for a non-empty number; empty input is left to the annotation
        // checks in validation_komensky.
        if (!mPhoneNumber.isEmpty() && !mPhoneNumberTxt.isValid()) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.validation_phone));
            return false;
        }

        // This length check runs only after the field's own isValid check has passed.
        if (!mPhoneNumber.isEmpty() && !PhoneNumberValidator.isValidLengthPhoneNumber(getContext(), mPhoneNumber)) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.validation_phone));
            return false;
        }
        
        // If the annotation pass fails, a generic incorrect_input snackbar is shown in addition to
        // whatever the validator's callbacks display.
        if (validation_komensky()) {
            return true;
        } else {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
            return false;
        }
    }

    private void hideBottomSheet() {
        // BottomSheetBehavior accepts STATE_HIDDEN only from a hideable sheet, so hideable is set
        // first.
        mRecentBottomSheet.setHideable(true);
        mRecentBottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void showBottomSheet() {
        // With no recents, the sheet stays hidden. Otherwise it is collapsed and made
        // non-hideable, so the user cannot swipe it away.
        if (mRecentTransactions != null && mRecentTransactions.size() > 0) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mRecentBottomSheet.setHideable(false);
        }
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so the form does not shift when the bar toggles.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Checking the box clears the number so another phone can be entered. Unchecking restores the
     * subscriber's own MSISDN, when it is known.
     */
    @OnCheckedChanged(R.id.top_up_other_mobile_checkbox)
    public void onSetOtherPhoneChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // Passing "" clears both the edit text and the field's stored number; if the MSISDN is
            // unknown, unchecking changes nothing.
            setDefaultPhoneNumber(CountryCodeUtil.getCountryCode(getContext()), "");
        } else if (mSubscriberInfo != null && mSubscriberInfo.getMsisdn() != null) {
            setDefaultPhoneNumber(CountryCodeUtil.getCountryCode(getContext()), mSubscriberInfo.getMsisdn());

        }
    }

    protected void setDefaultPhoneNumber(String countryCode, String phoneNumber) {
        // The country is set before the number, and the number is written to both the visible
        // EditText and the field's own phone value.
        mPhoneNumberTxt.setDefaultCountry(countryCode);
        mPhoneNumberTxt.getEditText().setText(phoneNumber);
        mPhoneNumberTxt.setPhoneNumber(phoneNumber);
    }

    private void checkTransferStatus(TransferResponse transferResponse) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (isAdded() && activity != null) {
            Intent intent = new Intent(getContext(), TransferStatusCheckService.class);
            // The service reads the transfer under the "transfer_id" extra.
            intent.putExtra("transfer_id", transferResponse.getTransferId());
            activity.startService(intent);
        }
    }


    @Override
    public String getTagText() {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        // Back first collapses an expanded sheet and consumes the press; in any other state it
        // returns false so the caller handles back.
        if (mRecentBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver refreshes the balance shown on screen whenever a "balance-updated-intent"
        // broadcast arrives, until onStop.
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("balance-updated-intent"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so balance broadcasts update the screen only
        // while the fragment is started.
        mBroadcastManager.unregisterReceiver(mMessageReceiver);
    }

    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // checkBalance already catches its own exceptions, so this catch only logs what
                // escapes it.
                checkBalance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check covers the case where onStart never ran and the manager was never
        // obtained.
        if (mBroadcastManager != null) {
            mBroadcastManager.unregisterReceiver(mMessageReceiver);
        }
    }

    @OnClick(R.id.top_up_contacts_picker_btn)
    void onClickContactPicker() {

        // Without permission, the picker opens only after onRequestPermissionsResult reports a
        // grant.
        if (!checkContactsPermissionGranted()) {
            askForContactsPermission();
        } else {
            readContact();
        }
       
    }

    public void readContact() {
        try {
            // Picking from Phone.CONTENT_URI returns a URI for a phone data row, which
            // onActivityResult queries. If no app handles the intent, the exception is only
            // logged.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // A cancelled pick or any other result code does nothing.
        if (resultCode == Activity.RESULT_OK) {
            String number = "";
            List<String> numbersList = new ArrayList();
            
            if (reqCode == PICK_CONTACT) {
                Cursor cursor = null;
                try {
                    Uri result = data.getData();
                    // Queries all columns of the returned URI; only the NUMBER column is read.
                    cursor = getActivity().getContentResolver().query(result, null, null, null, null);
                    int numberIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    if (cursor.moveToFirst()) {
                        // Every row's number is collected for the chooser, and number is left
                        // holding the last row's value.
                        while (!cursor.isAfterLast()) {
                            number = cursor.getString(numberIdx);
                            numbersList.add(number);
                            cursor.moveToNext();
                        }
                    } else {
                        // No rows leaves the list empty, so the chooser in finally is not shown.
                        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.number_not_found));
                    }
                } catch (Exception e) {
                    // A failure such as null intent data ends here; finally still runs with the
                    // numbers collected so far.
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_loading_number));
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }

                    // The chooser is built in finally, and shown only when rows were read.
                    CharSequence[] items = numbersList.toArray(new String[numbersList.size()]);

                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.choose_a_number));
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            // Only dashes are removed, e.g. "555-123-4567" becomes "5551234567";
                            // spaces and parentheses are kept.
                            String selectedNumber = items[item].toString();
                            selectedNumber = selectedNumber.replace("-", "");
                            mPhoneNumberTxt.getEditText().setText(selectedNumber);
                        }
                    });
                    AlertDialog alert = builder.create();
                    if (items.length > 0) {
                        alert.show();
                    }

                    // With rows read, number is empty only when the last row's number was empty;
                    // no rows are reported above.
                    if (items.length > 0 && number.length() == 0) {
                        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.number_not_found));
                    }
                }
            }
        }
    }

    private boolean checkContactsPermissionGranted() {
        // requireNonNull throws if the fragment is no longer attached to a context.
        return ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void askForContactsPermission() {
        requestPermissions(
                new String[]{Manifest.permission.READ_CONTACTS},
                MY_PERMISSIONS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Any other request code is ignored.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                // If request is cancelled, the result arrays are empty.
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
    
    @OnClick(R.id.top_up_recent_text_btn)
    void openBottomSheet() {
        
        // The sheet opens only from collapsed; a hidden sheet (no recents, or a request in
        // progress) stays hidden.
        if (mRecentBottomSheet.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
    
    @OnFocusChange(R.id.top_up_mobile_txt)
    public void toggleBottomSheet(EditText editText) {
        
        // Gaining focus with recents expands the sheet; losing focus, or having no recents, sets
        // it to collapsed, which also brings back a hidden sheet.
        if (editText.isFocused() && mRecentTransactions != null && mRecentTransactions.size() > 0) {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            mRecentBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    
    
    // ######################## validation ##########################
    private boolean validation_komensky() {
        
        // Live validation runs only for the length of this method; it is started before the
        // one-off validate call and stopped after it.
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));
        
// validation with default callback, we want to log the time of validation
        long start = SystemClock.elapsedRealtime();
        // Walks the @NotEmpty-annotated fields of this fragment and returns false if any rule
        // fails.
        boolean valid = FormValidator.validate( this, new SimpleErrorShowCallback(getContext(), true));
        long elapsed = SystemClock.elapsedRealtime() - start;
        // The elapsed time is only written to the debug log; it does not affect the result.
        Log.d(getClass().getName(), "validation finished in [ms] "  + elapsed);

        FormValidator.stopLiveValidation(this);

        return valid;
    }
    
    private void getCountryList() {
        // Loads the country list once and hands the same list to the phone field for its view, its
        // custom countries and its dynamic country selection.
        mDataset = CountryListUtil.getCountryList(getContext());
        mPhoneNumberTxt.prepareView(mDataset);
        mPhoneNumberTxt.setCustomCountries(mDataset);
        mPhoneNumberTxt.setDynamicCountry(CountryCodeUtil.getCountryCode(getContext()), mDataset);
    }
}
