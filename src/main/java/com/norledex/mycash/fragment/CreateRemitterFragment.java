/*
 * Collects a new remitter's details, creates the remitter account through a network call, and then
 * links that account to the subscriber. The country, city and branch spinners form a cascade.
 * Choosing a country fetches its cities, and choosing a city fetches its branches; each successful
 * fetch swaps in a fresh adapter and expands the matching section. On the create button,
 * inputValidated copies the form into a request object that both the create call and the later
 * link call read from. The create success chains the link call, and the link success stores the
 * customer key and navigates based on the origin page given to newInstance.
 */
package com.norledex.mycash.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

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
import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResult;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.network.CallCreateRemitter;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.network.CreateCustomerCallback;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.request.CreateCustomerRequestDto;
import com.norledex.mycash.retrofit.amalexpress.linkamal.LinkAmalCallback;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalRequest;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalResponse;
import com.norledex.mycash.retrofit.amalexpress.linkamal.network.CallLinkAmalRemitter;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.ArrayListConverter;
import com.norledex.mycash.util.Constants;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.CustomSpinner;
import com.norledex.mycash.util.KeyboardUtil;
import com.norledex.mycash.util.SubscriberInfoUtil;

import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Acts as the callback for both network steps, so the create and link results arrive on this
 * fragment in that order.
 */
public class CreateRemitterFragment extends Fragment implements CreateCustomerCallback, LinkAmalCallback {

    /**
     * Views are bound by ButterKnife in onCreateView. The annotations carry a message and an order
     * for the form-validation library, while inputValidated performs its own checks on the same
     * fields.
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
     * The phone field must be non-empty and must also pass the number check; inputValidated tests
     * both with isValid.
     */
    @BindView(R.id.create_amal_mobile_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 4)
    @IsValidNumber(messageId = R.string.validation_phone, order = 4)
    CustomPhoneText mPhoneEditText;

    @BindView(R.id.create_amal_email_txt)
    EditText mEmailTxt;

