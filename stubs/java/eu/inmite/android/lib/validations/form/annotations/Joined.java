package eu.inmite.android.lib.validations.form.annotations;

// Stand-in for the komensky form-validation library's Joined annotation (eu.inmite.android.lib.validations),
// written from the app's call sites.

import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Validates the texts of the views with the ids in {@link #value()} together: the value handed to
 * {@link #validator()} is a String[] with one entry per id (see JoinedAdapter).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Joined {

    /** ids of the joined views */
    int[] value();

    /** string resource of the error message */
    int messageId() default 0;

    /** validator run on the joined values */
    Class<? extends BaseValidator> validator();

    /** validation order, lower first */
    int order() default 1000;
}
