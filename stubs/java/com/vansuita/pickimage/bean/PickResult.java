package com.vansuita.pickimage.bean;

// Stand-in for vansuita's PickImage library's PickResult (com.vansuita.pickimage), written from the app's call sites.

import android.graphics.Bitmap;

/**
 * The picked image, or the error when nothing usable was picked.
 */
public class PickResult {

    private final Bitmap mBitmap;
    private final Exception mError;

    public PickResult(Bitmap bitmap, Exception error) {
        mBitmap = bitmap;
        mError = error;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    /**
     * null when the pick succeeded.
     */
    public Exception getError() {
        return mError;
    }
}
