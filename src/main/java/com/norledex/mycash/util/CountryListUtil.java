/*
 * Caches a CountryResponse as JSON in the default SharedPreferences under "countrylist" and turns
 * it back into phonefield Country objects. saveCountryListInfo serializes it with Gson and
 * getCountryListInfo parses it back. getCountryList maps each stored country by short code, name
 * and integer extension into one shared static list. A save must happen before reads yield any
 * countries, and clearCountryListInfo removes the key.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;
import com.google.gson.Gson;
import com.lamudi.phonefield.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryListUtil {


    public static final String COUNTRY_LIST_CONSTANT = "countrylist";
    /**
     * Shared across calls; getCountryList clears it and fills it again with the stored countries.
     */
    private static final List<Country> mCountryList = new ArrayList<>();

    public static void saveCountryListInfo(Context context, CountryResponse countryResponse) {

        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPrefs.edit();

            Gson gson = new Gson();

            String countryListJson = gson.toJson(countryResponse);

            editor.putString(COUNTRY_LIST_CONSTANT, countryListJson);

            editor.commit();
        }
        catch(Exception ex) {

        }
    }

    public static CountryResponse getCountryListInfo(Context context) {

        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

            Gson gson = new Gson();

            String json = sharedPrefs.getString(COUNTRY_LIST_CONSTANT, "");

            // An absent key gives the "" default and so null; any stored string longer than one
            // character is parsed.
            return json != null && json.length() > 1 ? gson.fromJson(json, CountryResponse.class) : null;
        }
        catch(Exception ex) {

            // A read or parse failure yields an empty CountryResponse rather than null, so callers
            // must handle both kinds of empty result.
            return new CountryResponse();
        }
    }

    public static void clearCountryListInfo(Context context) {

        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPrefs.edit();

            editor.remove(COUNTRY_LIST_CONSTANT);

            editor.commit();
        }
        catch(Exception ex) {

        }
    }

    public static List<Country> getCountryList(Context context) {

        try {
            // Clearing first makes every call rebuild the list from storage, and the same shared
            // list object is returned each time, so a reference kept from an earlier call changes
            // too.
            mCountryList.clear();
            CountryResponse countryResponse = CountryListUtil.getCountryListInfo(context);
            if (countryResponse != null) {

                if (countryResponse.getCountries() != null) {
                    List<com.norledex.mycash.retrofit.amalexpress.countrylist.model.Country> countryList = new ArrayList<>();
                    countryList.addAll(countryResponse.getCountries());

                    for (int i = 0; i < countryList.size(); i++) {
                        // A null extension makes intValue throw; the catch then returns only the
                        // entries added before that one.
                        mCountryList.add(
                                new Country(countryList.get(i).getShortCode(), countryList.get(i).getName(), countryList.get(i).getExtension().intValue()));
                    }
                }

                return mCountryList;
            }

            return mCountryList;
        } catch (Exception ex) {

            return mCountryList;
        }
    }

}
