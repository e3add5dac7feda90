/*
 * Turns a CustomPhoneText widget into the value the form validator checks: an empty string when
 * nothing was typed, the phone number when the widget reports it valid, and otherwise the marker
 * "invalid".
 */
package com.norledex.mycash.formValidator.adapter;

import com.norledex.mycash.util.CustomPhoneText;

import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * This adapter handles {@link CustomPhoneText}.
 */
public class CustomPhoneTextAdapter implements IFieldAdapter<CustomPhoneText, CharSequence> {

    @Override
    public CharSequence getFieldValue(Annotation annotation, CustomPhoneText view) {
        if (view.getEditText().getText().toString().isEmpty()){
            return "";
        }else{
            if(view.isValid()){
                return view.getPhoneNumber();
            }else{
                // IsValidNumberValidator rejects exactly this string after trimming.
                return "invalid";
            }
        }
    }
}
