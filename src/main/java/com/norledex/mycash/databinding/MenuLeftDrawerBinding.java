/*
 * Binds the left drawer menu layout: a bordered circular profile image, a user header, a
 * RecyclerView and three text views. Callers get an instance from inflate or bind, and bind checks
 * each of the seven children in a fixed order, stopping at the first that is missing. Once built,
 * the object only hands out the same view references it found, with the LinearLayout root returned
 * by getRoot.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MenuLeftDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerPpBorder;

  /**
   * CircleImageView is a third-party ImageView subclass that draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView drawerPpImg;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  @NonNull
  public final RelativeLayout drawerUserView;

  @NonNull
  public final TextView txtDrawerName;

  @NonNull
  public final TextView txtDrawerNumber;

  @NonNull
  public final TextView txtVersion;

  private MenuLeftDrawerBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerPpBorder,
      @NonNull CircleImageView drawerPpImg, @NonNull RecyclerView drawerRecyclerView,
      @NonNull RelativeLayout drawerUserView, @NonNull TextView txtDrawerName,
      @NonNull TextView txtDrawerNumber, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.drawerPpBorder = drawerPpBorder;
    this.drawerPpImg = drawerPpImg;
    this.drawerRecyclerView = drawerRecyclerView;
    this.drawerUserView = drawerUserView;
    this.txtDrawerName = txtDrawerName;
    this.txtDrawerNumber = txtDrawerNumber;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLeftDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand if requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_left_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLeftDrawerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Every lookup first writes its ID to id; breaking out of the block carries that ID to the
    // error message below, so the first missing child in this order is the one named.
    missingId: {
      id = R.id.drawer_pp_border;
      ImageView drawerPpBorder = rootView.findViewById(id);
      if (drawerPpBorder == null) {
        break missingId;
      }

      id = R.id.drawer_pp_img;
      CircleImageView drawerPpImg = rootView.findViewById(id);
      if (drawerPpImg == null) {
        break missingId;
      }

      id = R.id.drawer_recycler_view;
      RecyclerView drawerRecyclerView = rootView.findViewById(id);
      if (drawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.drawer_user_view;
      RelativeLayout drawerUserView = rootView.findViewById(id);
      if (drawerUserView == null) {
        break missingId;
      }

      id = R.id.txt_drawer_name;
      TextView txtDrawerName = rootView.findViewById(id);
      if (txtDrawerName == null) {
        break missingId;
      }

      id = R.id.txt_drawer_number;
      TextView txtDrawerNumber = rootView.findViewById(id);
      if (txtDrawerNumber == null) {
        break missingId;
      }

      // Unlike the other IDs this resource uses camelCase, so the field and ID names do not follow
      // the same conversion pattern here.
      id = R.id.txtVersion;
      TextView txtVersion = rootView.findViewById(id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MenuLeftDrawerBinding((LinearLayout) rootView, drawerPpBorder, drawerPpImg,
          drawerRecyclerView, drawerUserView, txtDrawerName, txtDrawerNumber, txtVersion);
    }
    // getResourceName resolves the stored numeric ID to its package-qualified name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
