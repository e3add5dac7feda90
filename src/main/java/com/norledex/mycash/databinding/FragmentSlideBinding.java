/*
 * Gives typed access to the four child views of the fragment_slide layout, whose root is a
 * ConstraintLayout. Both inflate methods pass the inflated root to bind, which checks each id and
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first missing id.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class FragmentSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four fields are two TextViews and two ImageViews, so a swap of same-typed arguments in
   * bind would compile and bind the wrong view.
   */
  @NonNull
  public final TextView slideDescription;

  @NonNull
  public final ImageView slideIcon;

  @NonNull
  public final ImageView slideLogo;

  @NonNull
  public final TextView slideTitle;

  private FragmentSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView slideDescription, @NonNull ImageView slideIcon,
      @NonNull ImageView slideLogo, @NonNull TextView slideTitle) {
    this.rootView = rootView;
    this.slideDescription = slideDescription;
    this.slideIcon = slideIcon;
    this.slideLogo = slideLogo;
    this.slideTitle = slideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no LayoutParams, and the caller must
    // add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's LayoutParams only; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order description, icon, logo, title. The first null leaves the block
    // with id holding that id, and success returns from inside the block.
    missingId: {
      id = R.id.slide_description;
      TextView slideDescription = rootView.findViewById(id);
      if (slideDescription == null) {
        break missingId;
      }

      id = R.id.slide_icon;
      ImageView slideIcon = rootView.findViewById(id);
      if (slideIcon == null) {
        break missingId;
      }

      id = R.id.slide_logo;
      ImageView slideLogo = rootView.findViewById(id);
      if (slideLogo == null) {
        break missingId;
      }

      id = R.id.slide_title;
      TextView slideTitle = rootView.findViewById(id);
      if (slideTitle == null) {
        break missingId;
      }

      return new FragmentSlideBinding((ConstraintLayout) rootView, slideDescription, slideIcon,
          slideLogo, slideTitle);
    }
    // getResourceName turns the id into its package:type/entry name, such as one ending in
    // id/slide_logo, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
