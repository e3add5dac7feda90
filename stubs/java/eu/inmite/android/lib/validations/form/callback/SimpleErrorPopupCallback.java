package eu.inmite.android.lib.validations.form.callback;

// Stand-in for the komensky form-validation library's SimpleErrorPopupCallback
// (eu.inmite.android.lib.validations), written from the app's call sites.

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;

import java.util.Collection;
import java.util.List;

/**
 * Shows each fail as the TextView's error popup, clears it on valid views, and focuses the first
 * failing view if asked to.
 */
public class SimpleErrorPopupCallback implements IValidationCallback {

    protected final boolean mFocusFirstFail;

    public SimpleErrorPopupCallback(Context context, boolean focusFirstFail) {
        mFocusFirstFail = focusFirstFail;
    }

    public SimpleErrorPopupCallback(Context context) {
        this(context, true);
    }

    @Override
    public void validationComplete(boolean result, List<FormValidator.ValidationFail> failedValidations, List<View> passedValidations) {
        if (!failedValidations.isEmpty() && mFocusFirstFail) {
            failedValidations.get(0).view.requestFocus();
        }
        for (FormValidator.ValidationFail fail : failedValidations) {
            showValidationMessage(fail);
        }
        showViewIsValid(passedValidations);
    }

    protected void showValidationMessage(FormValidator.ValidationFail validationFail) {
        if (validationFail.view instanceof TextView) {
            ((TextView) validationFail.view).setError(validationFail.message);
        }
    }

    protected void showViewIsValid(Collection<View> validViews) {
        for (View view : validViews) {
            if (view instanceof TextView) {
                ((TextView) view).setError(null);
            }
        }
    }
}
