package eu.inmite.android.lib.validations.form.validators;

// Stand-in for the komensky form-validation library's NotEmpty check (eu.inmite.android.lib.validations),
// written from the app's call sites.

import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;

import java.lang.annotation.Annotation;

@ValidatorFor(NotEmpty.class)
public class NotEmptyValidator extends BaseValidator<Object> {

    @Override
    public boolean validate(Annotation annotation, Object value) {
        if (value == null) {
            return false;
        }
        String text = value.toString();
        return !(((NotEmpty) annotation).trim() ? text.trim() : text).isEmpty();
    }
}
