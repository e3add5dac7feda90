/*
 * Holds typed references to the views of the fragment_top_up layout, so callers reach them as
 * fields instead of looking each one up by id. Both inflate overloads build the layout and pass
 * its root to bind. bind finds the sixteen child views by id and calls the private constructor
 * only when all of them are present, so a returned object never has a null field. The root must be
 * a CoordinatorLayout, which getRoot returns, and a missing child view ends the call with a
 * NullPointerException that names its resource.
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentTopUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final RelativeLayout layoutCenter;

  public final TextInputLayout topUpAmountInput;

  public final EditText topUpAmountTxt;

  public final TextView topUpBalanceAmount;

  public final TextView topUpBalanceCurrency;

  public final TextView topUpBalanceSpec;

  public final RelativeLayout topUpBalanceView;

  public final Button topUpConfirmBtn;

  public final ImageView topUpContactPicker;

  /**
   * CustomPhoneText is a project class; if the view with id top_up_mobile_txt is of another class,
   * the assignment in bind throws ClassCastException.
   */
  public final CustomPhoneText topUpMobileTxt;

  public final SmoothProgressBar topUpProgressBar;

  public final TextView topUpRecent;

  public final RelativeLayout topUpRecentBottomSheet;

  /**
   * Typed as a plain View, so a view of any class with id top_up_recent_divider satisfies bind.
   */
  public final View topUpRecentDivider;

  public final RecyclerView topUpRecentRecyclerView;

  public final AppCompatCheckBox topUpSetOtherPhone;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * checked for null.
   */
  private FragmentTopUpBinding(CoordinatorLayout rootView, RelativeLayout layoutCenter,
      TextInputLayout topUpAmountInput, EditText topUpAmountTxt, TextView topUpBalanceAmount,
      TextView topUpBalanceCurrency, TextView topUpBalanceSpec, RelativeLayout topUpBalanceView,
      Button topUpConfirmBtn, ImageView topUpContactPicker, CustomPhoneText topUpMobileTxt,
      SmoothProgressBar topUpProgressBar, TextView topUpRecent,
      RelativeLayout topUpRecentBottomSheet, View topUpRecentDivider,
      RecyclerView topUpRecentRecyclerView, AppCompatCheckBox topUpSetOtherPhone) {
    this.rootView = rootView;
    this.layoutCenter = layoutCenter;
    this.topUpAmountInput = topUpAmountInput;
    this.topUpAmountTxt = topUpAmountTxt;
    this.topUpBalanceAmount = topUpBalanceAmount;
    this.topUpBalanceCurrency = topUpBalanceCurrency;
    this.topUpBalanceSpec = topUpBalanceSpec;
    this.topUpBalanceView = topUpBalanceView;
    this.topUpConfirmBtn = topUpConfirmBtn;
    this.topUpContactPicker = topUpContactPicker;
    this.topUpMobileTxt = topUpMobileTxt;
    this.topUpProgressBar = topUpProgressBar;
    this.topUpRecent = topUpRecent;
    this.topUpRecentBottomSheet = topUpRecentBottomSheet;
    this.topUpRecentDivider = topUpRecentDivider;
    this.topUpRecentRecyclerView = topUpRecentRecyclerView;
    this.topUpSetOtherPhone = topUpSetOtherPhone;
  }

  /**
   * Returns the root view that bind received, with its narrower CoordinatorLayout type.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container; use
   * the three-argument form when a parent is known.
   */
  public static FragmentTopUpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTopUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes attachToRoot false even when attaching, so a non-null parent only supplies the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_top_up, parent, false);
    // parent is dereferenced only on this branch, so attachToParent true needs a non-null parent,
    // while false accepts null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root may already be in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one from inflate; findViewById checks
   * the view itself and its descendants.
   */
  public static FragmentTopUpBinding bind(View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // The code after this labeled block runs only through a break, meaning some lookup returned
    // null; the success path returns from inside the block.
    missingId: {
      id = R.id.layoutCenter;
      RelativeLayout layoutCenter = rootView.findViewById(id);
      if (layoutCenter == null) {
        break missingId;
      }

      id = R.id.top_up_amount_input;
      TextInputLayout topUpAmountInput = rootView.findViewById(id);
      if (topUpAmountInput == null) {
        break missingId;
      }

      // Worked case: if layoutCenter and top_up_amount_input are found but this view is not, the
      // break leaves id at R.id.top_up_amount_txt, and the message names it even when views
      // checked later are also missing.
      id = R.id.top_up_amount_txt;
      EditText topUpAmountTxt = rootView.findViewById(id);
      if (topUpAmountTxt == null) {
        break missingId;
      }

      id = R.id.top_up_balance_amount;
      TextView topUpBalanceAmount = rootView.findViewById(id);
      if (topUpBalanceAmount == null) {
        break missingId;
      }

      id = R.id.top_up_balance_currency;
      TextView topUpBalanceCurrency = rootView.findViewById(id);
      if (topUpBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.top_up_balance_spec;
      TextView topUpBalanceSpec = rootView.findViewById(id);
      if (topUpBalanceSpec == null) {
        break missingId;
      }

      id = R.id.top_up_balance_view;
      RelativeLayout topUpBalanceView = rootView.findViewById(id);
      if (topUpBalanceView == null) {
        break missingId;
      }

      id = R.id.top_up_confirm_btn;
      Button topUpConfirmBtn = rootView.findViewById(id);
      if (topUpConfirmBtn == null) {
        break missingId;
      }

      id = R.id.top_up_contact_picker;
      ImageView topUpContactPicker = rootView.findViewById(id);
      if (topUpContactPicker == null) {
        break missingId;
      }

      id = R.id.top_up_mobile_txt;
      CustomPhoneText topUpMobileTxt = rootView.findViewById(id);
      if (topUpMobileTxt == null) {
        break missingId;
      }

      id = R.id.top_up_progress_bar;
      SmoothProgressBar topUpProgressBar = rootView.findViewById(id);
      if (topUpProgressBar == null) {
        break missingId;
      }

      id = R.id.top_up_recent;
      TextView topUpRecent = rootView.findViewById(id);
      if (topUpRecent == null) {
        break missingId;
      }

      id = R.id.top_up_recent_bottom_sheet;
      RelativeLayout topUpRecentBottomSheet = rootView.findViewById(id);
      if (topUpRecentBottomSheet == null) {
        break missingId;
      }

      id = R.id.top_up_recent_divider;
      View topUpRecentDivider = rootView.findViewById(id);
      if (topUpRecentDivider == null) {
        break missingId;
      }

      id = R.id.top_up_recent_recycler_view;
      RecyclerView topUpRecentRecyclerView = rootView.findViewById(id);
      if (topUpRecentRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_up_set_other_phone;
      AppCompatCheckBox topUpSetOtherPhone = rootView.findViewById(id);
      if (topUpSetOtherPhone == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is reached only after all sixteen lookups succeed, so a root of
      // another class fails here with ClassCastException rather than with the missing-view
      // message.
      return new FragmentTopUpBinding((CoordinatorLayout) rootView, layoutCenter, topUpAmountInput,
          topUpAmountTxt, topUpBalanceAmount, topUpBalanceCurrency, topUpBalanceSpec,
          topUpBalanceView, topUpConfirmBtn, topUpContactPicker, topUpMobileTxt, topUpProgressBar,
          topUpRecent, topUpRecentBottomSheet, topUpRecentDivider, topUpRecentRecyclerView,
          topUpSetOtherPhone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
