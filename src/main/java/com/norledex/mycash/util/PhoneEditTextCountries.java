/*
 * Provides a fixed list of phonefield Country entries, each with a lowercase two-letter code, a
 * display name and an integer calling code. The list is filled once, in a static block, when the
 * class is first used. CustomPhoneText.setCustomCountries puts this list into the flag spinner.
 */
package com.norledex.mycash.util;

import com.lamudi.phonefield.Country;

import java.util.ArrayList;
import java.util.List;

public final class PhoneEditTextCountries {
    /**
     * Shared and modifiable: changes made through this reference are seen by every later caller,
     * including setCustomCountries.
     */
    public static final List<Country> COUNTRIES = new ArrayList<>(); static {

        // The integer is the country calling code shown for the entry, and several names carry a
        // native name in parentheses; list order becomes spinner order.
        COUNTRIES.add(new Country("au", "Australia", 61));
        COUNTRIES.add(new Country("be", "Belgium (Belgi\u00eb)", 32));
        COUNTRIES.add(new Country("ca", "Canada", 1));
        COUNTRIES.add(new Country("cd", "Congo (DRC) (Jamhuri ya Kidemokrasia ya Kongo)", 243));
        COUNTRIES.add(new Country("dk", "Denmark (Danmark)", 45));
        COUNTRIES.add(new Country("dj", "Djibouti", 253));
        COUNTRIES.add(new Country("et", "Ethiopia", 251));
        COUNTRIES.add(new Country("fi", "Finland (Suomi)", 358));
        COUNTRIES.add(new Country("de", "Germany (Deutschland)", 49));
        COUNTRIES.add(new Country("in", "India (\u092d\u093e\u0930\u0924)", 91));
        COUNTRIES.add(new Country("ie", "Ireland", 353));
        COUNTRIES.add(new Country("ke", "Kenya", 254));
        COUNTRIES.add(new Country("nl", "Netherlands (Nederland)", 31));
        COUNTRIES.add(new Country("no", "Norway (Norge)", 47));
        COUNTRIES.add(new Country("so", "Somalia (Soomaaliya)", 252));
        COUNTRIES.add(new Country("ss", "South Sudan (\u202b\u062c\u0646\u0648\u0628 \u0627\u0644\u0633\u0648\u062f\u0627\u0646\u202c\u200e)", 211));
        COUNTRIES.add(new Country("es", "Spain (Espa\u00f1a)", 34));
        COUNTRIES.add(new Country("sd", "Sudan (\u202b\u0627\u0644\u0633\u0648\u062f\u0627\u0646\u202c\u200e)", 249));
        COUNTRIES.add(new Country("se", "Sweden (Sverige)", 46));
        COUNTRIES.add(new Country("ae", "United Arab Emirates (\u202b\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a \u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u0627\u0644\u0645\u062a\u062d\u062f\u0629\u202c\u200e)", 971));
        COUNTRIES.add(new Country("ug", "Uganda", 256));
    }
}
