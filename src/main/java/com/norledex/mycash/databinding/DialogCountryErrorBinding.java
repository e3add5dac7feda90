/*
 * Ties the views of the country error dialog layout to final fields, so callers reach its two
 * buttons, two linear layouts, three text views and two plain views directly. inflate builds the
 * layout and hands its root to bind. bind resolves nine ids in order and either returns a filled
 * binding or throws an exception naming the first id it could not find.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class DialogCountryErrorBinding implements ViewBinding {
  /**
   * Top element of the layout, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutForLine;

  @NonNull
  public final TextView txtAvailable;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtVersion;

  /**
   * viewBlue and viewYellow are typed as plain View, so bind accepts any view class under these
   * ids and checks no narrower type.
   */
  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewYellow;

  /**
   * Only bind calls this, after each of the nine references has been found non-null.
   */
  private DialogCountryErrorBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOkay, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutForLine, @NonNull TextView txtAvailable,
      @NonNull TextView txtNew, @NonNull TextView txtVersion, @NonNull View viewBlue,
      @NonNull View viewYellow) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.linearLayout = linearLayout;
    this.linearLayoutForLine = linearLayoutForLine;
    this.txtAvailable = txtAvailable;
    this.txtNew = txtNew;
    this.txtVersion = txtVersion;
    this.viewBlue = viewBlue;
    this.viewYellow = viewYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static DialogCountryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching and then added by hand when
   * attachToParent is true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static DialogCountryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btnCancel first to viewYellow last. With both buttons present but
   * linearLayout absent, the break leaves id at R.id.linearLayout, so that name appears in the
   * exception.
   */
  @NonNull
  public static DialogCountryErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      Button btnOkay = rootView.findViewById(id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutForLine;
      LinearLayout linearLayoutForLine = rootView.findViewById(id);
      if (linearLayoutForLine == null) {
        break missingId;
      }

      id = R.id.txtAvailable;
      TextView txtAvailable = rootView.findViewById(id);
      if (txtAvailable == null) {
        break missingId;
      }

      id = R.id.txtNew;
      TextView txtNew = rootView.findViewById(id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.viewBlue;
      View viewBlue = rootView.findViewById(id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.viewYellow;
      View viewYellow = rootView.findViewById(id);
      if (viewYellow == null) {
        break missingId;
      }

      // The cast requires the dialog's root element to be a RelativeLayout.
      return new DialogCountryErrorBinding((RelativeLayout) rootView, btnCancel, btnOkay,
          linearLayout, linearLayoutForLine, txtAvailable, txtNew, txtVersion, viewBlue, viewYellow);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
