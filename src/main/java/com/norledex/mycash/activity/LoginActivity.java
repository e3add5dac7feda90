/*
 * Runs sign-in and sign-up on one screen as a series of swapped views. Phone number entry requests
 * an OTP, the OTP is exchanged for a login, a PIN change follows when the token call reports one
 * is required, and a confirmation step fetches subscriber info before opening LauncherActivity.
 * Sign-up collects identity fields and an ID photo, validates them and posts them; on success it
 * requests an OTP for the same number and joins the login flow. Steps pass state through fields:
 * the OTP request body supplies device id, user type and number to the token request, and the
 * change-pin body is completed later with the new PIN. Which view is visible also decides what
 * Back does.
 */
package com.norledex.mycash.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.norledex.mycash.BuildConfig;
import com.norledex.mycash.R;
import com.norledex.mycash.databinding.ActivityLoginBinding;
import com.norledex.mycash.retrofit.ContextUtil;
import com.norledex.mycash.retrofit.changepin.model.ChangePinRequestBody;
import com.norledex.mycash.retrofit.changepin.network.CallChangePin;
import com.norledex.mycash.retrofit.otprequest.model.OtpRequestBody;
import com.norledex.mycash.retrofit.otprequest.network.CallOtpRequest;
import com.norledex.mycash.retrofit.signup.model.SignupRequest;
import com.norledex.mycash.retrofit.signup.network.CallSignupRequest;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfoRequest;
import com.norledex.mycash.retrofit.subscriberinfo.network.CallSubscriberInfo;
import com.norledex.mycash.retrofit.tokenrequest.model.Login;
import com.norledex.mycash.retrofit.tokenrequest.model.TokenRequestBody;
import com.norledex.mycash.retrofit.tokenrequest.network.CallTokenRequest;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.LoginUtil;
import com.norledex.mycash.util.PhoneNumberValidator;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.common.io.BaseEncoding;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The activity itself is the callback for the OTP, token, change-pin and subscriber-info calls,
 * while the sign-up call and the OTP resend use anonymous callbacks with their own handling.
 */
