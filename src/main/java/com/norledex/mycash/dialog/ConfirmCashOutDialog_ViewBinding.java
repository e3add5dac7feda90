/*
 * Connects ConfirmCashOutDialog to its layout. The constructor finds each annotated view by id and
 * stores it in the matching dialog field, then attaches click listeners that send both cancel
 * buttons to onCancel and the two confirm buttons to onConfirm1 and onConfirm2. It keeps the
 * button views in fields so that unbind can detach those listeners later. unbind clears every
 * field and may run only once.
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

public class ConfirmCashOutDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that is how a second unbind call is detected.
     */
    private ConfirmCashOutDialog target;

    private View cancel1Button;
    private View cancel2Button;
    private View confirm1Button;
    private View confirm2Button;

    public ConfirmCashOutDialog_ViewBinding(ConfirmCashOutDialog target) {
        // With no root given, lookups search the dialog window's decor view, which holds the whole
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ConfirmCashOutDialog_ViewBinding(final ConfirmCashOutDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the
        // layout or the view is not of the requested class. A layout change that drops or retypes
        // one of these views therefore fails as soon as the dialog binds.
        target.mConfirmView = Utils.findRequiredViewAsType(source, R.id.confirm_cash_out_confirm_view, "field 'mConfirmView'", RelativeLayout.class);
        target.mPinView = Utils.findRequiredViewAsType(source, R.id.confirm_cash_out_pin_view, "field 'mPinView'", RelativeLayout.class);
        target.mMethodTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_out_method, "field 'mMethodTxt'", TextView.class);
        target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_out_name, "field 'mNameTxt'", TextView.class);
        target.mAccountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_out_account, "field 'mAccountTxt'", TextView.class);
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_out_amount, "field 'mAmountTxt'", TextView.class);
        target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.confirm_cash_out_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
        target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.confirm_cash_out_pin_txt, "field 'mPincodeTxt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_cash_out_cancel1_btn, "method 'onCancel'");
        cancel1Button = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap does not call the dialog method twice, for example reporting onCancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_cash_out_cancel2_btn, "method 'onCancel'");
        cancel2Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_cash_out_confirm1_btn, "method 'onConfirm1'");
        confirm1Button = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirm1();
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_cash_out_confirm2_btn, "method 'onConfirm2'");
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
        ConfirmCashOutDialog target = this.target;
        // The target is read into a local variable and cleared first. A repeated call then finds
        // null here and throws instead of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConfirmView = null;
        target.mPinView = null;
        target.mMethodTxt = null;
        target.mNameTxt = null;
        target.mAccountTxt = null;
        target.mAmountTxt = null;
        target.mPincodeInput = null;
        target.mPincodeTxt = null;

        // Each anonymous listener holds a reference to the dialog, so leaving the listeners
        // attached would keep the dialog reachable through these button views.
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
