/*
 * Supplies a CustomSpinner's selection to the form validator, and reports no selection as an empty
 * string so that emptiness rules can catch it.
 */
package com.norledex.mycash.formValidator.adapter;

import com.norledex.mycash.util.CustomSpinner;

import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * This adapter handles {@link CustomSpinner}.
 */
public class CustomSpinnerAdapter implements IFieldAdapter<CustomSpinner, Object> {

    @Override
    public Object getFieldValue(Annotation annotation, CustomSpinner view) {

        // Positions 0 and -1 both give a negative result, so the first entry counts as unselected.
        if ((view.getSelectedItemPosition() - 1) < 0){
            return "";
        }else{
            return view.getSelectedItem();
        }
    }
}
