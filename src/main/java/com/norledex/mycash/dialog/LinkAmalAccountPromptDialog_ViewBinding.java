/*
 * Binds LinkAmalAccountPromptDialog's pincode field, branch spinner, progress bar and link button
 * by id, and unbind releases them. Every lookup is required and type-checked, so a layout without
 * one of these ids fails when binding. The link button's click goes through a debouncing listener
 * to confirmLinkAccount.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;
import com.norledex.mycash.util.CustomSpinner;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class LinkAmalAccountPromptDialog_ViewBinding implements Unbinder {
  private LinkAmalAccountPromptDialog target;

  /**
   * This is held so unbind can remove the button's click listener.
   */
  private View btnLinkAmal;

  @UiThread
  public LinkAmalAccountPromptDialog_ViewBinding(LinkAmalAccountPromptDialog target) {
    // The decor view only holds the dialog's views once setContentView has run, which the dialog
    // does in onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkAmalAccountPromptDialog_ViewBinding(final LinkAmalAccountPromptDialog target,
      View source) {
    this.target = target;

    target.mPincodeTxt = Utils.findRequiredViewAsType(source, R.id.link_amal_pincode_txt, "field 'mPincodeTxt'", EditText.class);
    target.mBranchSpinner = Utils.findRequiredViewAsType(source, R.id.link_amal_branch_spinner, "field 'mBranchSpinner'", CustomSpinner.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.smo_link_amal_progress_bar, "field 'mProgressBar'", SmoothProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.link_amal_btn, "method 'confirmLinkAccount'");
    btnLinkAmal = view;
    // Debouncing keeps a fast double tap from sending two link requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmLinkAccount();
      }
    });
  }

  /**
   * Clearing the target first makes a repeated unbind throw IllegalStateException. Nulling the
   * fields drops the dialog's hold on its views.
   */
  @Override
  public void unbind() {
    LinkAmalAccountPromptDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPincodeTxt = null;
    target.mBranchSpinner = null;
    target.mProgressBar = null;

    btnLinkAmal.setOnClickListener(null);
    btnLinkAmal = null;
  }
}
