/*
 * Connects a ProfileFragment's eight view fields to views in its inflated layout and routes taps
 * on the two link texts to the fragment's link methods. The constructor fills the fields and
 * attaches the listeners. unbind may be called once; it nulls the fields and removes the listeners
 * from the two views kept for that purpose.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards signals that the bindings are gone.
   */
  private ProfileFragment target;

  /**
   * These two fields hold the clickable views so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View view7f0801e9;

  private View view7f0801e8;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type, so a
    // mismatched layout fails at bind time.
    target.mMsisdnTxt = Utils.findRequiredViewAsType(source, R.id.profile_msisdn, "field 'mMsisdnTxt'", TextView.class);
    target.mNameTxt = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'mNameTxt'", TextView.class);
    target.mWalletTxt = Utils.findRequiredViewAsType(source, R.id.profile_wallet, "field 'mWalletTxt'", TextView.class);
    target.mProfilePic = Utils.findRequiredViewAsType(source, R.id.profile_pp_img, "field 'mProfilePic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.profile_link_remitter_txt, "field 'mLinkRemitterTxt' and method 'linkToRemitterAccount'");
    target.mLinkRemitterTxt = Utils.castView(view, R.id.profile_link_remitter_txt, "field 'mLinkRemitterTxt'", TextView.class);
    view7f0801e9 = view;
    // The debouncing listener drops rapid repeat taps, which helps keep a quick double tap from
    // starting two lookups and two loading dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkToRemitterAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_link_beneficiary_txt, "field 'mLinkBeneficiaryTxt' and method 'linkToBeneficiaryAccount'");
    target.mLinkBeneficiaryTxt = Utils.castView(view, R.id.profile_link_beneficiary_txt, "field 'mLinkBeneficiaryTxt'", TextView.class);
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkToBeneficiaryAccount();
      }
    });
    target.mRemitterKeyTxt = Utils.findRequiredViewAsType(source, R.id.profile_remitter_key_txt, "field 'mRemitterKeyTxt'", TextView.class);
    target.mBeneficiaryKeyTxt = Utils.findRequiredViewAsType(source, R.id.profile_beneficiary_key_txt, "field 'mBeneficiaryKeyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsisdnTxt = null;
    target.mNameTxt = null;
    target.mWalletTxt = null;
    target.mProfilePic = null;
    target.mLinkRemitterTxt = null;
    target.mLinkBeneficiaryTxt = null;
    target.mRemitterKeyTxt = null;
    target.mBeneficiaryKeyTxt = null;

    // Removing the listeners stops these views from calling into a fragment whose fields are
    // already null.
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
  }
}
