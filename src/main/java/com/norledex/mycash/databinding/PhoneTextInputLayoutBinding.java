/*
 * Binds the phone_text_input_layout, which exposes no child views with IDs, so the object holds
 * only its LinearLayout root. The inflate overloads inflate unattached, optionally add the view to
 * parent, and hand it to bind.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class PhoneTextInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PhoneTextInputLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_text_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneTextInputLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, a null root would otherwise slip through to
    // the constructor, so it is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new PhoneTextInputLayoutBinding((LinearLayout) rootView);
  }
}
