/*
 * Binds LauncherActivity's toolbar, title and QR icon fields, and routes clicks on the icon to
 * onClickQr. unbind undoes both and may be called only once.
 */
package com.norledex.mycash.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

/**
 * Wires the toolbar views and the QR icon's click into LauncherActivity by id; each lookup is
 * required, so a missing id throws while binding.
 */
public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View qrCodeView;

  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // Lookups search from the window's decor view, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qrCode, "field 'qrCode' and method 'onClickQr'");
    target.qrCode = Utils.castView(view, R.id.qrCode, "field 'qrCode'", ImageView.class);
    qrCodeView = view;
    // The debouncing listener drops a click that follows right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQr();
      }
    });
  }

  @Override
  public void unbind() {
    LauncherActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.title = null;
    target.qrCode = null;

    // Clearing the listener drops the reference it holds to the activity.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
  }
}
