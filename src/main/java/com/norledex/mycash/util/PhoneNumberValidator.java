/*
 * Checks phone numbers with libphonenumber, parsing them with the country code stored by
 * CountryCodeUtil as the default region. One check asks the library whether the number is valid
 * for its region. The other only requires the national number to have at least nine digits. A
 * number that cannot be parsed fails both checks.
 */
package com.norledex.mycash.util;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class PhoneNumberValidator {

    public static boolean isValidPhoneNumber(Context context, String numberStr) {


        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        boolean isValid = false;

        Phonenumber.PhoneNumber phoneNumberProto;

        try {
            phoneNumberProto = phoneUtil.parse(numberStr, CountryCodeUtil.getCountryCode(context));
        } catch (NumberParseException ex) {
            return isValid;
        }

        isValid = phoneUtil.isValidNumber(phoneNumberProto);

        return isValid;
    }

    public static boolean isValidLengthPhoneNumber(Context context, String numberStr) {


        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        boolean isValid = false;

        Phonenumber.PhoneNumber phoneNumberProto;

        try {
            phoneNumberProto = phoneUtil.parse(numberStr, CountryCodeUtil.getCountryCode(context));
        } catch (NumberParseException ex) {
            return isValid;
        }

        // Counts the digits of the national number held as a long; for example, 712345678 has nine
        // digits and passes, while 71234567 has eight and fails.
        int nationalNumberLength = String.valueOf(phoneNumberProto.getNationalNumber()).length();

        return nationalNumberLength >= 9;
    }
}
