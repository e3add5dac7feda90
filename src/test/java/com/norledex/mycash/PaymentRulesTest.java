/*
 * Tests the payment screens' input checks, error messages and edge cases through the shared
 * helpers of PaymentsTestBase. Each test signs in, opens a dashboard card, fills in fields and
 * taps, then waits for a snackbar or a dialog. Balances read back from the server show which
 * transfers went through. Direct calls to the network classes set up payments without going
 * through the screens.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.norledex.mycash.retrofit.p2p.network.CallP2P;
import com.norledex.mycash.retrofit.topup.network.CallTopUp;
import com.norledex.mycash.retrofit.transfer.network.CallCashOut;
import com.norledex.mycash.retrofit.transfer.network.CallMerchantPayment;
import com.norledex.mycash.util.CustomPhoneText;
import java.math.BigDecimal;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The payment screens' rules and error paths, recent recipients and numbers picked from contacts. */
public class PaymentRulesTest extends PaymentsTestBase {
    @Test
    public void sendMoneyRules() {
        start(AMINA);
        open(R.id.dashboard_card_send_money);
        EditText amount = launcher.findViewById(R.id.p2p_amount_txt);
        // Appending one character at a time runs the field's input filter per keystroke, so the
        // third decimal is refused and "10.555" ends as "10.55".
        for (char c : "10.555".toCharArray()) {
            amount.append(String.valueOf(c));
        }
        assertEquals("10.55", amount.getText().toString());
        // Two deletes turn "10.55" into "10.", and appending "555" again still keeps only two
        // decimals, which gives "10.55" once more.
        for (int i = 0; i < 2; i++) {
            amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        for (char c : "555".toCharArray()) {
            amount.append(String.valueOf(c));
        }
        assertEquals("10.55", amount.getText().toString());
        // No recipient number has been typed yet, so confirming shows the incorrect-input message.
        tap(R.id.p2p_confirm_btn);
        expectSnackbar(app.getString(R.string.incorrect_input));
        // The signed-in account's own number without the country prefix is refused as a transfer
        // to oneself.
        send("712345678");
        expectSnackbar(app.getString(R.string.same_number_p2p));
        send("698765432");
        expectSnackbar(app.getString(R.string.user_not_registered));
        // Marks a registered account as suspended on the server, so its lookup returns the
        // suspended message that carries the holder's name.
        server.setStatus("+212711111111", "SUSPENDED");
        send("711111111");
        expectSnackbar("Subscriber Karima Tazi is currently suspended. Transfer failed.");
        send("722222222");
        Dialog dialog = dialog();
        assertEquals("Omar Chraibi", text(dialog, R.id.confirm_p2p_name));
        // Two digits are too short for the PIN field, so the dialog stays open and shows the
        // length error instead of sending.
        pin(dialog, R.id.confirm_p2p_confirm1_btn, R.id.confirm_p2p_pin_txt, "12", R.id.confirm_p2p_confirm2_btn);
        assertEquals(app.getString(R.string.incorrect_length),
                ((TextInputLayout) dialog.findViewById(R.id.confirm_p2p_pin_input)).getError().toString());
        ((EditText) dialog.findViewById(R.id.confirm_p2p_pin_txt)).setText("1111");
        tap(dialog.findViewById(R.id.confirm_p2p_confirm2_btn));
        expectSnackbar(app.getString(R.string.transfer_failed));
        // 6000 is more than the balance of 5000.00, so this send fails as well.
        amount.setText("6000");
        send("612345678");
        pin(dialog(), R.id.confirm_p2p_confirm1_btn, R.id.confirm_p2p_pin_txt, "2468", R.id.confirm_p2p_confirm2_btn);
        expectSnackbar(app.getString(R.string.transfer_failed));
        // None of the attempts made on the screen moved any money.
        assertEquals(new BigDecimal("5000.00"), server.balance(AMINA));
        assertEquals(1, server.transfers().size());
        // an amount with a third decimal (one pasted into a fresh field) is sent rounded to two
        pay(callback -> CallP2P.call(app, YOUSSEF, "10.005", "2468", callback));
        pay(callback -> CallCashOut.call(app, "200001", "10.005", "2468", callback));
        assertEquals(new BigDecimal("4979.98"), server.balance(AMINA));
    }

    @Test
    public void answersAfterLeavingSendMoneyOrPaymentAreDropped() {
        start(AMINA);
        pay(callback -> CallP2P.call(app, YOUSSEF, "10", "2468", callback));
        // The screen is left inside a block synchronized on the server, and idleUntilAnswered
        // afterwards lets the pending answer come in after the screen is gone.
        synchronized (server) {
            open(R.id.dashboard_card_send_money);
            type(R.id.p2p_amount_txt, "10");
            send("713333333");
            launcher.onBackPressed();
            idleFor(1000);
        }
        idleUntilAnswered();
        open(R.id.dashboard_card_payment);
        type(R.id.merchant_payment_outlet_wallet_txt, "300102");
        type(R.id.merchant_payment_amount_txt, "50");
        tap(R.id.merchant_payment_btn);
        Dialog dialog = dialog();
        synchronized (server) {
            pin(dialog, R.id.confirm_payment_confirm1_btn, R.id.confirm_payment_pin_txt, "2468", R.id.confirm_payment_confirm2_btn);
            launcher.onBackPressed();
            idleFor(1000);
        }
        idleUntilAnswered();
        // Only the direct payment of 10 and the merchant payment of 50 moved money: 5000.00 − 10 −
        // 50 = 4940.00. The send-money request was left before its PIN step.
        assertEquals(new BigDecimal("4940.00"), server.balance(AMINA));
    }

    @Test
    public void recentRecipients() {
        signIn(AMINA);
        pay(callback -> CallP2P.call(app, YOUSSEF, "10", "2468", callback));
        pay(callback -> CallCashOut.call(app, "200002", "10", "2468", callback));
        pay(callback -> CallMerchantPayment.call(app, "300102", "10", "2468", callback));
        pay(callback -> CallTopUp.call(app, "+212711111111", "10", "2468", callback));
        // The account was signed in above, so null only starts the launcher.
        start(null);
        // Each row holds a dashboard card, that screen's recent-recipients list, and the
        // destination field that a tapped row fills.
        int[][] screens = {{R.id.dashboard_card_send_money, R.id.p2p_recent_recycler_view, R.id.p2p_mobile_txt},
                {R.id.dashboard_card_cash_out, R.id.cash_out_recent_recycler_view, R.id.cash_out_agent_wallet_txt},
                {R.id.dashboard_card_payment, R.id.merchant_payment_recent_recycler_view, R.id.merchant_payment_outlet_wallet_txt},
                {R.id.dashboard_card_top_up, R.id.top_up_recent_recycler_view, R.id.top_up_mobile_txt}};
        // The destination each direct payment used, in the same order as the rows above.
        String[] destinations = {YOUSSEF, "200002", "300102", "+212711111111"};
        for (int k = 0; k < screens.length; k++) {
            open(screens[k][0]);
            RecyclerView list = launcher.findViewById(screens[k][1]);
            await(() -> list.getChildCount() > 0);
            View row = list.getChildAt(0);
            // One payment of each kind was made, so each list holds exactly one entry.
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(destinations[k], ((TextView) row.findViewById(R.id.recent_item_destination)).getText().toString());
            // A down event and an up event 50 ms apart at the row's centre make a tap that the
            // list's item touch handling sees.
            float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            View field = launcher.findViewById(screens[k][2]);
            // Phone fields are compared by their raw input, and plain fields by their text.
            assertEquals(destinations[k], field instanceof CustomPhoneText ? ((CustomPhoneText) field).getRawInput()
                    : ((EditText) field).getText().toString());
            launcher.onBackPressed();
            idleFor(1000);
        }
    }

    @Test
    public void pickNumberFromContacts() {
        // Registers the Contacts provider class under the contacts authority, so the picker's
        // lookups go to it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        app.getContentResolver().insert(Phone.CONTENT_URI, values("061-234-5678"));
        // The second insert returns a URI ending in id 2, which is the row picked below.
        Uri picked = app.getContentResolver().insert(Phone.CONTENT_URI, values("071-111-1111"));
        start(AMINA);
        open(R.id.dashboard_card_send_money);
        tap(R.id.p2p_contact_picker);
        ShadowActivity.PermissionsRequest asked = shadowOf(launcher).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // Denying the permission makes the screen show a snackbar instead of opening the picker.
        launcher.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        expectSnackbar(app.getString(R.string.no_contacts_permission));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        pickContact(R.id.p2p_contact_picker, picked);
        // The picked number loses its dashes in the field: "071-111-1111" becomes "0711111111".
        assertEquals("0711111111", ((CustomPhoneText) launcher.findViewById(R.id.p2p_mobile_txt)).getRawInput());
        launcher.onBackPressed();
        idleFor(1000);
        open(R.id.dashboard_card_top_up);
        // The other-phone toggle is checked before picking, so the number goes into the field for
        // another phone.
        check(R.id.top_up_set_other_phone);
        pickContact(R.id.top_up_contact_picker, picked);
        assertEquals("0711111111", ((CustomPhoneText) launcher.findViewById(R.id.top_up_mobile_txt)).getRawInput());
    }
}
