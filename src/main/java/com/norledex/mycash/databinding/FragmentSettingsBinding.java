/*
 * Gives typed access to the four child views of the fragment_settings layout, whose root is a
 * CoordinatorLayout. Both inflate methods lead to bind, which looks up each id in turn and either
 * returns a binding with every field non-null or throws a NullPointerException naming the first
 * missing id.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout changeLanguageLayout;

  /**
   * rdoEnglish and rdoFrench share a type, so bind's argument order is all that keeps each field
   * tied to its own id.
   */
  @NonNull
  public final RadioButton rdoEnglish;

  @NonNull
  public final RadioButton rdoFrench;

  @NonNull
  public final Button saveLanguageButton;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout changeLanguageLayout, @NonNull RadioButton rdoEnglish,
      @NonNull RadioButton rdoFrench, @NonNull Button saveLanguageButton) {
    this.rootView = rootView;
    this.changeLanguageLayout = changeLanguageLayout;
    this.rdoEnglish = rdoEnglish;
    this.rdoFrench = rdoFrench;
    this.saveLanguageButton = saveLanguageButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root gets no LayoutParams from its layout_ attributes, and
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, which fits its LayoutParams to
    // parent. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's id, and success returns inside the
    // block, so only a miss reaches the lines after it.
    missingId: {
      id = R.id.change_language_layout;
      LinearLayout changeLanguageLayout = rootView.findViewById(id);
      if (changeLanguageLayout == null) {
        break missingId;
      }

      id = R.id.rdoEnglish;
      RadioButton rdoEnglish = rootView.findViewById(id);
      if (rdoEnglish == null) {
        break missingId;
      }

      id = R.id.rdoFrench;
      RadioButton rdoFrench = rootView.findViewById(id);
      if (rdoFrench == null) {
        break missingId;
      }

      id = R.id.save_language_button;
      Button saveLanguageButton = rootView.findViewById(id);
      if (saveLanguageButton == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((CoordinatorLayout) rootView, changeLanguageLayout,
          rdoEnglish, rdoFrench, saveLanguageButton);
    }
    // The id becomes a package:type/entry name, such as one ending in id/rdoFrench, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
