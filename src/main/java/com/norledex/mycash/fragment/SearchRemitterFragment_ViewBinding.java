/*
 * Ties SearchRemitterFragment's annotated fields to views found in the inflated layout and routes
 * clicks on the create button to createNewRemitter. The constructor runs when ButterKnife.bind is
 * called in onCreateView; unbind undoes every assignment and may be called only once.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class SearchRemitterFragment_ViewBinding implements Unbinder {
  private SearchRemitterFragment target;

  /**
   * Holds the create button so unbind can remove its click listener.
   */
  private View view2131362489;

  @UiThread
  public SearchRemitterFragment_ViewBinding(final SearchRemitterFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout or the view has the wrong type.
    // The quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_remitter_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.search_remitter_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.search_remitter_header_txt, "field 'mHeaderView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_remitter_create_new_btn, "field 'mCreateRemitterView' and method 'createNewRemitter'");
    target.mCreateRemitterView = Utils.castView(view, R.id.search_remitter_create_new_btn, "field 'mCreateRemitterView'", Button.class);
    view2131362489 = view;
    // The debouncing listener ignores extra clicks that arrive right after an accepted one, so a
    // double tap does not open the create screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewRemitter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRemitterFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mHeaderView = null;
    target.mCreateRemitterView = null;

    // Removing the listener drops the click path back to the fragment.
    view2131362489.setOnClickListener(null);
    view2131362489 = null;
  }
}
