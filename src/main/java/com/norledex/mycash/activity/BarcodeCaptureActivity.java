/*
 * Opens the back camera while the screen is resumed, streams its preview into the preview view and
 * tries to read a QR code from every frame. Permission is requested in onCreate. The camera is
 * opened in onResume only once permission is granted, and it is released in onPause, so mCamera
 * and the frame callback exist only between those two calls. Extras on the starting intent can
 * turn on continuous autofocus and the torch when the camera supports them. The first frame that
 * decodes stops further decoding, draws a box around the code and ends the activity with the
 * code's text as its result.
 */
package com.norledex.mycash.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norledex.mycash.databinding.BarcodeCaptureBinding;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.List;

/**
 * Shows the back camera's preview and reads QR codes from its frames. The first code read is
 * returned with CommonStatusCodes.SUCCESS and its text under BarcodeObject.
 */
public class BarcodeCaptureActivity extends AppCompatActivity implements Camera.PreviewCallback {
    private static final String TAG = "BarcodeCaptureActivity";
    /**
     * Request code that ties onRequestPermissionsResult back to the camera request made in
     * onCreate.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    /**
     * Boolean extras read in startCamera; both default to false when the starting intent lacks
     * them.
     */
    public static final String AutoFocus = "AutoFocus";
    public static final String UseFlash = "UseFlash";
    public static final String BarcodeObject = "Barcode";

    private BarcodeCaptureBinding binding;
    private Camera mCamera;
    /**
     * Clockwise preview rotation set in startCamera and reused by showBox, so the overlay turns
     * its box the same way as the preview.
     */
    private int mDisplayOrientation;
    /**
     * Set once a frame decodes. Frames still delivered before finish takes effect are ignored, so
     * only one result is ever set.
     */
    private boolean mFound;
    /**
     * One reader serves every frame and is reset after each attempt.
     */
    private final QRCodeReader mReader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BarcodeCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // After a grant, the activity resumes again once the permission dialog closes, and
        // onResume then starts the camera.
        if (!cameraPermissionGranted()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_HANDLE_CAMERA_PERM);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without permission nothing is opened here; a denial finishes the activity instead.
        if (cameraPermissionGranted()) {
            startCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing the camera on every pause frees it for other apps; onResume opens it again.
        stopCamera();
    }

    /**
     * Without the camera there is nothing to scan, so a refusal closes the screen with no result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, which the platform delivers when the request is
        // interrupted, is treated like a refusal.
        if (requestCode == RC_HANDLE_CAMERA_PERM
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            finish();
            return;
        }
        // Other request codes get the default handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean cameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void startCamera() {
        try {
            // Camera.open with no argument opens the first back-facing camera and returns null if
            // there is none. It throws when the camera is in use or cannot be opened. Both cases
            // leave mCamera null, so the method stops below.
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "Could not open the camera.", e);
        }
        if (mCamera == null) {
            return;
        }

        Camera.Parameters parameters = mCamera.getParameters();
        // A mode is set only if the camera lists it, since setParameters fails on an unsupported
        // value.
        if (getIntent().getBooleanExtra(AutoFocus, false)
                && supports(parameters.getSupportedFocusModes(), Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        if (getIntent().getBooleanExtra(UseFlash, false)
                && supports(parameters.getSupportedFlashModes(), Camera.Parameters.FLASH_MODE_TORCH)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        }
        mCamera.setParameters(parameters);

        // Back camera sensors are mounted turned 90 degrees from the device's natural orientation.
        mDisplayOrientation = (90 - getWindowManager().getDefaultDisplay().getRotation() * 90 + 360) % 360;
        // getRotation gives 0 to 3 quarter turns, so the value just computed is 90 at 0 and 0 at
        // one quarter turn. At three quarter turns, 90 - 270 = -180, and adding 360 before the
        // modulo makes it 180 rather than a negative number.
        mCamera.setDisplayOrientation(mDisplayOrientation);
        // Frames go to onPreviewFrame from now until stopCamera clears the callback.
        mCamera.setPreviewCallback(this);
        binding.preview.start(mCamera);
    }

    private void stopCamera() {
        if (mCamera != null) {
            // The preview is stopped and the callback cleared before release, so no frame arrives
            // for a released camera. Setting mCamera to null turns a second call into a no-op.
            binding.preview.stop();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    private static boolean supports(List<String> modes, String mode) {
        // The camera reports null for a mode list it has nothing in, such as flash modes on a
        // device without flash; that counts as unsupported.
        return modes != null && modes.contains(mode);
    }

    /**
     * Each preview frame is NV21 at the camera's preview size; its first width * height bytes are
     * the luminance that the QR reader needs.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive after a code is found, or with no buffer, are skipped.
        if (mFound || data == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The crop is the whole frame from its top-left corner and is not mirrored, so result
        // points come back in frame pixel coordinates.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        Result result;
        try {
            // HybridBinarizer turns the luminance into black and white using local thresholds
            // before the reader searches for a code.
            result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // No readable code in this frame.
            return;
        } finally {
            // Runs on success and on failure, so each frame starts with a freshly reset reader.
            mReader.reset();
        }

        mFound = true;
        // The box is drawn before finish; the text is returned whether or not the result carries
        // any corner points.
        showBox(result.getResultPoints(), size);

        Intent intent = new Intent();
        intent.putExtra(BarcodeObject, result.getText());
        setResult(CommonStatusCodes.SUCCESS, intent);
        finish();
    }

    private void showBox(ResultPoint[] points, Camera.Size size) {
        // With no points there is nothing to frame, so the overlay is left unchanged.
        if (points == null || points.length == 0) {
            return;
        }
        // The box starts as an empty rectangle at the first point, and union grows it to cover
        // every point. For example, points (10,20) and (50,5) give left 10, top 5, right 50,
        // bottom 20.
        RectF box = new RectF(points[0].getX(), points[0].getY(), points[0].getX(), points[0].getY());
        for (ResultPoint point : points) {
            box.union(point.getX(), point.getY());
        }
        // The frame size and preview rotation let the overlay map frame coordinates onto its own.
        binding.graphicOverlay.setBox(box, size.width, size.height, mDisplayOrientation);
    }
}
