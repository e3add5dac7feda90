/*
 * Gives typed, non-null access to the four child views of the fragment_search_remitter layout,
 * whose root is a RelativeLayout. Both inflate methods end in bind, which looks up each view by id
 * and either builds the binding or throws, naming the first missing id.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * The constructor is private and is called only from bind, so any instance holds four non-null
 * views taken from one tree.
 */
public final class FragmentSearchRemitterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button searchRemitterCreateNewBtn;

  @NonNull
  public final TextView searchRemitterHeaderTxt;

  @NonNull
  public final SmoothProgressBar searchRemitterProgressBar;

  @NonNull
  public final RecyclerView searchRemitterRecyclerView;

  private FragmentSearchRemitterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button searchRemitterCreateNewBtn, @NonNull TextView searchRemitterHeaderTxt,
      @NonNull SmoothProgressBar searchRemitterProgressBar,
      @NonNull RecyclerView searchRemitterRecyclerView) {
    this.rootView = rootView;
    this.searchRemitterCreateNewBtn = searchRemitterCreateNewBtn;
    this.searchRemitterHeaderTxt = searchRemitterHeaderTxt;
    this.searchRemitterProgressBar = searchRemitterProgressBar;
    this.searchRemitterRecyclerView = searchRemitterRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRemitterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams; the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRemitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's LayoutParams here. Adding the root happens below
    // and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_remitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRemitterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the view that was not found; a full match
    // returns from inside the block, so the lines after it run only on a miss.
    missingId: {
      id = R.id.search_remitter_create_new_btn;
      Button searchRemitterCreateNewBtn = rootView.findViewById(id);
      if (searchRemitterCreateNewBtn == null) {
        break missingId;
      }

      id = R.id.search_remitter_header_txt;
      TextView searchRemitterHeaderTxt = rootView.findViewById(id);
      if (searchRemitterHeaderTxt == null) {
        break missingId;
      }

      id = R.id.search_remitter_progress_bar;
      SmoothProgressBar searchRemitterProgressBar = rootView.findViewById(id);
      if (searchRemitterProgressBar == null) {
        break missingId;
      }

      id = R.id.search_remitter_recycler_view;
      RecyclerView searchRemitterRecyclerView = rootView.findViewById(id);
      if (searchRemitterRecyclerView == null) {
        break missingId;
      }

      // This is reached only when all four lookups are non-null, in the order create_new_btn,
      // header_txt, progress_bar, recycler_view.
      return new FragmentSearchRemitterBinding((RelativeLayout) rootView, searchRemitterCreateNewBtn,
          searchRemitterHeaderTxt, searchRemitterProgressBar, searchRemitterRecyclerView);
    }
    // The id becomes its package:type/entry name, so the message names the view, for example
    // id/search_remitter_header_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
