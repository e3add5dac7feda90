/*
 * Finds ConfirmPaymentDialog's two page containers, its text fields and its PIN input, and sets
 * click listeners on four buttons. Both cancel buttons call onCancel, while the two confirm
 * buttons call onConfirm1 and onConfirm2. The button views are kept only so unbind can remove
 * their listeners. unbind nulls every bound field and listener and may be called once; any later
 * call throws.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Wires views and click handlers into ConfirmPaymentDialog by id; each lookup is required, so a
 * missing id throws while binding.
 */
public class ConfirmPaymentDialog_ViewBinding implements Unbinder {
    private ConfirmPaymentDialog target;

    /**
     * References to the clickable views, kept until unbind removes their listeners.
     */
    private View cancel1Button;
    private View cancel2Button;
    private View confirm1Button;
    private View confirm2Button;

    public ConfirmPaymentDialog_ViewBinding(ConfirmPaymentDialog target) {
        // The decor view contains the dialog's content, so setContentView must have run before
        // this constructor.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmPaymentDialog_ViewBinding(final ConfirmPaymentDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field in the message.
        target.mConfirmView = Utils.findRequiredViewAsType(source, R.id.confirm_payment_confirm_view, "field 'mConfirmView'", RelativeLayout.class);
        target.mPinView = Utils.findRequiredViewAsType(source, R.id.confirm_payment_pin_view, "field 'mPinView'", RelativeLayout.class);
        target.mCompanyNameTxt = Utils.findRequiredViewAsType(source, R.id.confirm_payment_company_name, "field 'mCompanyNameTxt'", TextView.class);
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_payment_amount, "field 'mAmountTxt'", TextView.class);
        target.mOutletNameTxt = Utils.findRequiredViewAsType(source, R.id.confirm_payment_outlet_name, "field 'mOutletNameTxt'", TextView.class);
        target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_payment_account, "field 'mAccountTxt'", TextView.class);
        // The PIN's TextInputLayout and its EditText are bound separately: the layout can show an
        // error, and the EditText holds the typed text.
        target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.confirm_payment_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
        target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.confirm_payment_pin_txt, "field 'mPincodeTxt'", EditText.class);
        // The two cancel buttons share one handler, so either page closes the dialog the same way.
        view = Utils.findRequiredView(source, R.id.confirm_payment_cancel1_btn, "method 'onCancel'");
        cancel1Button = view;
        // Debouncing drops a click that follows right after the first, so a quick double tap runs
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_payment_cancel2_btn, "method 'onCancel'");
        cancel2Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        // Unlike the cancel buttons, each confirm button gets its own handler.
        view = Utils.findRequiredView(source, R.id.confirm_payment_confirm1_btn, "method 'onConfirm1'");
        confirm1Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm1();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_payment_confirm2_btn, "method 'onConfirm2'");
        confirm2Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm2();
            }
        });
    }

    @Override
    public void unbind() {
        ConfirmPaymentDialog target = this.target;
        // Bindings are cleared only once; calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConfirmView = null;
        target.mPinView = null;
        target.mCompanyNameTxt = null;
        target.mAmountTxt = null;
        target.mOutletNameTxt = null;
        target.mAccountTxt = null;
        target.mPincodeInput = null;
        target.mPincodeTxt = null;

        // Removing the listeners drops the references they hold to the dialog.
        cancel1Button.setOnClickListener(null);
        cancel1Button = null;
        cancel2Button.setOnClickListener(null);
        cancel2Button = null;
        confirm1Button.setOnClickListener(null);
        confirm1Button = null;
        confirm2Button.setOnClickListener(null);
        confirm2Button = null;
    }
}
