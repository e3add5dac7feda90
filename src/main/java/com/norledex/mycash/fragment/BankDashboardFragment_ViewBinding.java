/*
 * Wires the three bank dashboard buttons to BankDashboardFragment. The constructor looks up each
 * required view in the inflated layout, keeps a reference to it, and attaches a listener that
 * calls checkBalance, gotoBankDeposit or gotoBankWithdraw. unbind removes those listeners and
 * drops every reference, and it may run only once per binding.
 */
package com.norledex.mycash.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class BankDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private BankDashboardFragment target;

  private View checkBalanceBtn;

  private View depositBtn;

  private View withdrawBtn;

  public BankDashboardFragment_ViewBinding(final BankDashboardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the handler if the id is missing from the
    // layout, so a renamed button id breaks binding at once.
    view = Utils.findRequiredView(source, R.id.bank_dashboard_check_balance_btn, "method 'checkBalance'");
    checkBalanceBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_dashboard_deposit_btn, "method 'gotoBankDeposit'");
    depositBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBankDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_dashboard_withdraw_btn, "method 'gotoBankWithdraw'");
    withdrawBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBankWithdraw();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is an error rather than a no-op, because the button references are already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    checkBalanceBtn.setOnClickListener(null);
    checkBalanceBtn = null;
    depositBtn.setOnClickListener(null);
    depositBtn = null;
    withdrawBtn.setOnClickListener(null);
    withdrawBtn = null;
  }
}
