/*
 * Asks the user to confirm a bank transfer by entering a PIN, showing the transfer method passed
 * in. Cancel reports onCancel to the TransactionConfirmationListener and closes the dialog;
 * confirm validates the PIN locally and only on a valid one passes it to onConfirm and closes. The
 * dialog cannot be dismissed by back or outside taps, so one of these two buttons always ends it.
 */
package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmBankTransferDialog extends Dialog {

    @BindView(R.id.confirm_bank_transfer_method)
    TextView mMethodTxt;
    @BindView(R.id.confirm_bank_transfer_pin_txt)
    EditText mPincodeTxt;
    @BindView(R.id.confirm_bank_transfer_pin_input)
    TextInputLayout mPincodeInput;

    private final Context mContext;

    private final TransactionConfirmationListener mCallback;

    /**
     * Views are usable only after ButterKnife.bind, which itself needs setContentView first, so
     * the method text is set last.
     */
    public ConfirmBankTransferDialog(Context context, String method, TransactionConfirmationListener callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_bank_transfer);
        setCancelable(false);
        ButterKnife.bind(this);

        mContext = context;
        mCallback = callback;
        mMethodTxt.setText(method);
    }

    @OnClick(R.id.confirm_bank_transfer_cancel_btn)
    void onCancel() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        // The listener is notified before dismiss, so it runs while the dialog is still showing.
        mCallback.onCancel();
        dismiss();
    }

    @OnClick(R.id.confirm_bank_transfer_confirm_btn)
    void onConfirm() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());

        String pincode = mPincodeTxt.getText().toString();

        // Validation matches the balance dialog: empty first, then exact PIN_LENGTH; on either
        // error the dialog stays open and no callback fires.
        if (pincode.isEmpty()) {
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (pincode.length() != Constants.PIN_LENGTH) {
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            mCallback.onConfirm(pincode);
            dismiss();
        }
    }
}
