/*
 * Runs a bank balance check inside a non-cancelable dialog that moves from a PIN entry panel to a
 * result panel. Confirming validates the PIN locally, slides the PIN panel out and the result
 * panel in, then hands the PIN to CallCheckBankBalance with this dialog as its callback. The three
 * callback methods settle the result panel: success formats the returned money into whole part,
 * two-digit decimal and currency code, while a PIN mismatch or failure swaps the loading view for
 * an error view with a matching message. Views are injected by ButterKnife, so they exist only
 * after bind runs in the constructor.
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
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceResponse;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.network.CallCheckBankBalance;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textfield.TextInputLayout;

import org.joda.money.BigMoney;

import java.math.BigDecimal;

public class CheckBankBalanceDialog extends Dialog implements CallCheckBankBalance.CheckBankBalanceCallback {

    @BindView(R.id.check_bank_balance_result_loading_view)
    RelativeLayout mLoadingView;

    @BindView(R.id.check_bank_balance_result_error_view)
    RelativeLayout mErrorView;

    @BindView(R.id.check_bank_balance_error_txt)
    TextView mErrorMessageTxt;

    @BindView(R.id.check_bank_balance_result_success_view)
    RelativeLayout mSuccessView;
    @BindView(R.id.dashboard_balance_amount_txt)
    TextView mAmountTxt;
    @BindView(R.id.dashboard_balance_decimal_txt)
    TextView mDecimalTxt;
    @BindView(R.id.dashboard_balance_currency_txt)
    TextView mCurrencyTxt;

    @BindView(R.id.check_bank_balance_result_view)
    RelativeLayout mResultView;
    @BindView(R.id.check_bank_balance_pin_view)
    RelativeLayout mPinView;
    @BindView(R.id.check_bank_balance_pin_txt)
    EditText mPincodeTxt;
    @BindView(R.id.check_bank_balance_pin_input)
    TextInputLayout mPincodeInput;
    private String mPincode;
    private String mBankAccountNumber;

    private final Context mContext;

    /**
     * requestWindowFeature has to come before setContentView, which Android requires, and
     * ButterKnife.bind must follow setContentView so the bound IDs can be found.
     */
    public CheckBankBalanceDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bank_balance);
        setCancelable(false);
        ButterKnife.bind(this);

        mContext = context;
    }

    @OnClick({R.id.check_bank_balance_cancel1_btn, R.id.check_bank_balance_cancel2_btn})
    void onCancel() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        dismiss();
    }

    @OnClick(R.id.check_bank_balance_confirm1_btn)
    void onConfirm1() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());

        mPincode = mPincodeTxt.getText().toString();

        // Empty input is checked before length, so a blank field shows the "enter pincode" error
        // rather than the length error; in both error cases the dialog stays on the PIN panel.
        if (mPincode.isEmpty()) {
            mPincodeInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (mPincode.length() != Constants.PIN_LENGTH) {
            mPincodeInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            // The result panel is shown before the request starts so its loading view is visible
            // while the call runs.
            showResultView();

            CallCheckBankBalance.call(getContext(), mPincode, this);
        }
    }

    @Override
    public void onCheckBankBalanceSuccessful(CheckBankBalanceResponse bankBalance) {
        showBalance(bankBalance);
    }

    @Override
    public void onPinMismatch() {
        showError(true);
    }

    @Override
    public void onCheckBankBalanceFailed() {
        showError(false);
    }

    /**
     * Any exception while formatting shows the loading error instead.
     */
    private void showBalance(CheckBankBalanceResponse bankBalance) {
        try {
            BigMoney balance = bankBalance.getBalance();

            // Set the whole amount and the currency.
            mAmountTxt.setText(String.valueOf(balance.getAmount().intValue()));
            mCurrencyTxt.setText(balance.getCurrencyUnit().getCurrencyCode());

            // Set the decimal.
            Integer cents = balance.getAmount().remainder(BigDecimal.ONE).movePointRight(2).intValue();
            // %02d pads single-digit cents, so 0.05 shows ".05" rather than ".5".
            String decimal = String.format("%02d", cents);
            mDecimalTxt.setText("." + decimal);

            mLoadingView.setVisibility(View.GONE);
            mSuccessView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            showError(false);
        }
    }

    /**
     * The flag only chooses the message: true for a PIN mismatch, false for any other failure,
     * including a formatting exception in showBalance.
     */
    private void showError(boolean pincodeMismatch) {
        mLoadingView.setVisibility(View.GONE);

        if (pincodeMismatch) {
            mErrorMessageTxt.setText(R.string.pincode_does_not_match);
        } else {
            mErrorMessageTxt.setText(R.string.error_loading_balance);
        }

        mErrorView.setVisibility(View.VISIBLE);
    }

    private void showResultView() {
        // The PIN panel is hidden only when its slide-out ends, so it stays visible while it
        // animates away.
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animation) {
                        mPinView.setVisibility(View.GONE);
                    }
                })
                .playOn(mPinView);

        // The result panel is made visible when its slide-in starts; if it were still hidden the
        // animation would play unseen.
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animation) {
                        mResultView.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(mResultView);
    }
}
