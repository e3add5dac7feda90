package eu.inmite.android.lib.validations.form.adapters;

// Stand-in for the komensky form-validation library's adapter for @Joined fields
// (eu.inmite.android.lib.validations), written from the app's call sites.

import android.view.View;
import android.widget.TextView;

import eu.inmite.android.lib.validations.form.annotations.Joined;
import eu.inmite.android.lib.validations.form.iface.IFieldAdapter;

import java.lang.annotation.Annotation;

/**
 * The value of a joined field is the text of each view in its view set (null for a missing view
 * or one that is no TextView).
 */
public class JoinedAdapter implements IFieldAdapter<View, String[]> {

    @Override
    public String[] getFieldValue(Annotation annotation, View view) {
        final View[] views = getRelevantViewSet(annotation, view);
        final String[] values = new String[views.length];
        for (int i = 0; i < views.length; i++) {
            values[i] = views[i] instanceof TextView ? ((TextView) views[i]).getText().toString() : null;
        }
        return values;
    }

    /**
     * The views whose texts are validated together: for {@link Joined}, the views with its ids.
     */
    protected View[] getRelevantViewSet(Annotation annotation, View view) {
        return findViewsInView(((Joined) annotation).value(), view);
    }

    /**
     * Finds each id in the view hierarchy that holds the given view.
     */
    protected View[] findViewsInView(int[] ids, View view) {
        final View root = view.getRootView();
        final View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
        }
        return views;
    }
}
