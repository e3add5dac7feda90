package eu.inmite.android.lib.validations.form.annotations;

// Stand-in for the komensky form-validation library's ValidatorFor annotation (eu.inmite.android.lib.validations),
// written from the app's call sites.

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the field annotation a validator class checks (read by FormValidator.registerValidator).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ValidatorFor {

    Class<? extends Annotation> value();
}
