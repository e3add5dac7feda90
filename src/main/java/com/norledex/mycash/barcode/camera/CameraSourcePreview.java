/*
 * Wraps one SurfaceView and starts a camera's preview on it once two things hold: a camera has
 * been passed to start, and the surface has been created. start and surfaceCreated each record
 * their half and call startIfReady, so either order works. stop halts the preview and forgets the
 * camera, while the caller still owns the camera and releases it.
 */
package com.norledex.mycash.barcode.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows a camera's preview on a SurfaceView that fills this view. The preview starts once both a
 * camera has been given and the surface exists, whichever comes last.
 */
public class CameraSourcePreview extends ViewGroup implements SurfaceHolder.Callback {
    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView mSurfaceView;
    private Camera mCamera;
    /**
     * True between surfaceCreated and surfaceDestroyed.
     */
    private boolean mSurfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView);
    }

    public void start(Camera camera) {
        mCamera = camera;
        // If the surface already exists the preview starts now; otherwise surfaceCreated starts
        // it.
        startIfReady();
    }

    public void stop() {
        // Forgetting the camera means a later surfaceCreated cannot start a preview on it.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera = null;
        }
    }

    private void startIfReady() {
        if (mCamera != null && mSurfaceAvailable) {
            try {
                // The surface has to be attached before startPreview. A failure to attach is only
                // logged, and the preview stays blank.
                mCamera.setPreviewDisplay(mSurfaceView.getHolder());
                mCamera.startPreview();
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera preview.", e);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceAvailable = true;
        startIfReady();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the preview keeps its camera until stop is called.
        mSurfaceAvailable = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The surface fills the whole view in the view's own coordinates, so the frame is
        // stretched to the view's size whatever the preview's aspect ratio.
        mSurfaceView.layout(0, 0, right - left, bottom - top);
    }
}
