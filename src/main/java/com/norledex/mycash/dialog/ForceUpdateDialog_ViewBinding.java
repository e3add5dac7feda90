/*
 * Connects ForceUpdateDialog's fields and buttons to views found by id in a view tree, and unbind
 * undoes it. Each lookup is required, so a missing or wrongly typed view fails at bind time. Both
 * buttons route clicks through DebouncingOnClickListener to the dialog's cancel and updates
 * methods.
 */
package com.norledex.mycash.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class ForceUpdateDialog_ViewBinding implements Unbinder {
  private ForceUpdateDialog target;

  /**
   * These button references are kept only so that unbind can remove their click listeners.
   */
  private View btnNoThanks;
  private View btnUpdates;

  @UiThread
  public ForceUpdateDialog_ViewBinding(ForceUpdateDialog target) {
    // This constructor uses the dialog window's decor view as the source, so it needs the content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForceUpdateDialog_ViewBinding(final ForceUpdateDialog target, View source) {
    this.target = target;

    target.txtNew = Utils.findRequiredViewAsType(source, R.id.txtNew, "field 'txtNew'", TextView.class);
    target.txtVersion = Utils.findRequiredViewAsType(source, R.id.txtVersion, "field 'txtVersion'", TextView.class);
    target.txtAvailable = Utils.findRequiredViewAsType(source, R.id.txtAvailable, "field 'txtAvailable'", TextView.class);
    target.viewBlue = Utils.findRequiredView(source, R.id.viewBlue, "field 'viewBlue'");
    target.viewYellow = Utils.findRequiredView(source, R.id.viewYellow, "field 'viewYellow'");
    View view;
    view = Utils.findRequiredView(source, R.id.btnNoThanks, "method 'cancel'");
    btnNoThanks = view;
    // The debouncing listener drops quick repeat taps, so a double tap does not call cancel twice
    // on the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdates, "method 'updates'");
    btnUpdates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updates();
      }
    });
  }

  /**
   * The target is cleared first, so a second unbind throws instead of silently running twice.
   * Nulling the fields and removing the listeners means the views no longer hold the dialog.
   */
  @Override
  public void unbind() {
    ForceUpdateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNew = null;
    target.txtVersion = null;
    target.txtAvailable = null;
    target.viewBlue = null;
    target.viewYellow = null;

    btnNoThanks.setOnClickListener(null);
    btnNoThanks = null;
    btnUpdates.setOnClickListener(null);
    btnUpdates = null;
  }
}
