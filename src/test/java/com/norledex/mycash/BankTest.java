/*
 * Robolectric tests of the bank flows reached from the dashboard's bank card: linking an account,
 * the bank menu, the bank balance, deposit and withdraw. Each test calls openBankCard, which signs
 * in as one of two subscribers, builds LauncherActivity and taps the bank card. It then drives
 * dialogs and fragments through the click and type helpers, waiting with idleUntil or idleFor.
 * Finally it checks both the screen and the state kept by the inherited server. The activity and
 * controller fields are set only by openBankCard, so top(), text and snackbarShows work only after
 * it has run.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.dialog.CheckBankBalanceDialog;
import com.norledex.mycash.dialog.ConfirmBankTransferDialog;
import com.norledex.mycash.dialog.LinkBankDialog;
import com.norledex.mycash.fragment.BankDashboardFragment;
import com.norledex.mycash.fragment.BankDepositFragment;
import com.norledex.mycash.fragment.BankWithdrawFragment;
import com.norledex.mycash.fragment.DashboardFragment;
import com.norledex.mycash.fragment.MiniStatementFragment;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.SubscriberInfoUtil;
import java.math.BigDecimal;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Bank jobs from the dashboard's bank card: link, bank menu, bank balance, deposit, withdraw. */
public class BankTest extends AppTest {
    /**
     * LINKED's bank card opens BankDashboardFragment and its bank account is MA0011223344 with
     * 10000.00 MAD; UNLINKED's bank card opens LinkBankDialog instead.
     */
    private static final String LINKED = "+212712345678", UNLINKED = "+212612345678";
    private LauncherActivity activity;
    /**
     * Kept so a test can recreate the activity in the middle of a request.
     */
    private ActivityController<LauncherActivity> controller;

