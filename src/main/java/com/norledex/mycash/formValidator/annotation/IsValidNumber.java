package com.norledex.mycash.formValidator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that checks that given field value is not marked as "invalid"
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface IsValidNumber {

    /**
     * trim value before validation (default true).<br>
     *
     * @return
     */
    boolean trim() default true;

    /**
     * error message id
     *
     * @return
     */
    int messageId() default 0;

    /**
     * validation order - used with FormValidator.validate method
     *
     * @return
     */
    int order() default 1000;
}