public class LoginActivity extends AppCompatActivity implements CallOtpRequest.OtpRequestCallback, CallTokenRequest.TokenRequestCallback,
        CallChangePin.ChangePinCallback, CallSubscriberInfo.SubscriberInfoCallback {

    private static final String TAG = "LoginActivity";
    /**
     * Built by callRequestOtp and rebuilt by callResendOtpRequest. callTokenRequest reads its
     * device id, user type and number, so a token request needs an OTP request to have been made
     * first.
     */
    private OtpRequestBody mOtpRequestBody;
    private TokenRequestBody mTokenRequestBody;
    /**
     * Created in onPinChangeRequired with the user id and current PIN; callChangePin only adds the
     * new PIN, so it relies on that callback having run.
     */
    private ChangePinRequestBody mChangePinRequestBody;

    private ActivityLoginBinding binding;
    /**
     * Base64 JPEG of the picked ID photo. Empty means no photo, which isValid treats as a failure
     * and onRemovePhotoClick restores.
     */
    private String imageBase64 = "";
    /**
     * Starts at the epoch and is overwritten by validateDateOfBirth whenever parsing succeeds;
     * onClickSignUpRequest formats whatever value the last validation left here.
     */
    private Date dateDob = new Date(0);
    private Date dateExpiration = new Date(0);
    /**
     * Pattern for dates sent in the sign-up body. The Z is a quoted literal, so dates are
     * formatted in the device's default time zone and the letter is appended as text.
     */
    private final SimpleDateFormat format =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    /**
     * Intent extra keys read by checkForUpdate: the boolean must be true for the update snackbar
     * to appear, and the URL is what its button opens.
     */
    public static final String BOOLEAN_SNACKBAR_INTENT = "showUpdateSnackbar";
    public static final String URL_SNACKBAR_INTENT = "updateUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(
                this,
                R.color.colorBg)
        );
        getWindow().setNavigationBarColor(ContextCompat.getColor(this,
                R.color.colorBg)
        );
        // The binding must be inflated and set as content before any of its views below are
        // touched.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnSignUp.setOnClickListener(__ -> onClickSignUp());
        binding.btnSignupRequest.setOnClickListener(__ -> onClickSignUpRequest());
        binding.btnOtpResend.setOnClickListener(__ -> resendOtpRequest());
        binding.layoutPhoto.setOnClickListener(__ -> onLoadPhotoClicked());
        binding.layoutPlaceholder.setOnClickListener(__ -> onRemovePhotoClick());
        binding.cbAcceptPolicy.setOnCheckedChangeListener((acceptPolicyBtn, isChecked) ->
                onAcceptPolicyClicked(isChecked));
        // The login number field gets the same prefix handling as the sign-up phone field: the
        // prefix is inserted on focus and restored when the text stops starting with it.
        binding.loginRequestMsisdnEditText
                .addTextChangedListener(phoneNumberPrefix(binding.loginRequestMsisdnEditText));
        binding.loginRequestMsisdnEditText
                .setOnFocusChangeListener(phoneNumberPrefixOnFocusChange(binding
                        .loginRequestMsisdnEditText));
        binding.loginRequestBtn.setOnClickListener(view -> onClickRequestOtp());
        binding.loginOtpBtn.setOnClickListener(view -> onClickRequestToken());
        binding.loginChangePinBtn.setOnClickListener(view -> onClickChangePin());
        binding.loginConfirmationDone.setOnClickListener(view -> onClickLoginConfirmationDone());

        // The hint combines the prefix and the national format so the user sees the expected shape
        // of the number.
        binding.txtPhoneLayout.setHint(getString(
                R.string.phone_number_with_format,
                getString(R.string.phone_number_prefix),
                getString(R.string.phone_number_format_national)
        ));
        binding.txtPhone.addTextChangedListener(phoneNumberPrefix(binding.txtPhone));
        binding.txtPhone.setOnFocusChangeListener(phoneNumberPrefixOnFocusChange(binding.txtPhone));
        // Caps the sign-up number at prefix length plus national format length; for example a
        // 4-character prefix and a 10-character format allow 14 characters.
        binding.txtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                getString(R.string.phone_number_prefix).length() + getString(R.string.phone_number_format_national).length()
        )});

        binding.layoutDOB.setHint(getString(R.string.date_birth_with_format, getString(R.string.date_format)));
        binding.txtDOB.addTextChangedListener(addDividersAutomatically(binding.txtDOB));
        // Limits entry to the length of the date format, so the slashes inserted by
        // addDividersAutomatically count toward that limit.
        binding.txtDOB.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                getString(R.string.date_format).length()
        )});
        binding.layoutExpiration.setHint(getString(R.string.expiration_date_with_format,
                getString(R.string.date_format)));
        binding.txtExpiration.addTextChangedListener(addDividersAutomatically(binding.txtExpiration));
        binding.txtExpiration.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                getString(R.string.date_format).length()
        )});

        // The policy link is built from the base URL; LinkMovementMethod is needed for the link
        // inside the HTML text to respond to taps.
        binding.tvAcceptPolicy.setText(Html.fromHtml(
                getString(R.string.accept_privacy_policy,
                        String.format(
                                "http://docs.google.com/gview?embedded=true&amp;url=%s/public/customer-privacy-notice.pdf/get",
                                BuildConfig.BASE_URL))
        ));
        binding.tvAcceptPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        // The update prompt and the first_time flag are handled before the number entry view
        // slides in as the first step.
        checkForUpdate();
        saveAppStartHistory();

        showRequestView();
    }

    private void onClickRequestOtp() {
        KeyboardUtil.hideKeyboardFrom(LoginActivity.this, getCurrentFocus());
        // Passing false skips the field error for an empty number; the snackbar in the else branch
        // covers that case.
        if (isMsisdnValid(binding.loginRequestMsisdnEditText.getText().toString(), false)) {
            // The progress bar shown here is hidden again by onOtpRequestSuccess or
            // onOtpRequestFailed.
            showProgressBar();
            callRequestOtp(binding.loginRequestMsisdnEditText.getText().toString());
        } else {
            CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,
                    getString(R.string.validation_phone));
        }
    }

    private void setupTestData() {
        binding.txtPhone.setText("22504511113");
        binding.txtName.setText("publicFirst1");
        binding.txtSurname.setText("publicSecond2");
        binding.txtPlaceOB.setText("pob1");
        binding.txtNationality.setText("nationality1");
        binding.txtIdNumber.setText("5242491");
        binding.txtExpiration.setText("yyyy-MM-ddThh:mm:ss.511Z");
    }

    /**
     * Empties every text field of the sign-up form; the photo, the policy checkbox and any field
     * errors are left as they are.
     */
    private void cleanSignUp() {
        binding.txtPhone.setText("");
        binding.txtName.setText("");
        binding.txtSurname.setText("");
        binding.txtPlaceOB.setText("");
        binding.txtDOB.setText("");
        binding.txtNationality.setText("");
        binding.txtIdNumber.setText("");
        binding.txtExpiration.setText("");
    }

    /*Phone number formatter*/
    private TextWatcher phoneNumberPrefix(final EditText editText) {
        // Once the text has more than one character and doesn't begin with the prefix, the whole
        // text is replaced by the prefix alone, not prepended to it. Setting the text re-enters
        // afterTextChanged, but the new text starts with the prefix, so the recursion ends there.
        return new TextWatcher() {

            final String prefix = getString(R.string.phone_number_prefix);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length guard lets an empty field or a single character stand; from two
                // characters on, text without the prefix is discarded.
                if (s.length() > 1 && !s.toString().startsWith(prefix)) {
                    editText.setText(prefix);
                }
            }
        };
    }

    private View.OnFocusChangeListener phoneNumberPrefixOnFocusChange(final EditText editText) {
        // Inserts the prefix when the field gains focus and its text doesn't already start with
        // it, replacing any other text; losing focus does nothing.
        return new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String prefix = getString(R.string.phone_number_prefix);
                    if (!editText.getText().toString().startsWith(prefix)) {
                        editText.setText(prefix);
                    }
                }
            }
        };
    }

    private TextWatcher addDividersAutomatically(final EditText editText) {
        // Inserts slashes in a date field as the user types, following the date_format resource.
        // It acts only when the text grows: beforeTextChanged records the old length, and
        // afterTextChanged compares against it, so deleting never re-adds a slash.
        return new TextWatcher() {
            String dateFormat;
            int[] dateFieldLengths;
            int previousLength;

            {
                dateFormat = getString(R.string.date_format);
                if (dateFormat.contains("/")) {
                    String[] fields = dateFormat.split("/");
                    dateFieldLengths = new int[fields.length];
                    for (int i = 0; i < fields.length; i++) {
                        dateFieldLengths[i] = fields[i].length();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int currentLength = s.length();
                if (currentLength > previousLength) {
                    // Positions in the typed text map one-to-one onto positions in this format
                    // string.
                    String dateFormat = getString(R.string.date_format);
                    int formatLength = dateFormat.length();
                    if (currentLength <= formatLength) {
                        // With a format such as dd/MM/yyyy, typing a second digit gives length 2,
                        // and the format has a slash at index 2, so "12" becomes "12/". That
                        // append re-enters the watcher at length 3, where typed and format chars
                        // are both '/', and index 3 holds 'M', so nothing more is added.
                        char currentChar = s.charAt(currentLength - 1);
                        char formatChar = dateFormat.charAt(currentLength - 1);
                        // A slash typed where the format has no slash is removed again; the
                        // deletion shrinks the text, so the re-entrant call does nothing.
                        if (currentChar == '/' && formatChar != '/') {
                            editText.getText().delete(currentLength - 1, currentLength);
                        } else {
                            if (currentLength < formatLength && dateFormat.charAt(currentLength) == '/') {
                                editText.append("/");
                            }
                        }
                    }
                }
            }
        };
    }

    private boolean validateDateOfBirth() {
        // Non-lenient parsing rejects impossible dates such as month 13 instead of rolling them
        // into the next year. On success the parsed value stays in dateDob even when the range
        // check below then fails.
        final SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format));
        format.setLenient(false);
        try {
            dateDob = format.parse(binding.txtDOB.getText().toString());
            // Calendar.getInstance starts at now and only the year is replaced, so the lower bound
            // is today's month, day and time in 1900; the upper bound is the current moment.
            final Calendar minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, 1900);
            if (dateDob.before(minDate.getTime()) || dateDob.after(new Date())) {
                binding.txtDOB.setError(getString(R.string.incorrect_date));
                return false;
            }
            return true;
        } catch (ParseException e) {
            binding.txtDOB.setError(getString(R.string.incorrect_date));
            return false;
        }
    }

    private boolean validateExpirationDate() {
        // Same parsing rules as validateDateOfBirth, but only a lower bound is checked: today's
        // month, day and time moved to the year 2000, so any later date passes, including past
        // ones.
        final SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format));
        format.setLenient(false);
        try {
            dateExpiration = format.parse(binding.txtExpiration.getText().toString());
            final Calendar minDate = Calendar.getInstance();
            minDate.set(Calendar.YEAR, 2000);
            if (dateExpiration.before(minDate.getTime())) {
                binding.txtExpiration.setError(getString(R.string.incorrect_date));
                return false;
            }
            return true;
        } catch (ParseException e) {
            binding.txtExpiration.setError(getString(R.string.incorrect_date));
            return false;
        }
    }

    private boolean isValid() {
        // The photo and policy error icons are only turned on here; they are turned off on a
        // successful photo pick and when the checkbox is checked.
        if (imageBase64.isEmpty()) {
            binding.ivPhotoError.setVisibility(View.VISIBLE);
        }
        if (!binding.cbAcceptPolicy.isChecked()) {
            binding.ivPolicyError.setVisibility(View.VISIBLE);
        }
        // The non-short-circuit & evaluates every check, so each invalid field gets its error in
        // one pass and both date validators always run and store their parsed dates; && would stop
        // at the first failure.
        return isMsisdnValid(binding.txtPhone.getText().toString(), true) &
                validateDateOfBirth() &
                validateExpirationDate() &
                notEmpty(binding.txtName) &
                notEmpty(binding.txtSurname) &
                notEmpty(binding.txtDOB) &
                notEmpty(binding.txtPlaceOB) &
                notEmpty(binding.txtNationality) &
                notEmpty(binding.txtIdNumber) &
                notEmpty(binding.txtExpiration) &
                !imageBase64.isEmpty() & binding.cbAcceptPolicy.isChecked();
    }

    /**
     * Marks the field with an error when its text is empty and returns true only for non-empty
     * text; whitespace counts as content.
     */
    private boolean notEmpty(TextView et) {
        final boolean result = et.getText().toString().isEmpty();
        if (result) {
            et.setError("Shouldn't be empty");
        }
        return !result;
    }

    /**
     * Swaps back to the pick-photo layout and clears the stored image, so isValid fails until a
     * new photo is picked.
     */
    private void onRemovePhotoClick() {
        binding.layoutPhoto.setVisibility(View.VISIBLE);
        binding.layoutPlaceholder.setVisibility(View.GONE);
        imageBase64 = "";
    }

    private void onLoadPhotoClicked() {
        // On a successful pick the preview replaces the pick layout, the photo error icon is
        // hidden and the bitmap is stored as Base64; any pick error is reported with the
        // permission-denied message.
        PickImageDialog.build(new PickSetup())
                .setOnPickResult(result -> {
                    if (result.getError() == null) {
                        binding.layoutPhoto.setVisibility(View.GONE);
                        binding.layoutPlaceholder.setVisibility(View.VISIBLE);
                        binding.ivPhotoError.setVisibility(View.GONE);
                        binding.ivPlaceholder.setImageBitmap(result.getBitmap());
                        imageBase64 = imageToString(result.getBitmap());
                    } else {
                        CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,
                                getString(R.string.permission_denied));
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * Compresses at JPEG quality 100 into memory and Base64-encodes the bytes, matching the "jpg"
     * extension sent with the sign-up request.
     */
    private String imageToString(Bitmap bitmap) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imgBytes = byteArrayOutputStream.toByteArray();
        return BaseEncoding.base64().encode(imgBytes);
    }

    /**
     * Only hides the policy error icon; unchecking doesn't show it, that waits for the next
     * isValid.
     */
    private void onAcceptPolicyClicked(boolean isChecked) {
        if (isChecked) {
            binding.ivPolicyError.setVisibility(View.GONE);
        }
    }

    private void onClickSignUpRequest() {
        // isValid runs first, which also refreshes dateDob and dateExpiration formatted below.
        if (isValid()) {
            showProgressBar();
            final SignupRequest signupRequest = new SignupRequest();
            signupRequest.setMsisdn(binding.txtPhone.getText().toString());
            signupRequest.setFirstName(binding.txtName.getText().toString());
            signupRequest.setSecondName(binding.txtSurname.getText().toString());
            signupRequest.setDateOfBirth(format.format(dateDob));
            signupRequest.setPlaceOfBirth(binding.txtPlaceOB.getText().toString());
            signupRequest.setNationality(binding.txtNationality.getText().toString());
            signupRequest.setIdNumber(binding.txtIdNumber.getText().toString());
            signupRequest.setExpirationDate(format.format(dateExpiration));
            signupRequest.setSubscriberIdentificationDocFileExtension("jpg");
            signupRequest.setSubscriberIdentificationDocFile(imageBase64);
            // On success the same number goes to callRequestOtp, whose success callback swaps the
            // sign-up view for the OTP view.
            CallSignupRequest.call(signupRequest, new CallSignupRequest.SignupCallback() {
                @Override
                public void onSuccess() {
                    hideProgressBar();
                    callRequestOtp(signupRequest.getMsisdn());
                }

                @Override
                public void onFailed(String error) {
                    hideProgressBar();
                    CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView, error);
                    // A failure is shown both as a snackbar and as an error on the sign-up phone
                    // field.
                    binding.txtPhone.setError(error);
                }
            });
        }
    }

    /**
     * Swaps containers without animation and clears the form text from any earlier attempt.
     */
    private void onClickSignUp() {
        binding.loginContainerView.setVisibility(View.GONE);
        binding.signupContainerView.setVisibility(View.VISIBLE);
        cleanSignUp();
    }

    private void resendOtpRequest() {
        KeyboardUtil.hideKeyboardFrom(LoginActivity.this, getCurrentFocus());
        showProgressBar();
        callResendOtpRequest();
    }

    /**
     * With showEmptyError false, an empty number fails silently and the caller shows a snackbar instead.
     * The other two errors are always set on the sign-up phone field, whichever field was checked.
     */
    private boolean isMsisdnValid(String msisdn, boolean showEmptyError) {
        if (msisdn.isEmpty()) {
            if (showEmptyError) {
                binding.txtPhone.setError("Shouldn't be empty");
            }
            return false;
        }

        if (!PhoneNumberValidator.isValidPhoneNumber(getApplicationContext(), msisdn)) {
            binding.txtPhone.setError("Should be valid Ivory Coast number");
            return false;
        }

        if (!PhoneNumberValidator.isValidLengthPhoneNumber(this, msisdn)) {
            binding.txtPhone.setError("Length should have at least 7 digits");
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the OTP body with a fresh device id but reuses the number from the previous
     * mOtpRequestBody, so callRequestOtp must have run first. Its anonymous callback only hides
     * the progress bar on success, leaving the OTP view in place instead of going through
     * onOtpRequestSuccess.
     */
    private void callResendOtpRequest() {
        // ANDROID_ID serves as the device id sent with the OTP request and later copied into the
        // token request.
        String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("OTP", "Device ===> " + deviceId);
        Log.d("OTP", "FCM ===> " + "1111");
        mOtpRequestBody = OtpRequestBody.builder()
                .deviceId(deviceId)
                .notificationToken("1111")
                .msisdn(mOtpRequestBody.getMsisdn())
                .build();

        CallOtpRequest.call(mOtpRequestBody, new CallOtpRequest.OtpRequestCallback() {
            @Override
            public void onOtpRequestSuccess() {
                hideProgressBar();
            }

            @Override
            public void onOtpRequestFailed(String ex) {
                hideProgressBar();
                if (ex != null && !ex.isEmpty()) {
                    CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView, ex);
                } else {
                    CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,
                            "There is some error.Please try again later.");
                }
                Log.d(TAG, "OtpRequest Failed");
            }
        });
    }


    /**
     * Shared by the login and sign-up paths. The number passes through getHackedNumber and the
     * resulting body is kept in mOtpRequestBody for the token request and for resends.
     */
    private void callRequestOtp(String msisdn) {
        String deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("OTP", "Device ===> " + deviceId);
        Log.d("OTP", "FCM ===> " + "1111");
        mOtpRequestBody = OtpRequestBody.builder()
                .deviceId(deviceId)
                .notificationToken("1111")
                .msisdn(getHackedNumber(msisdn))
                .build();

        CallOtpRequest.call(mOtpRequestBody, this);
    }

    @Override
    public void onOtpRequestSuccess() {
        hideProgressBar();
        if (binding.signupContainerView.getVisibility() == View.VISIBLE) {
            binding.loginContainerView.setVisibility(View.VISIBLE);
            binding.signupContainerView.setVisibility(View.GONE);
            binding.loginRequestView.setVisibility(View.GONE);
        } else {
            hideRequestView();
        }

        showOtpView();
    }

    @Override
    public void onOtpRequestFailed(String ex) {
        hideProgressBar();
        if (ex != null && !ex.isEmpty()) {
            CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView, ex);
        } else {
            CustomSnackbar.showMessage(getApplicationContext(), binding.loginActivityView,
                    "There is some error.Please try again later.");
        }
        Log.d(TAG, "OtpRequest Failed");
    }

    private void onClickRequestToken() {
        KeyboardUtil.hideKeyboardFrom(LoginActivity.this, getCurrentFocus());
        if (requestTokenInputValidated()) {
            showProgressBar();
            callTokenRequest();
        } else {
            CustomSnackbar.showMessage(
                    getApplicationContext(),
                    binding.loginActivityView,
                    getString(R.string.please_enter_four_digit_otp)
            );
        }
    }

    /**
     * The OTP is accepted when its length equals Constants.PIN_LENGTH; its characters are not
     * checked.
     */
    private boolean requestTokenInputValidated() {
        return binding.loginOtpEditText.getText().toString().length() == Constants.PIN_LENGTH;
    }

    private void callTokenRequest() {
        // Device id, user type and number are copied from the OTP request, so the token request
        // carries the same values the OTP was requested with.
        mTokenRequestBody = TokenRequestBody.builder()
                .deviceId(mOtpRequestBody.getDeviceId())
                .userType(mOtpRequestBody.getUserType())
                .msisdn(mOtpRequestBody.getMsisdn())
                .pincode(binding.loginOtpEditText.getText().toString())
                .build();

        CallTokenRequest.call(mTokenRequestBody, this);
    }

    @Override
    public void onTokenRequestSuccess(Login login) {
        hideProgressBar();
        LoginUtil.saveLoginData(getApplicationContext(), login);
        ContextUtil.getInstance().loadToken(getApplicationContext());
        hideLoginContainer();
        showLoginConfirmationView();
    }

    @Override
    public void onPinChangeRequired(Login login) {
        hideProgressBar();
        mChangePinRequestBody = ChangePinRequestBody.builder()
                .userId(login.getUserId())
                .currentPincode("1234")
                .build();
        LoginUtil.saveLoginData(getApplicationContext(), login);
        ContextUtil.getInstance().loadToken(getApplicationContext());
        hideOtpView();
        showChangePinView();
    }

    @Override
    public void onTokenRequestFailed() {
        hideProgressBar();
        CustomSnackbar.showMessage(
                getApplicationContext(),
                binding.loginActivityView,
                getString(R.string.otp_validation_failed)
        );
        Log.d(TAG, "TokenRequest Failed");
    }

    private void onClickChangePin() {
        KeyboardUtil.hideKeyboardFrom(LoginActivity.this, getCurrentFocus());
        if (changePinInputValidated()) {
            showProgressBar();
            callChangePin();
        } else {
            CustomSnackbar.showMessage(
                    getApplicationContext(),
                    binding.loginActivityView,
                    getString(R.string.please_enter_four_digit_new_pincode)
            );
        }
    }

    /**
     * Same length rule as the OTP check.
     */
    private boolean changePinInputValidated() {
        return binding.loginChangePinEditText.getText().toString().length() == Constants.PIN_LENGTH;
    }

    private void callChangePin() {
        String pincode = binding.loginChangePinEditText.getText().toString();
        if (!pincode.isEmpty() && pincode.length() == Constants.PIN_LENGTH) {
            mChangePinRequestBody.setNewPincode(pincode);
            CallChangePin.call(mChangePinRequestBody, this);
        }
    }

    @Override
    public void onChangePinSuccess() {
        hideProgressBar();
        final Login login = LoginUtil.getLoginData(getApplicationContext());
        if (login != null) {
            login.setPincodeStatus("ACTIVE_STATE");
            LoginUtil.saveLoginData(getApplicationContext(), login);
            ContextUtil.getInstance().loadToken(getApplicationContext());
        }
        hideLoginContainer();
        showLoginConfirmationView();
    }

    @Override
    public void onChangePinFailed() {
        hideProgressBar();
        CustomSnackbar.showMessage(
                getApplicationContext(),
                binding.loginActivityView,
                getString(R.string.pincode_changed_failed)
        );
        Log.d(TAG, "Pincode change Failed");
    }

    private void onClickLoginConfirmationDone() {
        KeyboardUtil.hideKeyboardFrom(LoginActivity.this, getCurrentFocus());
        showProgressBar();
        callGetInfo();
    }

    /**
     * The subscriber id comes from the stored login, so this depends on a token success or PIN
     * change having saved it.
     */
    private void callGetInfo() {
        final SubscriberInfoRequest subscriberInfoRequest = SubscriberInfoRequest.builder()
                .subscriberId(LoginUtil.getLoginData(LoginActivity.this).getUserId())
                .build();
        CallSubscriberInfo.call(subscriberInfoRequest, this);
    }

    @Override
    public void onSubscriberInfoSuccess(SubscriberInfo subscriberInfo) {
        hideProgressBar();
        SubscriberInfoUtil.saveSubscriberInfo(getApplicationContext(), subscriberInfo);
        startActivity(new Intent(getApplicationContext(), LauncherActivity.class));
        finish();
    }

    @Override
    public void onSubscriberSuspended(SubscriberInfo subscriberInfo) {
        hideProgressBar();
        CustomSnackbar.showMessage(
                getApplicationContext(),
                binding.loginActivityView,
                getString(R.string.subscriber) + subscriberInfo.getStatus().toLowerCase() + "!"
        );
    }

    @Override
    public void onSubscriberNotFound() {
        hideProgressBar();
        CustomSnackbar.showMessage(
                getApplicationContext(),
                binding.loginActivityView,
                getString(R.string.subscriber_not_found)
        );
    }

    @Override
    public void onSubscriberInfoFailed() {
        hideProgressBar();
    }

    /**
     * Writes first_time as false every time this activity is created; commit writes synchronously
     * on the calling thread.
     */
    private void saveAppStartHistory() {
        SharedPreferences.Editor editor =
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putBoolean("first_time", false);
        editor.commit();
    }

    private void showProgressBar() {
        binding.loginProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space in the layout, so surrounding views don't
     * shift when it toggles.
     */
    private void hideProgressBar() {
        binding.loginProgressBar.setVisibility(View.INVISIBLE);
    }

    private void showRequestView() {
        binding.loginRequestView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.loginRequestView);
    }

    /**
     * Visibility becomes GONE only in the animation's end callback, so for the 500 ms slide the
     * view still reports VISIBLE, which onBackPressed and onOtpRequestSuccess read.
     */
    private void hideRequestView() {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        binding.loginRequestView.setVisibility(View.GONE);
                    }
                })
                .playOn(binding.loginRequestView);
    }

    private void showOtpView() {
        binding.loginOtpView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.loginOtpView);
    }

    private void hideOtpView() {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        binding.loginOtpView.setVisibility(View.GONE);
                    }
                })
                .playOn(binding.loginOtpView);
    }

    private void showChangePinView() {
        binding.loginChangePinView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.loginChangePinView);
    }

    private void hideChangePinView() {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        binding.loginChangePinView.setVisibility(View.GONE);
                    }
                })
                .playOn(binding.loginChangePinView);
    }

    /**
     * All three step views get a slide-out before confirmation appears; a view that was already
     * gone just has GONE set again when its animation ends.
     */
    private void showLoginConfirmationView() {
        hideRequestView();
        hideOtpView();
        hideChangePinView();
        binding.loginConfirmationView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight)
                .duration(500)
                .playOn(binding.loginConfirmationView);
    }

    /**
     * Slides out the whole login container, taking every step view inside it along, and sets it
     * GONE when the animation ends.
     */
    private void hideLoginContainer() {
        YoYo.with(Techniques.SlideOutLeft)
                .duration(500)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        binding.loginContainerView.setVisibility(View.GONE);
                    }
                })
                .playOn(binding.loginContainerView);
    }

    @Override
    public void onBackPressed() {
        try {
            if (binding.loginOtpView.getVisibility() == View.VISIBLE) {
                goBackToLoginView();
            } else if (binding.signupContainerView.getVisibility() == View.VISIBLE) {
                goBackFromSignUpView();
            } else if (binding.loginChangePinView.getVisibility() == View.VISIBLE) {
                Toast.makeText(this, R.string.pin_code_change_is_required, Toast.LENGTH_SHORT).show();
            } else {
                super.onBackPressed();
            }
        } catch (Exception exception) {
            //do nothing
        }
    }

    /**
     * Clears the OTP and number fields so the next attempt starts empty.
     */
    private void goBackToLoginView() {
        binding.loginOtpEditText.setText("");
        binding.loginRequestMsisdnEditText.setText("");
        hideOtpView();
        showRequestView();
    }

    /**
     * Swaps containers without animation and clears the login-side inputs; the sign-up form text
     * is cleared next time onClickSignUp runs.
     */
    private void goBackFromSignUpView() {
        binding.loginOtpEditText.setText("");
        binding.loginRequestMsisdnEditText.setText("");
        binding.loginContainerView.setVisibility(View.VISIBLE);
        binding.signupContainerView.setVisibility(View.GONE);
    }

    /**
     * Reads the extras set under the two public keys; when the boolean is absent it defaults to
     * false and no snackbar appears. Any exception only skips the prompt.
     */
    private void checkForUpdate() {
        try {
            if (getIntent() != null) {
                if (getIntent().getBooleanExtra(BOOLEAN_SNACKBAR_INTENT, false)) {
                    //Extract updated URL
                    final String url = getIntent().getStringExtra(URL_SNACKBAR_INTENT);
                    //Display Snackbar to update latest version.
                    LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    CustomSnackbar.snackBarWithCustomLayout(this,
                            binding.loginActivityView, inflater, "Please Update to the latest version.", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    redirectStore(url);
                                }
                            });

                }

            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * ACTION_VIEW opens the URL in whichever app handles it, as a new task; any failure, such as
     * no app able to handle it, is swallowed so the tap does nothing.
     */
    private void redirectStore(String updateUrl) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Returns the number unchanged; callRequestOtp sends every OTP number through it.
     */
    private String getHackedNumber(String phone) {
        return phone;
    }
}
