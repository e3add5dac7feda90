package com.norledex.mycash.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * Hides the soft keyboard shown for the window holding view; a null view (no focus) does
     * nothing.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        if (view == null) {
            return;
        }
        // Flag 0 also hides a keyboard that was shown explicitly.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
