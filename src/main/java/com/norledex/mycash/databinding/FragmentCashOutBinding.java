/*
 * Binds the views of the fragment_cash_out layout to typed final fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated view to bind. Both paths end in bind, which looks up each
 * required id under the root and then either builds the holder or throws. The root must be a
 * CoordinatorLayout, and getRoot returns it. The private constructor sets the fields once and
 * nothing reassigns them, so one instance holds the views of exactly one inflated layout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentCashOutBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. It is not found by id; it is the view handed to bind. It
     * stays private and is exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field below holds a view that bind found by its id under the root. bind throws
     * before construction if any view is absent, so no field is null once an instance exists.
     */
    @NonNull
    public final TextInputLayout cashOutAgentWalletInput;

    @NonNull
    public final EditText cashOutAgentWalletTxt;

    @NonNull
    public final TextInputLayout cashOutAmountInput;

    @NonNull
    public final EditText cashOutAmountTxt;

    @NonNull
    public final TextView cashOutBalanceAmount;

    @NonNull
    public final TextView cashOutBalanceCurrency;

    @NonNull
    public final TextView cashOutBalanceSpec;

    @NonNull
    public final RelativeLayout cashOutBalanceView;

    @NonNull
    public final Button cashOutBtn;

    /**
     * The field is typed to the smoothprogressbar library class. If the view at this id is another
     * class, bind's typed lookup fails with a ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final SmoothProgressBar cashOutProgressBar;

    @NonNull
    public final TextView cashOutRecent;

    @NonNull
    public final RelativeLayout cashOutRecentBottomSheet;

    /**
     * This field is typed as a plain View, so any view class at this id is accepted by the lookup.
     */
    @NonNull
    public final View cashOutRecentDivider;

    @NonNull
    public final RecyclerView cashOutRecentRecyclerView;

    @NonNull
    public final RelativeLayout layoutTop;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private FragmentCashOutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputLayout cashOutAgentWalletInput, @NonNull EditText cashOutAgentWalletTxt,
            @NonNull TextInputLayout cashOutAmountInput, @NonNull EditText cashOutAmountTxt,
            @NonNull TextView cashOutBalanceAmount, @NonNull TextView cashOutBalanceCurrency,
            @NonNull TextView cashOutBalanceSpec, @NonNull RelativeLayout cashOutBalanceView,
            @NonNull Button cashOutBtn, @NonNull SmoothProgressBar cashOutProgressBar,
            @NonNull TextView cashOutRecent, @NonNull RelativeLayout cashOutRecentBottomSheet,
            @NonNull View cashOutRecentDivider, @NonNull RecyclerView cashOutRecentRecyclerView,
            @NonNull RelativeLayout layoutTop) {
        this.rootView = rootView;
        this.cashOutAgentWalletInput = cashOutAgentWalletInput;
        this.cashOutAgentWalletTxt = cashOutAgentWalletTxt;
        this.cashOutAmountInput = cashOutAmountInput;
        this.cashOutAmountTxt = cashOutAmountTxt;
        this.cashOutBalanceAmount = cashOutBalanceAmount;
        this.cashOutBalanceCurrency = cashOutBalanceCurrency;
        this.cashOutBalanceSpec = cashOutBalanceSpec;
        this.cashOutBalanceView = cashOutBalanceView;
        this.cashOutBtn = cashOutBtn;
        this.cashOutProgressBar = cashOutProgressBar;
        this.cashOutRecent = cashOutRecent;
        this.cashOutRecentBottomSheet = cashOutRecentBottomSheet;
        this.cashOutRecentDivider = cashOutRecentDivider;
        this.cashOutRecentRecyclerView = cashOutRecentRecyclerView;
        this.layoutTop = layoutTop;
    }

    /**
     * Returns the stored root field itself, narrowing the ViewBinding return type to
     * CoordinatorLayout so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_ attributes are therefore not resolved against
     * any container, and the result is not attached anywhere.
     */
    @NonNull
    public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because parent.addView is then
     * called on it directly.
     */
    @NonNull
    public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when the caller wants to attach. When the inflater attaches, it
        // returns the parent instead of the new view, and bind would then search and cast the
        // container. Passing parent still lets the root take its layout params from it.
        View root = inflater.inflate(R.layout.fragment_cash_out, parent, false);
        // Attaching by hand after inflation keeps root pointing at the inflated view that bind
        // needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up fifteen child views under rootView in a fixed order and stops at the first missing
     * one. findViewById checks rootView itself and then its descendants.
     */
    @NonNull
    public static FragmentCashOutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            // id is assigned before each lookup, so when the block is left it still holds the id
            // of the view that failed.
            id = R.id.cash_out_agent_wallet_input;
            TextInputLayout cashOutAgentWalletInput = rootView.findViewById(id);
            if (cashOutAgentWalletInput == null) {
                break missingId;
            }

            id = R.id.cash_out_agent_wallet_txt;
            EditText cashOutAgentWalletTxt = rootView.findViewById(id);
            if (cashOutAgentWalletTxt == null) {
                break missingId;
            }

            id = R.id.cash_out_amount_input;
            TextInputLayout cashOutAmountInput = rootView.findViewById(id);
            if (cashOutAmountInput == null) {
                break missingId;
            }

            id = R.id.cash_out_amount_txt;
            EditText cashOutAmountTxt = rootView.findViewById(id);
            if (cashOutAmountTxt == null) {
                break missingId;
            }

            id = R.id.cash_out_balance_amount;
            TextView cashOutBalanceAmount = rootView.findViewById(id);
            if (cashOutBalanceAmount == null) {
                break missingId;
            }

            id = R.id.cash_out_balance_currency;
            TextView cashOutBalanceCurrency = rootView.findViewById(id);
            if (cashOutBalanceCurrency == null) {
                break missingId;
            }

            id = R.id.cash_out_balance_spec;
            TextView cashOutBalanceSpec = rootView.findViewById(id);
            if (cashOutBalanceSpec == null) {
                break missingId;
            }

            id = R.id.cash_out_balance_view;
            RelativeLayout cashOutBalanceView = rootView.findViewById(id);
            if (cashOutBalanceView == null) {
                break missingId;
            }

            id = R.id.cash_out_btn;
            Button cashOutBtn = rootView.findViewById(id);
            if (cashOutBtn == null) {
                break missingId;
            }

            id = R.id.cash_out_progress_bar;
            SmoothProgressBar cashOutProgressBar = rootView.findViewById(id);
            if (cashOutProgressBar == null) {
                break missingId;
            }

            id = R.id.cash_out_recent;
            TextView cashOutRecent = rootView.findViewById(id);
            if (cashOutRecent == null) {
                break missingId;
            }

            id = R.id.cash_out_recent_bottom_sheet;
            RelativeLayout cashOutRecentBottomSheet = rootView.findViewById(id);
            if (cashOutRecentBottomSheet == null) {
                break missingId;
            }

            id = R.id.cash_out_recent_divider;
            View cashOutRecentDivider = rootView.findViewById(id);
            if (cashOutRecentDivider == null) {
                break missingId;
            }

            id = R.id.cash_out_recent_recycler_view;
            RecyclerView cashOutRecentRecyclerView = rootView.findViewById(id);
            if (cashOutRecentRecyclerView == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException
            // if the passed view is not a CoordinatorLayout, which bind does not check beforehand.
            return new FragmentCashOutBinding((CoordinatorLayout) rootView, cashOutAgentWalletInput,
                    cashOutAgentWalletTxt, cashOutAmountInput, cashOutAmountTxt, cashOutBalanceAmount,
                    cashOutBalanceCurrency, cashOutBalanceSpec, cashOutBalanceView, cashOutBtn,
                    cashOutProgressBar, cashOutRecent, cashOutRecentBottomSheet, cashOutRecentDivider,
                    cashOutRecentRecyclerView, layoutTop);
        }
        // Runs only after a break. It turns the numeric id into its full resource name in
        // package:id/entry form, so the message names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is returned. Callers that catch NullPointerException will also
        // catch this missing-view failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
