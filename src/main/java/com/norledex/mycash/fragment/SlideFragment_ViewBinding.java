package com.norledex.mycash.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * SlideFragment finds its own views with findViewById and has no bound fields or handlers, so this
 * binding only keeps the target for unbind.
 */
public class SlideFragment_ViewBinding implements Unbinder {
  private SlideFragment target;

  public SlideFragment_ViewBinding(SlideFragment target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    // unbind() works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
