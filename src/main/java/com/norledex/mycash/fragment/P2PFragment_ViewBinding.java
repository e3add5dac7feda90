/*
 * Wires a P2PFragment's widgets and handlers to the views inside a given root view, and undoes
 * that wiring on request. The constructor looks up each required id under source, casts it to the
 * field's type and stores it on the fragment. It also attaches focus or click listeners that call
 * back into the fragment. The four view fields keep the listened-to views so unbind can detach
 * those listeners later. unbind may run only once, and afterwards the fragment's bound fields are
 * null.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class P2PFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private P2PFragment target;

  /**
   * Keeps the phone field so unbind can remove its focus listener; the other view fields below do
   * the same for their click listeners.
   */
  private View view7f0800c1;

  private View view7f080270;

  private View view7f080268;

  private View view7f0802b7;

  public P2PFragment_ViewBinding(final P2PFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, with the quoted text naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.p2p_mobile_txt, "field 'mPhoneNumberTxt' and method 'toggleBottomSheet'");
    target.mPhoneNumberTxt = Utils.castView(view, R.id.p2p_mobile_txt, "field 'mPhoneNumberTxt'", CustomPhoneText.class);
    view7f0800c1 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Runs on every focus change, both gain and loss, because the focus flag is not passed on;
        // the view is cast to EditText before the call.
        target.toggleBottomSheet(Utils.castParam(p0, "onFocusChange", 0, "toggleBottomSheet", 0, EditText.class));
      }
    });
    target.mBottomSheetView = Utils.findRequiredViewAsType(source, R.id.p2p_recent_bottom_sheet, "field 'mBottomSheetView'", RelativeLayout.class);
    target.mRecentDivider = Utils.findRequiredView(source, R.id.p2p_recent_divider, "field 'mRecentDivider'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.p2p_recent_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBalanceAmountTxt = Utils.findRequiredViewAsType(source, R.id.p2p_balance_amount, "field 'mBalanceAmountTxt'", TextView.class);
    target.mBalanceCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.p2p_balance_currency, "field 'mBalanceCurrencyTxt'", TextView.class);
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.p2p_amount_txt, "field 'mAmountTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.p2p_confirm_btn, "field 'mSendMoneyButton' and method 'onP2PClick'");
    target.mSendMoneyButton = Utils.castView(view, R.id.p2p_confirm_btn, "field 'mSendMoneyButton'", Button.class);
    view7f080270 = view;
    // The debouncing listener drops clicks that arrive while a previous debounced click is still
    // being handled, which guards against quick repeat taps on the send button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onP2PClick();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.p2p_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    // The contact picker and recent views only get click handlers; no fragment field holds them.
    view = Utils.findRequiredView(source, R.id.p2p_contact_picker, "method 'onClickContactPicker'");
    view7f080268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContactPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.p2p_recent, "method 'openBottomSheet'");
    view7f0802b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBottomSheet();
      }
    });
  }

  @Override
  public void unbind() {
    P2PFragment target = this.target;
    // A second unbind fails here instead of touching listeners on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneNumberTxt = null;
    target.mBottomSheetView = null;
    target.mRecentDivider = null;
    target.mRecyclerView = null;
    target.mBalanceAmountTxt = null;
    target.mBalanceCurrencyTxt = null;
    target.mAmountTxt = null;
    target.mSendMoneyButton = null;
    target.mProgressBar = null;

    // Detaching the listeners drops their references to the fragment, so these views no longer
    // call into it after unbinding.
    view7f0800c1.setOnFocusChangeListener(null);
    view7f0800c1 = null;
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f0802b7.setOnClickListener(null);
    view7f0802b7 = null;
  }
}
