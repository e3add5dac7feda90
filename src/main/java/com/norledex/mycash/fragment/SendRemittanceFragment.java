/*
 * Lets the user send a remittance to one beneficiary. The beneficiary arrives as JSON in the
 * fragment arguments. Cities for the beneficiary's country load into one spinner, and choosing a
 * city loads that city's branches into a second. Pressing send validates the amount, city and
 * branch, fetches the commission, and shows a confirmation dialog that collects a PIN. It then
 * submits the transfer, and the outcome arrives through the TransferCallback methods. The loaded
 * lists, the selections and the amount, commission and PIN strings live in fields shared across
 * these asynchronous callbacks, and a local broadcast refreshes the balance while the fragment is
 * started.
 */
package com.norledex.mycash.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.ConfirmSendRemittanceDialog;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.branch.network.CallGetBranches;
import com.norledex.mycash.retrofit.amalexpress.city.model.AmalExpressCity;
import com.norledex.mycash.retrofit.amalexpress.city.network.CallGetCities;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Call.CallGetCommission;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionRequest;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionResponse;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.network.CallSendRemittance;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.util.ArrayListConverter;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.CustomSpinner;
import com.norledex.mycash.util.DecimalInputTextWatcher;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SubscriberInfoUtil;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

public class SendRemittanceFragment extends Fragment implements TransferCallback {

    /**
     * Blanks any view it is given by casting it to TextView; the index argument is ignored. It is
     * used to clear each field in mAllFields after a successful transfer.
     */
    static final Action<View> CLEAR_TEXT = new Action<View>() {
        @Override
        public void apply(@NonNull View view, int index) {
            ((TextView)view).setText("");
        }
    };

    /**
     * Argument key under which newInstance stores the beneficiary as a JSON string and onCreate
     * reads it back.
     */
    public static final String RECEIVING_BENEFICIARY = "receiving_beneficiary";
    @BindView(R.id.send_remittance_balance_amount)
    TextView mBalanceAmountTxt;

    @BindView(R.id.send_remittance_balance_currency)
    TextView mBalanceCurrencyTxt;

    @BindView(R.id.send_remittance_amount_txt)
    EditText mAmountTxt;

    @BindView(R.id.send_remittance_btn)
    Button mSendRemittanceButton;

    @BindView(R.id.send_remittance_progress_bar)
    SmoothProgressBar mProgressBar;

    @BindView(R.id.send_remittance_branch_spinner)
    CustomSpinner mBranchSpinner;

    @BindView(R.id.send_remittance_city_spinner)
    CustomSpinner mCitySpinner;

    /**
     * A list holding only the amount field, so clearing mAllFields clears just the amount entry.
     */
    @BindViews(R.id.send_remittance_amount_txt)
    List<EditText> mAllFields;

    private ArrayAdapter mCitiesAdapter;
    private ArrayAdapter mBranchAdapter;
    /**
     * Set in onCreate from the arguments. getCities, the confirmation dialog and
     * callSendRemittance all read it, so the fragment must be created with arguments carrying a
     * beneficiary.
     */
    private AmalExpressCustomerDetail mBeneficiary;
    /**
     * mCities and mBranches hold the loaded records. mCityNames and mBranchNames are derived from
     * them for the spinner adapters and are rebuilt whenever the record lists are replaced.
     */
    private ArrayList<AmalExpressCity> mCities;
    private ArrayList<String> mCityNames;
    private ArrayList<String> mBranchNames;
    private ArrayList<AmalExpressBranch> mBranches;
    /**
     * mAmount is the raw amount text captured by inputValidated, mPincode the PIN from the
     * confirmation dialog, and mCommissionAmount the display string built from the commission
     * response; each is set again at its step of every send attempt.
     */
    private String mAmount;
    private String mPincode;
    private String mCommissionAmount;

    private LocalBroadcastManager mBroadcastManager;

    /**
     * Points at the most recently shown loading dialog; callbacks dismiss whatever dialog this
     * field holds when they arrive.
     */
    private LoadingDialog mAmalLoadingDialog;

