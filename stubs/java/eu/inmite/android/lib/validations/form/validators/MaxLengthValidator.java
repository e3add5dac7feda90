package eu.inmite.android.lib.validations.form.validators;

// Stand-in for the komensky form-validation library's MaxLength check (eu.inmite.android.lib.validations),
// written from the app's call sites.

import eu.inmite.android.lib.validations.form.annotations.MaxLength;
import eu.inmite.android.lib.validations.form.annotations.ValidatorFor;

import java.lang.annotation.Annotation;

@ValidatorFor(MaxLength.class)
public class MaxLengthValidator extends BaseValidator<Object> {

    @Override
    public boolean validate(Annotation annotation, Object value) {
        return value == null || value.toString().length() <= ((MaxLength) annotation).value();
    }
}
