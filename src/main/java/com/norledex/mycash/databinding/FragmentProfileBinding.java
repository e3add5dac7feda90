/*
 * Holds typed references to the views of the fragment_profile layout, whose root is a
 * RelativeLayout. Callers get an instance through inflate, which creates the tree and forwards its
 * root, or by calling bind on a tree they already have. bind checks fifteen child ids in turn and
 * builds the instance only if each one is found. The fields are final, so an instance refers only
 * to the tree it was built from, and binding a new tree means calling bind again.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so rootView is that same object. A root of a
   * different type ends in ClassCastException after the lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the fields after it, this is set once by the constructor and is never null, because bind
   * rejects a null lookup before construction.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView profileAmalSpec;

  @NonNull
  public final TextView profileBeneficiaryKeyTxt;

  @NonNull
  public final TextView profileBeneficiarySpec;

  @NonNull
  public final TextView profileLinkBeneficiaryTxt;

  @NonNull
  public final TextView profileLinkRemitterTxt;

  @NonNull
  public final TextView profileMsisdn;

  @NonNull
  public final TextView profileName;

  /**
   * The view under profile_pp_img must be a CircleImageView, since any other class fails the
   * implicit cast in bind.
   */
  @NonNull
  public final CircleImageView profilePpImg;

  @NonNull
  public final TextView profileRemitterKeyTxt;

  @NonNull
  public final TextView profileRemitterSpec;

  /**
   * profileSeperator and profileSeperator1 are plain Views, so bind checks only that their ids are
   * present, not their widget class.
   */
  @NonNull
  public final View profileSeperator;

  @NonNull
  public final View profileSeperator1;

  @NonNull
  public final RelativeLayout profileUserView;

  @NonNull
  public final TextView profileWallet;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutTop,
      @NonNull TextView profileAmalSpec, @NonNull TextView profileBeneficiaryKeyTxt,
      @NonNull TextView profileBeneficiarySpec, @NonNull TextView profileLinkBeneficiaryTxt,
      @NonNull TextView profileLinkRemitterTxt, @NonNull TextView profileMsisdn,
      @NonNull TextView profileName, @NonNull CircleImageView profilePpImg,
      @NonNull TextView profileRemitterKeyTxt, @NonNull TextView profileRemitterSpec,
      @NonNull View profileSeperator, @NonNull View profileSeperator1,
      @NonNull RelativeLayout profileUserView, @NonNull TextView profileWallet) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.profileAmalSpec = profileAmalSpec;
    this.profileBeneficiaryKeyTxt = profileBeneficiaryKeyTxt;
    this.profileBeneficiarySpec = profileBeneficiarySpec;
    this.profileLinkBeneficiaryTxt = profileLinkBeneficiaryTxt;
    this.profileLinkRemitterTxt = profileLinkRemitterTxt;
    this.profileMsisdn = profileMsisdn;
    this.profileName = profileName;
    this.profilePpImg = profilePpImg;
    this.profileRemitterKeyTxt = profileRemitterKeyTxt;
    this.profileRemitterSpec = profileRemitterSpec;
    this.profileSeperator = profileSeperator;
    this.profileSeperator1 = profileSeperator1;
    this.profileUserView = profileUserView;
    this.profileWallet = profileWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets the parent shape the root's layout params, while this
    // method decides separately whether to add the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // An attachToParent value of true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id anywhere under rootView, rootView included, in the order of the
   * steps below. The first absent id stops the search.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labeled block lets id double as the error report. If profile_msisdn is missing while the
    // six earlier ids were found, the break leaves id equal to R.id.profile_msisdn and execution
    // jumps past the return to the throw.
    missingId: {
      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.profile_amal_spec;
      TextView profileAmalSpec = rootView.findViewById(id);
      if (profileAmalSpec == null) {
        break missingId;
      }

      id = R.id.profile_beneficiary_key_txt;
      TextView profileBeneficiaryKeyTxt = rootView.findViewById(id);
      if (profileBeneficiaryKeyTxt == null) {
        break missingId;
      }

      id = R.id.profile_beneficiary_spec;
      TextView profileBeneficiarySpec = rootView.findViewById(id);
      if (profileBeneficiarySpec == null) {
        break missingId;
      }

      id = R.id.profile_link_beneficiary_txt;
      TextView profileLinkBeneficiaryTxt = rootView.findViewById(id);
      if (profileLinkBeneficiaryTxt == null) {
        break missingId;
      }

      id = R.id.profile_link_remitter_txt;
      TextView profileLinkRemitterTxt = rootView.findViewById(id);
      if (profileLinkRemitterTxt == null) {
        break missingId;
      }

      id = R.id.profile_msisdn;
      TextView profileMsisdn = rootView.findViewById(id);
      if (profileMsisdn == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = rootView.findViewById(id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_pp_img;
      CircleImageView profilePpImg = rootView.findViewById(id);
      if (profilePpImg == null) {
        break missingId;
      }

      id = R.id.profile_remitter_key_txt;
      TextView profileRemitterKeyTxt = rootView.findViewById(id);
      if (profileRemitterKeyTxt == null) {
        break missingId;
      }

      id = R.id.profile_remitter_spec;
      TextView profileRemitterSpec = rootView.findViewById(id);
      if (profileRemitterSpec == null) {
        break missingId;
      }

      id = R.id.profile_seperator;
      View profileSeperator = rootView.findViewById(id);
      if (profileSeperator == null) {
        break missingId;
      }

      id = R.id.profile_seperator_1;
      View profileSeperator1 = rootView.findViewById(id);
      if (profileSeperator1 == null) {
        break missingId;
      }

      id = R.id.profile_user_view;
      RelativeLayout profileUserView = rootView.findViewById(id);
      if (profileUserView == null) {
        break missingId;
      }

      id = R.id.profile_wallet;
      TextView profileWallet = rootView.findViewById(id);
      if (profileWallet == null) {
        break missingId;
      }

      return new FragmentProfileBinding((RelativeLayout) rootView, layoutTop, profileAmalSpec,
          profileBeneficiaryKeyTxt, profileBeneficiarySpec, profileLinkBeneficiaryTxt,
          profileLinkRemitterTxt, profileMsisdn, profileName, profilePpImg, profileRemitterKeyTxt,
          profileRemitterSpec, profileSeperator, profileSeperator1, profileUserView, profileWallet);
    }
    // getResourceName yields the full package:type/entry form, which the message shows in place of
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
