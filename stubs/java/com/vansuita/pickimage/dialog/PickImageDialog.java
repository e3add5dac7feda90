package com.vansuita.pickimage.dialog;

// Stand-in for vansuita's PickImage library's PickImageDialog (com.vansuita.pickimage), written from the app's
// call sites.

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.IOException;
import java.io.InputStream;

/**
 * A headless fragment: once shown it asks the system for an image (ACTION_GET_CONTENT, image/*),
 * decodes the returned Uri to a Bitmap and hands the result to the listener; a cancelled or
 * unreadable pick gives a result with an error. It removes itself afterwards.
 */
public class PickImageDialog extends Fragment {

    private static final String TAG = "PickImageDialog";

    private final ActivityResultLauncher<String> mPicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);
    private IPickResult mOnPickResult;

    public static PickImageDialog build(PickSetup setup) {
        // The setup is ignored and only the system picker opens; the PickImage library's dialog
        // offers camera and gallery.
        return new PickImageDialog();
    }

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        mOnPickResult = onPickResult;
        return this;
    }

    public PickImageDialog show(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().add(this, TAG).commit();
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            mPicker.launch("image/*");
        }
    }

    private void onPicked(Uri uri) {
        PickResult result;
        if (uri == null) {
            result = new PickResult(null, new Exception("No image was picked"));
        } else {
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                result = bitmap != null ? new PickResult(bitmap, null)
                        : new PickResult(null, new IOException("Not a readable image: " + uri));
            } catch (IOException | SecurityException e) {
                result = new PickResult(null, e);
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (mOnPickResult != null) {
            mOnPickResult.onPickResult(result);
        }
    }
}
