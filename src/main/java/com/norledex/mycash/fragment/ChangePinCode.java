/*
 * Provides the screen for changing a PIN. The user enters the current PIN and the new PIN twice,
 * then taps confirm. The fields are checked against their annotations by FormValidator. If they
 * pass, a request holding the subscriber id and both PINs goes out through CallChangePin. The
 * result comes back through onChangePinSuccess or onChangePinFailed. The progress bar is shown
 * before the request and hidden by either callback, or by the length check in callChangePin when
 * it refuses the PIN. All view fields are filled by ButterKnife.bind in onCreateView, so clicks
 * and callbacks rely on that having run.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.formValidator.annotationValidator.IsEqualStringValidator;
import com.norledex.mycash.retrofit.changepin.model.ChangePinRequestBody;
import com.norledex.mycash.retrofit.changepin.network.CallChangePin;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.SimpleErrorShowCallback;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.google.android.material.textfield.TextInputLayout;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.Joined;
import eu.inmite.android.lib.validations.form.annotations.MaxLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class ChangePinCode extends Fragment implements CallChangePin.ChangePinCallback {

    private ChangePinRequestBody mChangePinRequestBody;
    /**
     * The order values group the rules FormValidator runs for each field, and messageId picks the
     * string resource shown when a rule fails.
     */
    @NotEmpty(order = 1, messageId = R.string.validation_name)
    @BindView(R.id.input_current_pin_code)
    EditText mCurrentPinCode;

    /**
     * MaxLength only caps the new PIN at 4 characters; the exact length is checked later in
     * callChangePin against Constants.PIN_LENGTH.
     */
    @NotEmpty(order = 2, messageId = R.string.validation_name)
    @MaxLength(value = 4, order = 2, messageId = R.string.validation_length)
    @BindView(R.id.input_new_pin_code)
    EditText mNewPinCode;

    /**
     * Joined hands both new-PIN views to IsEqualStringValidator, so a re-entry that differs from
     * the new PIN fails with the validation_pin_code message.
     */
    @NotEmpty(order = 3, messageId = R.string.validation_name)
    @MaxLength(value = 4, order = 3, messageId = R.string.validation_length)
    @Joined(value = {R.id.input_new_pin_code, R.id.input_new_pin_code_re_enter}, messageId = R.string.validation_pin_code, validator = IsEqualStringValidator.class)
    @BindView(R.id.input_new_pin_code_re_enter)
    EditText mNewPinCodeReEnter;

    @BindView(R.id.confirm_pin_code_button)
    Button mConfirmPinCode;

    @BindView(R.id.change_pin_code_progress_bar)
    SmoothProgressBar mProgressBar;

    @BindView(R.id.input_new_pin_code_layout2)
    TextInputLayout mReEnterPinLayout;
    /**
     * Filled in ChangePinCodeInputValidated before validation; callChangePin reads the views again
     * rather than these copies.
     */
    private String mNewPinCodeTxt;

    private String mNewPinCodeReEnterTxt;

    private final boolean check_pin_code_equal_flag;

    @OnClick(R.id.confirm_pin_code_button)
    void onClickConfirmPinCode() {

        // Any failed rule leads to the pin_code_does_not_match snackbar, for example an empty
        // current PIN.
        if (ChangePinCodeInputValidated()) {
            // Shown before the request so the bar covers the network wait; it is hidden again only
            // by a callback or by the length refusal below.
            showProgressBar();
            callChangePin();
        } else {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.pin_code_does_not_match));
        }
    }

    private boolean ChangePinCodeInputValidated() {

        mNewPinCodeTxt = mNewPinCode.getText().toString();
        mNewPinCodeReEnterTxt = mNewPinCodeReEnter.getText().toString();

        return validation_komensky();
    }

    public ChangePinCode() {
        // Required empty public constructor
        check_pin_code_equal_flag = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_pin_code2, container, false);
        // Fills every @BindView field and wires the confirm button to onClickConfirmPinCode
        // through ChangePinCode_ViewBinding.
        ButterKnife.bind(this, view);
        // The cast assumes the host is a LauncherActivity; the guard skips the call while the
        // fragment has no activity.
        if (getActivity() != null && isAdded())
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        return view;
    }

    private void callChangePin() {
        String newPinCode = mNewPinCode.getText().toString();
        String currentPinCode = mCurrentPinCode.getText().toString();

        // MaxLength only caps the PIN at 4 characters, so this check also rejects shorter PINs;
        // they are refused as incomplete, and nothing is sent.
        if (!newPinCode.isEmpty() && newPinCode.length() == Constants.PIN_LENGTH) {
            // When no subscriber info is stored, no request is built and nothing is sent.
            SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
            if (subscriberInfo != null) {
                // Kept in a field so the body built from the subscriber id and the two PIN texts
                // outlives this method.
                mChangePinRequestBody = ChangePinRequestBody.builder()
                        .userId(subscriberInfo.getId())
                        .currentPincode(currentPinCode)
                        .newPincode(newPinCode)
                        .build();
                // Passes this fragment as the callback, so the outcome arrives in
                // onChangePinSuccess or onChangePinFailed.
                CallChangePin.call(mChangePinRequestBody, this);
            }
        } else {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.pin_code_does_not_match));
        }
    }

    @Override
    public void onChangePinSuccess() {

        // Hidden before the attached check, so the bar goes away even if the snackbar cannot be
        // shown.
        hideProgressBar();
        if (isAdded() && getActivity() != null) {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.pincode_change_success));
        }
    }

    @Override
    public void onChangePinFailed() {
        // Here the bar is hidden only while the fragment is still attached to an activity.
        if (isAdded() && getActivity() != null) {
            hideProgressBar();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.pincode_change_failed));
            Log.d("ContentValues", "Pincode change Failed");
        }

    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so the form does not shift when it
        // toggles.
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Validates the annotated form fields and shows the errors to the user.
     *
     * @return true if valid, false otherwise
     */
    private boolean validation_komensky() {
        // enable live validation, so errors are removed immediately if the conditions are met
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(), false));

        // start validation manually and show error message to user
        long startTS = SystemClock.elapsedRealtime();
        boolean valid = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(), true));
        long endTS = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so the delta is not thrown off by wall-clock changes; it
        // is only logged.
        long delta = endTS - startTS;
        Log.d(getClass().getName(), "validation finished in [ms] " + delta);

        // remove the form from live validation to disable the piggyback on every view's onTextChanged() method
        FormValidator.stopLiveValidation(this);
        return valid;
    }

}
