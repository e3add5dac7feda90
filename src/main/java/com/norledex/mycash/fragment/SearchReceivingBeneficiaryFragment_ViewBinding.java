/*
 * Connects SearchReceivingBeneficiaryFragment's annotated fields to views in the given layout and
 * routes the create and search button clicks to its handler methods; unbind undoes both. Every
 * view is looked up as required, so a missing id or a wrong view type fails in the constructor
 * instead of leaving a null field. Both click listeners are debouncing listeners, which drop a
 * rapid second click.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomPhoneText;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SearchReceivingBeneficiaryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    private SearchReceivingBeneficiaryFragment target;

    /**
     * Keeps the two clickable views so that unbind can remove their listeners.
     */
    private View view7f0a02ab;
    private View view7f0a02b8;

    @UiThread
    public SearchReceivingBeneficiaryFragment_ViewBinding(final SearchReceivingBeneficiaryFragment target, View source) {
        this.target = target;

        View view;
        target.mBeneficiaryMobileTxt = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_mobile_txt, "field 'mBeneficiaryMobileTxt'", CustomPhoneText.class);
        target.mRecentExpandable = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_recent_expandable, "field 'mRecentExpandable'", ExpandableLayout.class);
        target.mRecentRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_recent_recycler_view, "field 'mRecentRecyclerView'", RecyclerView.class);
        target.mResultExpandable = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_result_expandable, "field 'mResultExpandable'", ExpandableLayout.class);
        target.mResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_result_recycler_view, "field 'mResultRecyclerView'", RecyclerView.class);
        target.mNoResultExpandable = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_no_result_expandable, "field 'mNoResultExpandable'", ExpandableLayout.class);
        // The create button is looked up once for both its field and its click handler, and
        // castView then checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.search_receiving_beneficiary_create_new_btn, "field 'mCreateNewButton' and method 'onCreateClick'");
        target.mCreateNewButton = Utils.castView(view, R.id.search_receiving_beneficiary_create_new_btn, "field 'mCreateNewButton'", Button.class);
        view7f0a02ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateClick();
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.search_receiving_beneficiary_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);

        // The search button gets only a click listener, with no field on the fragment.
        view = Utils.findRequiredView(source, R.id.search_receiving_beneficiary_search_btn, "method 'onSearchClick'");
        view7f0a02b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchReceivingBeneficiaryFragment target = this.target;
        // A second call to unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBeneficiaryMobileTxt = null;
        target.mRecentExpandable = null;
        target.mRecentRecyclerView = null;
        target.mResultExpandable = null;
        target.mResultRecyclerView = null;
        target.mNoResultExpandable = null;
        target.mCreateNewButton = null;
        target.mProgressBar = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // point back to the fragment.
        view7f0a02ab.setOnClickListener(null);
        view7f0a02ab = null;
        view7f0a02b8.setOnClickListener(null);
        view7f0a02b8 = null;
    }
}
