package com.norledex.mycash.barcode.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: the box around the code that was found, mapped from camera frame
 * coordinates to this view.
 */
public class GraphicOverlay extends View {
    private final Paint mPaint = new Paint();
    private RectF mBox;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8f);
    }

    /**
     * The box is in the coordinates of a frame of the given size, which the preview shows turned
     * clockwise by rotation degrees and stretched over this view.
     */
    public void setBox(RectF box, int frameWidth, int frameHeight, int rotation) {
        Matrix matrix = new Matrix();
        // With a 640x480 frame and 90 degrees, the rotation turns the frame rect into (-480, 0, 0,
        // 640). The translate then moves it to (0, 0, 480, 640), and the scale stretches 480x640
        // over the view.
        matrix.postRotate(rotation);
        RectF frame = new RectF(0, 0, frameWidth, frameHeight);
        matrix.mapRect(frame);
        matrix.postTranslate(-frame.left, -frame.top);
        // Before layout, getWidth() and getHeight() are 0, which shrinks the box to a point at the
        // origin.
        matrix.postScale(getWidth() / frame.width(), getHeight() / frame.height());
        // Mapping a copy leaves the caller's rect unchanged.
        mBox = new RectF(box);
        matrix.mapRect(mBox);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBox != null) {
            canvas.drawRect(mBox, mPaint);
        }
    }
}
