package com.norledex.mycash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/** Draws an activity's decor view into a Bitmap and writes it as PNG. */
final class Screens {
    private Screens() {}

    /** Returns the number of distinct colours in the picture (1 means blank). */
    static int save(Activity activity, File out) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already have a non-zero size; Bitmap.createBitmap throws on a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        Set<Integer> colours = new HashSet<>();
        // Samples every 4th pixel in each direction (1 in 16 pixels), so the count can be lower
        // than the real number of colours.
        for (int y = 0; y < bitmap.getHeight(); y += 4) {
            for (int x = 0; x < bitmap.getWidth(); x += 4) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        return colours.size();
    }
}
