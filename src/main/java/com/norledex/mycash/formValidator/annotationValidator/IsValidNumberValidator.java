package com.norledex.mycash.formValidator.annotationValidator;

import android.content.Context;

import com.norledex.mycash.formValidator.annotation.IsValidNumber;

import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;
import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.lang.annotation.Annotation;

/**
 * Validator for {@link IsValidNumber}.
 */
@ValidatorFor(IsValidNumber.class)
public class IsValidNumberValidator extends BaseValidator<CharSequence> {


    /**
     * Validates that data is not the "invalid" marker value.
     */
    @Override
    public boolean validate(Annotation annotation, CharSequence data) {

        // Trimming lets " invalid " still match the marker; data must not be null, since
        // toString() is called on it.
        data = ((IsValidNumber) annotation).trim() ? data.toString().trim() : data;
        return !data.equals("invalid");
    }

    /**
     * If error message was defined in {@link IsValidNumber} annotation, it gets returned.
     */
    @Override
    public String getMessage(Context context, Annotation annotation, CharSequence value) {
        // A messageId of 0, the default, yields null, so no custom text is shown.
        final int messageId = ((IsValidNumber) annotation).messageId();
        return messageId > 0 ? context.getString(messageId, value) : null;
    }
}
