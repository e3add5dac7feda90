package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.service.UpdateInfoService;
import com.norledex.mycash.util.CustomPhoneText;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Send money, cash out, merchant payment and top-up from the dashboard, against the backend stand-in. */
public class PaymentsTest extends AppTest {
    static final String AMINA = "+212712345678", YOUSSEF = "+212612345678";
    LauncherActivity launcher;

    @org.junit.Before
    public void log() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(new android.content.BroadcastReceiver() {
            @Override public void onReceive(android.content.Context c, Intent i) { System.out.println("BROADCAST " + i.getStringExtra("message")); }
        }, new android.content.IntentFilter("snackbar-intent"));
    }

    @Test
    public void sendMoney() {
        open(AMINA, R.id.dashboard_card_send_money);
        phone(R.id.p2p_mobile_txt, "612345678");
        type(R.id.p2p_amount_txt, "100.50");
        tap(R.id.p2p_confirm_btn);
        Dialog dialog = dialog();
        assertEquals("Youssef El Amrani", text(dialog, R.id.confirm_p2p_name));
        assertEquals(YOUSSEF, text(dialog, R.id.confirm_p2p_phone));
        assertEquals("100.50DH", text(dialog, R.id.confirm_p2p_amount));
        pin(dialog, R.id.confirm_p2p_confirm1_btn, R.id.confirm_p2p_pin_txt, "2468", R.id.confirm_p2p_confirm2_btn);
        awaitSnackbar(app.getString(R.string.transfer_request_is_being_processed));
        assertEquals(new BigDecimal("4899.50"), server.balance(AMINA));
        assertEquals(new BigDecimal("1301.00"), server.balance(YOUSSEF));
        checkStatusAndHistory("Send money to " + YOUSSEF, "4899.50");
    }

    // ---- helpers

    /** Signs in, starts the launcher and taps a dashboard card. */
    void open(String msisdn, int card) {
        signIn(msisdn);
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleFor(100);
        tap(card);
        idleFor(1000);
    }

    void tap(int id) {
        assertTrue(launcher.findViewById(id).performClick());
        idleFor(100);
    }

    void type(int id, String text) {
        ((EditText) launcher.findViewById(id)).setText(text);
    }

    void phone(int id, String text) {
        ((CustomPhoneText) launcher.findViewById(id)).getEditText().setText(text);
    }

    Dialog dialog() {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** idleUntil, telling the snackbars shown when it times out. */
    void await(java.util.function.BooleanSupplier condition) {
        try {
            idleUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; snackbars " + snackbars(), e);
        }
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Goes on to the PIN page, types the PIN and confirms. */
    static void pin(Dialog dialog, int next, int pinField, String pin, int confirm) {
        dialog.findViewById(next).performClick();
        idleFor(600);
        ((EditText) dialog.findViewById(pinField)).setText(pin);
        dialog.findViewById(confirm).performClick();
        idleFor(100);
    }

    List<String> snackbars() {
        List<String> out = new ArrayList<>();
        collect(launcher.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getId() == com.google.android.material.R.id.snackbar_text) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    void awaitSnackbar(String message) {
        await(() -> snackbars().contains(message));
    }

    /**
     * Runs the status check the screen started (the service reports the transfer and refreshes the balance),
     * then opens the history from the dashboard: the newest entry is the transfer, with the new balance.
     */
    void checkStatusAndHistory(String description, String balance) {
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !TransferStatusCheckService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertTrue("status check not started", started != null);
        Robolectric.buildService(TransferStatusCheckService.class, started).create().startCommand(0, 1);
        awaitSnackbar(description + " was successful");
        Intent update = shadowOf(app).getNextStartedService();
        assertEquals(UpdateInfoService.class.getName(), update.getComponent().getClassName());
        Robolectric.buildService(UpdateInfoService.class, update).create().startCommand(0, 2);
        idleFor(500);
        tap(R.id.dashboard_btn_history);
        RecyclerView list = launcher.findViewById(R.id.mini_statement_recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(description, ((TextView) list.getChildAt(0).findViewById(R.id.item_mini_statement_transfer_type)).getText().toString());
        idleUntil(() -> balance.equals(((TextView) launcher.findViewById(R.id.mini_statement_balance)).getText().toString()));
    }
}
