/*
 * Connects ConfirmP2PDialog to its layout. The constructor finds the three panels, the text views
 * and the PIN input by id and assigns them to the dialog's fields. It then attaches click
 * listeners that send all three cancel buttons to onCancel and the confirm buttons to onConfirm1,
 * onConfirm3 and onConfirm2. It keeps each button view in a field so that unbind can remove its
 * listener. unbind clears every reference and throws if it is called again.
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

public class ConfirmP2PDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that is how a repeated unbind call is detected.
     */
    private ConfirmP2PDialog target;

    private View cancel1Button;
    private View cancel2Button;
    private View cancel3Button;
    private View confirm1Button;
    private View confirm3Button;
    private View confirm2Button;

    public ConfirmP2PDialog_ViewBinding(ConfirmP2PDialog target) {
        // With no root given, lookups search the dialog window's decor view, which holds the
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmP2PDialog_ViewBinding(final ConfirmP2PDialog target, View source) {
        this.target = target;

        View view;
        // Every lookup is required. A missing id, or a view that is not of the requested class,
        // throws an exception naming the quoted field, so a layout change surfaces as soon as the
        // dialog binds.
        target.mNotRegisteredView = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_not_registered_view, "field 'mNotRegisteredView'", RelativeLayout.class);
        target.mConfirmView = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_confirm_view, "field 'mConfirmView'", RelativeLayout.class);
        target.mPinView = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_pin_view, "field 'mPinView'", RelativeLayout.class);
        target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_name, "field 'mNameTxt'", TextView.class);
        target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_phone, "field 'mPhoneTxt'", TextView.class);
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_amount, "field 'mAmountTxt'", TextView.class);
        target.mNotRegisteredPhoneTxt = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_not_registered_phone, "field 'mNotRegisteredPhoneTxt'", TextView.class);
        target.mNotRegisteredAmountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_not_registered_amount, "field 'mNotRegisteredAmountTxt'", TextView.class);
        target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
        target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.confirm_p2p_pin_txt, "field 'mPincodeTxt'", EditText.class);
        // Each of the three cancel buttons gets its own listener, but all of them forward to the
        // same onCancel method.
        view = Utils.findRequiredView(source, R.id.confirm_p2p_cancel1_btn, "method 'onCancel'");
        cancel1Button = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap cannot report a cancel or confirmation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_p2p_cancel2_btn, "method 'onCancel'");
        cancel2Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_p2p_cancel3_btn, "method 'onCancel'");
        cancel3Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        // The buttons map to the flow: confirm1 leaves the registered panel, confirm3 leaves the
        // not-registered panel, and confirm2 submits the PIN.
        view = Utils.findRequiredView(source, R.id.confirm_p2p_confirm1_btn, "method 'onConfirm1'");
        confirm1Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm1();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_p2p_confirm3_btn, "method 'onConfirm3'");
        confirm3Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm3();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_p2p_confirm2_btn, "method 'onConfirm2'");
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
        ConfirmP2PDialog target = this.target;
        // The target is read locally and cleared first. A second call then finds null here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNotRegisteredView = null;
        target.mConfirmView = null;
        target.mPinView = null;
        target.mNameTxt = null;
        target.mPhoneTxt = null;
        target.mAmountTxt = null;
        target.mNotRegisteredPhoneTxt = null;
        target.mNotRegisteredAmountTxt = null;
        target.mPincodeInput = null;
        target.mPincodeTxt = null;

        // The anonymous listeners capture the dialog, so they are removed to keep the button views
        // from holding on to it after unbinding.
        cancel1Button.setOnClickListener(null);
        cancel1Button = null;
        cancel2Button.setOnClickListener(null);
        cancel2Button = null;
        cancel3Button.setOnClickListener(null);
        cancel3Button = null;
        confirm1Button.setOnClickListener(null);
        confirm1Button = null;
        confirm3Button.setOnClickListener(null);
        confirm3Button = null;
        confirm2Button.setOnClickListener(null);
        confirm2Button = null;
    }
}
