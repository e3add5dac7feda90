/*
 * Binds the loading dialog layout's progress bar and title text, so callers can set the title or
 * reach the bar without searching the tree. The inflate methods feed a newly inflated root into
 * bind. bind resolves both ids and throws an exception naming the first one that is missing.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SmoothProgressBar from the smoothprogressbar library. findViewById's inferred cast means a
   * different view class under this id throws ClassCastException rather than returning null.
   */
  @NonNull
  public final SmoothProgressBar smoLodingDialogProgressBar;

  @NonNull
  public final TextView txtLoadingDialogTitle;

  /**
   * Called only by bind, with both views already found.
   */
  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull SmoothProgressBar smoLodingDialogProgressBar,
      @NonNull TextView txtLoadingDialogTitle) {
    this.rootView = rootView;
    this.smoLodingDialogProgressBar = smoLodingDialogProgressBar;
    this.txtLoadingDialogTitle = txtLoadingDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the inflated root to parent only when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups run. If both views are absent, the exception names
   * smo_loding_dialog_progress_bar, because the search stops at the first failure and never
   * reaches the title.
   */
  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.smo_loding_dialog_progress_bar;
      SmoothProgressBar smoLodingDialogProgressBar = rootView.findViewById(id);
      if (smoLodingDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_loading_dialog_title;
      TextView txtLoadingDialogTitle = rootView.findViewById(id);
      if (txtLoadingDialogTitle == null) {
        break missingId;
      }

      // The cast requires the dialog's top element to be a RelativeLayout.
      return new DialogLoadingBinding((RelativeLayout) rootView, smoLodingDialogProgressBar,
          txtLoadingDialogTitle);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
