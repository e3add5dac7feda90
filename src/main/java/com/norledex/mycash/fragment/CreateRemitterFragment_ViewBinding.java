/*
 * Wires the views of a CreateRemitterFragment layout into the fragment's fields and sends taps on
 * the create button to onCreateClick. The constructor looks up each required view by id in the
 * given root and casts it to the declared type, then registers the click listener. unbind reverses
 * this: it nulls every bound field and detaches the listener. unbind may run only once, since a
 * second call throws.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSpinner;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CreateRemitterFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private CreateRemitterFragment target;

  /**
   * Holds the create button only so unbind can remove the listener attached to it.
   */
  private View view2131362101;

  public CreateRemitterFragment_ViewBinding(final CreateRemitterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mFirstNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_f_name_txt, "field 'mFirstNameTxt'", EditText.class);
    target.mMiddleNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_m_name_txt, "field 'mMiddleNameTxt'", EditText.class);
    target.mLastNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_l_name_txt, "field 'mLastNameTxt'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.create_amal_mobile_txt, "field 'mPhoneEditText'", CustomPhoneText.class);
    target.mCityExpandableLayout = Utils.findRequiredViewAsType(source, R.id.create_amal_city_expandable_layout, "field 'mCityExpandableLayout'", ExpandableLayout.class);
    target.mBranchExpandableLayout = Utils.findRequiredViewAsType(source, R.id.create_amal_branch_expandable_layout, "field 'mBranchExpandableLayout'", ExpandableLayout.class);
    target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_country_spinner, "field 'mCountrySpinner'", CustomSpinner.class);
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_city_spinner, "field 'mCitySpinner'", CustomSpinner.class);
    target.mBranchSpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_branch_spinner, "field 'mBranchSpinner'", CustomSpinner.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_address_txt, "field 'mAddressTxt'", EditText.class);
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_gender_spinner, "field 'mGenderSpinner'", CustomSpinner.class);
    target.mEmailTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_email_txt, "field 'mEmailTxt'", EditText.class);
    target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_pincode_txt, "field 'mPincodeTxt'", EditText.class);
    // The quoted text names the click method in the error thrown when the button id is missing.
    view = Utils.findRequiredView(source, R.id.create_amal_btn, "method 'onCreateClick'");
    view2131362101 = view;
    // The debouncing listener drops taps that arrive before it re-arms, so a quick double tap
    // calls onCreateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateRemitterFragment target = this.target;
    // Fails at once on a second unbind instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstNameTxt = null;
    target.mMiddleNameTxt = null;
    target.mLastNameTxt = null;
    target.mPhoneEditText = null;
    target.mCityExpandableLayout = null;
    target.mBranchExpandableLayout = null;
    target.mCountrySpinner = null;
    target.mCitySpinner = null;
    target.mBranchSpinner = null;
    target.mAddressTxt = null;
    target.mGenderSpinner = null;
    target.mEmailTxt = null;
    target.mPincodeTxt = null;

    // Removing the listener drops its reference to target, so the button no longer keeps the
    // fragment reachable.
    view2131362101.setOnClickListener(null);
    view2131362101 = null;
  }
}
