package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norledex.mycash.activity.BarcodeCaptureActivity;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.retrofit.p2p.network.CallP2P;
import com.norledex.mycash.retrofit.topup.network.CallTopUp;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.retrofit.transfer.network.CallCashOut;
import com.norledex.mycash.retrofit.transfer.network.CallMerchantPayment;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.service.UpdateInfoService;
import com.norledex.mycash.util.CustomPhoneText;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Send money, cash out, merchant payment and top-up from the dashboard, against the backend stand-in. */
public class PaymentsTest extends AppTest {
    static final String AMINA = "+212712345678", YOUSSEF = "+212612345678";
    LauncherActivity launcher;

    @Test
    public void sendMoney() {
        start(AMINA);
        open(R.id.dashboard_card_send_money);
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
        checkStatusAndHistory("Send money to " + YOUSSEF);
    }

    @Test
    public void sendMoneyRules() {
        start(AMINA);
        open(R.id.dashboard_card_send_money);
        EditText amount = launcher.findViewById(R.id.p2p_amount_txt);
        for (char c : "10.555".toCharArray()) {
            amount.append(String.valueOf(c));
        }
        assertEquals("10.55", amount.getText().toString());
        tap(R.id.p2p_confirm_btn);
        expectSnackbar(app.getString(R.string.incorrect_input));
        send("712345678");
        expectSnackbar(app.getString(R.string.same_number_p2p));
        send("698765432");
        expectSnackbar(app.getString(R.string.user_not_registered));
        server.setStatus("+212711111111", "SUSPENDED");
        send("711111111");
        expectSnackbar("Subscriber Karima Tazi is currently suspended. Transfer failed.");
        send("722222222");
        Dialog dialog = dialog();
        assertEquals("Omar Chraibi", text(dialog, R.id.confirm_p2p_name));
        pin(dialog, R.id.confirm_p2p_confirm1_btn, R.id.confirm_p2p_pin_txt, "12", R.id.confirm_p2p_confirm2_btn);
        assertEquals(app.getString(R.string.incorrect_length),
                ((TextInputLayout) dialog.findViewById(R.id.confirm_p2p_pin_input)).getError().toString());
        ((EditText) dialog.findViewById(R.id.confirm_p2p_pin_txt)).setText("1111");
        dialog.findViewById(R.id.confirm_p2p_confirm2_btn).performClick();
        expectSnackbar(app.getString(R.string.transfer_failed));
        amount.setText("6000");
        send("612345678");
        pin(dialog(), R.id.confirm_p2p_confirm1_btn, R.id.confirm_p2p_pin_txt, "2468", R.id.confirm_p2p_confirm2_btn);
        expectSnackbar(app.getString(R.string.transfer_failed));
        assertEquals(new BigDecimal("5000.00"), server.balance(AMINA));
        assertEquals(1, server.transfers().size());
    }

    @Test
    public void cashOut() {
        start(AMINA);
        open(R.id.dashboard_card_cash_out);
        type(R.id.cash_out_agent_wallet_txt, "299999");
        type(R.id.cash_out_amount_txt, "200");
        tap(R.id.cash_out_btn);
        expectSnackbar(app.getString(R.string.agent_with_account_number) + "299999 " + app.getString(R.string.does_not_exist));
        type(R.id.cash_out_agent_wallet_txt, "200001");
        tap(R.id.cash_out_btn);
        Dialog dialog = dialog();
        assertEquals("Hassan Berrada", text(dialog, R.id.confirm_cash_out_name));
        assertEquals("200001", text(dialog, R.id.confirm_cash_out_account));
        assertEquals("200DH", text(dialog, R.id.confirm_cash_out_amount));
        pin(dialog, R.id.confirm_cash_out_confirm1_btn, R.id.confirm_cash_out_pin_txt, "2468", R.id.confirm_cash_out_confirm2_btn);
        awaitSnackbar(app.getString(R.string.cash_out_request_is_being_processed));
        assertEquals(new BigDecimal("4800.00"), server.balance(AMINA));
        assertEquals(new BigDecimal("20200.00"), server.balance("200001"));
        checkStatusAndHistory("Cash out at Hassan Berrada");
    }

