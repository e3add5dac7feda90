package com.norledex.mycash.formValidator.annotationValidator;

import android.content.Context;

import eu.inmite.android.lib.validations.form.annotations.Joined;
import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.lang.annotation.Annotation;

/**
 * Validator checking that two string values are the same.
 */
public class IsEqualStringValidator extends BaseValidator<String[]> {


    /**
     * Validates if given value is EXACTLY the same.
     */
    @Override
    public boolean validate(Annotation annotation, String[] value) {
        // Prefixing "" turns a null into the text "null", so two nulls compare equal and no
        // NullPointerException is thrown.
        return ("" + value[0]).equals("" + value[1]);
    }

    /**
     * If error message was defined in {@link Joined} annotation, it gets returned.
     */
    @Override
    public String getMessage(Context context, Annotation annotation, CharSequence value) {
        // The annotation is cast to Joined, so this validator must only be registered for Joined
        // annotations or the cast fails.
        final int messageId = ((Joined) annotation).messageId();
        return messageId > 0 ? context.getString(messageId, value) : null;
    }
}
