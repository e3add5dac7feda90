package eu.inmite.android.lib.validations.form.adapters;

// Stand-in for the komensky form-validation library's default adapter for TextView/EditText
// (eu.inmite.android.lib.validations), written from the app's call sites.

import android.widget.TextView;

import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * The value of a TextView (and so an EditText) is its text.
 */
public class TextViewAdapter implements IFieldAdapter<TextView, CharSequence> {

    @Override
    public CharSequence getFieldValue(Annotation annotation, TextView view) {
        return view.getText();
    }
}