    @Test
    public void merchantPayment() {
        start(AMINA);
        open(R.id.dashboard_card_payment);
        type(R.id.merchant_payment_outlet_wallet_txt, "300102");
        type(R.id.merchant_payment_amount_txt, "50");
        tap(R.id.merchant_payment_btn);
        Dialog dialog = dialog();
        assertEquals("Atlas Market", text(dialog, R.id.confirm_payment_company_name));
        assertEquals("Atlas Market Maarif", text(dialog, R.id.confirm_payment_outlet_name));
        assertEquals("50DH", text(dialog, R.id.confirm_payment_amount));
        pin(dialog, R.id.confirm_payment_confirm1_btn, R.id.confirm_payment_pin_txt, "2468", R.id.confirm_payment_confirm2_btn);
        awaitSnackbar(app.getString(R.string.merchant_payment_request_is_being_processed));
        assertEquals(new BigDecimal("4950.00"), server.balance(AMINA));
        assertEquals(new BigDecimal("50.00"), server.balance("300001"));
        checkStatusAndHistory("Payment to Atlas Market");
    }

    @Test
    public void merchantPaymentByQr() throws Exception {
        start(AMINA);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.qrCode).getVisibility());
        tap(R.id.qrCode);
        Intent scan = shadowOf(launcher).getNextStartedActivityForResult().intent;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, scan).setup().get();
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        scanner.onPreviewFrame(new byte[240 * 360], camera);
        assertFalse(scanner.isFinishing());
        scanner.onPreviewFrame(frame("{\"walletId\":300101,\"outletName\":\"Atlas Market Agdal\"}", 240), camera);
        assertTrue(scanner.isFinishing());
        shadowOf(launcher).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        await(() -> launcher.findViewById(R.id.merchant_payment_outlet_wallet_txt) != null);
        assertEquals("300101", ((EditText) launcher.findViewById(R.id.merchant_payment_outlet_wallet_txt)).getText().toString());
    }

    @Test
    public void topUp() {
        start(AMINA);
        open(R.id.dashboard_card_top_up);
        CustomPhoneText number = launcher.findViewById(R.id.top_up_mobile_txt);
        assertEquals("712345678", number.getRawInput());
        check(R.id.top_up_set_other_phone);
        assertEquals("", number.getRawInput());
        check(R.id.top_up_set_other_phone);
        assertEquals("712345678", number.getRawInput());
        type(R.id.top_up_amount_txt, "20");
        tap(R.id.top_up_confirm_btn);
        Dialog dialog = dialog();
        assertEquals(AMINA, text(dialog, R.id.confirm_top_up_phone));
        assertEquals("20DH", text(dialog, R.id.confirm_top_up_amount));
        pin(dialog, R.id.confirm_top_up_confirm1_btn, R.id.confirm_top_up_pin_txt, "2468", R.id.confirm_top_up_confirm2_btn);
        awaitSnackbar(app.getString(R.string.topup_request_is_being_processed));
        assertEquals(new BigDecimal("4980.00"), server.balance(AMINA));
        checkStatusAndHistory("Top-up of " + AMINA);
    }

    @Test
    public void recentRecipients() {
        signIn(AMINA);
        pay(callback -> CallP2P.call(app, YOUSSEF, "10", "2468", callback));
        pay(callback -> CallCashOut.call(app, "200002", "10", "2468", callback));
        pay(callback -> CallMerchantPayment.call(app, "300102", "10", "2468", callback));
        pay(callback -> CallTopUp.call(app, "+212711111111", "10", "2468", callback));
        start(null);
        int[][] screens = {{R.id.dashboard_card_send_money, R.id.p2p_recent_recycler_view, R.id.p2p_mobile_txt},
                {R.id.dashboard_card_cash_out, R.id.cash_out_recent_recycler_view, R.id.cash_out_agent_wallet_txt},
                {R.id.dashboard_card_payment, R.id.merchant_payment_recent_recycler_view, R.id.merchant_payment_outlet_wallet_txt},
                {R.id.dashboard_card_top_up, R.id.top_up_recent_recycler_view, R.id.top_up_mobile_txt}};
        String[] destinations = {YOUSSEF, "200002", "300102", "+212711111111"};
        for (int k = 0; k < screens.length; k++) {
            open(screens[k][0]);
            RecyclerView list = launcher.findViewById(screens[k][1]);
            await(() -> list.getChildCount() > 0);
            View row = list.getChildAt(0);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(destinations[k], ((TextView) row.findViewById(R.id.recent_item_destination)).getText().toString());
            float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            View field = launcher.findViewById(screens[k][2]);
            assertEquals(destinations[k], field instanceof CustomPhoneText ? ((CustomPhoneText) field).getRawInput()
                    : ((EditText) field).getText().toString());
            launcher.onBackPressed();
            idleFor(1000);
        }
    }

    @Test
    public void pickNumberFromContacts() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        app.getContentResolver().insert(Phone.CONTENT_URI, values("061-234-5678"));
        Uri picked = app.getContentResolver().insert(Phone.CONTENT_URI, values("071-111-1111"));
        start(AMINA);
        open(R.id.dashboard_card_send_money);
        tap(R.id.p2p_contact_picker);
        ShadowActivity.PermissionsRequest asked = shadowOf(launcher).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        launcher.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        expectSnackbar(app.getString(R.string.no_contacts_permission));
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        pickContact(R.id.p2p_contact_picker, picked);
        assertEquals("0711111111", ((CustomPhoneText) launcher.findViewById(R.id.p2p_mobile_txt)).getRawInput());
        launcher.onBackPressed();
        idleFor(1000);
        open(R.id.dashboard_card_top_up);
        check(R.id.top_up_set_other_phone);
        pickContact(R.id.top_up_contact_picker, picked);
        assertEquals("0711111111", ((CustomPhoneText) launcher.findViewById(R.id.top_up_mobile_txt)).getRawInput());
    }

    // ---- helpers


    /** Signs in (unless msisdn is null) and starts the launcher, which shows the dashboard. */
    void start(String msisdn) {
        if (msisdn != null) {
            signIn(msisdn);
        }
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleFor(100);
    }

    /** Taps a dashboard card. */
    void open(int card) {
        tap(card);
        idleFor(1000);
    }

    void send(String number) {
        phone(R.id.p2p_mobile_txt, number);
        tap(R.id.p2p_confirm_btn);
    }

    /** Makes a payment through the app's network class, as a screen does. */
    void pay(Consumer<TransferCallback> call) {
        AtomicBoolean done = new AtomicBoolean();
        call.accept(new TransferCallback() {
            @Override public void onTransferSuccessful(TransferResponse response) { done.set(true); }
            @Override public void onTransferUnsuccessful(TransferResponse response) { throw new AssertionError(response.getMessage()); }
            @Override public void onTransferFailed() { throw new AssertionError("failed"); }
        });
        await(done::get);
    }

    /** Taps the contact icon, picks the contact's number row and chooses its first number. */
    void pickContact(int icon, Uri row) {
        tap(icon);
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Phone.CONTENT_URI, pick.getData());
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(row));
        idleFor(100);
        AlertDialog chooser = (AlertDialog) dialog();
        assertEquals(1, chooser.getListView().getCount());
        chooser.getListView().performItemClick(null, 0, 0);
        idleFor(100);
    }

    static ContentValues values(String number) {
        ContentValues values = new ContentValues();
        values.put(Phone.NUMBER, number);
        return values;
    }

    /** Stands in for the contacts provider: phone rows, one number each. */
    public static class Contacts extends ContentProvider {
        final List<String> numbers = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            numbers.add(values.getAsString(Phone.NUMBER));
            return ContentUris.withAppendedId(Phone.CONTENT_URI, numbers.size());
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone._ID, Phone.NUMBER});
            long id = ContentUris.parseId(uri);
            cursor.addRow(new Object[]{id, numbers.get((int) id - 1)});
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** An NV21 preview frame showing the text as a QR code. */
    static byte[] frame(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] nv21 = new byte[size * size * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                nv21[y * size + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        return nv21;
    }

    void tap(int id) {
        assertTrue(launcher.findViewById(id).performClick());
        idleFor(100);
    }

    void check(int id) {
        launcher.findViewById(id).performClick();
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

    /** Idles the main looper until the condition holds (30 s at most), telling the snackbars shown if not. */
    void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; snackbars " + snackbars(), System.currentTimeMillis() < end);
            idleFor(200);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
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
        if (launcher != null) {
            collect(launcher.getWindow().getDecorView(), out);
        }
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

    /** Waits for the message, then lets its snackbar go. */
    void expectSnackbar(String message) {
        awaitSnackbar(message);
        idleFor(4000);
    }

    /**
     * Runs the status check the screen started (the service reports the transfer and refreshes the balance),
     * then opens the history from the dashboard: the newest entry is the transfer, with the new balance.
     */
    void checkStatusAndHistory(String description) {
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
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(description, ((TextView) list.getChildAt(0).findViewById(R.id.item_mini_statement_transfer_type)).getText().toString());
        TextView shown = launcher.findViewById(R.id.mini_statement_balance);
        await(() -> shown.length() > 0 && new BigDecimal(shown.getText().toString()).compareTo(server.balance(AMINA)) == 0);
    }
}
