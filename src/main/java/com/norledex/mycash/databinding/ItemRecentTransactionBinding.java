/*
 * Holds direct references to the three text views of one recent-transaction row, inflated from the
 * item_recent_transaction layout. Both inflate overloads funnel into bind, which looks up every
 * child by ID and fails with a named error if any is absent; the resulting object then exposes the
 * views as final fields and the LinearLayout root through getRoot.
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

public final class ItemRecentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentItemDestination;

  @NonNull
  public final TextView recentItemName;

  @NonNull
  public final TextView recentItemOutletName;

  private ItemRecentTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentItemDestination, @NonNull TextView recentItemName,
      @NonNull TextView recentItemOutletName) {
    this.rootView = rootView;
    this.recentItemDestination = recentItemDestination;
    this.recentItemName = recentItemName;
    this.recentItemOutletName = recentItemOutletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the view is added afterwards
    // with addView, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recent_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTransactionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id pointing at the first
    // missing view; the check order decides which one is reported.
    missingId: {
      id = R.id.recent_item_destination;
      TextView recentItemDestination = rootView.findViewById(id);
      if (recentItemDestination == null) {
        break missingId;
      }

      id = R.id.recent_item_name;
      TextView recentItemName = rootView.findViewById(id);
      if (recentItemName == null) {
        break missingId;
      }

      id = R.id.recent_item_outlet_name;
      TextView recentItemOutletName = rootView.findViewById(id);
      if (recentItemOutletName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemRecentTransactionBinding((LinearLayout) rootView, recentItemDestination,
          recentItemName, recentItemOutletName);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
