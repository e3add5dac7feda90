/*
 * Shows a remittance summary page, and on the first confirm slides it out and slides a PIN page
 * in. The constructor fills the summary from the beneficiary, amount and commission and connects
 * the four buttons. A cancel button on either page reports onCancel to the listener and dismisses.
 * The second confirm checks the PIN and, if it passes, reports onConfirm with it and dismisses.
 * Each path that ends the dialog tells the listener before dismissing.
 */
package com.norledex.mycash.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.norledex.mycash.R;
import com.norledex.mycash.databinding.DialogConfirmSendRemittanceBinding;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Modal two-step remittance confirmation: a summary page with the beneficiary, amount and
 * commission, then a PIN page, with the PIN handed to the listener only if it is exactly four
 * characters long.
 */
public class ConfirmSendRemittanceDialog extends Dialog {

    /**
     * Receives the outcome: onCancel, or onConfirm with the PIN.
     */
    private final TransactionConfirmationListener mCallback;
    /**
     * Used for strings in setValues and onConfirm2, so it must be assigned before setValues runs.
     */
    private final Context mContext;
    private final DialogConfirmSendRemittanceBinding binding;

    public ConfirmSendRemittanceDialog(Context context, AmalExpressCustomerDetail beneficiary,
                                       String amount, String commission,
                                       TransactionConfirmationListener callback) {
        super(context);

        // A window feature has to be requested before content is set, so this call precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogConfirmSendRemittanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside touches do not close the dialog, so its buttons are the only
        // way out.
        this.setCancelable(false);

        mContext = context;
        mCallback = callback;

        binding.confirmSendRemittanceCancel1Btn.setOnClickListener(view -> onCancel());
        binding.confirmSendRemittanceCancel2Btn.setOnClickListener(view -> onCancel());
        binding.confirmSendRemittanceConfirm1Btn.setOnClickListener(view -> onConfirm1());
        binding.confirmSendRemittanceConfirm2Btn.setOnClickListener(view -> onConfirm2());

        // beneficiary must not be null, because setValues calls its getters.
        setValues(beneficiary, amount, commission);
    }

    private void setValues(AmalExpressCustomerDetail beneficiary, String amount, String commission) {
        binding.confirmSendRemittanceName.setText(beneficiary.getName());
        binding.confirmSendRemittanceCustomerKey.setText(beneficiary.getCustomerkey());
        binding.confirmSendRemittancePhone.setText(beneficiary.getMobile());
        // The currency symbol goes after the amount with no space; the commission arrives with
        // its currency code already in it.
        binding.confirmSendRemittanceAmount.setText(String.format("%s%s", amount,
                mContext.getString(R.string.currency_symbol)));
        // Shown exactly as given, with no symbol added.
        binding.confirmSendRemittanceCommission.setText(commission);
    }

    void onCancel() {
        // The keyboard is hidden first, since the PIN page may have opened it.
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mCallback.onCancel();
        this.dismiss();
    }

    void onConfirm1() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        // Moves to the PIN page without telling the listener anything.
        showPinView();
    }

    void onConfirm2() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());

        // Read exactly as typed, so spaces count toward the length.
        String pincode = binding.confirmSendRemittancePinTxt.getText().toString();

        // Neither error dismisses the dialog, so the user can try again.
        if (pincode.isEmpty()) {
            binding.confirmSendRemittancePinInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (pincode.length() != Constants.PIN_LENGTH) {
            // Any non-empty length other than Constants.PIN_LENGTH is refused here; for example, a
            // PIN one character short shows this error and stays in the field for editing.
            binding.confirmSendRemittancePinInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            // The listener gets the PIN before the dialog is dismissed.
            mCallback.onConfirm(pincode);
            this.dismiss();
        }
    }

    private void showPinView() {
        // Both slides run at once for 500 ms, so the summary leaves to the left while the PIN page
        // enters from the right.
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // Hidden only when its slide ends, so it stays visible while moving out
                        // and then stops taking up layout space.
                        binding.confirmSendRemittanceConfirmView.setVisibility(View.GONE);
                    }
                })
                .playOn(binding.confirmSendRemittanceConfirmView);

        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // Made visible as its slide starts, so it can be seen while moving in.
                        binding.confirmSendRemittancePinView.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(binding.confirmSendRemittancePinView);
    }
}
