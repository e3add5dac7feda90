/*
 * Shows the outcome of a form validation pass on the screen: each failed view gets its message and
 * each passed view has its error cleared. Plain EditText fields show errors on the TextInputLayout
 * two levels up their parent chain, while CustomSpinner and CustomPhoneText take the error
 * themselves. When built with the focus flag set, the first failed view also requests focus.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.iface.IValidationCallback;

import java.util.Collection;
import java.util.List;

public class SimpleErrorShowCallback implements IValidationCallback {

	protected final Context mContext;
	protected final boolean mFocusFirstFail;

	public SimpleErrorShowCallback(final Context pContext, boolean pFocusFirstFail) {
		mContext = pContext;
		mFocusFirstFail = pFocusFirstFail;
	}

	@Override
	public void validationComplete(boolean pIsValid, List<FormValidator.ValidationFail> pFailedValidations,
								   List<View> pPassedValidations) {
		// Only the first entry of the failure list can take focus, so the order of that list
		// decides which field the user lands on; every failure still gets its message.
		if (!pFailedValidations.isEmpty()) {
			FormValidator.ValidationFail firstFail = pFailedValidations.get(0);
			if (mFocusFirstFail) {
				firstFail.view.requestFocus();
			}
			for (FormValidator.ValidationFail failedValidation : pFailedValidations) {
				showValidationMessage(failedValidation);
			}
		}
		if (!pPassedValidations.isEmpty()){
			showViewIsValid(pPassedValidations);
		}
	}

	protected void showValidationMessage(FormValidator.ValidationFail pValidationFail) {
		TextInputLayout parent=null;
		if (pValidationFail.view instanceof EditText) {
			// The EditText must sit two levels below a TextInputLayout, as it does when wrapped in
			// that layout's inner frame; any other parent makes this cast throw
			// ClassCastException.
			parent= (TextInputLayout)((EditText) pValidationFail.view).getParent().getParent();
			parent.setError(pValidationFail.message);
		}

		if (pValidationFail.view instanceof CustomSpinner) {
			((CustomSpinner) pValidationFail.view).setError(pValidationFail.message);
		}

		if (pValidationFail.view instanceof CustomPhoneText) {
			((CustomPhoneText) pValidationFail.view).setError(pValidationFail.message);
		}
	}

	protected void showViewIsValid(Collection<View> pViews){
		for (View view : pViews){
			TextInputLayout parent=null;
			if (view instanceof EditText) {
				parent = (TextInputLayout) ((EditText) view).getParent().getParent();
				// Setting null removes any message left from an earlier failed pass, so a field
				// fixed by the user stops showing its old error.
				parent.setError(null);
			}

			if (view instanceof CustomSpinner) {
				((CustomSpinner) view).setError(null);
			}

			if (view instanceof CustomPhoneText) {
				((CustomPhoneText) view).setError(null);
			}
		}
	}

}
