/*
 * Binds the five required child views of the link_amal layout to final fields under a
 * RelativeLayout root: a container, a button, a text-input wrapper, an edit field and a progress
 * bar. An inflate overload creates the layout and hands its root to bind. bind checks each ID in
 * turn and throws on the first one it cannot find.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentLinkAmalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final Button linkAmalBtn;

  @NonNull
  public final TextInputLayout linkAmalPinInput;

  @NonNull
  public final EditText linkAmalPinTxt;

  @NonNull
  public final SmoothProgressBar linkAmalProgressBar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentLinkAmalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull Button linkAmalBtn,
      @NonNull TextInputLayout linkAmalPinInput, @NonNull EditText linkAmalPinTxt,
      @NonNull SmoothProgressBar linkAmalProgressBar) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.linkAmalBtn = linkAmalBtn;
    this.linkAmalPinInput = linkAmalPinInput;
    this.linkAmalPinTxt = linkAmalPinTxt;
    this.linkAmalProgressBar = linkAmalProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkAmalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkAmalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the layout root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_link_amal, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkAmalBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block; id then still holds the failing ID. For example, if
    // link_amal_pin_txt is missing, the search stops at the fourth ID and the progress bar is
    // never looked up.
    missingId: {
      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.link_amal_btn;
      Button linkAmalBtn = rootView.findViewById(id);
      if (linkAmalBtn == null) {
        break missingId;
      }

      id = R.id.link_amal_pin_input;
      // The assignment casts to TextInputLayout, so a view with this ID but another class throws
      // ClassCastException rather than the missing-ID error.
      TextInputLayout linkAmalPinInput = rootView.findViewById(id);
      if (linkAmalPinInput == null) {
        break missingId;
      }

      id = R.id.link_amal_pin_txt;
      EditText linkAmalPinTxt = rootView.findViewById(id);
      if (linkAmalPinTxt == null) {
        break missingId;
      }

      id = R.id.link_amal_progress_bar;
      SmoothProgressBar linkAmalProgressBar = rootView.findViewById(id);
      if (linkAmalProgressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentLinkAmalBinding((RelativeLayout) rootView, layoutTop, linkAmalBtn,
          linkAmalPinInput, linkAmalPinTxt, linkAmalProgressBar);
    }
    // Turns the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
