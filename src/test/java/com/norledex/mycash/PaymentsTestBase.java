/*
 * Shared helpers for the payment screen tests, built on AppTest. start builds the launcher after
 * an optional sign-in; tap, type, phone and send act on that launcher, so start must run before
 * them. Waiting goes through await, which idles the main looper in short steps until a condition
 * holds or 30 s pass. The snackbar helpers read text views straight out of the view tree. pay
 * calls a network class directly and fails the test on any answer other than success. Contacts and
 * frame supply contact rows and QR camera frames for the picker and scanner tests.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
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
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Helpers for the payment screens' tests: the launcher after a login, taps, dialogs, snackbars, the server. */
public abstract class PaymentsTestBase extends AppTest {
    static final String AMINA = "+212712345678", YOUSSEF = "+212612345678";
    /**
     * Set by start and read by most helpers, so a test must call start first.
     */
    LauncherActivity launcher;

    /** Signs in (unless msisdn is null) and starts the launcher, which shows the dashboard. */
    void start(String msisdn) {
        if (msisdn != null) {
            signIn(msisdn);
        }
        // setup runs create, start and resume and makes the window visible, so after a short idle
        // the dashboard views can be found.
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleFor(100);
    }

    /** Taps a dashboard card. */
    void open(int card) {
        tap(card);
        idleFor(1000);
    }

    /**
     * Types a number into the send-money field and confirms; the amount has to be set beforehand.
     */
    void send(String number) {
        phone(R.id.p2p_mobile_txt, number);
        tap(R.id.p2p_confirm_btn);
    }

    /** Makes a payment through the app's network class, as a screen does. */
    void pay(Consumer<TransferCallback> call) {
        AtomicBoolean done = new AtomicBoolean();
        call.accept(new TransferCallback() {
            @Override public void onTransferSuccessful(TransferResponse response) { done.set(true); }
            // Any answer other than success fails the test at once, with the server's message.
            @Override public void onTransferUnsuccessful(TransferResponse response) { throw new AssertionError(response.getMessage()); }
            @Override public void onTransferFailed() { throw new AssertionError("failed"); }
        });
        // Waits until the success callback has set the flag.
        await(done::get);
    }

    /** Taps the contact icon, picks the contact's number row and chooses its first number. */
    void pickContact(int icon, Uri row) {
        tap(icon);
        // The tap must start a pick activity for phone rows, and its result is faked with the
        // chosen row's URI.
        Intent pick = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Phone.CONTENT_URI, pick.getData());
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(row));
        idleFor(100);
        // The screen then shows a chooser of the row's numbers, and this provider gives each row
        // exactly one.
        AlertDialog chooser = (AlertDialog) dialog();
        assertEquals(1, chooser.getListView().getCount());
        // Clicks the first list item as a user would.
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
        /**
         * Row ids are 1-based positions in this list, so the n-th insert gets id n.
         */
        final List<String> numbers = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            numbers.add(values.getAsString(Phone.NUMBER));
            return ContentUris.withAppendedId(Phone.CONTENT_URI, numbers.size());
        }

        /**
         * Only the id at the end of the URI is read. Projection, selection and order are ignored,
         * and the cursor holds that single row. A URI with no numeric id, or with an id beyond the
         * list, throws.
         */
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
        // NV21 holds a full-size luma plane followed by interleaved chroma at half that size, so
        // 240 gives 240 × 240 × 3 / 2 = 86400 bytes.
        byte[] nv21 = new byte[size * size * 3 / 2];
        // 128 is the neutral chroma value, which leaves the image grey. Only the luma plane is
        // written below.
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // A set module becomes black luma 0 and any other becomes white 255. BitMatrix.get
                // takes x before y.
                nv21[y * size + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        return nv21;
    }

    void tap(int id) {
        // The inner tap's result must be true, so a tap that reports nothing handled fails here.
        // check below skips that assertion.
        assertTrue(tap(launcher.findViewById(id)));
        idleFor(100);
    }

    void check(int id) {
        tap(launcher.findViewById(id));
        idleFor(100);
    }

    void type(int id, String text) {
        ((EditText) launcher.findViewById(id)).setText(text);
    }

    /**
     * A CustomPhoneText wraps an edit text, and the number is typed into that inner field.
     */
    void phone(int id, String text) {
        ((CustomPhoneText) launcher.findViewById(id)).getEditText().setText(text);
    }

    Dialog dialog() {
        // Waits for the latest dialog to be both created and showing, so an older dialog that was
        // dismissed does not count.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Idles the main looper until the condition holds (30 s at most), telling the snackbars shown if not. */
    void await(BooleanSupplier condition) {
        // The limit is wall-clock time, because network answers arrive on other threads.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; snackbars " + snackbars(), System.currentTimeMillis() < end);
            // Each round advances the main looper by 200 ms, then sleeps 20 ms of real time so
            // background threads can deliver their answers.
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
        tap(dialog.findViewById(next));
        // 600 ms lets the dialog's move to the PIN page finish before the PIN field is looked up.
        idleFor(600);
        ((EditText) dialog.findViewById(pinField)).setText(pin);
        tap(dialog.findViewById(confirm));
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
        // Collects the text of every snackbar in the tree, in depth-first order.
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
        // 4000 ms lets the snackbar time out, so a later wait for the same text will not match
        // this one.
        idleFor(4000);
    }

    /**
     * Runs the status check the screen started (the service reports the transfer and refreshes the balance),
     * then opens the history from the dashboard: the newest entry is the transfer, with the new balance.
     */
    void checkStatusAndHistory(String description) {
        Intent started = shadowOf(app).getNextStartedService();
        // Other services may have started first, so they are skipped until the status check
        // service turns up.
        while (started != null && !TransferStatusCheckService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertTrue("status check not started", started != null);
        // Runs the service in the test with start id 1, and the update service below gets id 2.
        Robolectric.buildService(TransferStatusCheckService.class, started).create().startCommand(0, 1);
        awaitSnackbar(description + " was successful");
        Intent update = shadowOf(app).getNextStartedService();
        // Reporting the transfer must start the info update service next.
        assertEquals(UpdateInfoService.class.getName(), update.getComponent().getClassName());
        Robolectric.buildService(UpdateInfoService.class, update).create().startCommand(0, 2);
        idleFor(500);
        tap(R.id.dashboard_btn_history);
        RecyclerView list = launcher.findViewById(R.id.mini_statement_recycler_view);
        await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        assertEquals(description, ((TextView) list.getChildAt(0).findViewById(R.id.item_mini_statement_transfer_type)).getText().toString());
        TextView shown = launcher.findViewById(R.id.mini_statement_balance);
        // compareTo ignores scale, so a shown "4899.5" equals a server value of 4899.50. The text
        // is read again each round until the refresh arrives.
        await(() -> shown.length() > 0 && new BigDecimal(shown.getText().toString()).compareTo(server.balance(AMINA)) == 0);
    }
}
