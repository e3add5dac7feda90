/*
 * Collects a pincode for linking and validates it before the link step runs. Views are bound in
 * onCreateView and released in onDestroyView through mUnbinder. A confirm tap hides the keyboard
 * and checks mPincodeTxt with FormValidator against its NotEmpty annotation. On success it shows
 * the progress bar and calls callLinkAmal; otherwise it shows an incorrect-input message.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SimpleErrorOnInputLayoutCallback;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class LinkAmalFragment extends Fragment{

    @BindView(R.id.link_amal_pin_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mPincodeTxt;
    @BindView(R.id.link_amal_progress_bar)
    SmoothProgressBar mProgressBar;
    /**
     * A copy of the pincode text, taken each time the input is validated.
     */
    private String mPincode;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_amal, container, false);
        // Views are bound here, before onViewCreated, and unbound in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The QR code icon is hidden on this screen; the cast assumes a LauncherActivity host.
        if(getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called twice, and onDestroyView runs once for each created view.
        mUnbinder.unbind();
    }

    @OnClick(R.id.link_amal_btn)
    public void onClickConfirm() {
        if(isAdded() && getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());
        }
        if (inputValidated()) {
            showProgressBar();
            callLinkAmal();
        } else {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.incorrect_input));
        }
    }

    private boolean inputValidated() {
        mPincode = mPincodeTxt.getText().toString();
        // The form is checked once between starting and stopping live validation, and the time
        // taken is logged in milliseconds.
        FormValidator.startLiveValidation(this, new SimpleErrorOnInputLayoutCallback(getContext(), false));
        long start = SystemClock.elapsedRealtime();
        // ret is true only when every annotated field passes; here that is mPincodeTxt not being
        // empty.
        boolean ret = FormValidator.validate(this, new SimpleErrorOnInputLayoutCallback(getContext(), true));
        Log.d(this.getClass().getName(), "validation finished in [ms] " + (SystemClock.elapsedRealtime() - start));
        FormValidator.stopLiveValidation(this);
        return ret;
    }

    private void callLinkAmal() {

    }

    private void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so hiding it does not shift the other
        // views.
        mProgressBar.setVisibility(View.INVISIBLE);
    }
}
