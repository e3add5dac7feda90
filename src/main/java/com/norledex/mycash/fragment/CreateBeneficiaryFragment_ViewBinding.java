/*
 * Binds the views of a beneficiary-creation layout to fields of a CreateBeneficiaryFragment and
 * sends the create button's clicks to its onCreateClick method. The constructor does every lookup
 * against the given root view at once, and unbind reverses it by nulling each bound field and
 * detaching the click listener. The binding keeps the fragment and the button between these two
 * calls, so unbind works only once and a second call throws.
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
import com.google.android.material.textfield.TextInputLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CreateBeneficiaryFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private CreateBeneficiaryFragment target;

  /**
   * Kept so that unbind can remove the listener it installed.
   */
  private View createBtn;

  public CreateBeneficiaryFragment_ViewBinding(final CreateBeneficiaryFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted string names the field in that error message.
    target.mFirstNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_f_name_txt, "field 'mFirstNameTxt'", EditText.class);
    target.mMiddleNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_m_name_txt, "field 'mMiddleNameTxt'", EditText.class);
    target.mLastNameTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_l_name_txt, "field 'mLastNameTxt'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.create_amal_mobile_txt, "field 'mPhoneEditText'", CustomPhoneText.class);
    target.mCityExpandableLayout = Utils.findRequiredViewAsType(source, R.id.create_amal_city_expandable_layout, "field 'mCityExpandableLayout'", ExpandableLayout.class);
    target.mBranchExpandableLayout = Utils.findRequiredViewAsType(source, R.id.create_amal_branch_expandable_layout, "field 'mBranchExpandableLayout'", ExpandableLayout.class);
    target.mEmailInput = Utils.findRequiredViewAsType(source, R.id.create_amal_email_input, "field 'mEmailInput'", TextInputLayout.class);
    target.mCountrySpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_country_spinner, "field 'mCountrySpinner'", CustomSpinner.class);
    target.mCitySpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_city_spinner, "field 'mCitySpinner'", CustomSpinner.class);
    target.mBranchSpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_branch_spinner, "field 'mBranchSpinner'", CustomSpinner.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_address_txt, "field 'mAddressTxt'", EditText.class);
    target.mGenderSpinner = Utils.findRequiredViewAsType(source, R.id.create_amal_gender_spinner, "field 'mGenderSpinner'", CustomSpinner.class);
    target.mEmailTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_email_txt, "field 'mEmailTxt'", EditText.class);
    target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.create_amal_pincode_txt, "field 'mPincodeTxt'", EditText.class);
    // Looked up without a cast because only its click listener is needed.
    createBtn = Utils.findRequiredView(source, R.id.create_amal_btn, "method 'onCreateClick'");
    // The debouncing listener ignores further clicks until a reset it posts runs on the main
    // thread, so a quick double tap calls onCreateClick once.
    createBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateBeneficiaryFragment target = this.target;
    // Checked before any field is touched, so a repeated unbind fails without changing the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFirstNameTxt = null;
    target.mMiddleNameTxt = null;
    target.mLastNameTxt = null;
    target.mPhoneEditText = null;
    target.mCityExpandableLayout = null;
    target.mBranchExpandableLayout = null;
    target.mEmailInput = null;
    target.mCountrySpinner = null;
    target.mCitySpinner = null;
    target.mBranchSpinner = null;
    target.mAddressTxt = null;
    target.mGenderSpinner = null;
    target.mEmailTxt = null;
    target.mPincodeTxt = null;

    // Detaching the listener stops the button from keeping a reference to the fragment.
    createBtn.setOnClickListener(null);
    createBtn = null;
  }
}
