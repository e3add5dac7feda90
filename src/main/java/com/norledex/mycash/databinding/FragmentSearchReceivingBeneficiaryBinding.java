/*
 * Gives typed access to the views of the fragment_search_receiving_beneficiary layout, whose root
 * is a RelativeLayout. Both inflate methods inflate the layout and pass its root to bind, and a
 * caller that already has the root can call bind directly. bind looks up fourteen child views by
 * id and throws at the first one that is absent. When all fourteen are found, it hands the root
 * and the views to the private constructor, so a returned binding never holds a null field. An
 * instance only stores these references and keeps no other state.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Because the class is final and its constructor private, bind is the only way to get an instance,
 * and every instance has passed all of bind's checks.
 */
public final class FragmentSearchReceivingBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from a lookup under rootView, so all of them belong to
   * rootView's tree; a binding made from a second inflation points at a different set of view
   * objects.
   */
  @NonNull
  public final Button searchReceivingBeneficiaryCreateNewBtn;

  /**
   * bind assigns the lookup result to CustomPhoneText, so the view with this id must be that class
   * or a subclass of it.
   */
  @NonNull
  public final CustomPhoneText searchReceivingBeneficiaryMobileTxt;

  @NonNull
  public final TextView searchReceivingBeneficiaryNoResult;

  /**
   * The layout has three ExpandableLayouts: one for no result, one for recent and one for result.
   * The recent and result groups each also have a heading TextView, a divider View and a
   * RecyclerView.
   */
  @NonNull
  public final ExpandableLayout searchReceivingBeneficiaryNoResultExpandable;

  @NonNull
  public final SmoothProgressBar searchReceivingBeneficiaryProgressBar;

  @NonNull
  public final TextView searchReceivingBeneficiaryRecent;

  @NonNull
  public final View searchReceivingBeneficiaryRecentDivider;

  @NonNull
  public final ExpandableLayout searchReceivingBeneficiaryRecentExpandable;

  @NonNull
  public final RecyclerView searchReceivingBeneficiaryRecentRecyclerView;

  @NonNull
  public final TextView searchReceivingBeneficiaryResult;

  @NonNull
  public final View searchReceivingBeneficiaryResultDivider;

  @NonNull
  public final ExpandableLayout searchReceivingBeneficiaryResultExpandable;

  @NonNull
  public final RecyclerView searchReceivingBeneficiaryResultRecyclerView;

  @NonNull
  public final ImageView searchReceivingBeneficiarySearchBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so the arguments are stored without
   * being checked again.
   */
  private FragmentSearchReceivingBeneficiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button searchReceivingBeneficiaryCreateNewBtn,
      @NonNull CustomPhoneText searchReceivingBeneficiaryMobileTxt,
      @NonNull TextView searchReceivingBeneficiaryNoResult,
      @NonNull ExpandableLayout searchReceivingBeneficiaryNoResultExpandable,
      @NonNull SmoothProgressBar searchReceivingBeneficiaryProgressBar,
      @NonNull TextView searchReceivingBeneficiaryRecent,
      @NonNull View searchReceivingBeneficiaryRecentDivider,
      @NonNull ExpandableLayout searchReceivingBeneficiaryRecentExpandable,
      @NonNull RecyclerView searchReceivingBeneficiaryRecentRecyclerView,
      @NonNull TextView searchReceivingBeneficiaryResult,
      @NonNull View searchReceivingBeneficiaryResultDivider,
      @NonNull ExpandableLayout searchReceivingBeneficiaryResultExpandable,
      @NonNull RecyclerView searchReceivingBeneficiaryResultRecyclerView,
      @NonNull ImageView searchReceivingBeneficiarySearchBtn) {
    this.rootView = rootView;
    this.searchReceivingBeneficiaryCreateNewBtn = searchReceivingBeneficiaryCreateNewBtn;
    this.searchReceivingBeneficiaryMobileTxt = searchReceivingBeneficiaryMobileTxt;
    this.searchReceivingBeneficiaryNoResult = searchReceivingBeneficiaryNoResult;
    this.searchReceivingBeneficiaryNoResultExpandable = searchReceivingBeneficiaryNoResultExpandable;
    this.searchReceivingBeneficiaryProgressBar = searchReceivingBeneficiaryProgressBar;
    this.searchReceivingBeneficiaryRecent = searchReceivingBeneficiaryRecent;
    this.searchReceivingBeneficiaryRecentDivider = searchReceivingBeneficiaryRecentDivider;
    this.searchReceivingBeneficiaryRecentExpandable = searchReceivingBeneficiaryRecentExpandable;
    this.searchReceivingBeneficiaryRecentRecyclerView = searchReceivingBeneficiaryRecentRecyclerView;
    this.searchReceivingBeneficiaryResult = searchReceivingBeneficiaryResult;
    this.searchReceivingBeneficiaryResultDivider = searchReceivingBeneficiaryResultDivider;
    this.searchReceivingBeneficiaryResultExpandable = searchReceivingBeneficiaryResultExpandable;
    this.searchReceivingBeneficiaryResultRecyclerView = searchReceivingBeneficiaryResultRecyclerView;
    this.searchReceivingBeneficiarySearchBtn = searchReceivingBeneficiarySearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout that was passed to bind, and the narrowed return type saves
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSearchReceivingBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams,
    // so the caller must place the returned root in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchReceivingBeneficiaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build LayoutParams that fit
    // parent, and leaves the adding to the next step.
    View root = inflater.inflate(R.layout.fragment_search_receiving_beneficiary, parent, false);
    // Precondition: if attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree holds the fourteen ids is accepted. However, the final cast requires
   * rootView itself to be a RelativeLayout, so any other root throws a ClassCastException after
   * every lookup has passed.
   */
  @NonNull
  public static FragmentSearchReceivingBeneficiaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break is taken only when a lookup fails, and the success path returns from inside the block,
    // so the lines after it run only on a miss, with id holding the failed id. Example: if the
    // first four lookups succeed and the progress bar lookup returns null, id equals
    // R.id.search_receiving_beneficiary_progress_bar.
    missingId: {
      id = R.id.search_receiving_beneficiary_create_new_btn;
      // findViewById checks rootView and its descendants and returns the first match. If a view of
      // another class has this id, the typed assignment throws a ClassCastException before the
      // null check runs.
      Button searchReceivingBeneficiaryCreateNewBtn = rootView.findViewById(id);
      if (searchReceivingBeneficiaryCreateNewBtn == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names, and only the first absent view is
      // reported, so a layout that lacks several views reports them one run at a time.
      id = R.id.search_receiving_beneficiary_mobile_txt;
      CustomPhoneText searchReceivingBeneficiaryMobileTxt = rootView.findViewById(id);
      if (searchReceivingBeneficiaryMobileTxt == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_no_result;
      TextView searchReceivingBeneficiaryNoResult = rootView.findViewById(id);
      if (searchReceivingBeneficiaryNoResult == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_no_result_expandable;
      ExpandableLayout searchReceivingBeneficiaryNoResultExpandable = rootView.findViewById(id);
      if (searchReceivingBeneficiaryNoResultExpandable == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_progress_bar;
      SmoothProgressBar searchReceivingBeneficiaryProgressBar = rootView.findViewById(id);
      if (searchReceivingBeneficiaryProgressBar == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_recent;
      TextView searchReceivingBeneficiaryRecent = rootView.findViewById(id);
      if (searchReceivingBeneficiaryRecent == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_recent_divider;
      View searchReceivingBeneficiaryRecentDivider = rootView.findViewById(id);
      if (searchReceivingBeneficiaryRecentDivider == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_recent_expandable;
      ExpandableLayout searchReceivingBeneficiaryRecentExpandable = rootView.findViewById(id);
      if (searchReceivingBeneficiaryRecentExpandable == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_recent_recycler_view;
      RecyclerView searchReceivingBeneficiaryRecentRecyclerView = rootView.findViewById(id);
      if (searchReceivingBeneficiaryRecentRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_result;
      TextView searchReceivingBeneficiaryResult = rootView.findViewById(id);
      if (searchReceivingBeneficiaryResult == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_result_divider;
      View searchReceivingBeneficiaryResultDivider = rootView.findViewById(id);
      if (searchReceivingBeneficiaryResultDivider == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_result_expandable;
      ExpandableLayout searchReceivingBeneficiaryResultExpandable = rootView.findViewById(id);
      if (searchReceivingBeneficiaryResultExpandable == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_result_recycler_view;
      RecyclerView searchReceivingBeneficiaryResultRecyclerView = rootView.findViewById(id);
      if (searchReceivingBeneficiaryResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_receiving_beneficiary_search_btn;
      ImageView searchReceivingBeneficiarySearchBtn = rootView.findViewById(id);
      if (searchReceivingBeneficiarySearchBtn == null) {
        break missingId;
      }

      // Several parameters share a type (three ExpandableLayouts, three TextViews, two Views, two
      // RecyclerViews), so arguments in the wrong order would still compile; this order must match
      // the constructor's.
      return new FragmentSearchReceivingBeneficiaryBinding((RelativeLayout) rootView,
          searchReceivingBeneficiaryCreateNewBtn, searchReceivingBeneficiaryMobileTxt,
          searchReceivingBeneficiaryNoResult, searchReceivingBeneficiaryNoResultExpandable,
          searchReceivingBeneficiaryProgressBar, searchReceivingBeneficiaryRecent,
          searchReceivingBeneficiaryRecentDivider, searchReceivingBeneficiaryRecentExpandable,
          searchReceivingBeneficiaryRecentRecyclerView, searchReceivingBeneficiaryResult,
          searchReceivingBeneficiaryResultDivider, searchReceivingBeneficiaryResultExpandable,
          searchReceivingBeneficiaryResultRecyclerView, searchReceivingBeneficiarySearchBtn);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in, for
    // example, id/search_receiving_beneficiary_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
