/*
 * Collects a bank account number and then a pincode in two steps inside one dialog that the user
 * cannot cancel, and hands both to the LinkBankListener. The first confirm stores the account
 * number and, if it is non-empty, slides the account view out and the pin view in. The second
 * confirm checks the pincode length, calls onConfirm with the stored number and dismisses. Both
 * cancel buttons hide the keyboard and dismiss without calling the listener.
 */
package com.norledex.mycash.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.listener.LinkBankListener;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textfield.TextInputLayout;

public class LinkBankDialog extends Dialog {
    private final Context mContext;
    @BindView(R.id.link_bank_account_view)
    RelativeLayout mAccountView;
    @BindView(R.id.link_bank_pin_view)
    RelativeLayout mPinView;
    @BindView(R.id.link_bank_account_input)
    TextInputLayout mBankAccountInput;
    @BindView(R.id.link_bank_pin_input)
    TextInputLayout mPincodeInput;
    @BindView(R.id.link_bank_account_txt)
    EditText mBankAccountTxt;
    @BindView(R.id.link_bank_pin_txt)
    EditText mPincodeTxt;
    private final LinkBankListener mCallback;
    private String mBankAccountNumber;
    private String mPincode;

    /**
     * Setup runs in the constructor rather than onCreate, so the views are bound as soon as the
     * dialog is built. The window feature is requested before setContentView, as Android requires.
     */
    public LinkBankDialog(@NonNull Context context, LinkBankListener callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_link_bank);
        setCancelable(false);
        ButterKnife.bind(this);
        mContext = context;
        mCallback = callback;
    }

    @OnClick({R.id.link_bank_cancel1_btn, R.id.link_bank_cancel2_btn})
    void onCancel() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        dismiss();
    }

    @OnClick(R.id.link_bank_confirm1_btn)
    void onConfirm1() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        // The number is kept in a field so onConfirm2 can send it after the view has switched to
        // the pin step. It is not trimmed.
        mBankAccountNumber = mBankAccountTxt.getText().toString();
        if (mBankAccountNumber.isEmpty()) {
            mBankAccountInput.setError(mContext.getString(R.string.please_enter_amal_account_number));
        } else {
            showPinView();
        }
    }

    @OnClick(R.id.link_bank_confirm2_btn)
    void onConfirm2() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mPincode = mPincodeTxt.getText().toString();
        // An empty pincode and a pincode of the wrong length get different errors. In both cases
        // the dialog stays open and the listener is not called.
        if (mPincode.isEmpty()) {
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (mPincode.length() != Constants.PIN_LENGTH) {
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            // The listener receives the values before the dialog is dismissed.
            mCallback.onConfirm(mBankAccountNumber, mPincode);
            dismiss();
        }
    }

    /**
     * Both 500 ms animations start together. The account view becomes GONE only when its slide-out
     * ends, and the pin view becomes VISIBLE when its slide-in starts, so it can be seen while it
     * moves in.
     */
    private void showPinView() {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        mAccountView.setVisibility(View.GONE);
                    }
                })
                .playOn(mAccountView);

        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        mPinView.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(mPinView);
    }
}
