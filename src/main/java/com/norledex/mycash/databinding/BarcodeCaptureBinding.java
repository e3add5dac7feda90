/*
 * Binds the barcode capture layout, holding the camera preview and the graphic overlay found by
 * id, plus the root under a second name. Either inflate overload builds the tree and hands it to
 * bind, which checks graphicOverlay before preview and throws NullPointerException naming the
 * first id not found. The object is built only when both views exist.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.norledex.mycash.barcode.camera.CameraSourcePreview;
import com.norledex.mycash.barcode.camera.GraphicOverlay;

public final class BarcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview preview;

  /**
   * Not looked up by id: bind stores the root cast to RelativeLayout here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private BarcodeCaptureBinding(RelativeLayout rootView, GraphicOverlay graphicOverlay,
      CameraSourcePreview preview, RelativeLayout topLayout) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below by hand so that bind
    // receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.barcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCaptureBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.graphicOverlay;
      // The typed assignment casts the found view, so a view under this id that is not a
      // GraphicOverlay throws ClassCastException instead of the missing-view error.
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root of the wrong class is
      // noticed only once both ids have been found.
      RelativeLayout topLayout = (RelativeLayout) rootView;

      return new BarcodeCaptureBinding((RelativeLayout) rootView, graphicOverlay, preview,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
