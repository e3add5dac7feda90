package com.lamudi.phonefield;

// Stand-in for the lamudi phone-field library's PhoneInputLayout (com.lamudi.phonefield), written from the app's
// call sites; phone numbers are parsed and formatted by libphonenumber.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A phone number field: a country spinner and an EditText in a TextInputLayout. The layout comes
 * from {@link #getLayoutResId()}; its three views are found by their tags, the values of the app's
 * strings com_lamudi_phonefield_flag_spinner, com_lamudi_phonefield_edittext and
 * com_lamudi_phonefield_til_phone. The spinner starts with libphonenumber's supported regions;
 * whatever adapter of {@link Country} items the spinner holds later is the country list.
 */
public abstract class PhoneInputLayout extends LinearLayout {

    private final PhoneNumberUtil mPhoneUtil = PhoneNumberUtil.getInstance();
    private Spinner mSpinner;
    private EditText mEditText;
    private TextInputLayout mTextInputLayout;

    public PhoneInputLayout(Context context) {
        super(context);
        init();
    }

    public PhoneInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout holding the tagged spinner, EditText and TextInputLayout.
     */
    public abstract int getLayoutResId();

    private void init() {
        inflate(getContext(), getLayoutResId(), this);
        mSpinner = findViewWithTag(tag("com_lamudi_phonefield_flag_spinner"));
        mEditText = findViewWithTag(tag("com_lamudi_phonefield_edittext"));
        mTextInputLayout = findViewWithTag(tag("com_lamudi_phonefield_til_phone"));
        mSpinner.setAdapter(new CountriesAdapter(getContext(), supportedCountries()));
    }

    private String tag(String stringName) {
        return getResources().getString(getResources().getIdentifier(stringName, "string", getContext().getPackageName()));
    }

    private List<Country> supportedCountries() {
        List<Country> countries = new ArrayList<>();
        for (String region : mPhoneUtil.getSupportedRegions()) {
            countries.add(new Country(region.toLowerCase(Locale.ROOT), new Locale("", region).getDisplayCountry(),
                    mPhoneUtil.getCountryCodeForRegion(region)));
        }
        Collections.sort(countries, (a, b) -> a.getName().compareTo(b.getName()));
        return countries;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public String getRawInput() {
        return mEditText.getText().toString();
    }

    /**
     * Selects the country with this region code (any case) in the spinner's current list; an
     * unknown code changes nothing.
     */
    public void setDefaultCountry(String code) {
        SpinnerAdapter adapter = mSpinner.getAdapter();
        for (int i = 0; code != null && i < adapter.getCount(); i++) {
            if (((Country) adapter.getItem(i)).getCode().equalsIgnoreCase(code)) {
                mSpinner.setSelection(i);
                return;
            }
        }
    }

    /**
     * Parses the number against the selected country, selects the number's own country and shows
     * its national number; a number that doesn't parse is shown as given.
     */
    public void setPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            mEditText.setText("");
            return;
        }
        try {
            Phonenumber.PhoneNumber number = mPhoneUtil.parse(phoneNumber, selectedRegion());
            setDefaultCountry(mPhoneUtil.getRegionCodeForNumber(number));
            mEditText.setText(mPhoneUtil.getNationalSignificantNumber(number));
        } catch (NumberParseException e) {
            mEditText.setText(phoneNumber);
        }
    }

    /**
     * The input in E.164 form ("+212612345678") for the selected country; "" when the input is
     * empty, the raw input when it doesn't parse.
     */
    public String getPhoneNumber() {
        String raw = getRawInput();
        if (raw.isEmpty()) {
            return "";
        }
        try {
            return mPhoneUtil.format(mPhoneUtil.parse(raw, selectedRegion()), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return raw;
        }
    }

    /**
     * Whether the input is a valid number for the selected country (or a valid +number).
     */
    public boolean isValid() {
        try {
            return mPhoneUtil.isValidNumber(mPhoneUtil.parse(getRawInput(), selectedRegion()));
        } catch (NumberParseException e) {
            return false;
        }
    }

    /**
     * Shows the error on the TextInputLayout; null clears it.
     */
    public void setError(String error) {
        mTextInputLayout.setError(error);
    }

    private String selectedRegion() {
        Country country = (Country) mSpinner.getSelectedItem();
        return country == null ? null : country.getCode().toUpperCase(Locale.ROOT);
    }
}
