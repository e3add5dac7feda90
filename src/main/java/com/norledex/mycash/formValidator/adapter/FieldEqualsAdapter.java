/*
 * Builds the group of views that a FieldsEqual rule compares: the annotated view plus each view
 * whose id is listed in the annotation's fields, found by JoinedAdapter's findViewsInView.
 */
package com.norledex.mycash.formValidator.adapter;

import android.view.View;

import com.norledex.mycash.formValidator.annotation.FieldsEqual;

import eu.inmite.android.lib.validations.form.adapters.JoinedAdapter;

import java.lang.annotation.Annotation;

public class FieldEqualsAdapter extends JoinedAdapter {

    @Override
    protected View[] getRelevantViewSet(Annotation annotation, View view) {
        // create joined view set
        final View[] joinedViews = findViewsInView(((FieldsEqual) annotation).fields(), view);
        // One extra slot keeps the annotated view first, so two listed ids give the three-view
        // array [view, a, b].
        final View[] viewset = new View[joinedViews.length + 1];
        viewset[0] = view;
        System.arraycopy(joinedViews, 0, viewset, 1, joinedViews.length);
        return viewset;
    }
}
