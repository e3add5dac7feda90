package eu.inmite.android.lib.validations.form.iface;

// Stand-in for the komensky form-validation library's IValidationCallback (eu.inmite.android.lib.validations),
// written from the app's call sites.

import android.view.View;

import eu.inmite.android.lib.validations.form.FormValidator;

import java.util.List;

public interface IValidationCallback {

    /**
     * @param result            true when nothing failed
     * @param failedValidations one fail per failing view, in validation order
     * @param passedValidations the annotated views that passed every check
     */
    void validationComplete(boolean result, List<FormValidator.ValidationFail> failedValidations, List<View> passedValidations);
}
