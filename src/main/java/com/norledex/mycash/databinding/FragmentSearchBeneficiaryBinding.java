/*
 * Binds the fragment_search_beneficiary layout, a RelativeLayout root with four required children,
 * to typed final fields. inflate creates the tree and passes it to bind. bind finds each child by
 * id and throws with the name of the first one missing; otherwise it constructs the instance.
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

public final class FragmentSearchBeneficiaryBinding implements ViewBinding {
  /**
   * Holds the argument of bind cast to RelativeLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the three below are non-null once constructed, since bind checks each lookup
   * first.
   */
  @NonNull
  public final Button searchBeneficiaryCreateNewBtn;

  @NonNull
  public final TextView searchBeneficiaryHeaderTxt;

  @NonNull
  public final SmoothProgressBar searchBeneficiaryProgressBar;

  @NonNull
  public final RecyclerView searchBeneficiaryRecyclerView;

  private FragmentSearchBeneficiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button searchBeneficiaryCreateNewBtn,
      @NonNull TextView searchBeneficiaryHeaderTxt,
      @NonNull SmoothProgressBar searchBeneficiaryProgressBar,
      @NonNull RecyclerView searchBeneficiaryRecyclerView) {
    this.rootView = rootView;
    this.searchBeneficiaryCreateNewBtn = searchBeneficiaryCreateNewBtn;
    this.searchBeneficiaryHeaderTxt = searchBeneficiaryHeaderTxt;
    this.searchBeneficiaryProgressBar = searchBeneficiaryProgressBar;
    this.searchBeneficiaryRecyclerView = searchBeneficiaryRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. Adding the root to the parent is done by hand
    // next, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups run in the order below and stop at the first null.
   */
  @NonNull
  public static FragmentSearchBeneficiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If the create-new button is found but search_beneficiary_header_txt is not, id keeps
    // R.id.search_beneficiary_header_txt. The progress bar and list lookups are then skipped, and
    // control reaches the throw.
    missingId: {
      id = R.id.search_beneficiary_create_new_btn;
      Button searchBeneficiaryCreateNewBtn = rootView.findViewById(id);
      if (searchBeneficiaryCreateNewBtn == null) {
        break missingId;
      }

      id = R.id.search_beneficiary_header_txt;
      TextView searchBeneficiaryHeaderTxt = rootView.findViewById(id);
      if (searchBeneficiaryHeaderTxt == null) {
        break missingId;
      }

      id = R.id.search_beneficiary_progress_bar;
      SmoothProgressBar searchBeneficiaryProgressBar = rootView.findViewById(id);
      if (searchBeneficiaryProgressBar == null) {
        break missingId;
      }

      id = R.id.search_beneficiary_recycler_view;
      RecyclerView searchBeneficiaryRecyclerView = rootView.findViewById(id);
      if (searchBeneficiaryRecyclerView == null) {
        break missingId;
      }

      return new FragmentSearchBeneficiaryBinding((RelativeLayout) rootView,
          searchBeneficiaryCreateNewBtn, searchBeneficiaryHeaderTxt, searchBeneficiaryProgressBar,
          searchBeneficiaryRecyclerView);
    }
    // Converts the numeric id to its resource name, so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
