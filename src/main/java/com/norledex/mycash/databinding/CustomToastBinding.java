/*
 * Binds the custom toast layout. The root, which must be a LinearLayout, is kept both as rootView
 * and as customToastLayout, and the single message TextView is looked up by id. With only one
 * lookup, bind checks it inline instead of using the labeled block the other bindings use.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customToastLayout;

  @NonNull
  public final TextView customToastMessage;

  private CustomToastBinding(LinearLayout rootView, LinearLayout customToastLayout,
      TextView customToastMessage) {
    this.rootView = rootView;
    this.customToastLayout = customToastLayout;
    this.customToastMessage = customToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, before the tree is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root of another class fails with ClassCastException
    // even when the message view exists.
    LinearLayout customToastLayout = (LinearLayout) rootView;

    int id = R.id.custom_toast_message;
    TextView customToastMessage = rootView.findViewById(id);
    // A missing message view leads to a NullPointerException whose message ends with the resource
    // name, for example id/custom_toast_message.
    if (customToastMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomToastBinding((LinearLayout) rootView, customToastLayout, customToastMessage);
  }
}
