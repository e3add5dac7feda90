/*
 * Connects BankWithdrawFragment's annotated fields to the views in a given layout and sends
 * withdraw button clicks to onClickBankWithdraw. The constructor fills every bound field, and
 * unbind nulls them again and removes the click listener; a second call to unbind throws.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Holds the fragment and the button view so that unbind can clear the fragment's fields and detach
 * the listener.
 */
public class BankWithdrawFragment_ViewBinding implements Unbinder {
    private BankWithdrawFragment target;

    private View withdrawBtnView;

    public BankWithdrawFragment_ViewBinding(final BankWithdrawFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequired helpers throw if the id is absent from the layout or the view
        // has the wrong type, so a layout missing one of these views fails at bind time.
        target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.bank_withdraw_amount_txt, "field 'mAmountTxt'", EditText.class);
        target.mMfsAmountTxt = Utils.findRequiredViewAsType(source, R.id.bank_withdraw_mfs_balance_amount, "field 'mMfsAmountTxt'", TextView.class);
        target.mMfsCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.bank_withdraw_mfs_balance_currency, "field 'mMfsCurrencyTxt'", TextView.class);
        // The button is looked up once and reused both for the field and for the click listener.
        View view = Utils.findRequiredView(source, R.id.bank_withdraw_btn, "field 'mWithdrawBtn' and method 'onClickBankWithdraw'");
        target.mWithdrawBtn = Utils.castView(view, R.id.bank_withdraw_btn, "field 'mWithdrawBtn'", Button.class);
        withdrawBtnView = view;
        // The debouncing listener ignores rapid repeated clicks, so a quick double tap does not
        // start two confirmation flows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBankWithdraw();
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.bank_withdraw_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    }

    @Override
    public void unbind() {
        BankWithdrawFragment target = this.target;
        // target is nulled on the first unbind, so this check makes a repeated unbind fail instead
        // of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAmountTxt = null;
        target.mMfsAmountTxt = null;
        target.mMfsCurrencyTxt = null;
        target.mWithdrawBtn = null;
        target.mProgressBar = null;

        withdrawBtnView.setOnClickListener(null);
        withdrawBtnView = null;


    }
}
