package eu.inmite.android.lib.validations.form.iface;

// Stand-in for the komensky form-validation library's IFieldAdapter (eu.inmite.android.lib.validations),
// written from the app's call sites.

import android.view.View;

import java.lang.annotation.Annotation;

/**
 * Reads the value to validate from a view of type V.
 */
public interface IFieldAdapter<V extends View, T> {

    T getFieldValue(Annotation annotation, V view);
}
