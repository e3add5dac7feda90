/*
 * Extends the phonefield PhoneInputLayout with its own layout, plus helpers that reach its child
 * views by tag strings held in resources: the flag spinner, the phone EditText and the
 * TextInputLayout. Callers fill the spinner either with the fixed PhoneEditTextCountries list or
 * with a given list, then preselect a country by code. getCountryCode reads the selection back in
 * upper case. setDynamicCountry and getCountryCode assume the spinner is present, while both fill
 * methods skip it when it is missing.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.Spinner;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;
import com.lamudi.phonefield.CountriesAdapter;
import com.lamudi.phonefield.Country;
import com.lamudi.phonefield.PhoneInputLayout;

import java.util.List;

public class CustomPhoneText extends PhoneInputLayout {
    public CustomPhoneText(Context context) {
        super(context);
    }

    public CustomPhoneText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPhoneText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //fills the flag spinner with the app's own country list


    public void setCustomCountries() {
        CountriesAdapter countriesAdapter = new CountriesAdapter(getContext(), PhoneEditTextCountries.COUNTRIES);


        // The spinner is found by the tag held in the string resource; when no child carries that
        // tag, nothing is set.
        Spinner spinner = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_flag_spinner));

        if(null != spinner) {
            spinner.setAdapter(countriesAdapter);
        }
    }


    public void setCustomCountries(List<Country> countryList) {

        CountriesAdapter countriesAdapter = new CountriesAdapter(getContext(), countryList);


        Spinner spinner = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_flag_spinner));

        if(null != spinner) {
            spinner.setAdapter(countriesAdapter);
        }
    }

    /**
     * Puts the given countries in the flag spinner.
     */
    public void prepareView(List<Country> countries) {
        setCustomCountries(countries);
    }

    /**
     * Selects in the flag spinner the country of countries whose code is countryCode (case
     * ignored); nothing changes when none matches.
     */
    public void setDynamicCountry(String countryCode, List<Country> countries) {
        Spinner spinner = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_flag_spinner));
        // The index found in countries is used as the spinner position, so countries must be the
        // same list, in the same order, that was given to setCustomCountries.
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCode().equalsIgnoreCase(countryCode)) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.phone_text_input_layout;
    }

    public String getCountryCode() {

        Spinner spinner = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_flag_spinner));

        // Assumes the adapter holds Country items and one is selected; with an empty adapter
        // getSelectedItem returns null and getCode throws.
        Country country = (Country) spinner.getSelectedItem();

        return country.getCode().toUpperCase();
    }

    //forwards the watcher to the phone number field

    public void addTextChangedListener(TextWatcher watcher) {
        EditText editText = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_edittext));
        editText.addTextChangedListener(watcher);
    }

    public void setEditTextHint(String hint) {

        EditText editText = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_edittext));

        TextInputLayout textInputLayout = findViewWithTag(getResources().getString(R.string.com_lamudi_phonefield_til_phone));

        textInputLayout.setHint(hint);
    }
}
