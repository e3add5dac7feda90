/*
 * Wires SettingsFragment's radio buttons and save button to views in the inflated layout and sends
 * save clicks to saveLanguageSetting. unbind reverses this and may be called only once.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  private View view2131362452;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: ButterKnife throws if the id is missing or the view has another type.
    target.rdoEnglish = Utils.findRequiredViewAsType(source, R.id.rdoEnglish, "field 'rdoEnglish'", RadioButton.class);
    target.rdoFrench = Utils.findRequiredViewAsType(source, R.id.rdoFrench, "field 'rdoFrench'", RadioButton.class);
    // One lookup serves both the field and the click handler, since they share the save button id.
    view = Utils.findRequiredView(source, R.id.save_language_button, "field 'save_language_button' and method 'saveLanguageSetting'");
    target.save_language_button = Utils.castView(view, R.id.save_language_button, "field 'save_language_button'", Button.class);
    view2131362452 = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps triggers one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveLanguageSetting();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdoEnglish = null;
    target.rdoFrench = null;
    target.save_language_button = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    view2131362452.setOnClickListener(null);
    view2131362452 = null;
  }
}
