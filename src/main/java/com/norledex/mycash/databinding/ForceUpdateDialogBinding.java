/*
 * Holds direct references to the views of the force-update dialog layout: a RelativeLayout root
 * with two buttons, two linear layouts, three text views and two plain views. The inflate
 * overloads turn the layout resource into a view tree and hand it to bind. Callers can also call
 * bind directly on a tree they inflated themselves. bind looks up each child by id once and passes
 * them all to the private constructor. The instance then only exposes the found views as final
 * fields, so it is tied to that one view tree.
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

public final class ForceUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNoThanks;

  @NonNull
  public final Button btnUpdates;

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

  @NonNull
  public final View viewBlue;

  @NonNull
  public final View viewYellow;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null and taken from the same tree as rootView.
   */
  private ForceUpdateDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNoThanks,
      @NonNull Button btnUpdates, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutForLine, @NonNull TextView txtAvailable,
      @NonNull TextView txtNew, @NonNull TextView txtVersion, @NonNull View viewBlue,
      @NonNull View viewYellow) {
    this.rootView = rootView;
    this.btnNoThanks = btnNoThanks;
    this.btnUpdates = btnUpdates;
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

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters cannot be resolved against a container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Attaching is
    // always done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.force_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found. Views after it are not searched.
    missingId: {
      id = R.id.btnNoThanks;
      Button btnNoThanks = rootView.findViewById(id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnUpdates;
      Button btnUpdates = rootView.findViewById(id);
      if (btnUpdates == null) {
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

      // The root is cast, not looked up. If bind is given a tree whose root is not a
      // RelativeLayout, this throws ClassCastException even though all children were found.
      return new ForceUpdateDialogBinding((RelativeLayout) rootView, btnNoThanks, btnUpdates,
          linearLayout, linearLayoutForLine, txtAvailable, txtNew, txtVersion, viewBlue, viewYellow);
    }
    // Reached only through break. For example, if btnUpdates is absent, id still holds
    // R.id.btnUpdates, and the message ends with that id's full resource name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