    /**
     * The PIN is not copied into the request object; onCreateCustomerSuccess reads it straight
     * from this field for the link call.
     */
    @BindView(R.id.create_amal_pincode_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mPincodeTxt;

    @BindView(R.id.create_amal_address_txt)
    @NotEmpty(messageId = R.string.validation_name, order = 1)
    EditText mAddressTxt;

    @BindView(R.id.create_amal_country_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mCountrySpinner;

    @BindView(R.id.create_amal_city_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mCitySpinner;

    @BindView(R.id.create_amal_branch_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mBranchSpinner;

    @BindView(R.id.create_amal_gender_spinner)
    @NotEmpty(messageId = R.string.validation_name)
    CustomSpinner mGenderSpinner;

    /**
     * Expansion of this layout doubles as a flag. inputValidated only accepts a city while this
     * section is expanded, which happens only after a city fetch succeeds.
     */
    @BindView(R.id.create_amal_city_expandable_layout)
    ExpandableLayout mCityExpandableLayout;

    @BindView(R.id.create_amal_branch_expandable_layout)
    ExpandableLayout mBranchExpandableLayout;

    /**
     * Argument key under which newInstance stores the page that opened this fragment.
     */
    private static final String FROM_PAGE = "from_page";
    private String mFromPage;

    /**
     * Each model list runs parallel to the name list shown in its spinner, so a spinner position
     * maps to an entry in the model list.
     */
    private ArrayList<AmalExpressCountry> mCountries;
    private ArrayList<AmalExpressCity> mCities;
    private ArrayList<AmalExpressBranch> mBranches;
    private ArrayList<String> mCountryNames;
    private ArrayList<String> mCityNames;
    private ArrayList<String> mBranchNames;

    private ArrayAdapter mCountryAdapter;
    private ArrayAdapter mCityAdapter;
    private ArrayAdapter mBranchAdapter;

    /**
     * Rebuilt on each validation attempt and reused by the create and link callbacks, so it must
     * not be replaced between the create call and its result.
     */
    private CreateCustomerRequestDto mCreateCustomerRequestDto;
    private LinkAmalRequest mLinkAmalRequestDto;

    private LoadingDialog mAmalLoadingDialog;

    /**
     * Filled from the create result and persisted only once the link call succeeds.
     */
    private String mCustomerKey = "";

    /**
     * These are matched by substring against the origin page to pick the destination after
     * linking.
     */
    private final static String PAGE_DASHBOARD = "DashboardFragment";
    private final static String PAGE_PROFILE = "ProfileFragment";

    String mCountryCode;

    /**
     * The index order matters: autoPopulateInput selects 1 for a female gender and 0 otherwise,
     * and the first letter of the chosen entry is sent as the gender code.
     */
    private final static String GENDERS[] = {"MALE", "FEMALE"};

    private boolean countrySelected = false;
    private boolean citySelected = false;

    /**
     * Creates the fragment with the caller's page name stored in its arguments, so the origin
     * survives fragment recreation.
     */
    public static CreateRemitterFragment newInstance(String from) {
        CreateRemitterFragment fragment = new CreateRemitterFragment();

        Bundle bundle = new Bundle();
        bundle.putString(FROM_PAGE, from);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        Log.d("FragmentTag", "IN ==> " + this.getClass().getSimpleName() + " FROM ==> " + mFromPage);
        super.onCreate(savedInstanceState);

        // Without arguments the origin stays null.
        if (this.getArguments() != null) {
            this.mFromPage = this.getArguments().getString(FROM_PAGE);
        }
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_create_amal_customer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(
            final View view,
            final Bundle savedInstanceState) {

        // The host is assumed to be LauncherActivity, whose QR icon is hidden while this form is
        // shown.
        if (this.getActivity() != null && this.isAdded()) {
            ((LauncherActivity) this.getActivity()).hideQrCodeIcon();
        }

        // Spinners get their adapters and listeners first, because autoPopulateInput selects a
        // gender entry and that needs the gender adapter already in place.
        this.initSpinners();
        this.getCountryList();
        this.autoPopulateInput();
    }

    /**
     * Sets up the fixed gender list and empty country, city and branch adapters, then wires the
     * country and city listeners that drive the cascade.
     */
    private void initSpinners() {
        final ArrayAdapter adapter = new ArrayAdapter(this.getContext(), android.R.layout.simple_spinner_item, GENDERS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.mGenderSpinner.setAdapter(adapter);

        this.mCountryNames = new ArrayList<>();
        this.mCityNames = new ArrayList<>();
        this.mBranchNames = new ArrayList<>();

        this.mCountries = new ArrayList<>();
        this.mCities = new ArrayList<>();
        this.mBranches = new ArrayList<>();

        this.mCountryAdapter = new ArrayAdapter(this.getContext(), android.R.layout.simple_spinner_item, this.mCountryNames);
        this.mCityAdapter = new ArrayAdapter(this.getContext(), android.R.layout.simple_spinner_item, this.mCityNames);
        this.mBranchAdapter = new ArrayAdapter(this.getContext(), android.R.layout.simple_spinner_item, this.mBranchNames);

        this.mCountrySpinner.setAdapter(this.mCountryAdapter);
        this.mCitySpinner.setAdapter(this.mCityAdapter);
        this.mBranchSpinner.setAdapter(this.mBranchAdapter);

        this.mCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag", "Country Selected " + position);

                // Any earlier city and branch sections are hidden at once, so the form cannot be
                // validated against a stale city or branch while the new cities load.
                mCityExpandableLayout.collapse();
                mBranchExpandableLayout.collapse();

                // Guards against AdapterView's invalid position of -1 before indexing the country
                // list.
                if (position > -1) {
                    getCityList(mCountries.get(position).getCountryId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        this.mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("AmalTag", "Country Selected " + position);

                // A new city hides the old branches until the branch fetch for that city succeeds.
                mBranchExpandableLayout.collapse();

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
     * Loads all countries. On success it replaces both the model and the name lists and installs a
     * new adapter, so the old adapter from initSpinners is dropped. A failed call leaves the
     * spinner as it was.
     */
    private void getCountryList() {
        CallGetCountries.call(this.getContext(), new CallGetCountries.GetCountriesCallback() {
            @Override
            public void onCallGetCountriesSuccess(List<AmalExpressCountry> countries) {
                Log.d("AmalTag", "Got mCountries => " + countries.size());

                mCountries = new ArrayList<>(countries);

                // Names are derived in the same order as mCountries, keeping the spinner index and
                // the model index aligned.
                mCountryNames = ArrayListConverter.convertAll(mCountries, new ArrayListConverter.Function<AmalExpressCountry, String>() {
                    @Override
                    public String apply(AmalExpressCountry amalExpressCountry) {
                        return amalExpressCountry.getCountryName();
                    }
                });

                mCountryAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, mCountryNames);
                mCountrySpinner.setAdapter(mCountryAdapter);
            }

            @Override
            public void onCallGetCountriesFailed() {

            }
        });
    }

    /**
     * Fetches the cities of one country. Success fills the city spinner and expands its section.
     * An empty result shows a message and leaves the section collapsed, which keeps inputValidated
     * rejecting the form.
     */
    private void getCityList(int countryId) {
        CallGetCities.call(this.getContext(), countryId, new CallGetCities.GetCitiesCallback() {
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

                mCityAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, mCityNames);
                mCitySpinner.setAdapter(mCityAdapter);

                mCityExpandableLayout.expand();
            }

            @Override
            public void onCallGetCitiesNotFound() {
                // The snackbar needs an attached fragment, because the result may arrive after the
                // user has left.
                if (isAdded() && getActivity() != null)
                    CustomSnackbar.showMessageFromFragment(getContext(), "No cities found for this country.");
            }

            @Override
            public void onCallGetCitiesFailed() {

            }
        });
    }

    /**
     * Same pattern as getCityList, one level down: success fills the branch spinner and expands
     * the branch section, and an empty result shows a message instead.
     */
    private void getBranchList(int cityId) {
        CallGetBranches.call(this.getContext(), cityId, new CallGetBranches.GetBranchesCallback() {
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

                mBranchAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, mBranchNames);
                mBranchSpinner.setAdapter(mBranchAdapter);

                mBranchExpandableLayout.expand();
            }

            @Override
            public void onCallGetBranchesNotFound() {
                if (isAdded() && getActivity() != null)
                    CustomSnackbar.showMessageFromFragment(getContext(), "No branches found for this city");
            }

            @Override
            public void onCallGetBranchesFailed() {

            }
        });
    }

    /**
     * Prefills the form from the stored subscriber info, falling back to the device-derived
     * country code for the phone field when no info or country code is stored.
     */
    private void autoPopulateInput() {
        final SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(this.getContext());
        final String countryCode = CountryCodeUtil.getCountryCode(this.getContext());

        if (subscriberInfo != null) {
            this.mFirstNameTxt.setText(subscriberInfo.getFirstName());
            // The second and third names are joined with a space into the middle name. For
            // example, second "Ali" and third "Omar" give "Ali Omar".
            if (subscriberInfo.getThirdName() != null)
                this.mMiddleNameTxt.setText(subscriberInfo.getSecondName() + " " + subscriberInfo.getThirdName());
            else
                this.mMiddleNameTxt.setText(subscriberInfo.getSecondName());
            if (subscriberInfo.getFourthName() != null)
                this.mLastNameTxt.setText(subscriberInfo.getFourthName());

            if (subscriberInfo.getCountryCode() != null)
                this.mPhoneEditText.setDefaultCountry(subscriberInfo.getCountryCode());
            else
                this.mPhoneEditText.setDefaultCountry(countryCode);

            this.mPhoneEditText.setPhoneNumber(subscriberInfo.getMsisdn());

            if (subscriberInfo.getAddress() != null)
                this.mAddressTxt.setText(subscriberInfo.getAddress());

            if (subscriberInfo.getGender() != null) {
                // Any gender value containing "F" selects FEMALE at index 1; any other non-null
                // value selects MALE.
                if (subscriberInfo.getGender().contains("F"))
                    this.mGenderSpinner.setSelection(1);
                else
                    this.mGenderSpinner.setSelection(0);
            }
        } else {
            this.mPhoneEditText.setDefaultCountry(countryCode);
        }
    }

    /**
     * Builds a fresh request object and fills it field by field, returning false at the first
     * missing or invalid entry. A false result can therefore leave the object only partly filled.
     * It returns true only after every required field and the PIN length check pass.
     */
    private boolean inputValidated() {
        this.mCreateCustomerRequestDto = new CreateCustomerRequestDto();

        if (this.mFirstNameTxt.getText().toString().trim().isEmpty())
            return false;
        else
            this.mCreateCustomerRequestDto.setFirstName(this.mFirstNameTxt.getText().toString().trim());

        if (this.mMiddleNameTxt.getText().toString().trim().isEmpty())
            return false;
        else
            this.mCreateCustomerRequestDto.setMiddleName(this.mMiddleNameTxt.getText().toString().trim());

        if (this.mLastNameTxt.getText().toString().trim().isEmpty())
            return false;
        else
            this.mCreateCustomerRequestDto.setLastName(this.mLastNameTxt.getText().toString().trim());

        // The raw text is checked for emptiness first, and then the formatted number from the
        // phone widget is stored.
        if (this.mPhoneEditText.getEditText().getText().toString().trim().isEmpty() || !this.mPhoneEditText.isValid())
            return false;
        else
            this.mCreateCustomerRequestDto.setMobile(this.mPhoneEditText.getPhoneNumber());

        // The country is accepted only when the selected position is at least 1, and its ID is
        // read from the model list at one less than that position.
        if (this.mCountrySpinner.getSelectedItemPosition() - 1 >= 0) {
            int countryId = this.mCountries.get(mCountrySpinner.getSelectedItemPosition() - 1).getCountryId();
            this.mCreateCustomerRequestDto.setCountry(countryId);
        } else
            return false;

        // The city must come from an expanded section. That holds only after a successful city
        // fetch for the current country, since a country change collapses it.
        if (this.mCityExpandableLayout.isExpanded() && this.mCitySpinner.getSelectedItemPosition() - 1 >= 0) {
            int cityId = this.mCities.get(mCitySpinner.getSelectedItemPosition() - 1).getCityId();
            this.mCreateCustomerRequestDto.setCity(cityId);
        } else
            return false;

        if (this.mBranchExpandableLayout.isExpanded() && this.mBranchSpinner.getSelectedItemPosition() - 1 >= 0) {
            // The branch key, not a branch ID, is what the create and link calls need.
            int branchKey = this.mBranches.get(mBranchSpinner.getSelectedItemPosition() - 1).getBranchkey();
            this.mCreateCustomerRequestDto.setBranchKey(branchKey);
        } else
            return false;

        if (this.mAddressTxt.getText().toString().trim().isEmpty())
            return false;
        else
            this.mCreateCustomerRequestDto.setAddress(this.mAddressTxt.getText().toString().trim());

        if (this.mGenderSpinner.getSelectedItemPosition() - 1 >= 0)
            this.mCreateCustomerRequestDto.setGender(this.mGenderSpinner.getSelectedItem().toString().substring(0, 1));
        else
            return false;

        // The PIN must have exactly Constants.PIN_LENGTH characters. Its text is not trimmed, so
        // surrounding spaces count toward the length.
        if (this.mPincodeTxt.getText().toString().isEmpty() || this.mPincodeTxt.getText().toString().length() != Constants.PIN_LENGTH)
            return false;

        return true;
    }

    @OnClick(R.id.create_amal_customer_btn)
    public void onCreateClick() {
        // The keyboard is closed first so that the snackbar or loading dialog is not hidden behind
        // it.
        if (this.isAdded() && this.getActivity() != null) {
            KeyboardUtil.hideKeyboardFrom(this.getContext(), this.getActivity().getCurrentFocus());
        }

        if (this.inputValidated()) {
            this.showLoading();
            // The loading dialog is shown before the call, because the create callback later
            // changes its text and assumes it exists.
            CallCreateRemitter.call(this.getContext(), this.mCreateCustomerRequestDto, this);
        } else {
            CustomSnackbar.showMessageFromFragment(this.getContext(), this.getString(R.string.input_all_field_properly));
        }
    }

    @Override
    public void onCreateCustomerSuccess(CreateCustomerResult result) {
        // The same dialog stays up with new text, covering both network steps without a gap.
        this.changeLoading(this.getString(R.string.linking_remiter_account));

        this.mCustomerKey = result.getCustomerkey();

        // The link call combines the unsaved PIN text, the new customer key, and the branch key
        // and mobile taken from the request built in inputValidated.
        CallLinkAmalRemitter.call(
                this.getContext(),
                mPincodeTxt.getText().toString(),
                result.getCustomerkey(),
                this.mCreateCustomerRequestDto.getBranchKey(),
                this.mCreateCustomerRequestDto.getMobile(),
                this
        );
    }

    @Override
    public void onCreateCustomerFailed() {
        if (this.isAdded() && this.getActivity() != null) {
            this.hideLoading();
            CustomSnackbar.showMessageFromFragment(this.getContext(), this.getString(R.string.remiter_account_creation_failed));
        }
    }

    /**
     * After a successful link, the customer key is persisted before navigating. Opening from the
     * dashboard continues to beneficiary search, opening from the profile pops back, and any other
     * origin stays on this page.
     */
    @Override
    public void onLinkSuccess(LinkAmalResponse responseBody) {
        if (this.isAdded() && this.getActivity() != null) {
            SubscriberInfoUtil.saveRemitterCustomerKey(this.getContext(), this.mCustomerKey);

            this.hideLoading();
            if (this.mFromPage.contains(PAGE_DASHBOARD)) {
                this.gotoSpecificFragment(new SearchReceivingBeneficiaryFragment(), this.getString(R.string.search_beneficiary_account));
            } else if (this.mFromPage.contains(PAGE_PROFILE)) {
                this.getFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onLinkFailure() {
        if (this.isAdded() && this.getActivity() != null) {
            this.hideLoading();
            CustomSnackbar.showMessageFromFragment(this.getContext(), this.getString(R.string.remitter_account_link_failed));
        }
    }

    /**
     * Replaces the main container with the given fragment under the "send_remittance" tag and then
     * updates the toolbar title. It does nothing if the activity is gone or finishing.
     */
    private void gotoSpecificFragment(final Fragment fragment, final String title) {
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            final FragmentTransaction fragmentTransaction =
                    this.getActivity().getSupportFragmentManager().beginTransaction();

            // The four animations are enter, exit, pop-enter and pop-exit, so going back slides
            // the pages in the opposite direction.
            fragmentTransaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right);

            fragmentTransaction.replace(R.id.container, fragment, "send_remittance");

            fragmentTransaction.commit();
            if (this.isAdded() && this.getActivity() != null) {
                ((LauncherActivity) this.getActivity()).changeToolbarTitle(title);
            }
        }
    }

    /**
     * The dialog is created once, lazily, and reused on later create attempts. Its initial text is
     * only set at creation, so a reused dialog keeps whatever text it last had.
     */
    private void showLoading() {
        if (this.mAmalLoadingDialog == null) {
            this.mAmalLoadingDialog = new LoadingDialog(this.getContext(), this.getString(R.string.creating_remitter_account));
        }
        this.mAmalLoadingDialog.show();
    }

    /**
     * Requires showLoading to have run first, since the dialog is created only there.
     */
    private void changeLoading(String text) {
        this.mAmalLoadingDialog.changeText(text);
    }

    /**
     * The dialog is hidden only while the fragment is attached, so a late callback after detaching
     * leaves the dialog untouched.
     */
    private void hideLoading() {
        if (this.isAdded() && this.getActivity() != null)
            this.mAmalLoadingDialog.hide();
    }
}
