/*
 * Connects SearchBeneficiaryFragment's annotated fields and click handler to views in its inflated
 * layout. The constructor looks up each required view by id, casts it to the field's type, stores
 * it on the target, and wires the create button to createNewBeneficiary through a debouncing
 * listener. unbind clears those fields and the listener, and it can run only once.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class SearchBeneficiaryFragment_ViewBinding implements Unbinder {
  private SearchBeneficiaryFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  private View createNewBeneficiaryView;

  public SearchBeneficiaryFragment_ViewBinding(final SearchBeneficiaryFragment target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or has the wrong
    // view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_beneficiary_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.search_beneficiary_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.search_beneficiary_header_txt, "field 'mHeaderView'", TextView.class);
    // The button is looked up once and cast separately, because it serves both the field and the
    // click binding.
    View view = Utils.findRequiredView(source, R.id.search_beneficiary_create_new_btn, "field 'mCreateBeneficiaryView' and method 'createNewBeneficiary'");
    target.mCreateBeneficiaryView = Utils.castView(view, R.id.search_beneficiary_create_new_btn, "field 'mCreateBeneficiaryView'", Button.class);
    createNewBeneficiaryView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
    public void doClick(View source) {
      target.createNewBeneficiary();
    }
		});
  }

  @Override
  public void unbind() {
    SearchBeneficiaryFragment target = this.target;
    // target is set to null right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mHeaderView = null;
    target.mCreateBeneficiaryView = null;

		createNewBeneficiaryView.setOnClickListener(null);
		createNewBeneficiaryView = null;
  }
}
