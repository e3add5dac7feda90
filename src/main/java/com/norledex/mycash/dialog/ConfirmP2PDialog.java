/*
 * Confirms a person-to-person transfer in a dialog that the user cannot dismiss by back press or
 * outside touch, and that moves between up to three panels. If the recipient is registered, the
 * dialog opens on a panel with name, phone and amount. Otherwise it opens on a panel showing only
 * phone and amount. That first panel's confirm button (onConfirm1 or onConfirm3) animates it out
 * and the PIN panel in, and there onConfirm2 checks the PIN length before handing the PIN to the
 * TransactionConfirmationListener. All three cancel buttons share onCancel, which notifies the
 * listener and dismisses the dialog.
 */
package com.norledex.mycash.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmP2PDialog extends Dialog {

    private final TransactionConfirmationListener mCallback;
    private final Context mContext;
    private final boolean mIsRegistered;

    @BindView(R.id.confirm_p2p_not_registered_view)
    RelativeLayout mNotRegisteredView;

    @BindView(R.id.confirm_p2p_confirm_view)
    RelativeLayout mConfirmView;

    @BindView(R.id.confirm_p2p_pin_view)
    RelativeLayout mPinView;

    @BindView(R.id.confirm_p2p_name)
    TextView mNameTxt;

    @BindView(R.id.confirm_p2p_phone)
    TextView mPhoneTxt;

    @BindView(R.id.confirm_p2p_amount)
    TextView mAmountTxt;

    @BindView(R.id.confirm_p2p_not_registered_phone)
    TextView mNotRegisteredPhoneTxt;

    @BindView(R.id.confirm_p2p_not_registered_amount)
    TextView mNotRegisteredAmountTxt;

    @BindView(R.id.confirm_p2p_pin_input)
    TextInputLayout mPincodeInput;

    @BindView(R.id.confirm_p2p_pin_txt)
    EditText mPincodeTxt;

    public ConfirmP2PDialog(Context context, boolean isRegistered,
                            String name, String phone,
                            String amount,
                            TransactionConfirmationListener callback) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_p2p);

        // Because cancelling is disabled, every close goes through onCancel or a successful
        // onConfirm2, so the listener always hears how the dialog ended.
        this.setCancelable(false);

        // Binding must follow setContentView, since the views it fills come from the inflated
        // layout, and both branches below use those bound views.
        ButterKnife.bind(this);

        mContext = context;
        mCallback = callback;
        mIsRegistered = isRegistered;

        // The two branches fill different views. A registered recipient gets the name, the phone
        // and the amount with the currency symbol. An unregistered one gets only the phone and the
        // amount exactly as passed, with no symbol. The unregistered branch switches panels
        // without animation, so the dialog opens already showing the not-registered panel.
        if (isRegistered) {
            setValues(name, phone, amount);
        } else {
            hideConfirmView(false);
            showNotRegisteredView(false);
            setNotRegisteredValues(phone, amount);
        }

    }

    private void setNotRegisteredValues(String phone, String amount) {
        mNotRegisteredPhoneTxt.setText(phone);
        mNotRegisteredAmountTxt.setText(amount);
    }

    private void setValues(String name, String phone, String amount) {
        mNameTxt.setText(name);
        mPhoneTxt.setText(phone);
        mAmountTxt.setText(String.format("%s%s", amount,
                mContext.getString(R.string.currency_symbol)));
    }

    @OnClick({R.id.confirm_p2p_cancel1_btn,
            R.id.confirm_p2p_cancel2_btn,
            R.id.confirm_p2p_cancel3_btn})
    void onCancel() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mCallback.onCancel();
        this.dismiss();
    }

    @OnClick(R.id.confirm_p2p_confirm1_btn)
    void onConfirm1() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        // The confirm panel slides out while the PIN panel slides in. Both animations start
        // together and run for 500 ms.
        hideConfirmView(true);
        showPinView(true);
    }

    @OnClick(R.id.confirm_p2p_confirm3_btn)
    void onConfirm3() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        // Performs the same transition as onConfirm1 but leaves from the not-registered panel,
        // which is the one on screen when the recipient is not registered.
        hideNotRegisteredView(true);
        showPinView(true);
    }

    @OnClick(R.id.confirm_p2p_confirm2_btn)
    void onConfirm2() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());

        String pincode = mPincodeTxt.getText().toString();

        // An empty entry and an entry whose length differs from Constants.PIN_LENGTH each set
        // their own error and keep the dialog open. Only a PIN of exactly that length is passed to
        // the listener, and the dialog then closes.
        if (pincode.isEmpty()) {
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (pincode.length() != Constants.PIN_LENGTH) {
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            mCallback.onConfirm(pincode);
            this.dismiss();
        }
    }

    /**
     * The constructor is the only caller, and it passes false, so the panel appears at once.
     */
    private void showNotRegisteredView(boolean animation) {
        if (animation) {
            YoYo.with(Techniques.SlideInRight)
                    .duration(500)
                    .onStart(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            mNotRegisteredView.setVisibility(View.VISIBLE);
                        }
                    })
                    .playOn(mPinView);
        } else {
            mNotRegisteredView.setVisibility(View.VISIBLE);
        }
    }

    private void hideNotRegisteredView(boolean animation) {
        if (animation) {
            YoYo.with(Techniques.SlideOutLeft)
                    .duration(500)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            mNotRegisteredView.setVisibility(View.GONE);
                        }
                    })
                    .playOn(mNotRegisteredView);
        } else {
            mNotRegisteredView.setVisibility(View.GONE);
        }
    }

    /**
     * With animation, the panel is set GONE only when its slide-out ends, so it stays visible
     * while it moves. Without animation it disappears at once.
     */
    private void hideConfirmView(boolean animation) {
        if (animation) {
            YoYo.with(Techniques.SlideOutLeft)
                    .duration(500)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            mConfirmView.setVisibility(View.GONE);
                        }
                    })
                    .playOn(mConfirmView);
        } else {
            mConfirmView.setVisibility(View.GONE);
        }
    }

    /**
     * With animation, the panel becomes VISIBLE as its slide-in starts, so the user sees it enter.
     * Without animation it is shown at once.
     */
    private void showPinView(boolean animation) {
        if (animation) {
            YoYo.with(Techniques.SlideInRight)
                    .duration(500)
                    .onStart(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            mPinView.setVisibility(View.VISIBLE);
                        }
                    })
                    .playOn(mPinView);
        } else {
            mPinView.setVisibility(View.VISIBLE);
        }
    }
}
