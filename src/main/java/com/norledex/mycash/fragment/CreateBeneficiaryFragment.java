/*
 * Builds the form for creating a remittance beneficiary and sends it to the server, then links the
 * new customer or loads it, depending on the page that opened the form. The country spinner drives
 * the rest: picking a country fetches its cities, and picking a city fetches its branches. Each
 * successful fetch replaces the model list, the name list and the adapter, and expands that
 * section. On submit, the annotated fields are validated, a request is built from them and the
 * create call runs. Its callback then either links the customer using the pincode (profile flow)
 * or fetches it by mobile and opens the send-remittance screen. One loading dialog stays open
 * across this chain of callbacks: showLoading must run before changeLoading or hideLoading.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.LoadingDialog;
import com.norledex.mycash.formValidator.annotation.IsValidNumber;
import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.branch.network.CallGetBranches;
import com.norledex.mycash.retrofit.amalexpress.city.model.AmalExpressCity;
import com.norledex.mycash.retrofit.amalexpress.city.network.CallGetCities;
import com.norledex.mycash.retrofit.amalexpress.country.model.AmalExpressCountry;
import com.norledex.mycash.retrofit.amalexpress.country.network.CallGetCountries;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.Country;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.network.CallCreateBeneficiary;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.network.CreateCustomerCallback;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.request.CreateCustomerRequestDto;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.CallGetBeneficiary;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.network.GetCustomerCallback;
import com.norledex.mycash.retrofit.amalexpress.linkamal.LinkAmalCallback;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalRequest;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalResponse;
import com.norledex.mycash.retrofit.amalexpress.linkamal.network.CallLinkAmalBeneficiary;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.ArrayListConverter;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CountryListUtil;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.CustomSpinner;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SimpleErrorShowCallback;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

public class CreateBeneficiaryFragment extends Fragment implements CreateCustomerCallback, LinkAmalCallback, GetCustomerCallback {

    /**
     * Created lazily by showLoading and reused after that. changeLoading and hideLoading call it
     * without a null check, so they depend on showLoading having run first.
     */
    private LoadingDialog mAmalLoadingDialog;

    /**
     * Key for the argument bundle. The two page names below are matched against mFromPage with
     * contains, both when the view is created and after the create call succeeds.
     */
    private static final String FROM_PAGE = "from_page";
    private static final String PAGE_PROFILE = "ProfileFragment";
    private static final String PAGE_SEND_REMITTANCE = "SearchReceivingBeneficiaryFragment";

    /**
     * Order matters: autoPopulateInput selects index 1 for a gender containing "F" and index 0
     * otherwise, and inputValidated sends the first letter, so "MALE" becomes "M" and "FEMALE"
     * becomes "F".
     */
    private static final String[] GENDER = new String[]{"MALE", "FEMALE"};

    /**
     * The NotEmpty and IsValidNumber annotations on these fields are read by FormValidator inside
     * validation_komensky; BindView fields are filled by ButterKnife in onCreateView.
     */
    @BindView(R.id.create_amal_f_name_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mFirstNameTxt;

    @BindView(R.id.create_amal_m_name_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 2)
    EditText mMiddleNameTxt;

    @BindView(R.id.create_amal_l_name_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 3)
    EditText mLastNameTxt;

    /**
     * The phone field carries two rules: NotEmpty and IsValidNumber, both with order 4.
     */
    @BindView(R.id.create_amal_mobile_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 4)
    @IsValidNumber(messageId = R.string.validation_phone, order = 4)
    CustomPhoneText mPhoneEditText;

    @BindView(R.id.create_amal_email_input)
    TextInputLayout mEmailInput;
    @BindView(R.id.create_amal_email_txt)
    EditText mEmailTxt;

    @BindView(R.id.create_amal_country_spinner)
    @NotEmpty(messageId = R.string.validation_name, order = 5)
    CustomSpinner mCountrySpinner;

    @BindView(R.id.create_amal_city_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mCitySpinner;

    @BindView(R.id.create_amal_branch_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mBranchSpinner;

    @BindView(R.id.create_amal_address_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 6)
    EditText mAddressTxt;

    @BindView(R.id.create_amal_gender_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mGenderSpinner;

    @BindView(R.id.create_amal_city_expandable_layout)
    ExpandableLayout mCityExpandableLayout;

    @BindView(R.id.create_amal_branch_expandable_layout)
    ExpandableLayout mBranchExpandableLayout;

    /**
     * The pincode is validated with the rest of the form, but it is sent only on the link call in
     * the profile flow.
     */
    @NotEmpty(messageId = R.string.validation_name, order = 8)
    @BindView(R.id.create_amal_pincode_txt)
    EditText mPincodeTxt;

    private boolean countrySelected = false;
    private boolean citySelected = false;

    /**
     * Rebuilt on every inputValidated call. onCreateCustomerSuccess reads its branch key and
     * mobile back, so it must not be replaced while a create call is in flight.
     */
    private CreateCustomerRequestDto mCreateCustomerRequestDto;
    private LinkAmalRequest mLinkAmalRequestDto;

    /**
     * Model lists from the last successful fetch. The spinners show the matching name lists, which
     * are built from these by ArrayListConverter.
     */
    private ArrayList<AmalExpressCountry> mCountries;
    private ArrayList<AmalExpressCity> mCities;
    private ArrayList<AmalExpressBranch> mBranches;
    private ArrayList<String> mCountryNames;
    private ArrayList<String> mCityNames;
    private ArrayList<String> mBranchNames;

    /**
     * Each successful fetch replaces these adapters rather than changing their contents.
     */
    private ArrayAdapter mCountryAdapter;
    private ArrayAdapter mCityAdapter;
    private ArrayAdapter mBranchAdapter;

    String mCountryCode;

    /**
     * Set when the create call succeeds and saved to subscriber info only when the link call
     * succeeds.
     */
    private String mCustomerKey = "";

    /**
     * Read with contains in onViewCreated and in the create callback, so it must not be null by
     * then; newInstance guarantees that by putting it in the arguments.
     */
    private String mFromPage;

    /**
     * Stores the page in the arguments Bundle, which the framework keeps when it recreates the
     * fragment; onCreate reads it back.
     */
    public static CreateBeneficiaryFragment newInstance(String fromPage) {
        CreateBeneficiaryFragment createBeneficiaryFragment = new CreateBeneficiaryFragment();
        Bundle args = new Bundle();
        args.putString(FROM_PAGE, fromPage);
        createBeneficiaryFragment.setArguments(args);
        return createBeneficiaryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mFromPage = getArguments().getString(FROM_PAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_amal_customer, container, false);
        // Fills every BindView field; onViewCreated and the methods it calls use those fields, so
        // this must happen first.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Log.d("FragmentTag", "IN ==> "+this.getClass().getSimpleName()+" FROM ==> "+mFromPage);

        // Assumes the host activity is a LauncherActivity.
        if (getActivity() != null && isAdded()) {
            ((LauncherActivity) getActivity()).hideQrCodeIcon();
        }

        // Gives the phone field its country list before autoPopulateInput sets a default country
        // on it.
        getCountryListFromSharedPref();


        // Creates the lists and attaches the listeners before the country fetch starts, so a
        // selection event before that fetch returns finds empty lists instead of null ones.
        initSpinners();

        getCountryList();

        // Prefills the form only when the page name contains the profile page.
        if (mFromPage.contains(PAGE_PROFILE)) {
            autoPopulateInput();
        }
    }

    private void initSpinners() {
        ArrayAdapter genderAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, GENDER);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mGenderSpinner.setAdapter(genderAdapter);

        mCountryNames = new ArrayList<>();
        mCityNames = new ArrayList<>();
        mBranchNames = new ArrayList<>();

        mCountries = new ArrayList<>();
        mCities = new ArrayList<>();
        mBranches = new ArrayList<>();

        // These first adapters wrap the empty lists. They stay in place until a fetch succeeds.
        mCountryAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                mCountryNames);
        mCityAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                mCityNames);
        mBranchAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                mBranchNames);

        mCountrySpinner.setAdapter(mCountryAdapter);
        mCitySpinner.setAdapter(mCityAdapter);
        mBranchSpinner.setAdapter(mBranchAdapter);

        // Each new country choice resets the city and branch sections, then requests the cities
        // for the chosen country.
        mCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag", "Country Selected " + position);

                // Collapses both dependent sections first, so stale city and branch lists stay
                // hidden until the new lists arrive and expand them, and clears their choices, so
                // a city or branch of the previous country is not sent if the new lists never come.
                mCityExpandableLayout.collapse();
                mBranchExpandableLayout.collapse();
                mCitySpinner.setSelection(-1);
                mBranchSpinner.setSelection(-1);

                // Only a non-negative position starts the city fetch. It reads mCountries at that
                // same position and passes its country id.
                if (position > -1) {
                    getCityList(mCountries.get(position).getCountryId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A city choice resets only the branch section, then requests the branches for the chosen
        // city's id.
        mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag", "Country Selected " + position);

                mBranchExpandableLayout.collapse();
                mBranchSpinner.setSelection(-1);

                if (position > -1) {
                    getBranchList(mCities.get(position).getCityId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Asynchronous. On success the country models, their names and a new adapter replace what
     * initSpinners set up. onCallGetCountriesFailed does nothing, so the spinner keeps its current
     * list.
     */
    private void getCountryList() {
        CallGetCountries.call(getContext(), new CallGetCountries.GetCountriesCallback() {
            @Override
            public void onCallGetCountriesSuccess(List<AmalExpressCountry> countries) {
                Log.d("AmalTag", "Got mCountries => " + countries.size());
                mCountries = new ArrayList<>(countries);

                mCountryNames = ArrayListConverter.convertAll(mCountries, new ArrayListConverter.Function<AmalExpressCountry, String>() {
                    @Override
                    public String apply(AmalExpressCountry amalExpressCountry) {
                        return amalExpressCountry.getCountryName();
                    }
                });
                mCountryAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                        mCountryNames);
                mCountrySpinner.setAdapter(mCountryAdapter);
            }

            @Override
            public void onCallGetCountriesFailed() {

            }
        });
    }

    /**
     * Fetches the cities for one country. On success the lists and adapter are rebuilt and the
     * city section expands. On not found, a snackbar appears only while the fragment is attached,
     * and the section stays collapsed as the country listener left it.
     */
    private void getCityList(int countryId) {
        CallGetCities.call(getContext(), countryId, new CallGetCities.GetCitiesCallback() {
            @Override
            public void onCallGetCitiesSuccess(List<AmalExpressCity> cities) {
                Log.d("AmalTag", "Got mCities => " + cities.size());
                mCities = new ArrayList<>(cities);
                mCityNames = ArrayListConverter.convertAll(mCities, new ArrayListConverter.Function<AmalExpressCity, String>() {
                    @Override
                    public String apply(AmalExpressCity amalExpressCity) {
                        return amalExpressCity.getCityName();
                    }
                });
                mCityAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                        mCityNames);
                mCitySpinner.setAdapter(mCityAdapter);

                mCityExpandableLayout.expand();
            }

            @Override
            public void onCallGetCitiesNotFound() {
                if (isAdded() && getActivity()!= null)
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.no_cities_found_for_this_country));
            }

            @Override
            public void onCallGetCitiesFailed() {

            }
        });
    }

    /**
     * Same pattern one level down: a successful result fills the branch spinner and expands its
     * section; not found shows a message; failure does nothing.
     */
    private void getBranchList(int cityId) {
        CallGetBranches.call(getContext(), cityId, new CallGetBranches.GetBranchesCallback() {
            @Override
            public void onCallGetBranchesSuccess(List<AmalExpressBranch> branches) {
                Log.d("AmalTag", "Got mBranches => " + branches.size());
                mBranches = new ArrayList<>(branches);
                mBranchNames = ArrayListConverter.convertAll(mBranches, new ArrayListConverter.Function<AmalExpressBranch, String>() {
                    @Override
                    public String apply(AmalExpressBranch amalExpressBranch) {
                        return amalExpressBranch.getBranchName();
                    }
                });
                mBranchAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                        mBranchNames);
                mBranchSpinner.setAdapter(mBranchAdapter);

                mBranchExpandableLayout.expand();
            }

            @Override
            public void onCallGetBranchesNotFound() {
                if (isAdded() && getActivity()!= null)
                    CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.no_branches_found_for_this_city));
            }

            @Override
            public void onCallGetBranchesFailed() {

            }
        });
    }

    /**
     * Prefills the form from the stored subscriber info. The middle name joins the second and
     * third names with a space, e.g. "Ali" and "Hasan" give "Ali Hasan". The phone's default
     * country comes from the subscriber when it is set, otherwise from CountryCodeUtil. The number
     * is always formatted with the CountryCodeUtil code. A null gender leaves the spinner where it
     * is.
     */
    private void autoPopulateInput() {
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getContext());
        String countryCode = CountryCodeUtil.getCountryCode(getContext());
        if (subscriberInfo != null) {
            mFirstNameTxt.setText(subscriberInfo.getFirstName());
            if (subscriberInfo.getThirdName() != null) {
                mMiddleNameTxt.setText(subscriberInfo.getSecondName() + " " + subscriberInfo.getThirdName());
            } else {
                mMiddleNameTxt.setText(subscriberInfo.getSecondName());
            }
            if (subscriberInfo.getFourthName() != null) {
                mLastNameTxt.setText(subscriberInfo.getFourthName());
            }
            if (subscriberInfo.getCountryCode() != null) {
                mPhoneEditText.setDefaultCountry(subscriberInfo.getCountryCode());
            }else {
                mPhoneEditText.setDefaultCountry(countryCode);
            }
            mPhoneEditText.setPhoneNumber(formatPhone(subscriberInfo.getMsisdn(),countryCode));
            if (subscriberInfo.getAddress() != null) {
                mAddressTxt.setText(subscriberInfo.getAddress());
            }
            if (subscriberInfo.getGender() != null) {
                if (subscriberInfo.getGender().contains("F")) {
                    mGenderSpinner.setSelection(1);
                } else {
                    mGenderSpinner.setSelection(0);
                }
            }
        } else {
            mPhoneEditText.setDefaultCountry(countryCode);
        }
    }

    /**
     * Parses the number in the given region and returns "0" plus the national number; a parsed
     * national number of 501234567 gives "0501234567". If parsing throws NumberParseException, the
     * exception is printed to standard error and null is returned.
     */
    private String formatPhone(String phoneNumber, String isoCountryCode) {

        String phoneNum = null;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(phoneNumber, isoCountryCode);
            phoneNum = String.format("0%s", numberProto.getNationalNumber());
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }

        return phoneNum;
    }

    /**
     * Returns true only after validation passes and the new request is fully filled in. On
     * failure, the request is the fresh empty object created here.
     */
    private boolean inputValidated() {
        Toast.makeText(getContext(), " "+mPhoneEditText.getPhoneNumber(), Toast.LENGTH_SHORT).show();
        mCreateCustomerRequestDto = new CreateCustomerRequestDto();
        if (validation_komensky()) {
            mCreateCustomerRequestDto.setFirstName(mFirstNameTxt.getText().toString().trim());
            mCreateCustomerRequestDto.setMiddleName(mMiddleNameTxt.getText().toString().trim());
            mCreateCustomerRequestDto.setLastName(mLastNameTxt.getText().toString().trim());
            // The full number from the phone field is sent unchanged as the mobile.
            mCreateCustomerRequestDto.setMobile(mPhoneEditText.getPhoneNumber());

            // Subtracts one from the selected position, so spinner position N maps to
            // mCountries[N-1]: position 0 is the spinner's hint row, which validation_komensky has
            // already rejected. The listener above is given the list index itself.
            int country = mCountries.get(mCountrySpinner.getSelectedItemPosition() - 1).getCountryId();
            mCreateCustomerRequestDto.setCountry(country);

            // Same minus-one mapping as for country: city position N reads mCities[N-1].
            int city = mCities.get(mCitySpinner.getSelectedItemPosition() - 1).getCityId();
            mCreateCustomerRequestDto.setCity(city);
            // The branch key is read with the same minus-one mapping, from mBranches[N-1].
            int branchKey = mBranches.get(mBranchSpinner.getSelectedItemPosition() - 1).getBranchkey();
            mCreateCustomerRequestDto.setBranchKey(branchKey);
            mCreateCustomerRequestDto.setAddress(mAddressTxt.getText().toString().trim());
            // Sends the first letter of the selected label, "M" or "F".
            mCreateCustomerRequestDto.setGender(mGenderSpinner.getSelectedItem().toString().substring(0, 1));
            return true;
        }
        return false;
    }

    /**
     * Hides the keyboard, then validates the form. The loading dialog is shown before the create
     * call, because the later callbacks change its text and hide it.
     */
    @OnClick(R.id.create_amal_btn)
    public void onCreateClick() {
        if(isAdded() && getActivity()!= null)
            KeyboardUtil.hideKeyboardFrom(getContext(), getActivity().getCurrentFocus());

        if (inputValidated()) {
            showLoading();
            CallCreateBeneficiary.call(getContext(), mCreateCustomerRequestDto, this);
        } else {
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.input_all_field_properly));
        }

    }

    /**
     * Keeps the customer key for onLinkSuccess. In the profile flow it links using the pincode,
     * the new key and the branch key from the request. In the send-remittance flow it fetches the
     * customer by the mobile sent in the request.
     */
    @Override
    public void onCreateCustomerSuccess(CreateCustomerResult createCustomerResult) {
        //link to mfs here
        mCustomerKey = createCustomerResult.getCustomerkey();

        if (mFromPage.contains(PAGE_PROFILE)) {
            changeLoading(getString(R.string.linking_bebeficiary_account_to_mfs_account));
            CallLinkAmalBeneficiary.call(getContext(), mPincodeTxt.getText().toString(),
                    createCustomerResult.getCustomerkey(),
                    mCreateCustomerRequestDto.getBranchKey(),
                    this);
        } else if (mFromPage.contains(PAGE_SEND_REMITTANCE)) {
            changeLoading(getString(R.string.loading_benficiary_account_data));
            CallGetBeneficiary.call(getContext(), mCreateCustomerRequestDto.getMobile(), this);
        }
    }

    /**
     * The dialog is hidden and the message shown only while the fragment is attached.
     */
    @Override
    public void onCreateCustomerFailed() {
        if (isAdded() && getActivity() != null) {
            hideLoading();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.beneficiary_account_creation_failed));
        }
    }

    /**
     * When the fragment is detached it returns early, so the key is not saved. In the profile flow
     * it pops back to the previous screen.
     */
    @Override
    public void onLinkSuccess(LinkAmalResponse linkAmalResponse) {
        if (!isAdded() || getActivity() == null) return;
        SubscriberInfoUtil.saveBeneficiaryCustomerKey(getContext(), mCustomerKey);
        hideLoading();
        if (mFromPage.contains(PAGE_PROFILE)) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onLinkFailure() {
        if (isAdded() && getActivity() != null) {
            hideLoading();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.beneficiary_account_link_failed));
        }
    }

    /**
     * Only the first entry of the returned customer details is passed to the send-remittance
     * screen.
     */
    @Override
    public void onGetCustomerSuccess(GetCustomerResult getCustomerResult) {
        if (isAdded() && getActivity() != null) {
            hideLoading();
            gotoSendRemittance(getCustomerResult.getCustomerDetails().get(0));
        }
    }

    @Override
    public void onGetCustomerFailed() {
        if (isAdded() && getActivity() != null) {
            hideLoading();
            CustomSnackbar.showMessageFromFragment(getContext(), getString(R.string.beneficiary_account_creation_failed));
        }
    }

    /**
     * Opens the send-remittance screen for this beneficiary with true, so the transaction carries
     * the send-remittance tag.
     */
    private void gotoSendRemittance(AmalExpressCustomerDetail beneficiary) {
        SendRemittanceFragment sendRemittanceFragment = SendRemittanceFragment.newInstance(beneficiary);
        gotoSpecificFragment(sendRemittanceFragment, getString(R.string.send_remittance), true);
    }

    /**
     * The flag only decides whether the new fragment gets the send-remittance tag; neither branch
     * calls addToBackStack. The four animations are the enter, exit, pop-enter and pop-exit
     * transitions. The toolbar title is set only after commit, and only while the fragment is
     * still attached.
     */
    private void gotoSpecificFragment(Fragment fragment, String title, boolean isAddBackStack) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                    R.anim.enter_from_left, R.anim.exit_to_right);

            if (isAddBackStack) {
                ft.replace(R.id.container, fragment, getString(R.string.send_remittance_fragment_tag));
            } else {
                ft.replace(R.id.container, fragment);
            }
            ft.commit();

            if (isAdded() && getActivity()!= null)
                ((LauncherActivity) getActivity()).changeToolbarTitle(title);
        }
    }

    /**
     * The first call creates the dialog with the account-creation message; later calls show the
     * same instance, which still holds the last text set by changeLoading.
     */
    private void showLoading() {
        if (mAmalLoadingDialog == null) {
            mAmalLoadingDialog = new LoadingDialog(getContext(), getString(R.string.creating_remitter_account));
        }
        mAmalLoadingDialog.show();
    }

    /**
     * Only changes the text of the dialog shown by showLoading.
     */
    private void changeLoading(String message) {
        mAmalLoadingDialog.changeText(message);
    }

    /**
     * Does nothing when the fragment is detached, so the dialog stays open in that case.
     */
    private void hideLoading() {
        if (isAdded() && getActivity() != null) {
            mAmalLoadingDialog.hide();
        }
    }

    /**
     * Turns on live validation, runs one full FormValidator.validate pass timed with
     * elapsedRealtime in milliseconds, then turns live validation off again, so it is not left
     * active after this returns. The two SimpleErrorShowCallback instances differ only in their
     * boolean argument.
     */
    private boolean validation_komensky(){
        FormValidator.startLiveValidation(this, new SimpleErrorShowCallback(getContext(),false));

        long start = SystemClock.elapsedRealtime();

        boolean valid = FormValidator.validate(this, new SimpleErrorShowCallback(getContext(),true));

        long end = SystemClock.elapsedRealtime();


        long spent = end - start;
        Log.d(getClass().getName(), "validation finished in [ms] " + spent);



        FormValidator.stopLiveValidation(this);
        return valid;
    }

    private final List<Country> countryList = new ArrayList<>();
    /**
     * Country list from CountryListUtil. The phone field uses it both to set up its view and as
     * its custom countries.
     */
    private List<com.lamudi.phonefield.Country> mDataset = new ArrayList<>();

    /**
     * Replaces mDataset with the list CountryListUtil returns, then hands it to the phone field in
     * that order: prepareView first, then setCustomCountries.
     */
    private void getCountryListFromSharedPref() {
        mDataset = CountryListUtil.getCountryList(getContext());
        mPhoneEditText.prepareView(mDataset);
        mPhoneEditText.setCustomCountries(mDataset);
    }

}