    /**
     * Linking takes two steps in one dialog: the account number is confirmed first, then the PIN
     * view appears for the second confirm.
     */
    @Test
    public void linkBankAccount() {
        openBankCard(UNLINKED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LinkBankDialog);
        type(dialog.findViewById(R.id.link_bank_account_txt), "MA0055667788");
        click(dialog.findViewById(R.id.link_bank_confirm1_btn));
        // The PIN view is asserted visible only after this pause, so the dialog switches steps
        // after the first confirm has been handled.
        idleFor(600);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.link_bank_pin_view).getVisibility());
        type(dialog.findViewById(R.id.link_bank_pin_txt), "1357");
        click(dialog.findViewById(R.id.link_bank_confirm2_btn));
        idleUntil(() -> top() instanceof BankDashboardFragment);
        // The account number ends up on the subscriber's record in the server, not only on screen.
        assertEquals("MA0055667788", server.subscriber(UNLINKED).get("amalBankAccountNumber").getAsString());
    }

    /**
     * Three failures, each leaving the user on the dashboard: a server message shown as it is, no
     * connection at all, and an answer with no status.
     */
    @Test
    public void linkFailureShowsServerMessageOrSettingFailed() throws Exception {
        openBankCard(UNLINKED);
        link("MA0055667788", "1234");
        // With the wrong PIN 1234, the server's own message text reaches the snackbar.
        idleUntil(() -> snackbarShows("Pincode does not match"));
        assertTrue(top() instanceof DashboardFragment);
        // With the server stopped, the app falls back to its generic bank_account_setting_failed
        // string.
        server.stop();
        // The subscriber is still unlinked, so the card opens LinkBankDialog again.
        click(activity.findViewById(R.id.dashboard_card_bank));
        link("MA0055667788", "1357");
        idleUntil(() -> snackbarShows(activity.getString(R.string.bank_account_setting_failed)));
        assertTrue(top() instanceof DashboardFragment);
        // an answer without a status is a failure too
        idleFor(4000);
        // The pause above keeps the previous snackbar, which carries the same text, from
        // satisfying the final check.
        answerEveryCallWith("{}");
        click(activity.findViewById(R.id.dashboard_card_bank));
        link("MA0055667788", "1357");
        idleUntil(() -> snackbarShows(activity.getString(R.string.bank_account_setting_failed)));
    }

    /**
     * Checks that a link request started before a rotation still completes on the server.
     */
    @Test
    public void linkAnsweredAfterRotation() {
        openBankCard(UNLINKED);
        // The link and the recreate both run while this thread holds the server object's monitor;
        // the account must still be stored once the activity has been rebuilt.
        synchronized (server) {
            link("MA0055667788", "1357");
            controller.recreate();
        }
        idleUntilAnswered();
        assertEquals("MA0055667788", server.subscriber(UNLINKED).get("amalBankAccountNumber").getAsString());
    }

    @Test
    public void bankDashboardOpensBalanceDepositAndWithdraw() {
        // Each of the bank menu's three buttons must open its screen: the balance dialog, then
        // deposit, then withdraw.
        openBankCard(LINKED);
        idleUntil(() -> top() instanceof BankDashboardFragment);
        click(top().getView().findViewById(R.id.bank_dashboard_check_balance_btn));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CheckBankBalanceDialog);
        // Dismissing the dialog lets the next click reach the fragment beneath it.
        ShadowDialog.getLatestDialog().dismiss();
        click(top().getView().findViewById(R.id.bank_dashboard_deposit_btn));
        idleUntil(() -> top() instanceof BankDepositFragment);
        activity.onBackPressed();
        idleUntil(() -> top() instanceof BankDashboardFragment);
        // a stored subscriber without a balance yet
        SubscriberInfo info = SubscriberInfoUtil.getSubscriberInfo(app);
        // Withdraw must still open when the stored balance is null.
        info.setBalance(null);
        SubscriberInfoUtil.saveSubscriberInfo(app, info);
        click(top().getView().findViewById(R.id.bank_dashboard_withdraw_btn));
        idleUntil(() -> top() instanceof BankWithdrawFragment);
    }

    @Test
    public void bankBalance() {
        openBankCard(LINKED);
        idleUntil(() -> top() instanceof BankDashboardFragment);
        Dialog dialog = checkBankBalance("2468");
        idleUntil(() -> dialog.findViewById(R.id.check_bank_balance_result_success_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.check_bank_balance_result_view).getVisibility());
        assertEquals("10000", text(dialog, R.id.dashboard_balance_amount_txt));
        assertEquals(".00", text(dialog, R.id.dashboard_balance_decimal_txt));
        assertEquals("MAD", text(dialog, R.id.dashboard_balance_currency_txt));
    }

    @Test
    public void bankBalanceWithWrongPin() {
        openBankCard(LINKED);
        idleUntil(() -> top() instanceof BankDashboardFragment);
        Dialog dialog = checkBankBalance("1111");
        idleUntil(() -> dialog.findViewById(R.id.check_bank_balance_result_error_view).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.pincode_does_not_match), text(dialog, R.id.check_bank_balance_error_txt));
    }

    @Test
    public void depositToBank() {
        openBankCard(LINKED);
        idleUntil(() -> top() instanceof BankDashboardFragment);
        click(top().getView().findViewById(R.id.bank_dashboard_deposit_btn));
        idleUntil(() -> top() instanceof BankDepositFragment);
        assertEquals("5000.00 MAD", text(activity, R.id.bank_deposit_mfs_balance_amount) + " "
                + text(activity, R.id.bank_deposit_mfs_balance_currency));
        // a third decimal is refused
        type(activity.findViewById(R.id.bank_deposit_amount_txt), "250.505");
        // The field's watchers drop the last "5", so 250.50 is the amount that gets sent.
        assertEquals("250.50", text(activity, R.id.bank_deposit_amount_txt));
        confirmTransfer(R.id.bank_deposit_btn, "2468");
        // The processing snackbar appears first; only after it does the screen return to the bank
        // dashboard.
        idleUntil(() -> snackbarShows(activity.getString(R.string.cash_in_request_is_being_processed)));
        idleUntil(() -> top() instanceof BankDashboardFragment);
        assertEquals(new BigDecimal("4749.50"), server.balance(LINKED));
        assertEquals(new BigDecimal("10250.50"), server.bankBalance("MA0011223344"));
        assertHistoryAndBankBalance("4749.50", "- 250.50DH", "10250", ".50");
    }

    @Test
    public void depositFails() {
        openBankCard(LINKED);
        idleUntil(() -> top() instanceof BankDashboardFragment);
        click(top().getView().findViewById(R.id.bank_dashboard_deposit_btn));
        idleUntil(() -> top() instanceof BankDepositFragment);
        type(activity.findViewById(R.id.bank_deposit_amount_txt), "100");
        confirmTransfer(R.id.bank_deposit_btn, "1111");
        idleUntil(() -> snackbarShows(activity.getString(R.string.bank_deposit_failed)));
        assertTrue(top() instanceof BankDepositFragment);
        assertEquals(new BigDecimal("5000.00"), server.balance(LINKED));
    }

    @Test
    public void withdrawFromBank() {
        openBankCard(LINKED);
        idleUntil(() -> top() instanceof BankDashboardFragment);
        click(top().getView().findViewById(R.id.bank_dashboard_withdraw_btn));
        idleUntil(() -> top() instanceof BankWithdrawFragment);
        assertEquals("5000.00 MAD", text(activity, R.id.bank_withdraw_mfs_balance_amount) + " "
                + text(activity, R.id.bank_withdraw_mfs_balance_currency));
        type(activity.findViewById(R.id.bank_withdraw_amount_txt), "1200.25");
        confirmTransfer(R.id.bank_withdraw_btn, "2468");
        idleUntil(() -> snackbarShows(activity.getString(R.string.cash_out_request_is_being_processed)));
        idleUntil(() -> top() instanceof BankDashboardFragment);
        assertEquals(new BigDecimal("6200.25"), server.balance(LINKED));
        assertEquals(new BigDecimal("8799.75"), server.bankBalance("MA0011223344"));
        assertHistoryAndBankBalance("6200.25", "+ 1200.25DH", "8799", ".75");
    }

    @Test
    public void withdrawFails() {
        openBankCard(LINKED);
        idleUntil(() -> top() instanceof BankDashboardFragment);
        click(top().getView().findViewById(R.id.bank_dashboard_withdraw_btn));
        idleUntil(() -> top() instanceof BankWithdrawFragment);
        // more than the bank account holds
        type(activity.findViewById(R.id.bank_withdraw_amount_txt), "20000");
        confirmTransfer(R.id.bank_withdraw_btn, "2468");
        idleUntil(() -> snackbarShows(activity.getString(R.string.bank_withdraw_failed)));
        assertTrue(top() instanceof BankWithdrawFragment);
        assertEquals(new BigDecimal("10000.00"), server.bankBalance("MA0011223344"));
    }

    // ---- helpers

    private void openBankCard(String msisdn) {
        // The dashboard's view must exist before the card click, or findViewById finds no card to
        // click.
        signIn(msisdn);
        controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        activity = controller.get();
        idleUntil(() -> top() instanceof DashboardFragment && top().getView() != null);
        click(activity.findViewById(R.id.dashboard_card_bank));
    }

    /**
     * Runs both steps of LinkBankDialog on the latest dialog; the caller checks the outcome.
     */
    private void link(String account, String pin) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.link_bank_account_txt), account);
        click(dialog.findViewById(R.id.link_bank_confirm1_btn));
        // Same pause as in linkBankAccount, so the PIN field has appeared before typing into it.
        idleFor(600);
        type(dialog.findViewById(R.id.link_bank_pin_txt), pin);
        click(dialog.findViewById(R.id.link_bank_confirm2_btn));
    }

    /**
     * Submits the PIN and returns at once; the caller waits on the result views, since the answer
     * arrives later.
     */
    private Dialog checkBankBalance(String pin) {
        click(top().getView().findViewById(R.id.bank_dashboard_check_balance_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.check_bank_balance_pin_txt), pin);
        click(dialog.findViewById(R.id.check_bank_balance_confirm1_btn));
        return dialog;
    }

    /**
     * The button is the deposit or withdraw fragment's send button, which must open
     * ConfirmBankTransferDialog; the PIN is then confirmed there.
     */
    private void confirmTransfer(int button, String pin) {
        click(activity.findViewById(button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmBankTransferDialog);
        type(dialog.findViewById(R.id.confirm_bank_transfer_pin_txt), pin);
        click(dialog.findViewById(R.id.confirm_bank_transfer_confirm_btn));
    }

    /** Back on the dashboard: the history shows the new balance and the move on top; the bank balance too. */
    private void assertHistoryAndBankBalance(String walletBalance, String row, String bankWhole, String bankDecimals) {
        // The path is: back to the dashboard, open history, check the newest row, go back, then
        // open the bank card and read the bank balance.
        activity.onBackPressed();
        idleUntil(() -> top() instanceof DashboardFragment && top().getView() != null);
        click(activity.findViewById(R.id.dashboard_btn_history));
        // The wait covers the balance text and a non-empty list, not just the fragment, so the row
        // checked next belongs to the statement that carries the new balance.
        idleUntil(() -> top() instanceof MiniStatementFragment && top().getView() != null
                && walletBalance.equals(text(activity, R.id.mini_statement_balance))
                && ((RecyclerView) activity.findViewById(R.id.mini_statement_recycler_view)).getChildCount() > 0);
        View first = ((RecyclerView) activity.findViewById(R.id.mini_statement_recycler_view)).getChildAt(0);
        assertEquals(row, ((TextView) first.findViewById(R.id.item_mini_statement_amount)).getText().toString());
        assertEquals("MA0011223344", ((TextView) first.findViewById(R.id.item_mini_statement_account)).getText().toString());
        activity.onBackPressed();
        idleUntil(() -> top() instanceof DashboardFragment && top().getView() != null);
        click(activity.findViewById(R.id.dashboard_card_bank));
        idleUntil(() -> top() instanceof BankDashboardFragment);
        Dialog dialog = checkBankBalance("2468");
        idleUntil(() -> dialog.findViewById(R.id.check_bank_balance_result_success_view).getVisibility() == View.VISIBLE);
        // Compared joined, for example "10250" + ".50" after the deposit.
        assertEquals(bankWhole + bankDecimals, text(dialog, R.id.dashboard_balance_amount_txt)
                + text(dialog, R.id.dashboard_balance_decimal_txt));
    }

    /** Clicks, then lets the looper run, as ButterKnife ignores a click until the one before has been handled. */
    private static void click(View view) {
        tap(view);
        // The one-millisecond idle runs the looper so the click gets handled.
        idleFor(1);
    }

    private Fragment top() {
        // Reads the fragment now in R.id.container; it needs openBankCard to have set activity.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Types the text key by key, so the field's watchers see each character. */
    private static void type(View field, String text) {
        EditText edit = (EditText) field;
        // Appending one character at a time is what lets a filter refuse a single key, as with the
        // third decimal in depositToBank.
        for (char c : text.toCharArray()) edit.append(String.valueOf(c));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(LauncherActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean snackbarShows(String message) {
        // Delegates to the inherited check, bound to this test's activity.
        return snackbarShows(activity, message);
    }
}
