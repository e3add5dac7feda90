/*
 * Connects DashboardFragment's two balance text views and seven tap targets to the fragment. The
 * constructor resolves each required view by id and assigns the text views. It then attaches to
 * each target a debouncing listener that calls the matching navigation method, and keeps each
 * target view in its own field. unbind nulls the text view fields and detaches all seven
 * listeners; a second call throws.
 */
package com.norledex.mycash.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norledex.mycash.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings were already released.
   */
  private DashboardFragment target;

  /**
   * Each of these seven fields holds one tapped view so that unbind can detach its listener later.
   */
  private View view2131362132;

  private View view2131362130;

  private View view2131362128;

  private View view2131362127;

  private View view2131362126;

  private View view2131362129;

  private View view2131362131;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; each result is copied into its field before the next
    // lookup.
    View view;
    target.mBalanceTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_amount_txt, "field 'mBalanceTxt'", TextView.class);
    target.mCurrencyTxt = Utils.findRequiredViewAsType(source, R.id.dashboard_balance_currency_txt, "field 'mCurrencyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_btn_history, "method 'gotoMiniStatementFragment'");
    view2131362126 = view;
    // Taps arriving before the listener re-arms are dropped, so a double tap pushes one fragment,
    // not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMiniStatementFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_cash_out, "method 'gotoCashOutFragment'");
    view2131362128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCashOutFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_bank, "method 'gotoBankFragment'");
    view2131362127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoBankFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_remittance, "method 'gotoSendRemittanceFragment'");
    view2131362130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSendRemittanceFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_payment, "method 'gotoMerchantPayment'");
    view2131362129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMerchantPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_top_up, "method 'gotoTopUpFragment'");
    view2131362132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTopUpFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_card_send_money, "method 'gotoP2PFragment'");
    view2131362131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoP2PFragment();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // Fails at once on a second call instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBalanceTxt = null;
    target.mCurrencyTxt = null;

    // Detaching each listener removes its reference to target, so the views no longer keep the
    // fragment reachable.
    view2131362126.setOnClickListener(null);
    view2131362126 = null;
    view2131362128.setOnClickListener(null);
    view2131362128 = null;
    view2131362127.setOnClickListener(null);
    view2131362127 = null;
    view2131362130.setOnClickListener(null);
    view2131362130 = null;
    view2131362129.setOnClickListener(null);
    view2131362129 = null;
    view2131362132.setOnClickListener(null);
    view2131362132 = null;
    view2131362131.setOnClickListener(null);
    view2131362131 = null;
  }
}
