/*
 * Binds LinkBankDialog's two step layouts, input layouts, text fields and four buttons by id, and
 * unbind releases all of them. Required lookups make a missing or mistyped view fail during
 * binding. The two cancel buttons share onCancel, while each confirm button has its own handler,
 * and all clicks are debounced.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

public class LinkBankDialog_ViewBinding implements Unbinder {
  private LinkBankDialog target;

  /**
   * Each button is kept so that unbind can detach its listener.
   */
  private View cancel1Btn;
  private View cancel2Btn;
  private View confirm1Btn;
  private View confirm2Btn;

  @UiThread
  public LinkBankDialog_ViewBinding(LinkBankDialog target) {
    // LinkBankDialog binds in its constructor right after setContentView, so the decor view
    // already contains these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkBankDialog_ViewBinding(final LinkBankDialog target, View source) {
    this.target = target;

    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.link_bank_account_view, "field 'mAccountView'", RelativeLayout.class);
    target.mPinView = Utils.findRequiredViewAsType(source, R.id.link_bank_pin_view, "field 'mPinView'", RelativeLayout.class);
    target.mBankAccountInput = Utils.findRequiredViewAsType(source, R.id.link_bank_account_input, "field 'mBankAccountInput'", TextInputLayout.class);
    target.mBankAccountTxt = Utils.findRequiredViewAsType(source, R.id.link_bank_account_txt, "field 'mBankAccountTxt'", EditText.class);
    target.mPincodeInput = Utils.findRequiredViewAsType(source, R.id.link_bank_pin_input, "field 'mPincodeInput'", TextInputLayout.class);
    target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.link_bank_pin_txt, "field 'mPincodeTxt'", EditText.class);
    View view;
    // Both cancel ids route to the same onCancel, so cancelling behaves the same at either step.
    view = Utils.findRequiredView(source, R.id.link_bank_cancel1_btn, "method 'onCancel'");
    cancel1Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_bank_cancel2_btn, "method 'onCancel'");
    cancel2Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // Debouncing here stops a double tap from starting the slide animation twice.
    view = Utils.findRequiredView(source, R.id.link_bank_confirm1_btn, "method 'onConfirm1'");
    confirm1Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm1();
      }
    });
    // A debounced second confirm avoids calling the listener twice before dismiss takes effect.
    view = Utils.findRequiredView(source, R.id.link_bank_confirm2_btn, "method 'onConfirm2'");
    confirm2Btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm2();
      }
    });
  }

  /**
   * The target is cleared before anything else, so a second call throws IllegalStateException.
   * Every field the constructor set is then nulled.
   */
  @Override
  public void unbind() {
    LinkBankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountView = null;
    target.mPinView = null;
    target.mBankAccountInput = null;
    target.mBankAccountTxt = null;
    target.mPincodeInput = null;
    target.mPincodeTxt = null;

    // Removing the listeners stops the views from calling back into a dialog that is no longer
    // bound.
    cancel1Btn.setOnClickListener(null);
    cancel1Btn = null;
    cancel2Btn.setOnClickListener(null);
    cancel2Btn = null;
    confirm1Btn.setOnClickListener(null);
    confirm1Btn = null;
    confirm2Btn.setOnClickListener(null);
    confirm2Btn = null;
  }
}
