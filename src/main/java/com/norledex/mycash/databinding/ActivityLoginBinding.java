/*
 * Wraps the login layout's view tree in one object that holds a typed, final reference to each of
 * its named views plus the root. Callers get an instance from either inflate overload, which
 * builds the tree from the layout resource and hands it to bind, or by calling bind directly on a
 * tree inflated elsewhere. bind resolves every view with findViewById before the private
 * constructor runs, so an instance exists only when all lookups succeed; otherwise it throws,
 * naming the first id it could not find. After construction the object only hands out the stored
 * references and keeps no other state.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once by the private constructor, so the references never change after bind
 * returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to RelativeLayout, so a root of
   * another class fails with ClassCastException unless an earlier lookup has already thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOtpResend;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final RelativeLayout btnSignupRequest;

  @NonNull
  public final CheckBox cbAcceptPolicy;

  @NonNull
  public final ImageView iconPassword;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoError;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivPolicyError;

  @NonNull
  public final TextInputLayout layoutDOB;

  @NonNull
  public final TextInputLayout layoutExpiration;

  @NonNull
  public final RelativeLayout layoutNext;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  @NonNull
  public final LinearLayout layoutSend;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout loginActivityView;

  @NonNull
  public final RelativeLayout loginChangePinBtn;

  @NonNull
  public final EditText loginChangePinEditText;

  @NonNull
  public final RelativeLayout loginChangePinView;

  @NonNull
  public final Button loginConfirmationDone;

  @NonNull
  public final LinearLayout loginConfirmationTxtView;

  @NonNull
  public final RelativeLayout loginConfirmationView;

  @NonNull
  public final RelativeLayout loginContainerView;

  @NonNull
  public final RelativeLayout loginOtpBtn;

  @NonNull
  public final TextView loginOtpDescription;

  @NonNull
  public final EditText loginOtpEditText;

  @NonNull
  public final RelativeLayout loginOtpLayout;

  @NonNull
  public final RelativeLayout loginOtpView;

  @NonNull
  public final SmoothProgressBar loginProgressBar;

  @NonNull
  public final RelativeLayout loginRequestBtn;

  @NonNull
  public final EditText loginRequestMsisdnEditText;

  @NonNull
  public final LinearLayout loginRequestView;

  @NonNull
  public final LinearLayout policyContainer;

  /**
   * Typed as plain View, so the layout may use any view class for this id without the assignment
   * in bind failing.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ScrollView signupContainerView;

  @NonNull
  public final TextView tvAcceptPolicy;

  @NonNull
  public final EditText txtDOB;

  @NonNull
  public final EditText txtExpiration;

  @NonNull
  public final EditText txtIdNumber;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtNationality;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextInputLayout txtPhoneLayout;

  @NonNull
  public final EditText txtPlaceOB;

  @NonNull
  public final EditText txtSurname;

  /**
   * Private, so bind is the only way to build an instance. It takes the views in the same order as
   * the field declarations and does no checks of its own, relying on bind to have rejected every
   * null.
   */
  private ActivityLoginBinding(RelativeLayout rootView, TextView btnOtpResend,
      TextView btnSignUp, RelativeLayout btnSignupRequest, CheckBox cbAcceptPolicy,
      ImageView iconPassword, ImageView iconPhone, ImageView ivPhoto, ImageView ivPhotoError,
      ImageView ivPlaceholder, ImageView ivPolicyError, TextInputLayout layoutDOB,
      TextInputLayout layoutExpiration, RelativeLayout layoutNext, LinearLayout layoutPhoto,
      FrameLayout layoutPlaceholder, LinearLayout layoutSend, RelativeLayout loginActivityView,
      RelativeLayout loginChangePinBtn, EditText loginChangePinEditText,
      RelativeLayout loginChangePinView, Button loginConfirmationDone,
      LinearLayout loginConfirmationTxtView, RelativeLayout loginConfirmationView,
      RelativeLayout loginContainerView, RelativeLayout loginOtpBtn, TextView loginOtpDescription,
      EditText loginOtpEditText, RelativeLayout loginOtpLayout, RelativeLayout loginOtpView,
      SmoothProgressBar loginProgressBar, RelativeLayout loginRequestBtn,
      EditText loginRequestMsisdnEditText, LinearLayout loginRequestView,
      LinearLayout policyContainer, View separator, ScrollView signupContainerView,
      TextView tvAcceptPolicy, EditText txtDOB, EditText txtExpiration, EditText txtIdNumber,
      EditText txtName, EditText txtNationality, EditText txtPhone, TextInputLayout txtPhoneLayout,
      EditText txtPlaceOB, EditText txtSurname) {
    this.rootView = rootView;
    this.btnOtpResend = btnOtpResend;
    this.btnSignUp = btnSignUp;
    this.btnSignupRequest = btnSignupRequest;
    this.cbAcceptPolicy = cbAcceptPolicy;
    this.iconPassword = iconPassword;
    this.iconPhone = iconPhone;
    this.ivPhoto = ivPhoto;
    this.ivPhotoError = ivPhotoError;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPolicyError = ivPolicyError;
    this.layoutDOB = layoutDOB;
    this.layoutExpiration = layoutExpiration;
    this.layoutNext = layoutNext;
    this.layoutPhoto = layoutPhoto;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutSend = layoutSend;
    this.loginActivityView = loginActivityView;
    this.loginChangePinBtn = loginChangePinBtn;
    this.loginChangePinEditText = loginChangePinEditText;
    this.loginChangePinView = loginChangePinView;
    this.loginConfirmationDone = loginConfirmationDone;
    this.loginConfirmationTxtView = loginConfirmationTxtView;
    this.loginConfirmationView = loginConfirmationView;
    this.loginContainerView = loginContainerView;
    this.loginOtpBtn = loginOtpBtn;
    this.loginOtpDescription = loginOtpDescription;
    this.loginOtpEditText = loginOtpEditText;
    this.loginOtpLayout = loginOtpLayout;
    this.loginOtpView = loginOtpView;
    this.loginProgressBar = loginProgressBar;
    this.loginRequestBtn = loginRequestBtn;
    this.loginRequestMsisdnEditText = loginRequestMsisdnEditText;
    this.loginRequestView = loginRequestView;
    this.policyContainer = policyContainer;
    this.separator = separator;
    this.signupContainerView = signupContainerView;
    this.tvAcceptPolicy = tvAcceptPolicy;
    this.txtDOB = txtDOB;
    this.txtExpiration = txtExpiration;
    this.txtIdNumber = txtIdNumber;
    this.txtName = txtName;
    this.txtNationality = txtNationality;
    this.txtPhone = txtPhone;
    this.txtPhoneLayout = txtPhoneLayout;
    this.txtPlaceOB = txtPlaceOB;
    this.txtSurname = txtSurname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root's layout attributes are not turned into layout parameters,
   * because LayoutInflater has no container to generate them from, and nothing is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because addView is called on it
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Attach
    // is always false here and attaching is done below by hand, because inflate with attach true
    // returns the parent rather than the layout's own root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // The view is added before bind runs, so if bind then throws, the incomplete tree has already
    // been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, since findViewById searches the given
   * view and all its descendants. For example, binding a RelativeLayout container that wraps this
   * layout would succeed but store the container as the root.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    // The labeled block works like a goto: a break jumps straight past the return to the shared
    // error code, so the throw is written once instead of after every lookup.
    missingId: {
      // findViewById is generic, so its result is cast to the variable's type on assignment. A
      // view that exists under this id but has another class raises ClassCastException rather than
      // reaching the missing-view error.
      id = R.id.btnOtpResend;
      TextView btnOtpResend = rootView.findViewById(id);
      // Only null, meaning no view with this id anywhere in the subtree, leads to the error.
      // Lookups after the first failing one never run, so one call reports only one missing id
      // even when several are absent.
      if (btnOtpResend == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      TextView btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_signup_request;
      RelativeLayout btnSignupRequest = rootView.findViewById(id);
      if (btnSignupRequest == null) {
        break missingId;
      }

      id = R.id.cb_accept_policy;
      CheckBox cbAcceptPolicy = rootView.findViewById(id);
      if (cbAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.iconPassword;
      ImageView iconPassword = rootView.findViewById(id);
      if (iconPassword == null) {
        break missingId;
      }

      id = R.id.iconPhone;
      ImageView iconPhone = rootView.findViewById(id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoError;
      ImageView ivPhotoError = rootView.findViewById(id);
      if (ivPhotoError == null) {
        break missingId;
      }

      id = R.id.ivPlaceholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.ivPolicyError;
      ImageView ivPolicyError = rootView.findViewById(id);
      if (ivPolicyError == null) {
        break missingId;
      }

      id = R.id.layoutDOB;
      TextInputLayout layoutDOB = rootView.findViewById(id);
      if (layoutDOB == null) {
        break missingId;
      }

      id = R.id.layoutExpiration;
      TextInputLayout layoutExpiration = rootView.findViewById(id);
      if (layoutExpiration == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      RelativeLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layoutPhoto;
      LinearLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = R.id.layoutPlaceholder;
      FrameLayout layoutPlaceholder = rootView.findViewById(id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      LinearLayout layoutSend = rootView.findViewById(id);
      if (layoutSend == null) {
        break missingId;
      }

      // id is not reassigned here because nothing is looked up. If the cast fails, the result is a
      // ClassCastException, not the missing-view error, so the stale id is never reported.
      RelativeLayout loginActivityView = (RelativeLayout) rootView;

      id = R.id.login_change_pin_btn;
      RelativeLayout loginChangePinBtn = rootView.findViewById(id);
      if (loginChangePinBtn == null) {
        break missingId;
      }

      id = R.id.login_change_pin_edit_text;
      EditText loginChangePinEditText = rootView.findViewById(id);
      if (loginChangePinEditText == null) {
        break missingId;
      }

      id = R.id.login_change_pin_view;
      RelativeLayout loginChangePinView = rootView.findViewById(id);
      if (loginChangePinView == null) {
        break missingId;
      }

      id = R.id.login_confirmation_done;
      Button loginConfirmationDone = rootView.findViewById(id);
      if (loginConfirmationDone == null) {
        break missingId;
      }

      id = R.id.login_confirmation_txt_view;
      LinearLayout loginConfirmationTxtView = rootView.findViewById(id);
      if (loginConfirmationTxtView == null) {
        break missingId;
      }

      id = R.id.login_confirmation_view;
      RelativeLayout loginConfirmationView = rootView.findViewById(id);
      if (loginConfirmationView == null) {
        break missingId;
      }

      id = R.id.login_container_view;
      RelativeLayout loginContainerView = rootView.findViewById(id);
      if (loginContainerView == null) {
        break missingId;
      }

      id = R.id.login_otp_btn;
      RelativeLayout loginOtpBtn = rootView.findViewById(id);
      if (loginOtpBtn == null) {
        break missingId;
      }

      id = R.id.login_otp_description;
      TextView loginOtpDescription = rootView.findViewById(id);
      if (loginOtpDescription == null) {
        break missingId;
      }

      id = R.id.login_otp_edit_text;
      EditText loginOtpEditText = rootView.findViewById(id);
      if (loginOtpEditText == null) {
        break missingId;
      }

      id = R.id.login_otp_layout;
      RelativeLayout loginOtpLayout = rootView.findViewById(id);
      if (loginOtpLayout == null) {
        break missingId;
      }

      id = R.id.login_otp_view;
      RelativeLayout loginOtpView = rootView.findViewById(id);
      if (loginOtpView == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      SmoothProgressBar loginProgressBar = rootView.findViewById(id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.login_request_btn;
      RelativeLayout loginRequestBtn = rootView.findViewById(id);
      if (loginRequestBtn == null) {
        break missingId;
      }

      id = R.id.login_request_msisdn_edit_text;
      EditText loginRequestMsisdnEditText = rootView.findViewById(id);
      if (loginRequestMsisdnEditText == null) {
        break missingId;
      }

      id = R.id.login_request_view;
      LinearLayout loginRequestView = rootView.findViewById(id);
      if (loginRequestView == null) {
        break missingId;
      }

      id = R.id.policy_container;
      LinearLayout policyContainer = rootView.findViewById(id);
      if (policyContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signup_container_view;
      ScrollView signupContainerView = rootView.findViewById(id);
      if (signupContainerView == null) {
        break missingId;
      }

      id = R.id.tv_accept_policy;
      TextView tvAcceptPolicy = rootView.findViewById(id);
      if (tvAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      EditText txtDOB = rootView.findViewById(id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtExpiration;
      EditText txtExpiration = rootView.findViewById(id);
      if (txtExpiration == null) {
        break missingId;
      }

      id = R.id.txtIdNumber;
      EditText txtIdNumber = rootView.findViewById(id);
      if (txtIdNumber == null) {
        break missingId;
      }

      id = R.id.txtName;
      EditText txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNationality;
      EditText txtNationality = rootView.findViewById(id);
      if (txtNationality == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      EditText txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPhoneLayout;
      TextInputLayout txtPhoneLayout = rootView.findViewById(id);
      if (txtPhoneLayout == null) {
        break missingId;
      }

      id = R.id.txtPlaceOB;
      EditText txtPlaceOB = rootView.findViewById(id);
      if (txtPlaceOB == null) {
        break missingId;
      }

      id = R.id.txtSurname;
      EditText txtSurname = rootView.findViewById(id);
      if (txtSurname == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast again for the rootView
      // field, giving the same object already held in loginActivityView.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnOtpResend, btnSignUp,
          btnSignupRequest, cbAcceptPolicy, iconPassword, iconPhone, ivPhoto, ivPhotoError,
          ivPlaceholder, ivPolicyError, layoutDOB, layoutExpiration, layoutNext, layoutPhoto,
          layoutPlaceholder, layoutSend, loginActivityView, loginChangePinBtn,
          loginChangePinEditText, loginChangePinView, loginConfirmationDone,
          loginConfirmationTxtView, loginConfirmationView, loginContainerView, loginOtpBtn,
          loginOtpDescription, loginOtpEditText, loginOtpLayout, loginOtpView, loginProgressBar,
          loginRequestBtn, loginRequestMsisdnEditText, loginRequestView, policyContainer, separator,
          signupContainerView, tvAcceptPolicy, txtDOB, txtExpiration, txtIdNumber, txtName,
          txtNationality, txtPhone, txtPhoneLayout, txtPlaceOB, txtSurname);
    }
    // Runs only after a break, when id holds the id whose lookup returned null. getResourceName
    // turns it into the package:type/entry form, so the message ends in id/btnSignUp when that
    // view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract; a caller that
    // must survive a mismatched layout has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
