package com.norledex.mycash.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /**
     * For example 5 dp is 10 px on a density-2 screen.
     */
    public static int convertDpToPx(Context context, int dp) {
        // Rounded to the nearest pixel: 3 dp at density 1.5 is 4.5, which gives 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Height of the activity's display in pixels.
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Unlike getRealMetrics, this size can leave out the system bars.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
}
