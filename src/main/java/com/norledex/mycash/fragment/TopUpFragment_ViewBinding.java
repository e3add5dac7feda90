/*
 * Finds TopUpFragment's amount, balance, phone and recent-list views in the inflated layout and
 * attaches five listeners. These cover clicks on the top-up button, focus changes on the phone
 * field, check changes on one compound button, and clicks on the contact picker and the recent
 * entry. Views with listeners are kept in fields so unbind can remove them. unbind also nulls
 * every bound field on the fragment and may be called once.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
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

/**
 * Binds the views and listeners of TopUpFragment from the inflated layout. Like P2PFragment's, it
 * binds the layout's ids (top_up_set_other_phone, top_up_contact_picker, top_up_recent) where the
 * fragment's annotations name others.
 */
public class TopUpFragment_ViewBinding implements Unbinder {
  private TopUpFragment target;

  /**
   * Views that carry listeners, held only so unbind can remove them.
   */
  private View mPhoneNumberTxtView;

  private View mTopUpButtonView;

  private View mOtherPhoneCheckboxView;

  private View mContactPickerView;

  private View mOpenBottomSheetView;

  /**
   * Binds against the given root view only, so it must be the fragment's own inflated layout.
   */
  public TopUpFragment_ViewBinding(final TopUpFragment target, View source) {
    this.target = target;

    View view;
    target.mAmountTxt = Utils.findRequiredViewAsType(source, R.id.top_up_amount_txt, "field 'mAmountTxt'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.top_up_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    // The field and the listener share one view, found once and cast to Button; a view of another
    // class throws while binding.
    view = Utils.findRequiredView(source, R.id.top_up_confirm_btn, "field 'mTopUpButton' and method 'onTopUpClick'");
    target.mTopUpButton = Utils.castView(view, R.id.top_up_confirm_btn, "field 'mTopUpButton'", Button.class);
    mTopUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopUpClick();
      }
    });
    target.mBalanceAmountTxt = Utils.findRequiredViewAsType(source, R.id.top_up_balance_amount, "field 'mBalanceAmountTxt'", TextView.class);
    target.mBalanceCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.top_up_balance_currency, "field 'mBalanceCurrencyTxt'", TextView.class);
    // The phone field must be a CustomPhoneText, and it also gets a focus listener.
    view = Utils.findRequiredView(source, R.id.top_up_mobile_txt, "field 'mPhoneNumberTxt' and method 'toggleBottomSheet'");
    target.mPhoneNumberTxt = Utils.castView(view, R.id.top_up_mobile_txt, "field 'mPhoneNumberTxt'", CustomPhoneText.class);
    mPhoneNumberTxtView = view;
    // Runs on both gaining and losing focus; only the view is passed on, not which of the two
    // happened.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam checks that the view is an EditText and throws, naming both methods, if it is
        // not.
        target.toggleBottomSheet(Utils.castParam(p0, "onFocusChange", 0, "toggleBottomSheet", 0, EditText.class));
      }
    });
    target.mBottomSheetView = Utils.findRequiredViewAsType(source, R.id.top_up_recent_bottom_sheet, "field 'mBottomSheetView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_up_recent_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Bound as a plain View, since no class is required here.
    target.mRecentDivider = Utils.findRequiredView(source, R.id.top_up_recent_divider, "field 'mRecentDivider'");
    view = Utils.findRequiredView(source, R.id.top_up_set_other_phone, "method 'onSetOtherPhoneChecked'");
    // The view with this id must be a CompoundButton, or the cast below throws; the handler
    // receives both the button and its new checked state.
    mOtherPhoneCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSetOtherPhoneChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up_contact_picker, "method 'onClickContactPicker'");
    mContactPickerView = view;
    // Debouncing ignores a repeat click that follows immediately, so one tap opens the picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContactPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up_recent, "method 'openBottomSheet'");
    mOpenBottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBottomSheet();
      }
    });
  }

  @Override
  public void unbind() {
    TopUpFragment target = this.target;
    // Bindings are cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountTxt = null;
    target.mProgressBar = null;
    target.mTopUpButton = null;
    target.mBalanceAmountTxt = null;
    target.mBalanceCurrencyTxt = null;
    target.mPhoneNumberTxt = null;
    target.mBottomSheetView = null;
    target.mRecyclerView = null;
    target.mRecentDivider = null;

    mTopUpButtonView.setOnClickListener(null);
    mTopUpButtonView = null;
    // Each listener is removed through the same kind of setter that added it, including the cast
    // for the compound button.
    mPhoneNumberTxtView.setOnFocusChangeListener(null);
    mPhoneNumberTxtView = null;
    ((CompoundButton) mOtherPhoneCheckboxView).setOnCheckedChangeListener(null);
    mOtherPhoneCheckboxView = null;
    mContactPickerView.setOnClickListener(null);
    mContactPickerView = null;
    mOpenBottomSheetView.setOnClickListener(null);
    mOpenBottomSheetView = null;
  }
}
