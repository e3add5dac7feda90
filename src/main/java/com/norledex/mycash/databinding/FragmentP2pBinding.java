/*
 * Gives typed access to the views of the fragment_p2p layout, so callers read fields instead of
 * calling findViewById. Either inflate overload creates the view tree and passes its root to bind.
 * bind looks up fifteen required children by id in a fixed order, and only then calls the private
 * constructor. The resulting instance keeps the root and every child reference, so it stays tied
 * to that one inflated tree. If any child is absent, bind throws and no instance is created.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentP2pBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so a layout with any other root type fails with ClassCastException once the
   * lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. Its value comes from a lookup
   * that bind has already checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextInputLayout p2pAmountInput;

  @NonNull
  public final EditText p2pAmountTxt;

  @NonNull
  public final TextView p2pBalanceAmount;

  @NonNull
  public final TextView p2pBalanceCurrency;

  @NonNull
  public final TextView p2pBalanceSpec;

  @NonNull
  public final RelativeLayout p2pBalanceView;

  @NonNull
  public final Button p2pConfirmBtn;

  @NonNull
  public final ImageView p2pContactPicker;

  @NonNull
  public final CustomPhoneText p2pMobileTxt;

  @NonNull
  public final SmoothProgressBar p2pProgressBar;

  @NonNull
  public final TextView p2pRecent;

  @NonNull
  public final RelativeLayout p2pRecentBottomSheet;

  /**
   * Looked up as a plain View, so any widget type with this id satisfies bind.
   */
  @NonNull
  public final View p2pRecentDivider;

  @NonNull
  public final RecyclerView p2pRecentRecyclerView;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree
   * under rootView.
   */
  private FragmentP2pBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout layoutTop,
      @NonNull TextInputLayout p2pAmountInput, @NonNull EditText p2pAmountTxt,
      @NonNull TextView p2pBalanceAmount, @NonNull TextView p2pBalanceCurrency,
      @NonNull TextView p2pBalanceSpec, @NonNull RelativeLayout p2pBalanceView,
      @NonNull Button p2pConfirmBtn, @NonNull ImageView p2pContactPicker,
      @NonNull CustomPhoneText p2pMobileTxt, @NonNull SmoothProgressBar p2pProgressBar,
      @NonNull TextView p2pRecent, @NonNull RelativeLayout p2pRecentBottomSheet,
      @NonNull View p2pRecentDivider, @NonNull RecyclerView p2pRecentRecyclerView) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.p2pAmountInput = p2pAmountInput;
    this.p2pAmountTxt = p2pAmountTxt;
    this.p2pBalanceAmount = p2pBalanceAmount;
    this.p2pBalanceCurrency = p2pBalanceCurrency;
    this.p2pBalanceSpec = p2pBalanceSpec;
    this.p2pBalanceView = p2pBalanceView;
    this.p2pConfirmBtn = p2pConfirmBtn;
    this.p2pContactPicker = p2pContactPicker;
    this.p2pMobileTxt = p2pMobileTxt;
    this.p2pProgressBar = p2pProgressBar;
    this.p2pRecent = p2pRecent;
    this.p2pRecentBottomSheet = p2pRecentBottomSheet;
    this.p2pRecentDivider = p2pRecentDivider;
    this.p2pRecentRecyclerView = p2pRecentRecyclerView;
  }

  /**
   * Returns the same root object on each call, and that view owns every bound child.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // always deferred and done by hand below.
    View root = inflater.inflate(R.layout.fragment_p2p, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated. rootView must contain every required id beneath it,
   * because findViewById searches the whole subtree, rootView itself included.
   */
  @NonNull
  public static FragmentP2pBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the failing view. For
    // example, if p2p_amount_txt is absent, id holds R.id.p2p_amount_txt, the remaining lookups
    // are skipped and the message names that resource.
    missingId: {
      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.p2p_amount_input;
      TextInputLayout p2pAmountInput = rootView.findViewById(id);
      if (p2pAmountInput == null) {
        break missingId;
      }

      id = R.id.p2p_amount_txt;
      EditText p2pAmountTxt = rootView.findViewById(id);
      if (p2pAmountTxt == null) {
        break missingId;
      }

      id = R.id.p2p_balance_amount;
      TextView p2pBalanceAmount = rootView.findViewById(id);
      if (p2pBalanceAmount == null) {
        break missingId;
      }

      id = R.id.p2p_balance_currency;
      TextView p2pBalanceCurrency = rootView.findViewById(id);
      if (p2pBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.p2p_balance_spec;
      TextView p2pBalanceSpec = rootView.findViewById(id);
      if (p2pBalanceSpec == null) {
        break missingId;
      }

      id = R.id.p2p_balance_view;
      RelativeLayout p2pBalanceView = rootView.findViewById(id);
      if (p2pBalanceView == null) {
        break missingId;
      }

      id = R.id.p2p_confirm_btn;
      Button p2pConfirmBtn = rootView.findViewById(id);
      if (p2pConfirmBtn == null) {
        break missingId;
      }

      id = R.id.p2p_contact_picker;
      ImageView p2pContactPicker = rootView.findViewById(id);
      if (p2pContactPicker == null) {
        break missingId;
      }

      id = R.id.p2p_mobile_txt;
      CustomPhoneText p2pMobileTxt = rootView.findViewById(id);
      if (p2pMobileTxt == null) {
        break missingId;
      }

      id = R.id.p2p_progress_bar;
      SmoothProgressBar p2pProgressBar = rootView.findViewById(id);
      if (p2pProgressBar == null) {
        break missingId;
      }

      id = R.id.p2p_recent;
      TextView p2pRecent = rootView.findViewById(id);
      if (p2pRecent == null) {
        break missingId;
      }

      id = R.id.p2p_recent_bottom_sheet;
      RelativeLayout p2pRecentBottomSheet = rootView.findViewById(id);
      if (p2pRecentBottomSheet == null) {
        break missingId;
      }

      id = R.id.p2p_recent_divider;
      View p2pRecentDivider = rootView.findViewById(id);
      if (p2pRecentDivider == null) {
        break missingId;
      }

      id = R.id.p2p_recent_recycler_view;
      RecyclerView p2pRecentRecyclerView = rootView.findViewById(id);
      if (p2pRecentRecyclerView == null) {
        break missingId;
      }

      return new FragmentP2pBinding((CoordinatorLayout) rootView, layoutTop, p2pAmountInput,
          p2pAmountTxt, p2pBalanceAmount, p2pBalanceCurrency, p2pBalanceSpec, p2pBalanceView,
          p2pConfirmBtn, p2pContactPicker, p2pMobileTxt, p2pProgressBar, p2pRecent,
          p2pRecentBottomSheet, p2pRecentDivider, p2pRecentRecyclerView);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces at bind time rather than later at
    // the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
