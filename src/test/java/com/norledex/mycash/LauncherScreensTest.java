/*
 * Robolectric tests of the screens opened from LauncherActivity's drawer: profile, language
 * settings, change PIN, transaction history and transfer detail. Each test signs in AMINA,
 * launches the activity and picks a drawer position through the LauncherTestBase helpers. It then
 * checks the views and, where the server is involved, its stored state. The history test also
 * sends a transfer straight through CallP2P, so the refreshed list has a second row. The local
 * helpers read text, errors and rows, and tap list rows the way a finger would.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.fragment.MiniStatementFragment;
import com.norledex.mycash.fragment.TransferDetailFragment;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.retrofit.p2p.network.CallP2P;
import com.norledex.mycash.util.LanguageLocalization;
import com.norledex.mycash.util.SubscriberInfoUtil;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The screens the drawer opens: profile, settings, change PIN, history and transfer detail. */
public class LauncherScreensTest extends LauncherTestBase {

    @Test
    public void profileShowsSubscriberAndKeysOrLinks() {
        signIn(AMINA);
        LauncherActivity a = launch();
        drawerItem(a, POS_PROFILE);
        assertEquals(a.getString(R.string.title_profile), title(a));
        assertEquals(AMINA, text(a, R.id.profile_msisdn));
        assertEquals("100001", text(a, R.id.profile_wallet));
        assertEquals("Amina Benali Fatima Alaoui", text(a, R.id.profile_name));
        assertNotNull(((ImageView) a.findViewById(R.id.profile_pp_img)).getDrawable());
        assertShown(a, R.id.profile_remitter_key_txt, "RM1001");
        assertShown(a, R.id.profile_link_beneficiary_txt, a.getString(R.string.label_link_beneficiary_account));
        assertEquals(View.GONE, a.findViewById(R.id.profile_beneficiary_key_txt).getVisibility());

        // Swapping which key is stored, then reopening the profile from the drawer, flips the two
        // sides: the remitter side now offers a link and BN2004 is shown.
        SubscriberInfoUtil.saveRemitterCustomerKey(app, "");
        SubscriberInfoUtil.saveBeneficiaryCustomerKey(app, "BN2004");
        drawerItem(a, POS_PROFILE);
        assertShown(a, R.id.profile_link_remitter_txt, a.getString(R.string.label_link_remitter_account));
        assertShown(a, R.id.profile_beneficiary_key_txt, "BN2004");
        assertEquals(View.GONE, a.findViewById(R.id.profile_remitter_key_txt).getVisibility());
    }

