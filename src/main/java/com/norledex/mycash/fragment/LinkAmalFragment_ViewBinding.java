/*
 * Binds LinkAmalFragment's pincode field and progress bar, and sends taps on the confirm button to
 * onClickConfirm. unbind nulls those fields and detaches the listener; a second call throws.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class LinkAmalFragment_ViewBinding implements Unbinder {
  private LinkAmalFragment target;

  /**
   * Holds the confirm button only so unbind can remove its listener.
   */
  private View view2131362257;

  public LinkAmalFragment_ViewBinding(final LinkAmalFragment target, View source) {
    this.target = target;

    View view;
    target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.link_amal_pin_txt, "field 'mPincodeTxt'", EditText.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.link_amal_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    view = Utils.findRequiredView(source, R.id.link_amal_btn, "method 'onClickConfirm'");
    view2131362257 = view;
    // Debounced, so a quick double tap runs validation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    LinkAmalFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPincodeTxt = null;
    target.mProgressBar = null;

    view2131362257.setOnClickListener(null);
    view2131362257 = null;
  }
}
