/*
 * Binds the splash layout. inflate builds the tree and passes it to bind, which looks up an image
 * view and a progress bar by id, checking the logo first, and throws NullPointerException naming
 * whichever is absent. The root must be a RelativeLayout, because the constructor call casts it.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final SmoothProgressBar updateCheckProgressBar;

  private ActivitySplashBinding(RelativeLayout rootView, ImageView splashLogo,
      SmoothProgressBar updateCheckProgressBar) {
    this.rootView = rootView;
    this.splashLogo = splashLogo;
    this.updateCheckProgressBar = updateCheckProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters. Attaching is done by hand so that
    // the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.splash_logo;
      ImageView splashLogo = rootView.findViewById(id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.update_check_progress_bar;
      SmoothProgressBar updateCheckProgressBar = rootView.findViewById(id);
      if (updateCheckProgressBar == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing view is reported before a
      // root of the wrong class.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashLogo,
          updateCheckProgressBar);
    }
    // After a break, id holds the last id assigned, which is the one that was not found: the logo
    // id if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
