/*
 * Asks for a pincode and a branch, then sends a link request for a remitter or a beneficiary,
 * chosen by the page name given to the constructor. onCreate fills the spinner from the branch
 * list. The confirm click validates the input, shows the progress bar and starts the request with
 * this dialog as its LinkAmalCallback. That callback hides the bar and passes success, with the
 * customer key, or failure on to the LinkAccountConfirmationListener.
 */
package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.linkamal.LinkAmalCallback;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalResponse;
import com.norledex.mycash.retrofit.amalexpress.linkamal.network.CallLinkAmalBeneficiary;
import com.norledex.mycash.retrofit.amalexpress.linkamal.network.CallLinkAmalRemitter;
import com.norledex.mycash.util.ArrayListConverter;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.CustomSpinner;
import com.norledex.mycash.util.KeyboardUtil;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

public class LinkAmalAccountPromptDialog extends Dialog
        implements LinkAmalCallback {
    /**
     * These names are tested with contains against mFromPage. If it contains neither, confirm
     * shows the progress bar but starts no request.
     */
    private static final String PAGE_REMITTER = "SearchRemitterFragment";
    private static final String PAGE_BENEFICIARY = "SearchBeneficiaryFragment";
    private final LinkAccountConfirmationListener mListener;
    /**
     * This list is indexed by spinner position minus one, so its order must match the names shown
     * in the spinner.
     */
    private final ArrayList<AmalExpressBranch> mBranches;
    private ArrayAdapter mBranchAdapter;

    @BindView(R.id.smo_link_amal_progress_bar)
    SmoothProgressBar mProgressBar;
    @BindView(R.id.link_amal_pincode_txt)
    EditText mPincodeTxt;
    @BindView(R.id.link_amal_branch_spinner)
    CustomSpinner mBranchSpinner;
    private  ArrayList<String> mBranchNames;
    private final String mCustomerKey;
    private final String mFromPage;
    private final String mobileNo;

    public LinkAmalAccountPromptDialog(@NonNull Context context, String customerKey,
                                       ArrayList<AmalExpressBranch> branches,
                                       LinkAccountConfirmationListener listener,
                                       String fromPage, String mobileNo) {
        super(context);
        this.mCustomerKey = customerKey;
        this.mBranches = branches;
        this.mListener = listener;
        this.mFromPage = fromPage;
        this.mobileNo = mobileNo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_link_amal_account_prompt);
        ButterKnife.bind(this);
        initSpinner();
    }

    /**
     * The names are converted from mBranches in the same order, so name i belongs to branch i. The
     * click handler and the validation read the selected position minus one, which treats position
     * 0 as no branch chosen.
     */
    private void initSpinner() {
        mBranchNames = ArrayListConverter.convertAll(mBranches, new ArrayListConverter.Function<AmalExpressBranch, String>() {
            @Override
            public String apply(AmalExpressBranch amalExpressBranch) {
                return amalExpressBranch.getBranchName();
            }
        });
        mBranchAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, mBranchNames);
        mBranchSpinner.setAdapter(mBranchAdapter);
    }

    @OnClick(R.id.link_amal_btn)
    void confirmLinkAccount() {
        // The keyboard is hidden whether or not validation passes.
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        if (inputValidated()) {
            showProgressBar();
            // The pincode is trimmed here, matching the trimmed length check in inputValidated.
            String pincode = mPincodeTxt.getText().toString().trim();
            // Validation has already ensured the position is at least 1. For example, selected
            // position 3 reads mBranches.get(2).getBranchkey().
            int branchKey = mBranches.get(mBranchSpinner.getSelectedItemPosition() - 1).getBranchkey();
            // The remitter check runs first, so a page name containing both strings goes to the
            // remitter call. Only the remitter request also sends mobileNo.
            if(mFromPage.contains(PAGE_REMITTER)){
                CallLinkAmalRemitter.call(getContext(), pincode, mCustomerKey, branchKey, mobileNo, this);
            }else if(mFromPage.contains(PAGE_BENEFICIARY)){
                CallLinkAmalBeneficiary.call(getContext(), pincode, mCustomerKey, branchKey, this);
            }

        } else {
            Toast.makeText(getContext(), R.string.please_insert_pincode_and_select_branch, Toast.LENGTH_SHORT).show();
        }
    }

    public interface LinkAccountConfirmationListener {
        void onLinkAccountSuccess(String customerKey);

        void onLinkAccountFailed();
    }

    /**
     * The response body is not read here. The listener receives the customer key passed to the
     * constructor.
     */
    @Override
    public void onLinkSuccess(LinkAmalResponse responseBody) {
        hideProgressBar();
        mListener.onLinkAccountSuccess(mCustomerKey);
    }

    @Override
    public void onLinkFailure() {
        hideProgressBar();
        mListener.onLinkAccountFailed();
    }

    /**
     * Rejects an empty pincode, a pincode whose trimmed length differs from
     * Constants.PIN_LENGTH, and a spinner still on position 0.
     */
    private boolean inputValidated() {
        if (mPincodeTxt.getText().toString().isEmpty()) return false;
        // Leading and trailing spaces are ignored, so a pincode with surrounding spaces passes if
        // its trimmed length is right. A whitespace-only entry passes the empty check above but
        // fails here.
        if (mPincodeTxt.getText().toString().trim().length() != Constants.PIN_LENGTH) return false;
        if (mBranchSpinner.getSelectedItemPosition() - 1 < 0) return false;
        return true;
    }

    void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    void hideProgressBar() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
        mProgressBar.setVisibility(View.INVISIBLE);
    }
}
