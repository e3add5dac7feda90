package com.norledex.mycash.formValidator.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime because the validator reads it by reflection from fields; order 1000 places it
 * after checks given lower orders.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldsEqual {

    /**
     * id of field used for validation against
     *
     * @return
     */
    int[] fields();

    /**
     * validation error message id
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