    /**
     * Serialises the beneficiary to JSON instead of putting the object in the Bundle, so the
     * arguments hold only a string that onCreate maps back to AmalExpressCustomerDetail.
     */
    public static SendRemittanceFragment newInstance(AmalExpressCustomerDetail beneficiary) {
        String jsonStr = JsonObjectMapper.getJsonFromObject(beneficiary);

        SendRemittanceFragment fragment = new SendRemittanceFragment();
        Bundle args = new Bundle();

        args.putString(RECEIVING_BENEFICIARY, jsonStr);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes the balance views when a "balance-updated-intent" local broadcast arrives. It is
     * registered in onStart and unregistered in onDestroy, and any exception from the refresh is
     * only printed.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try{
                checkBalance();
            }catch(Exception e){
                e.printStackTrace();
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mBeneficiary = JsonObjectMapper.getObjectFromJson(getArguments().getString(RECEIVING_BENEFICIARY), AmalExpressCustomerDetail.class);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_remittance, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Hides the host's QR code icon; the cast assumes the host activity is a LauncherActivity.
        if (getActivity() != null && isAdded()) ((LauncherActivity)getActivity()).hideQrCodeIcon();

        // Limits the amount field to two decimal places as the user types.
        mAmountTxt.addTextChangedListener(new DecimalInputTextWatcher(mAmountTxt, 2, getContext()));
        getCities();
        checkBalance();
    }

    /**
     * Shows the cached subscriber balance as a plain number with its currency code, and enables
     * the send button, only when the info, its balance and the amount are all non-null. Otherwise
     * the views keep their previous values, and any exception is ignored. The send button is
     * enabled only here.
     */
    private void checkBalance() {
        try{
            SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
            if(subscriberInfo != null && subscriberInfo.getBalance() != null && subscriberInfo.getBalance().getAmount() != null){
                mBalanceAmountTxt.setText(subscriberInfo.getBalance().getAmount().toPlainString());
                mBalanceCurrencyTxt.setText(subscriberInfo.getBalance().getCurrencyUnit().getCurrencyCode());
                mSendRemittanceButton.setEnabled(true);
            }
        }catch(Exception e ){

        }
    }

    private void setListenerToCitySpinner() {
        mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag", "City Selected "+position);
                // A non-null city at the selected position starts a branch load for its id, which
                // first clears the previous city's branches.
                if (position >= 0) {
                    if (mCities.get(position) != null) {
                        getBranches(mCities.get(position).getCityId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows a loading dialog and requests the cities of the beneficiary's country. Each callback
     * returns early once the fragment is detached; otherwise it dismisses the dialog and either
     * fills the city spinner or shows a not-found or error message.
     */
    private void getCities() {
        mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.loading_amal_express_city_data));
        mAmalLoadingDialog.show();

        CallGetCities.call(getContext(), mBeneficiary.getCountryId(), new CallGetCities.GetCitiesCallback() {
            @Override
            public void onCallGetCitiesSuccess(List<AmalExpressCity> result) {
                if (!isAdded() || getActivity() == null) return;

                mAmalLoadingDialog.dismiss();
                // Copies the result into a new list before building the spinner from it.
                mCities = new ArrayList<>(result);
                initCitySpinner();
            }

            @Override
            public void onCallGetCitiesNotFound() {
                if (!isAdded() || getActivity() == null) return;
                mAmalLoadingDialog.dismiss();
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.no_cities_found_for_this_country));
            }

            @Override
            public void onCallGetCitiesFailed() {
                if (!isAdded() || getActivity() == null) return;
                mAmalLoadingDialog.dismiss();
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_loading_city_data));
            }
        });
    }

    /**
     * Replaces mAmalLoadingDialog with a new one, so only the latest dialog is dismissed by these
     * callbacks. The previous city's branches are dropped first, so none of them is offered or sent
     * when this city's branches are not found or fail to load.
     */
    private void getBranches(Integer cityId) {
        mBranches = new ArrayList<>();
        initSpinner();
        mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.loading_ewallet_express_branch_data));
        mAmalLoadingDialog.show();

        // Success replaces the cleared list and rebuilds the branch spinner; not-found and failure
        // leave the list empty and only report a message.
        CallGetBranches.call(getContext(), cityId, new CallGetBranches.GetBranchesCallback() {
            @Override
            public void onCallGetBranchesSuccess(List<AmalExpressBranch> result) {
                if (!isAdded() || getActivity() == null) return;

                mAmalLoadingDialog.dismiss();
                mBranches = new ArrayList<AmalExpressBranch>(result);
                initSpinner();
            }

            @Override
            public void onCallGetBranchesNotFound() {
                if (!isAdded() || getActivity() == null) return;

                mAmalLoadingDialog.dismiss();
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.no_branches_found_for_this_city));
            }

            @Override
            public void onCallGetBranchesFailed() {
                if (!isAdded() || getActivity() == null) return;

                mAmalLoadingDialog.dismiss();
                CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.error_loading_branch_data));
            }
        });
    }

    /**
     * Rebuilds the branch spinner from mBranches by mapping each branch to its name, so an empty
     * list yields an empty adapter. Does nothing while the fragment is detached.
     */
    private void initSpinner() {
        if (!isAdded() || getActivity() == null) return;

        mBranchNames = ArrayListConverter.convertAll(mBranches, new ArrayListConverter.Function<AmalExpressBranch, String>() {
            @Override
            public String apply(AmalExpressBranch amalExpressBranch) {
                return amalExpressBranch.getBranchName();
            }
        });

        mBranchAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mBranchNames);
        mBranchSpinner.setAdapter(mBranchAdapter);
    }

    /**
     * Builds the city spinner from mCities and only then attaches the selection listener, so
     * branch loading reacts to selections on the filled list.
     */
    private void initCitySpinner() {
        if (!isAdded() || getContext() == null) return;

        mCityNames = ArrayListConverter.convertAll(mCities, new ArrayListConverter.Function<AmalExpressCity, String>() {
            @Override
            public String apply(AmalExpressCity amalExpressCity) {
                return amalExpressCity.getCityName();
            }
        });

        mCitiesAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mCityNames);
        mCitySpinner.setAdapter(mCitiesAdapter);
        setListenerToCitySpinner();
    }

    @OnClick(R.id.send_remittance_btn)
    public void onClickSendRemittance() {
        // Hides the keyboard from whichever view has focus before any validation message appears.
        if (isAdded() && getActivity() != null) KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());

        if (inputValidated()) {
            getRemittanceCommission();
        }
    }

    /**
     * Shows the progress bar and requests the commission for the entered amount and chosen branch.
     * On success with a complete response, it formats mCommissionAmount and opens the confirmation
     * dialog. An incomplete response only hides the progress bar, with no message.
     */
    private void getRemittanceCommission() {

        try {
            showProgressBar();
            CallGetCommission.call(getCommissionData(), new CallGetCommission.CommissionCallback() {
                @Override
                public void onCommissionSuccess(CommissionResponse commissionResponse) {
                    if (getActivity() == null || !isAdded()) return;

                    hideProgressBar();

                    if(commissionResponse != null && commissionResponse.getCommissionInfo()!=null && commissionResponse.getCommissionInfo().getAmount() != null && commissionResponse.getCommissionInfo().getCurrencyUnit().getCurrencyCode() != null){
                        // For a commission amount of 2.50 with currency code USD,
                        // mCommissionAmount becomes "2.50 USD".
                        mCommissionAmount = commissionResponse.getCommissionInfo().getAmount().toString() + " " + commissionResponse.getCommissionInfo().getCurrencyUnit().getCurrencyCode();
                        showConfirmationDialog();
                    }
                }

                @Override
                public void onCommissionFailure() {
                    if (!isAdded() || getActivity() == null) return;

                    hideProgressBar();
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.failed_to_fetch_commission_info));
                }
            });
        }catch(Exception e){
            // Exceptions thrown while building the request land here, for example Double.valueOf
            // rejecting the amount text, and are reported the same way as a failed commission
            // call.
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.failed_to_fetch_commission_info));
        }

    }

    /**
     * Builds the request from mAmount, which inputValidated must already have set, in the currency
     * named by the R.string.currency resource.
     */
    private CommissionRequest getCommissionData() {
        CommissionRequest commissionRequest = new CommissionRequest();
        BigMoney amount = BigMoney.of(CurrencyUnit.getInstance(getContext().getString(R.string.currency)), Double.valueOf(mAmount));
        // inputValidated guarantees a branch position of at least 1, so the index is at least 0;
        // for example, spinner position 3 reads mBranches index 2.
        int branchPosition = mBranchSpinner.getSelectedItemPosition() - 1;
        int branchKey = mBranches.get(branchPosition).getBranchkey();

        commissionRequest.setAmount(amount);
        commissionRequest.setDestinationBranchKey(branchKey);
        return commissionRequest;
    }

    /**
     * Opens a dialog showing the beneficiary, amount and commission. Confirming stores the entered
     * PIN, shows the progress bar again and submits the remittance; cancelling only hides the
     * progress bar. A failure to build or show the dialog is just logged.
     */
    private void showConfirmationDialog() {

        try {
            ConfirmSendRemittanceDialog dialog = new ConfirmSendRemittanceDialog(getContext(), mBeneficiary, mAmount, mCommissionAmount, new TransactionConfirmationListener() {
                @Override
                public void onConfirm(String pincode) {
                    mPincode = pincode;
                    showProgressBar();
                    callSendRemittance();
                }

                @Override
                public void onCancel() {
                    hideProgressBar();
                }
            });

            dialog.show();
        } catch (Exception e) {
            Log.d("Exception", e.getMessage());
        }
    }

    /**
     * Sends the amount as the raw field text rather than the BigMoney used for the commission,
     * together with the beneficiary's key and mobile, the PIN and the branch key. The outcome
     * arrives through this fragment's TransferCallback methods.
     */
    private void callSendRemittance() {
        String customerkey = mBeneficiary.getCustomerkey();
        String mobile = mBeneficiary.getMobile();
        // Spinner positions are offset by one relative to the branch list
        int branchPosition = mBranchSpinner.getSelectedItemPosition() - 1;
        int branchKey = mBranches.get(branchPosition).getBranchkey();

        CallSendRemittance.call(getContext(), customerkey, mPincode, mAmount, branchKey, mobile, this);
    }

    /**
     * Hides the progress bar and clears the amount before checking that the fragment is attached
     * and the response carries a message. Only then does it start the status check service, show
     * the message, remove this fragment and pop the back stack. A response without a message
     * leaves the fragment on screen.
     */
    @Override
    public void onTransferSuccessful(TransferResponse transferResponse) {
        hideProgressBar();
        for(EditText field : mAllFields) {
            CLEAR_TEXT.apply(field, 0);
        }
        if(!isAdded() || getActivity()==null || transferResponse == null  || transferResponse.getMessage()==null) {
            return;
        }

        checkTransferStatus(transferResponse);
        CustomSnackbar.showMessageFromFragment(getContext(), transferResponse.getMessage());

        removeFragment();

        // Checked again after removal, so the back stack is not popped when the activity is gone
        // or finishing.
        if(!isAdded() || getActivity()==null || getActivity().isFinishing()){return;}

        ((LauncherActivity) getActivity()).onPopBackStack();

    }


    /**
     * Removes the fragment registered under the send-remittance tag with a slide animation. Any
     * exception, such as a missing activity, is swallowed so the caller's success flow continues.
     */
    public void removeFragment(){

        try {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            Fragment sendRemittanceFragment = fragmentManager.findFragmentByTag(getString(R.string.send_remittance_fragment_tag));
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
            fragmentTransaction.remove(sendRemittanceFragment);
            fragmentTransaction.commit();
        }catch (Exception e){

        }


    }

    /**
     * Both the unsuccessful and the failed outcome hide the progress bar and show the same
     * message, leaving the entered amount and selections in place.
     */
    @Override
    public void onTransferUnsuccessful(TransferResponse transferResponse) {
        if (!isAdded() || getActivity() == null) return;

        hideProgressBar();
        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.remittance_sending_failed));
    }

    @Override
    public void onTransferFailed() {
        if (!isAdded() || getActivity() == null) return;

        hideProgressBar();
        CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.remittance_sending_failed));
    }

    /**
     * Reads the amount text into mAmount, which later steps use. It then checks amount, city and
     * branch in that order and shows the message for the first one missing. A position of 0 or
     * less is rejected, which also covers -1 when nothing is selected.
     */
    private boolean inputValidated() {
        mAmount = mAmountTxt.getText().toString();
        if (mAmount.isEmpty()) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.please_insert_amount));
            return false;
        } else if (mCitySpinner.getSelectedItemPosition() <= 0) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.please_select_city));
            return false;
        } else if (mBranchSpinner.getSelectedItemPosition() <= 0) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.please_select_branch));
            return false;
        }
        return true;
    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so the screen does not shift when it toggles.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts TransferStatusCheckService with the transfer id under the "transfer_id" extra; does
     * nothing once the fragment is detached.
     */
    private void checkTransferStatus(TransferResponse transferResponse) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (!isAdded() || activity == null) return;

        Intent serviceIntent = new Intent(getContext(), TransferStatusCheckService.class);
        serviceIntent.putExtra("transfer_id", transferResponse.getTransferId());
        activity.startService(serviceIntent);
    }

    /**
     * Registers the balance receiver on each start; it stays registered until onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("balance-updated-intent"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBroadcastManager != null) mBroadcastManager.unregisterReceiver(mMessageReceiver);
    }

}
