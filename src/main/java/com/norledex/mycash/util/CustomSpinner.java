package com.norledex.mycash.util;

import android.content.Context;
import android.util.AttributeSet;

import fr.ganfra.materialspinner.MaterialSpinner;

/**
 * The app's spinner for forms: a MaterialSpinner, so position 0 is the hint row and real items
 * start at 1; FormValidator reads it through CustomSpinnerAdapter.
 */
public class CustomSpinner extends MaterialSpinner {

    /**
     * This constructor is the one used when the spinner is inflated from a layout.
     */
    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Used when a default style attribute is given.
     */
    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
