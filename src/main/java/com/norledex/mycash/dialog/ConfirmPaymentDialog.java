/*
 * Confirms a payment to a merchant in a two-step dialog that the user cannot dismiss by back press
 * or outside touch. The constructor fills the first panel from a MerchantInfo and an amount
 * string. The first confirm button slides that panel out and a PIN panel in, and the second
 * confirm button checks the PIN's length before handing it to the TransactionConfirmationListener.
 * Either cancel button notifies the listener and dismisses the dialog.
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
import com.norledex.mycash.retrofit.merchantinfo.model.MerchantInfo;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textfield.TextInputLayout;

public class ConfirmPaymentDialog extends Dialog {

    private final TransactionConfirmationListener mCallback;
    private final Context mContext;

    @BindView(R.id.confirm_payment_confirm_view)
    RelativeLayout mConfirmView;

    @BindView(R.id.confirm_payment_pin_view)
    RelativeLayout mPinView;

    @BindView(R.id.confirm_payment_company_name)
    TextView mCompanyNameTxt;

    @BindView(R.id.confirm_payment_amount)
    TextView mAmountTxt;

    @BindView(R.id.confirm_payment_outlet_name)
    TextView mOutletNameTxt;

    @BindView(R.id.confirm_payment_account)
    TextView mAccountTxt;

    @BindView(R.id.confirm_payment_pin_input)
    TextInputLayout mPincodeInput;

    @BindView(R.id.confirm_payment_pin_txt)
    EditText mPincodeTxt;

    public ConfirmPaymentDialog(Context context,
                                MerchantInfo merchantInfo,
                                String amount,
                                TransactionConfirmationListener callback) {
        super(context);

        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_payment);
        // With cancelling disabled, only onCancel or a successful onConfirm2 closes the dialog,
        // and each notifies the listener first.
        this.setCancelable(false);
        // Binding follows setContentView so that the annotated views exist, and setValues below
        // relies on them and on mContext.
        ButterKnife.bind(this);

        mContext = context;
        mCallback = callback;

        setValues(merchantInfo, amount);
    }

    /**
     * Reads the company name and wallet id from merchantInfo. Only the first outlet's name is
     * shown, even if the merchant has several outlets. The amount gets the currency symbol
     * appended with no space, so "75" is shown as "75" followed at once by the symbol.
     */
    private void setValues(MerchantInfo merchantInfo, String amount) {
        mCompanyNameTxt.setText(merchantInfo.getCompany());
        mAmountTxt.setText(String.format("%s%s", amount,
                mContext.getString(R.string.currency_symbol)));
        mOutletNameTxt.setText(merchantInfo.getOutlets().get(0).getName());
        mAccountTxt.setText(merchantInfo.getWalletId());
    }

    @OnClick({R.id.confirm_payment_cancel1_btn,
            R.id.confirm_payment_cancel2_btn})
    void onCancel() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mCallback.onCancel();
        this.dismiss();
    }

    @OnClick(R.id.confirm_payment_confirm1_btn)
    void onConfirm1() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        showPinView();
    }

    @OnClick(R.id.confirm_payment_confirm2_btn)
    void onConfirm2() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());

        String pincode = mPincodeTxt.getText().toString();

        // An empty entry and an entry whose length is not Constants.PIN_LENGTH each show their own
        // error and keep the dialog open. Only a PIN of exactly that length reaches the listener,
        // and the dialog then closes.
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
        // The two 500 ms animations start together. The confirm panel is set GONE only once its
        // slide-out ends, so it stays visible while moving. The PIN panel becomes VISIBLE as its
        // slide-in starts.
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
