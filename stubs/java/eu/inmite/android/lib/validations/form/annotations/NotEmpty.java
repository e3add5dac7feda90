package eu.inmite.android.lib.validations.form.annotations;

// Stand-in for the komensky form-validation library's NotEmpty annotation (eu.inmite.android.lib.validations),
// written from the app's call sites.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field's value must not be empty.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotEmpty {

    /** trim the value before checking it */
    boolean trim() default true;

    /** string resource of the error message; it may take the value as %1$s */
    int messageId() default 0;

    /** validation order, lower first */
    int order() default 1000;
}
