package com.lamudi.phonefield;

// Stand-in for the lamudi phone-field library's Country (com.lamudi.phonefield), written from the app's call sites.

/**
 * A country of the phone field's spinner: region code (e.g. "ma"), name and calling code.
 */
public class Country {

    private final String mCode;
    private final String mName;
    private final int mDialCode;

    public Country(String code, String name, int dialCode) {
        mCode = code;
        mName = name;
        mDialCode = dialCode;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public int getDialCode() {
        return mDialCode;
    }
}
