package eu.inmite.android.lib.validations.form.validators;

// Stand-in for the komensky form-validation library's BaseValidator (eu.inmite.android.lib.validations),
// written from the app's call sites.

import android.content.Context;

import java.lang.annotation.Annotation;

/**
 * Checks one field value of type T against its annotation.
 */
public abstract class BaseValidator<T> {

    public abstract boolean validate(Annotation annotation, T value);

    /**
     * The error message: the annotation's messageId string with the value as %1$s, or null when
     * the annotation has no messageId.
     */
    public String getMessage(Context context, Annotation annotation, CharSequence value) {
        int messageId;
        try {
            messageId = (Integer) annotation.annotationType().getMethod("messageId").invoke(annotation);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return messageId > 0 ? context.getString(messageId, value) : null;
    }
}
