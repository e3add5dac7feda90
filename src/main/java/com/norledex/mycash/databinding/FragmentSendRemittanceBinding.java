/*
 * Gives typed access to the eleven child views of the fragment_send_remittance layout, whose root
 * is a RelativeLayout. Both inflate methods pass the inflated root to bind, and a caller holding
 * the root can call bind directly. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds the binding
 * through the private constructor, so every field of an instance is non-null.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomSpinner;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * An instance can come only from bind, because the constructor is private.
 */
public final class FragmentSendRemittanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other fields, this one comes from the camel-case id R.id.layoutTop, so renaming
   * that id in the layout changes both the lookup and the field name.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * bind reads the amount field as a TextInputLayout and the next one as an EditText, so the views
   * with these ids must be those classes or subclasses of them.
   */
  @NonNull
  public final TextInputLayout sendRemittanceAmountInput;

  @NonNull
  public final EditText sendRemittanceAmountTxt;

  @NonNull
  public final TextView sendRemittanceBalanceAmount;

  @NonNull
  public final TextView sendRemittanceBalanceCurrency;

  @NonNull
  public final TextView sendRemittanceBalanceSpec;

  @NonNull
  public final RelativeLayout sendRemittanceBalanceView;

  /**
   * Both spinners are the app's CustomSpinner type, so bind requires each view under these ids to
   * be that class or a subclass of it.
   */
  @NonNull
  public final CustomSpinner sendRemittanceBranchSpinner;

  @NonNull
  public final Button sendRemittanceBtn;

  @NonNull
  public final CustomSpinner sendRemittanceCitySpinner;

  @NonNull
  public final SmoothProgressBar sendRemittanceProgressBar;

  /**
   * The parameters include two CustomSpinners, three TextViews and two RelativeLayouts besides the
   * root, so a swapped argument compiles. Only bind calls this constructor, and its argument order
   * must match.
   */
  private FragmentSendRemittanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull TextInputLayout sendRemittanceAmountInput,
      @NonNull EditText sendRemittanceAmountTxt, @NonNull TextView sendRemittanceBalanceAmount,
      @NonNull TextView sendRemittanceBalanceCurrency, @NonNull TextView sendRemittanceBalanceSpec,
      @NonNull RelativeLayout sendRemittanceBalanceView,
      @NonNull CustomSpinner sendRemittanceBranchSpinner, @NonNull Button sendRemittanceBtn,
      @NonNull CustomSpinner sendRemittanceCitySpinner,
      @NonNull SmoothProgressBar sendRemittanceProgressBar) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.sendRemittanceAmountInput = sendRemittanceAmountInput;
    this.sendRemittanceAmountTxt = sendRemittanceAmountTxt;
    this.sendRemittanceBalanceAmount = sendRemittanceBalanceAmount;
    this.sendRemittanceBalanceCurrency = sendRemittanceBalanceCurrency;
    this.sendRemittanceBalanceSpec = sendRemittanceBalanceSpec;
    this.sendRemittanceBalanceView = sendRemittanceBalanceView;
    this.sendRemittanceBranchSpinner = sendRemittanceBranchSpinner;
    this.sendRemittanceBtn = sendRemittanceBtn;
    this.sendRemittanceCitySpinner = sendRemittanceCitySpinner;
    this.sendRemittanceProgressBar = sendRemittanceProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSendRemittanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no LayoutParams from its layout_ attributes; the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRemittanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when parent is given, so parent only supplies the type of LayoutParams;
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_send_remittance, parent, false);
    // Precondition: attachToParent true requires a non-null parent, or this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRemittanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block by break means a lookup failed, with id naming it. Example: if layoutTop
    // and the first three send_remittance views are found but send_remittance_balance_currency is
    // not, id equals R.id.send_remittance_balance_currency. The block returns on success, so the
    // throw below runs only on a miss.
    missingId: {
      id = R.id.layoutTop;
      // findViewById searches rootView and its descendants and returns the first match; a view of
      // a different class under this id throws a ClassCastException at the assignment instead of
      // reaching the null check.
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // Lookups follow alphabetical order of the id names, so layoutTop is checked first, and only
      // the first missing view per call is reported.
      id = R.id.send_remittance_amount_input;
      TextInputLayout sendRemittanceAmountInput = rootView.findViewById(id);
      if (sendRemittanceAmountInput == null) {
        break missingId;
      }

      id = R.id.send_remittance_amount_txt;
      EditText sendRemittanceAmountTxt = rootView.findViewById(id);
      if (sendRemittanceAmountTxt == null) {
        break missingId;
      }

      id = R.id.send_remittance_balance_amount;
      TextView sendRemittanceBalanceAmount = rootView.findViewById(id);
      if (sendRemittanceBalanceAmount == null) {
        break missingId;
      }

      id = R.id.send_remittance_balance_currency;
      TextView sendRemittanceBalanceCurrency = rootView.findViewById(id);
      if (sendRemittanceBalanceCurrency == null) {
        break missingId;
      }

      id = R.id.send_remittance_balance_spec;
      TextView sendRemittanceBalanceSpec = rootView.findViewById(id);
      if (sendRemittanceBalanceSpec == null) {
        break missingId;
      }

      id = R.id.send_remittance_balance_view;
      RelativeLayout sendRemittanceBalanceView = rootView.findViewById(id);
      if (sendRemittanceBalanceView == null) {
        break missingId;
      }

      id = R.id.send_remittance_branch_spinner;
      CustomSpinner sendRemittanceBranchSpinner = rootView.findViewById(id);
      if (sendRemittanceBranchSpinner == null) {
        break missingId;
      }

      id = R.id.send_remittance_btn;
      Button sendRemittanceBtn = rootView.findViewById(id);
      if (sendRemittanceBtn == null) {
        break missingId;
      }

      id = R.id.send_remittance_city_spinner;
      CustomSpinner sendRemittanceCitySpinner = rootView.findViewById(id);
      if (sendRemittanceCitySpinner == null) {
        break missingId;
      }

      id = R.id.send_remittance_progress_bar;
      SmoothProgressBar sendRemittanceProgressBar = rootView.findViewById(id);
      if (sendRemittanceProgressBar == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups have found a view.
      return new FragmentSendRemittanceBinding((RelativeLayout) rootView, layoutTop,
          sendRemittanceAmountInput, sendRemittanceAmountTxt, sendRemittanceBalanceAmount,
          sendRemittanceBalanceCurrency, sendRemittanceBalanceSpec, sendRemittanceBalanceView,
          sendRemittanceBranchSpinner, sendRemittanceBtn, sendRemittanceCitySpinner,
          sendRemittanceProgressBar);
    }
    // getResourceName gives the package:type/entry form, so the message ends in an entry such as
    // id/send_remittance_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
