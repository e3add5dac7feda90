/*
 * Reports form validation results by setting or clearing the error on each field instead of
 * showing a popup. validationComplete can focus the first failed view, shows each failure's
 * message on EditText and CustomSpinner fields, and then clears the errors on every valid
 * EditText, CustomSpinner or MaterialSpinner.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.Collection;
import java.util.List;

public class SimpleErrorOnInputLayoutCallback extends SimpleErrorPopupCallback implements IValidationCallback {

    public SimpleErrorOnInputLayoutCallback(Context context, boolean focusFirstFail) {
        super(context, focusFirstFail);
    }

    public SimpleErrorOnInputLayoutCallback(Context context) {
        super(context);
    }

    @Override
    public void validationComplete(boolean result, List<FormValidator.ValidationFail> failedValidations, List<View> validViews) {
        if (!failedValidations.isEmpty()) {
            FormValidator.ValidationFail firstFail = failedValidations.get(0);
            // mFocusFirstFail is the parent's field, supplied by the two-argument constructor;
            // only the first failure receives focus.
            if (mFocusFirstFail) {
                firstFail.view.requestFocus();
            }

            for (FormValidator.ValidationFail validationFail : failedValidations) {
                showValidationMessage(validationFail);
            }
        }

        if (!validViews.isEmpty()) {
            // Valid views are cleared on every run, so an error from an earlier validation
            // disappears once the field passes.
            showViewIsValid(validViews);
        }


    }

    @Override
    protected void showValidationMessage(FormValidator.ValidationFail pValidationFail) {
        // Only EditText and CustomSpinner views show the message; any other failed view, including
        // a MaterialSpinner, gets no message.
        if (pValidationFail.view instanceof EditText) {
            ((EditText) pValidationFail.view).setError(pValidationFail.message);
        }

        if (pValidationFail.view instanceof CustomSpinner) {

            ((CustomSpinner) pValidationFail.view).setError(pValidationFail.message);
        }
    }

    @Override
    protected void showViewIsValid(Collection<View> pValidViews) {
        for (View validView : pValidViews) {
            // Passing null removes the error indicator and text set by showValidationMessage.
            if (validView instanceof EditText) {
                ((EditText) validView).setError(null);
            }

            if (validView instanceof CustomSpinner) {
                ((CustomSpinner) validView).setError(null);
            }

            if (validView instanceof MaterialSpinner) {
                ((MaterialSpinner) validView).setError(null);
            }
        }
    }


}
