/*
 * Shows a top-up's phone number and amount on a summary page; the first confirm slides that page
 * out and a PIN page in. A cancel button on either page reports onCancel to the listener and
 * dismisses. The second confirm checks the PIN's length against Constants.PIN_LENGTH and, if it
 * passes, reports onConfirm with the PIN and dismisses. Back presses and outside touches cannot
 * cancel it.
 */
package com.norledex.mycash.dialog;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.norledex.mycash.R;
import com.norledex.mycash.databinding.DialogConfirmTopUpBinding;
import com.norledex.mycash.listener.TransactionConfirmationListener;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.KeyboardUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Modal two-step top-up confirmation: a summary page with the phone number and amount, then a PIN
 * page, with the PIN handed to the listener only if it is exactly four characters long.
 */
public class ConfirmTopUpDialog extends Dialog {

    private final TransactionConfirmationListener mCallback;
    private final Context mContext;
    private final DialogConfirmTopUpBinding binding;

    public ConfirmTopUpDialog(Context context, String phone, String amount,
                              TransactionConfirmationListener callback) {
        super(context);

        // Window features must be requested before setContentView, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogConfirmTopUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.setCancelable(false);

        // mContext is assigned before setValues, which needs it for the currency symbol.
        mContext = context;
        mCallback = callback;

        binding.confirmTopUpCancel1Btn.setOnClickListener(view -> onCancel());
        binding.confirmTopUpCancel2Btn.setOnClickListener(view -> onCancel());
        binding.confirmTopUpConfirm1Btn.setOnClickListener(view -> onConfirm1());
        binding.confirmTopUpConfirm2Btn.setOnClickListener(view -> onConfirm2());

        setValues(phone, amount);
    }

    private void setValues(String phone, String amount) {
        binding.confirmTopUpPhone.setText(phone);
        // The currency symbol goes after the amount with no space.
        binding.confirmTopUpAmount.setText(String.format("%s%s", amount,
                mContext.getString(R.string.currency_symbol)));
    }

    void onCancel() {
        // The keyboard is hidden first, since the PIN field may have opened it.
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        mCallback.onCancel();
        this.dismiss();
    }

    void onConfirm1() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());
        // No listener call here; only the second confirm reports a PIN.
        showPinView();
    }

    void onConfirm2() {
        KeyboardUtil.hideKeyboardFrom(getContext(), getCurrentFocus());

        // The typed text is checked unchanged, so any spaces count toward its length.
        String pincode = binding.confirmTopUpPinTxt.getText().toString();

        // Neither error dismisses the dialog, so the user can try again.
        if (pincode.isEmpty()) {
            binding.confirmTopUpPinInput.setError(mContext.getString(R.string.please_enter_pincode));
        } else if (pincode.length() != Constants.PIN_LENGTH) {
            // Reached for any non-empty PIN whose length differs from Constants.PIN_LENGTH; the
            // text stays in the field so it can be corrected.
            binding.confirmTopUpPinInput.setError(mContext.getString(R.string.incorrect_length));
        } else {
            // The PIN is reported first, and the dialog is dismissed after.
            mCallback.onConfirm(pincode);
            this.dismiss();
        }
    }

    private void showPinView() {
        // Slide-out and slide-in both last 500 ms and run together.
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // Set to GONE only after sliding out, so it leaves the layout once it is
                        // off screen.
                        binding.confirmTopUpConfirmView.setVisibility(View.GONE);
                    }
                })
                .playOn(binding.confirmTopUpConfirmView);

        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // Made visible at the slide's start, so the page can be seen sliding in.
                        binding.confirmTopUpPinView.setVisibility(View.VISIBLE);
                    }
                })
                .playOn(binding.confirmTopUpPinView);
    }
}
