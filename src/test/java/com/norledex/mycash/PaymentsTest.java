/*
 * Drives each payment screen through its successful path, from the dashboard card to the server.
 * The test fills in the form, checks the details in the confirmation dialog, enters the PIN and
 * waits for the processing snackbar. It then compares server balances and runs the status check
 * and the history. The QR test instead feeds camera preview frames to the scanner activity and
 * hands its result back to the launcher.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;
import com.norledex.mycash.activity.BarcodeCaptureActivity;
import com.norledex.mycash.util.CustomPhoneText;
import java.math.BigDecimal;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Send money, cash out, merchant payment (typed and by QR) and top-up from the dashboard, against the backend stand-in. */
public class PaymentsTest extends PaymentsTestBase {
    @Test
    public void sendMoney() {
        start(AMINA);
        open(R.id.dashboard_card_send_money);
        // The number is typed without the country code, and the dialog shows it with +212.
        phone(R.id.p2p_mobile_txt, "612345678");
        type(R.id.p2p_amount_txt, "100.50");
        tap(R.id.p2p_confirm_btn);
        Dialog dialog = dialog();
        assertEquals("Youssef El Amrani", text(dialog, R.id.confirm_p2p_name));
        assertEquals(YOUSSEF, text(dialog, R.id.confirm_p2p_phone));
        // Amounts show as typed with DH appended: 100.50 keeps two decimals, while 200 shows none.
        assertEquals("100.50DH", text(dialog, R.id.confirm_p2p_amount));
        pin(dialog, R.id.confirm_p2p_confirm1_btn, R.id.confirm_p2p_pin_txt, "2468", R.id.confirm_p2p_confirm2_btn);
        awaitSnackbar(app.getString(R.string.transfer_request_is_being_processed));
        // 5000.00 − 100.50 = 4899.50 for the sender, and the recipient rises by the same 100.50 to
        // 1301.00.
        assertEquals(new BigDecimal("4899.50"), server.balance(AMINA));
        assertEquals(new BigDecimal("1301.00"), server.balance(YOUSSEF));
        checkStatusAndHistory("Send money to " + YOUSSEF);
    }

    @Test
    public void cashOut() {
        start(AMINA);
        open(R.id.dashboard_card_cash_out);
        type(R.id.cash_out_agent_wallet_txt, "299999");
        type(R.id.cash_out_amount_txt, "200");
        tap(R.id.cash_out_btn);
        // For an unknown agent account, the message is built from two strings placed around the
        // number.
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
        // 200 moves from the customer to the agent: 5000.00 − 200 = 4800.00 and 20000.00 + 200 =
        // 20200.00.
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
        // The payment to outlet 300102 is credited to wallet 300001, not to the outlet number that
        // was typed.
        assertEquals(new BigDecimal("50.00"), server.balance("300001"));
        checkStatusAndHistory("Payment to Atlas Market");
    }

    @Test
    public void merchantPaymentByQr() throws Exception {
        start(AMINA);
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.qrCode).getVisibility());
        tap(R.id.qrCode);
        // Tapping the QR icon starts the scanner for a result, and that intent is replayed into a
        // scanner activity built here.
        Intent scan = shadowOf(launcher).getNextStartedActivityForResult().intent;
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, scan).setup().get();
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        // 240 × 360 bytes = 240 × 240 × 3 / 2, the size of a 240 by 240 NV21 frame. All zeros hold
        // no code, so the scanner keeps running.
        scanner.onPreviewFrame(new byte[240 * 360], camera);
        assertFalse(scanner.isFinishing());
        // A frame carrying the JSON payload as a QR code makes the scanner finish with a result.
        scanner.onPreviewFrame(frame("{\"walletId\":300101,\"outletName\":\"Atlas Market Agdal\"}", 240), camera);
        assertTrue(scanner.isFinishing());
        // Passes the scanner's result code and intent back as the launcher's activity result, and
        // the launcher then shows the merchant payment form with the wallet filled in.
        shadowOf(launcher).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        await(() -> launcher.findViewById(R.id.merchant_payment_outlet_wallet_txt) != null);
        assertEquals("300101", ((EditText) launcher.findViewById(R.id.merchant_payment_outlet_wallet_txt)).getText().toString());
    }

    @Test
    public void topUp() {
        start(AMINA);
        open(R.id.dashboard_card_top_up);
        CustomPhoneText number = launcher.findViewById(R.id.top_up_mobile_txt);
        // The top-up number starts as the signed-in number without +212. Checking the toggle
        // clears it, and checking it again brings it back.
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
}
