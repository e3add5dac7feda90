package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.norledex.mycash.databinding.DialogCountryErrorBinding;

/**
 * Tells the user the country list could not be loaded. It can only be left through one of its two
 * buttons; each button dismisses it and then reports the choice to the listener.
 */
public class DynamicCountryErrorDialog extends Dialog {
    /**
     * The listener is used without a null check, so it has to be non-null.
     */
    private final BtnClickListener mListener;

    public DynamicCountryErrorDialog(Context context, BtnClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCountryErrorBinding binding = DialogCountryErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back and outside touches are ignored, so the listener always hears one of its two
        // callbacks.
        setCancelable(false);
        // Window size and background are set after setContentView. The dialog spans the screen's
        // width, and the transparent window background lets the layout's own background show.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.btnOkay.setOnClickListener(view -> {
            // Dismissing first lets the listener open another dialog without this one still on
            // screen.
            dismiss();
            mListener.onOkayClick();
        });
        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
            mListener.onCancelClick();
        });
    }

    public interface BtnClickListener {
        void onOkayClick();
        void onCancelClick();
    }
}