    @Test
    public void settingsStoresLanguageAndReopensLauncherInIt() {
        // Changing the language can change the JVM default locale; the finally block restores the
        // one captured here so later tests are unaffected.
        Locale before = Locale.getDefault();
        try {
            signIn(AMINA);
            LanguageLocalization.saveLanguageData(app, "language", "ar");
            LauncherActivity a = launch();
            drawerItem(a, POS_SETTINGS);
            assertFalse(((RadioButton) a.findViewById(R.id.rdoEnglish)).isChecked());
            // Saving with no radio chosen only shows please_select_language and starts no
            // activity.
            click(a, R.id.save_language_button);
            assertEquals(a.getString(R.string.please_select_language), snackbar(a));
            assertNull(shadowOf(a).getNextStartedActivity());

            click(a, R.id.rdoFrench);
            click(a, R.id.save_language_button);
            // Choosing French stores "fr", finishes the activity and starts a new
            // LauncherActivity; rebuilt from that intent, its home title reads "Accueil".
            assertEquals("fr", LanguageLocalization.getLanguageData(app, "language"));
            assertTrue(a.isFinishing());
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
            LauncherActivity reopened = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
            assertEquals("Accueil", title(reopened));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void changePinMakesTheNewPinTheOneThatWorks() {
        signIn(AMINA);
        LauncherActivity a = launch();
        drawerItem(a, POS_CHANGE_PIN);
        assertEquals(a.getString(R.string.title_change_pin_code), title(a));
        submitPins(a, "2468", "1357", "1357");
        waitSnackbar(a, a.getString(R.string.pincode_change_success));
        assertEquals("1357", server.subscriber(AMINA).get("pin").getAsString());
    }

    @Test
    public void changePinRejectsWrongCurrentPinAndInvalidFields() {
        signIn(AMINA);
        LauncherActivity a = launch();
        drawerItem(a, POS_CHANGE_PIN);
        // A wrong current PIN fails on the server and leaves the stored PIN at 2468.
        submitPins(a, "1111", "1357", "1357");
        waitSnackbar(a, a.getString(R.string.pincode_change_failed));
        assertEquals("2468", server.subscriber(AMINA).get("pin").getAsString());

        // With an empty current PIN and new PINs that differ, the form is refused locally. The
        // current field gets validation_name, the first new field gets no error, and the re-entry
        // field gets validation_pin_code.
        submitPins(a, "", "1357", "1358");
        waitSnackbar(a, a.getString(R.string.pin_code_does_not_match));
        assertEquals(a.getString(R.string.validation_name), error(a, R.id.input_current_pin_code_layout));
        assertNull(error(a, R.id.input_new_pin_code_layout1));
        assertEquals(a.getString(R.string.validation_pin_code), error(a, R.id.input_new_pin_code_layout2));
        assertEquals("2468", server.subscriber(AMINA).get("pin").getAsString());

        submitPins(a, "2468", "135", "135");
        // With three-digit PINs the progress bar stays INVISIBLE after the click.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.change_pin_code_progress_bar).getVisibility());
    }

    @Test
    public void historyListsTransfersRefreshesAndOpensTheirDetail() {
        signIn(AMINA);
        LauncherActivity a = launch();
        drawerItem(a, POS_TRANSACTION);
        RecyclerView list = a.findViewById(R.id.mini_statement_recycler_view);
        // relayout returns true, so it runs on every poll and lets the RecyclerView attach the
        // rows the adapter now has.
        idleUntil(() -> relayout(a) && list.getChildCount() == 1);
        assertEquals("5000.00 MAD", text(a, R.id.mini_statement_balance) + " " + text(a, R.id.mini_statement_currency));
        assertRow(list, 0, "AMAL_EXPRESS", "+ 750.00DH", "Remittance from Mehdi Benali");

        AtomicBoolean sent = new AtomicBoolean();
        // Sends 100 from AMINA with PIN 2468 outside the UI. Any answer other than success fails
        // the test, so the refresh below has a new transfer to show.
        CallP2P.call(app, "+212612345678", "100", "2468", new TransferCallback() {
            @Override public void onTransferSuccessful(TransferResponse r) { sent.set(true); }
            @Override public void onTransferUnsuccessful(TransferResponse r) { throw new AssertionError(r.getMessage()); }
            @Override public void onTransferFailed() { throw new AssertionError("failed"); }
        });
        idleUntil(sent::get);
        ((MiniStatementFragment) shown(a)).onRefresh();
        // Trace: 5000.00 − 100.00 = 4900.00. The new transfer becomes row 0, above the remittance.
        idleUntil(() -> relayout(a) && list.getChildCount() == 2 && text(a, R.id.mini_statement_balance).equals("4900.00"));
        assertRow(list, 0, "100002", "- 100.00DH", "Send money to +212612345678");
        assertEquals(a.getColor(R.color.textColorNegative),
                ((TextView) list.getChildAt(0).findViewById(R.id.item_mini_statement_amount)).getCurrentTextColor());

        // Row 0 is a P2P send, so its detail shows a 0.00DH charge and hides the transaction
        // number view.
        tap(list, 0);
        assertTrue(shown(a) instanceof TransferDetailFragment);
        assertEquals(a.getString(R.string.title_transaction_detail), title(a));
        idleUntil(() -> a.findViewById(R.id.transfer_detail_general_view).getVisibility() == View.VISIBLE);
        assertEquals("SUBSCRIBER_TO_SUBSCRIBER_P2P", text(a, R.id.transfer_detail_general_type));
        assertEquals("100.00DH", text(a, R.id.transfer_detail_general_amount));
        assertEquals("0.00DH", text(a, R.id.transfer_detail_general_charge));
        assertFalse(text(a, R.id.transfer_detail_general_date).isEmpty());
        assertEquals("Amina Benali Fatima Alaoui 100001 -> Youssef El Amrani 100002", parties(a));
        assertEquals(View.GONE, a.findViewById(R.id.viewTransactionNo).getVisibility());

        back(a);
        assertEquals(a.getString(R.string.title_transaction_history), title(a));
        // The list is looked up again after Back instead of reusing list.
        RecyclerView again = a.findViewById(R.id.mini_statement_recycler_view);
        idleUntil(() -> relayout(a) && again.getChildCount() == 2);
        // Row 1 is the remittance, whose detail shows the sender and a transaction number.
        tap(again, 1);
        idleUntil(() -> a.findViewById(R.id.transfer_detail_general_view).getVisibility() == View.VISIBLE);
        assertEquals("AMAL_EXPRESS_RECEIVE_REMMITANCE", text(a, R.id.transfer_detail_general_type));
        assertEquals("Mehdi Benali AMAL_EXPRESS -> Amina Benali Fatima Alaoui 100001", parties(a));
        assertShown(a, R.id.viewTransactionNo, null);
        assertEquals("AE00001000", text(a, R.id.transfer_detail_transaction_no));
    }

    /**
     * Under Robolectric the layout an adapter change requests is left undone here: run the pass a
     * device would.
     */
    private static boolean relayout(LauncherActivity a) {
        // Measures the decor view at exactly its current size, then lays it out within its current
        // bounds.
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(d.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(d.getHeight(), View.MeasureSpec.EXACTLY));
        d.layout(d.getLeft(), d.getTop(), d.getRight(), d.getBottom());
        return true;
    }

    /**
     * Waits until the snackbar text equals the expected string; it does not wait merely for a
     * snackbar to appear.
     */
    private static void waitSnackbar(LauncherActivity a, String text) {
        idleUntil(() -> text.equals(snackbar(a)));
    }

    /**
     * The three fields are set whole, not key by key, then the form is confirmed.
     */
    private static void submitPins(LauncherActivity a, String current, String pin, String again) {
        ((EditText) a.findViewById(R.id.input_current_pin_code)).setText(current);
        ((EditText) a.findViewById(R.id.input_new_pin_code)).setText(pin);
        ((EditText) a.findViewById(R.id.input_new_pin_code_re_enter)).setText(again);
        click(a, R.id.confirm_pin_code_button);
    }

    /**
     * Returns null when the layout shows no error.
     */
    private static String error(LauncherActivity a, int layout) {
        CharSequence error = ((TextInputLayout) a.findViewById(layout)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * A null text checks only that the view is visible.
     */
    private static void assertShown(LauncherActivity a, int id, String text) {
        assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        if (text != null) assertEquals(text, text(a, id));
    }

    /**
     * Joined as "fromUser fromAccount -> toUser toAccount", for example "Mehdi Benali AMAL_EXPRESS
     * -> Amina Benali Fatima Alaoui 100001".
     */
    private static String parties(LauncherActivity a) {
        return text(a, R.id.transfer_detail_account_from_user) + " " + text(a, R.id.transfer_detail_account_from_account)
                + " -> " + text(a, R.id.transfer_detail_account_to_user) + " " + text(a, R.id.transfer_detail_account_to_account);
    }

    private static void assertRow(RecyclerView list, int row, String account, String amount, String description) {
        View v = list.getChildAt(row);
        // The three texts are compared as one string, so a failure shows the whole row at once.
        assertEquals(account + " " + amount + " " + description,
                text(v, R.id.item_mini_statement_account) + " " + text(v, R.id.item_mini_statement_amount)
                        + " " + text(v, R.id.item_mini_statement_transfer_type));
    }

    /** A finger's tap on the row, as RecyclerItemClickListener reads it. */
    private static void tap(RecyclerView list, int row) {
        View v = list.getChildAt(row);
        // The row's centre in the list's own coordinates, since getLeft and getTop are relative to
        // the RecyclerView.
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up share a down time, with the up coming 50 ms later, at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The second of idling lets the click be handled and the detail fragment replace the list.
        idleFor(1000);
    }
}
