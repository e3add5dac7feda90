/*
 * Shows a two-step confirmation for a cash-out that the user cannot dismiss by back press or
 * outside touch. The constructor inflates the layout, binds its views through ButterKnife and
 * fills the first panel with the name, account and amount. The first confirm button slides that
 * panel out and the PIN panel in. Either cancel button, or a PIN of the right length on the second
 * confirm button, notifies the TransactionConfirmationListener and dismisses the dialog.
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

public class ConfirmCashOutDialog extends Dialog {

    private final TransactionConfirmationListener mCallback;
    private final Context mContext;

    @BindView(R.id.confirm_cash_out_confirm_view)
    RelativeLayout mConfirmView;

    @BindView(R.id.confirm_cash_out_pin_view)
    RelativeLayout mPinView;

    @BindView(R.id.confirm_cash_out_method)
    TextView mMethodTxt;

    @BindView(R.id.confirm_cash_out_name)
    TextView mNameTxt;

    @BindView(R.id.confirm_cash_out_account)
    TextView mAccountTxt;

    @BindView(R.id.confirm_cash_out_amount)
    TextView mAmountTxt;

    @BindView(R.id.confirm_cash_out_pin_input)
    TextInputLayout mPincodeInput;

    @BindView(R.id.confirm_cash_out_pin_txt)
    EditText mPincodeTxt;

    public ConfirmCashOutDialog(Context context, String name,
                                String account, String amount,
                                TransactionConfirmationListener callback) {
        super(context);

        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_cash_out);
        // With cancelling disabled, the dialog closes only through onCancel or a valid PIN in
        // onConfirm2, and each of these notifies the listener before dismissing.
        this.setCancelable(false);
        // Binding must follow setContentView because the annotated views are looked up in the
        // inflated layout, and setValues below needs both the bound views and mContext.
        ButterKnife.bind(this);

        mContext = context;
        mCallback = callback;

        setValues(name, account, amount);
    }

    private void setValues(String name, String account, String amount) {
        mNameTxt.setText(name);
        mAccountTxt.setText(account);
        // The currency symbol is appended directly after the amount with no space, so an amount of
        // "250" is shown as "250" followed at once by the symbol.
        mAmountTxt.setText(String.format("%s%s", amount,
                mContext.getString(R.string.currency_symbol)));
    }

    @OnClick({R.id.confirm_cash_out_cancel1_btn,
            R.id.confirm_cash_out_cancel2_btn})
    void onCancel() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mCallback.onCancel();
        this.dismiss();
    }

    @OnClick(R.id.confirm_cash_out_confirm1_btn)
    void onConfirm1() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        showPinView();
    }

    @OnClick(R.id.confirm_cash_out_confirm2_btn)
    void onConfirm2() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());

        String pincode = mPincodeTxt.getText().toString();

        // An empty entry and a wrong-length entry each get their own error on the input layout and
        // leave the dialog open for another try. Only an entry whose length equals
        // Constants.PIN_LENGTH reaches the listener, and the dialog then closes.
        if (pincode.isEmpty()) {
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (pincode.length() != Constants.PIN_LENGTH) {
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            mCallback.onConfirm(pincode);
            this.dismiss();
        }
    }

    private void showPinView() {
        // Both animations start together and run for 500 ms. The confirm panel stays visible while
        // it slides out and is set GONE only when its animation ends. The PIN panel is made
        // VISIBLE as its slide-in starts, so it is seen entering.
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        mConfirmView.setVisibility(View.GONE);
                    }
                })
                .playOn(mConfirmView);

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
