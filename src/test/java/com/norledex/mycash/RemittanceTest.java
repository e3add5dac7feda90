/*
 * Drives the remittance flows end to end under Robolectric against the local WalletServer kept by
 * the base class. Each test signs a subscriber in, builds LauncherActivity, taps the dashboard's
 * remittance card and walks the screens that follow. It checks both the views and the subscriber
 * and transfer records the server stores. Views are looked up through the current activity and the
 * fragment in R.id.container, so the helpers work on whatever screen is on top. Waits go through
 * until, which lays the windows out before each check. Spinner picks go through select, which
 * idles before and after so that city and branch lists loaded over the network have arrived and
 * the selection listener has run.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.mycash.activity.LauncherActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.norledex.mycash.dialog.ConfirmSendRemittanceDialog;
import com.norledex.mycash.dialog.DynamicCountryErrorDialog;
import com.norledex.mycash.fragment.CreateBeneficiaryFragment;
import com.norledex.mycash.fragment.ProfileFragment;
import com.norledex.mycash.fragment.SearchBeneficiaryFragment;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.network.CallSendRemittance;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.stub.WalletServer;
import com.norledex.mycash.util.CustomPhoneText;
import java.net.URI;
import com.norledex.mycash.dialog.LinkAmalAccountPromptDialog;
import com.norledex.mycash.fragment.CreateRemitterFragment;
import com.norledex.mycash.fragment.DashboardFragment;
import com.norledex.mycash.fragment.SearchReceivingBeneficiaryFragment;
import com.norledex.mycash.fragment.SearchRemitterFragment;
import com.norledex.mycash.fragment.SendRemittanceFragment;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.util.SubscriberInfoUtil;
import java.math.BigDecimal;
import java.util.List;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Remittance jobs from the dashboard's remittance card: start, link or create a remitter, choose a beneficiary, send. */
public class RemittanceTest extends AppTest {
    /**
     * Three subscribers in three states, as the tests use them. KEYED already has a remitter
     * customer key, so the card leads straight to the receiving screen. REGISTERED has one
     * remitter on the server but no key linked. NEW has no remitter, so the card leads to the
     * create form.
     */
    static final String KEYED = "+212712345678", REGISTERED = "+212612345678", NEW = "+212711111111";
    /**
     * Replaced by every call to open; each lookup of a view or the top fragment goes through it.
     */
    LauncherActivity activity;



    @Test
    public void startWithStoredRemitterKeyOpensReceivingScreen() {
        // With a stored remitter key the remitter search is skipped; the extra getView() check
        // waits until the fragment's view exists, not just the fragment.
        open(KEYED);
        card();
        until(() -> top() instanceof SearchReceivingBeneficiaryFragment && top().getView() != null);
    }

    @Test
    public void cardWithoutSubscriberInfoLetsGoOfItsDialog() {
        open(REGISTERED);
        // The subscriber info is cleared only after the dashboard is up, so the card's handler
        // runs with nothing stored; one idle step must be enough for the latest dialog to be
        // dismissed.
        SubscriberInfoUtil.clearSubscriberInfo(app);
        card();
        idleFor(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void linkRegisteredRemitter() {
        open(REGISTERED);
        card();
        // Waits for exactly one row; rows returns -1 while the list is absent or hidden, so the
        // read below never meets an empty list.
        until(() -> top() instanceof SearchRemitterFragment && rows(R.id.search_remitter_recycler_view) == 1);
        // With a match found the create button is hidden but still takes its place (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, view(R.id.search_remitter_create_new_btn).getVisibility());
        assertEquals("RM1002", rowText(R.id.search_remitter_recycler_view, 0, R.id.amal_customer_key));
        tapRow(R.id.search_remitter_recycler_view, 0);
        Dialog dialog = linkDialog();
        // The adapter count includes the hint row, so minus one gives the single branch offered
        // for this remitter.
        assertEquals(1, ((Spinner) dialog.findViewById(R.id.link_amal_branch_spinner)).getAdapter().getCount() - 1);
        // PIN 1357 is the one the server accepts for this remitter; the next test shows 9999 being
        // refused.
        link(dialog, "1357", 0);
        until(() -> top() instanceof SearchReceivingBeneficiaryFragment);
        // The link is written to the server's subscriber record and to the locally stored
        // subscriber info alike.
        assertEquals("RM1002", server.subscriber(REGISTERED).get("remitterCustomerKey").getAsString());
        assertEquals("RM1002", SubscriberInfoUtil.getSubscriberInfo(app).getRemitterCustomerKey());
    }

    @Test
    public void linkDialogNeedsPinAndBranchAndReportsRefusalAndFromProfileReturnsToProfile() {
        open(REGISTERED);
        // Selects the bottom item at index 2, which the wait below shows to be the profile screen.
        activity.onItemSelected(2);
        until(() -> top() instanceof ProfileFragment && view(R.id.profile_link_remitter_txt).isShown());
        tap(view(R.id.profile_link_remitter_txt));
        until(() -> top() instanceof SearchRemitterFragment && rows(R.id.search_remitter_recycler_view) == 1);
        tapRow(R.id.search_remitter_recycler_view, 0);
        Dialog dialog = linkDialog();
        // A PIN without a branch must be refused locally with a toast, before any request is sent.
        type(dialog.findViewById(R.id.link_amal_pincode_txt), "1357");
        tap(dialog.findViewById(R.id.link_amal_btn));
        assertEquals(activity.getString(R.string.please_insert_pincode_and_select_branch), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.link_amal_pincode_txt)).setText("");
        // A wrong PIN makes the server refuse; the app shows a snackbar and stores no key, and the
        // search list stays on top.
        link(dialog, "9999", 0);
        until(() -> snackbarShows(activity.getString(R.string.could_not_connect_to_amal_express_account)));
        assertTrue(server.subscriber(REGISTERED).get("remitterCustomerKey") == null);
        // The remitter list is still showing after the refusal, so tapping the row again opens a
        // fresh dialog.
        tapRow(R.id.search_remitter_recycler_view, 0);
        link(linkDialog(), "1357", 0);
        // Started from the profile, a successful link returns to the profile, not to the receiving
        // screen as when started from the card.
        until(() -> top() instanceof ProfileFragment && view(R.id.profile_remitter_key_txt).isShown());
        assertEquals("RM1002", text(top().getView(), R.id.profile_remitter_key_txt));
    }

    @Test
    public void createRemitterWhenNoneIsRegistered() {
        open(NEW);
        card();
        until(() -> top() instanceof SearchRemitterFragment && top().getView() != null);
        assertEquals(activity.getString(R.string.no_remitter_found), text(top().getView(), R.id.search_remitter_header_txt));
        assertEquals(View.VISIBLE, view(R.id.search_remitter_create_new_btn).getVisibility());
        tap(view(R.id.search_remitter_create_new_btn));
        // Waits for the three countries the server offers, which spinnerItems counts without the
        // hint row.
        until(() -> top() instanceof CreateRemitterFragment && spinnerItems(R.id.create_amal_country_spinner) == 3);
        // The form comes prefilled from the stored subscriber: first name, gender, and the mobile
        // number without its +212 prefix.
        assertEquals("Karima", text(activity.getWindow().getDecorView(), R.id.create_amal_f_name_txt));
        assertEquals("FEMALE", ((Spinner) view(R.id.create_amal_gender_spinner)).getSelectedItem());
        assertEquals("711111111", ((CustomPhoneText) view(R.id.create_amal_mobile_txt)).getRawInput());
        type(view(R.id.create_amal_l_name_txt), "Tazi");
        type(view(R.id.create_amal_pincode_txt), "1234");
        // Country, city and branch load in cascade: picking a country fetches its cities and
        // picking a city fetches its branches, so each pick waits for the next list.
        select(R.id.create_amal_country_spinner, 0);
        until(() -> spinnerItems(R.id.create_amal_city_spinner) == 2);
        select(R.id.create_amal_city_spinner, 1);
        until(() -> spinnerItems(R.id.create_amal_branch_spinner) == 1);
        select(R.id.create_amal_branch_spinner, 0);
        ((EditText) view(R.id.create_amal_address_txt)).setText("");
        tap(view(R.id.create_amal_btn));
        until(() -> snackbarShows(activity.getString(R.string.input_all_field_properly)));
        // The address was cleared above, so the field holds only this text.
        type(view(R.id.create_amal_address_txt), "3 Derb Sidi Bouloukat, Marrakech");
        tap(view(R.id.create_amal_btn));
        until(() -> top() instanceof SearchReceivingBeneficiaryFragment);
        JsonObject sub = server.subscriber(NEW);
        // R1001 is the key the server gives this newly created remitter, and it is stored locally
        // as well.
        assertEquals("R1001", sub.get("remitterCustomerKey").getAsString());
        assertEquals("R1001", SubscriberInfoUtil.getSubscriberInfo(app).getRemitterCustomerKey());
    }

    @Test
    public void linkRegisteredBeneficiaryFromProfile() {
        open(REGISTERED);
        activity.onItemSelected(2);
        until(() -> top() instanceof ProfileFragment && view(R.id.profile_link_beneficiary_txt).isShown());
        tap(view(R.id.profile_link_beneficiary_txt));
        until(() -> top() instanceof SearchBeneficiaryFragment && rows(R.id.search_beneficiary_recycler_view) == 1);
        assertEquals("BN2003", rowText(R.id.search_beneficiary_recycler_view, 0, R.id.amal_customer_key));
        tapRow(R.id.search_beneficiary_recycler_view, 0);
        link(linkDialog(), "1357", 0);
        until(() -> top() instanceof ProfileFragment);
        assertEquals("BN2003", server.subscriber(REGISTERED).get("beneficiaryCustomerKey").getAsString());
        assertEquals("BN2003", SubscriberInfoUtil.getSubscriberInfo(app).getBeneficiaryCustomerKey());
    }

    @Test
    public void createBeneficiaryFromReceivingScreenOpensSendScreen() {
        receivingScreen();
        // No beneficiary matches this number, so the no-result panel with its create button opens.
        search("+212655555555");
        until(() -> view(R.id.search_receiving_beneficiary_no_result_expandable).isShown());
        tap(view(R.id.search_receiving_beneficiary_create_new_btn));
        until(() -> top() instanceof CreateBeneficiaryFragment && spinnerItems(R.id.create_amal_country_spinner) == 3);
        // "123" is not a valid phone and the first name is empty, so the submit below must flag
        // both fields.
        type(((CustomPhoneText) view(R.id.create_amal_mobile_txt)).getEditText(), "123");
        tap(view(R.id.create_amal_btn));
        until(() -> snackbarShows(activity.getString(R.string.input_all_field_properly)));
        assertEquals(activity.getString(R.string.validation_phone), error(R.id.create_amal_mobile_txt));
        assertEquals(activity.getString(R.string.validation_name), error(R.id.create_amal_f_name_txt));
        ((CustomPhoneText) view(R.id.create_amal_mobile_txt)).getEditText().setText("");
        type(((CustomPhoneText) view(R.id.create_amal_mobile_txt)).getEditText(), "655555555");
        type(view(R.id.create_amal_f_name_txt), "Hamid");
        type(view(R.id.create_amal_m_name_txt), "Ali");
        type(view(R.id.create_amal_l_name_txt), "Naciri");
        type(view(R.id.create_amal_address_txt), "7 Rue Allal, Rabat");
        type(view(R.id.create_amal_pincode_txt), "2468");
        select(R.id.create_amal_gender_spinner, 0);
        select(R.id.create_amal_country_spinner, 0);
        until(() -> spinnerItems(R.id.create_amal_city_spinner) == 2);
        select(R.id.create_amal_city_spinner, 0);
        // This city has two branches; index 1 picks the second one.
        until(() -> spinnerItems(R.id.create_amal_branch_spinner) == 2);
        select(R.id.create_amal_branch_spinner, 1);
        tap(view(R.id.create_amal_btn));
        until(() -> top() instanceof SendRemittanceFragment && spinnerItems(R.id.send_remittance_city_spinner) == 2);
        // The send screen gets the new beneficiary as a JSON string argument; the test checks its
        // server key and the full international number, although only the national part was typed.
        String sendTo = top().getArguments().getString(SendRemittanceFragment.RECEIVING_BENEFICIARY);
        assertTrue(sendTo, sendTo.contains("\"customerkey\":\"B1001\"") && sendTo.contains("+212655555555"));
    }

    @Test
    public void chooseReceivingBeneficiary() {
        open(KEYED);
        // A direct send to BN2002 through branch 311 puts one entry in the recent list before the
        // screen opens.
        sendDirectly("BN2002", "100", 311);
        card();
        // The receiving screen is ready once the phone picker lists all three countries.
        until(() -> top() instanceof SearchReceivingBeneficiaryFragment && phonePicker().getAdapter().getCount() == 3);
        until(() -> rows(R.id.search_receiving_beneficiary_recent_recycler_view) == 1);
        assertEquals("Awa Diop", rowText(R.id.search_receiving_beneficiary_recent_recycler_view, 0, R.id.amal_customer_name));
        Spinner picker = phonePicker();
        assertEquals(3, picker.getAdapter().getCount());
        // The phone picker starts on Morocco.
        assertEquals("MA", ((com.lamudi.phonefield.Country) picker.getSelectedItem()).getCode());
        // The French number matches BN2001 on the server.
        search("+33612345678");
        until(() -> rows(R.id.search_receiving_beneficiary_result_recycler_view) == 1);
        assertEquals("BN2001", rowText(R.id.search_receiving_beneficiary_result_recycler_view, 0, R.id.amal_customer_key));
        tapRow(R.id.search_receiving_beneficiary_result_recycler_view, 0);
        until(() -> top() instanceof SendRemittanceFragment && spinnerItems(R.id.send_remittance_city_spinner) == 2);
        // The city list loaded for that beneficiary holds Paris at adapter index 1.
        assertEquals("Paris", ((Spinner) view(R.id.send_remittance_city_spinner)).getAdapter().getItem(1));
    }

    @Test
    public void receivingScreenWithoutCountryListShowsErrorDialogAndGoesBack() throws Exception {
        open(KEYED);
        // With the server stopped before the card is tapped, loading the country list fails and
        // the error dialog appears.
        serverDown();
        card();
        until(() -> ShadowDialog.getLatestDialog() instanceof DynamicCountryErrorDialog);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOkay));
        until(() -> top() instanceof DashboardFragment);
        // Starts the server again on the port from BuildConfig.BASE_URL, the one the app calls, so
        // it is running once more after this test.
        server = WalletServer.start(URI.create(BuildConfig.BASE_URL).getPort());
    }

    @Test
    public void sendRemittance() {
        sendScreen();
        // Shows the starting wallet balance of 5000.00 MAD.
        assertEquals("5000.00 MAD", text(top().getView(), R.id.send_remittance_balance_amount) + " "
                + text(top().getView(), R.id.send_remittance_balance_currency));
        type(view(R.id.send_remittance_amount_txt), "1000");
        // An amount without a city must be refused with a snackbar before anything is sent.
        tap(view(R.id.send_remittance_btn));
        until(() -> snackbarShows(activity.getString(R.string.please_select_city)));
        select(R.id.send_remittance_city_spinner, 0);
        until(() -> spinnerItems(R.id.send_remittance_branch_spinner) == 1);
        select(R.id.send_remittance_branch_spinner, 0);
        tap(view(R.id.send_remittance_btn));
        until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmSendRemittanceDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The confirm dialog shows the name, the amount as typed with "DH", and a commission of
        // 15.00 MAD.
        assertEquals("Mehdi Benali|1000DH|15.00 MAD", text(root, R.id.confirm_send_remittance_name) + "|"
                + text(root, R.id.confirm_send_remittance_amount) + "|" + text(root, R.id.confirm_send_remittance_commission));
        // The first confirm reveals the PIN step; the 600 ms idle lets it show before the PIN is
        // typed.
        tap(dialog.findViewById(R.id.confirm_send_remittance_confirm1_btn));
        idleFor(600);
        type(dialog.findViewById(R.id.confirm_send_remittance_pin_txt), "2468");
        tap(dialog.findViewById(R.id.confirm_send_remittance_confirm2_btn));
        until(() -> snackbarShows("Remittance of 1000.00 MAD to Mehdi Benali sent"));
        until(() -> top() instanceof DashboardFragment);
        // The commission is taken from the wallet too: 5000.00 − 1000.00 − 15.00 = 3985.00.
        assertEquals(new BigDecimal("3985.00"), server.balance(KEYED));
        List<JsonObject> transfers = server.transfers();
        JsonObject sent = transfers.get(transfers.size() - 1);
        // The newest server transfer goes to BN2001 through branch 211, the branch picked above.
        assertEquals("BN2001 211", sent.get("toAccountId").getAsString() + " "
                + sent.getAsJsonObject("metadata").get("destinationBranchKey").getAsString());
        Intent service;
        // Drains started services until the status-check one turns up; if it never does, service
        // ends null and the assert below fails.
        while ((service = shadowOf(app).getNextStartedService()) != null
                && !TransferStatusCheckService.class.getName().equals(service.getComponent().getClassName())) { }
        assertNotNull(service);
        // The status check is started for the same transfer the server recorded.
        assertEquals(sent.get("transferId").getAsString(), service.getStringExtra("transfer_id"));
    }

    @Test
    public void sendRemittanceOffersNoBranchOfTheEarlierCity() throws Exception {
        sendScreen();
        type(view(R.id.send_remittance_amount_txt), "1000");
        select(R.id.send_remittance_city_spinner, 0);
        until(() -> spinnerItems(R.id.send_remittance_branch_spinner) == 1);
        select(R.id.send_remittance_branch_spinner, 0);
        // The server is stopped only after a branch of the first city is chosen, so that switching
        // city fails to load branches.
        serverDown();
        select(R.id.send_remittance_city_spinner, 1);
        until(() -> snackbarShows(activity.getString(R.string.error_loading_branch_data)));
        // After the failed load the branch list is empty, so the branch chosen for the first city
        // cannot be sent.
        assertEquals(0, spinnerItems(R.id.send_remittance_branch_spinner));
        tap(view(R.id.send_remittance_btn));
        until(() -> snackbarShows(activity.getString(R.string.please_select_branch)));
        // Restarts the server on the port from BASE_URL so it is running again after this test.
        server = WalletServer.start(URI.create(BuildConfig.BASE_URL).getPort());
    }

    // ---- helpers

    void serverDown() {
        // Stops the server, then evicts the pooled connections so the next request has to open a
        // new connection, which fails at once instead of reusing a kept-alive one.
        server.stop();
        ((okhttp3.OkHttpClient) com.norledex.mycash.retrofit.ApiClient.getClient().callFactory()).connectionPool().evictAll();
    }

    /**
     * Opens the send screen for BN2001, the French-number beneficiary, once its two cities have
     * loaded.
     */
    void sendScreen() {
        receivingScreen();
        search("+33612345678");
        until(() -> rows(R.id.search_receiving_beneficiary_result_recycler_view) == 1);
        tapRow(R.id.search_receiving_beneficiary_result_recycler_view, 0);
        until(() -> top() instanceof SendRemittanceFragment && spinnerItems(R.id.send_remittance_city_spinner) == 2);
    }

    /** Runs the main looper until the condition holds, laying the windows out on the way. */
    void until(java.util.function.BooleanSupplier condition) {
        // Lays the windows out before each check, so conditions on rows or spinners see views
        // added since the last pass.
        idleUntil(() -> {
            layout();
            return condition.getAsBoolean();
        });
    }

    /**
     * Lays out the activity's and the dialogs' windows: under Robolectric's default (legacy) graphics their view
     * roots don't lay out views added after the first pass, so lists stay empty and spinners never report choices.
     */
    void layout() {
        layout(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) layout(d.getWindow().getDecorView());
    }

    static void layout(View root) {
        // A width of 0 means the window has never been laid out; measuring it would pin it to zero
        // size, so it is left alone.
        if (root.getWidth() > 0) {
            // Measures with EXACTLY specs at the current size and lays out within the current
            // bounds, so only the children are placed again and the window keeps its size.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
    }

    void receivingScreen() {
        open(KEYED);
        card();
        // Waits for the phone picker to list the three countries, the same readiness check
        // chooseReceivingBeneficiary uses.
        until(() -> top() instanceof SearchReceivingBeneficiaryFragment && phonePicker().getAdapter().getCount() == 3);
    }

    Spinner phonePicker() {
        // The picker sits inside the phone field and is found by the tag string the phone field
        // library gives it.
        return view(R.id.search_receiving_beneficiary_mobile_txt).findViewWithTag(activity.getString(R.string.com_lamudi_phonefield_flag_spinner));
    }

    void search(String number) {
        EditText field = ((CustomPhoneText) view(R.id.search_receiving_beneficiary_mobile_txt)).getEditText();
        // Cleared first because type appends, so each call searches exactly the given number.
        field.setText("");
        type(field, number);
        tap(view(R.id.search_receiving_beneficiary_search_btn));
    }

    Dialog linkDialog() {
        // Waits for the dialog to be showing as well, since the latest dialog may still be an
        // earlier one that was dismissed.
        until(() -> ShadowDialog.getLatestDialog() instanceof LinkAmalAccountPromptDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** App items in a CustomSpinner (its adapter also holds the hint row). */
    int spinnerItems(int id) {
        Spinner s = (Spinner) view(id);
        // Returns -1 while the view or its adapter is missing, so waits like "== 2" keep waiting;
        // an adapter of 3 entries gives 2 app items.
        return s == null || s.getAdapter() == null ? -1 : s.getAdapter().getCount() - 1;
    }

    /** Picks app item i once the answers already on their way have arrived, then lets the choice reach its listener. */
    void select(int id, int item) {
        // Settles first so that lists loading in the background have arrived before the pick, then
        // again so the pick reaches its listener.
        settle();
        ((Spinner) view(id)).setSelection(item);
        settle();
    }

    void settle() {
        // Ten rounds of 50 ms of looper time plus 30 ms of real sleep, about 500 ms and 300 ms in
        // all.
        for (int i = 0; i < 10; i++) {
            idleFor(50);
            layout();
            // The real sleep gives network threads time to answer; idleFor only moves the main
            // looper's clock.
            SystemClock.sleep(30);
        }
    }

    CharSequence error(int id) {
        View v = view(id);
        // The phone field keeps its error on the library's inner TextInputLayout, found by tag;
        // other fields sit two levels below their TextInputLayout, whose error is read.
        if (v instanceof CustomPhoneText) return ((TextInputLayout) v.findViewWithTag(activity.getString(R.string.com_lamudi_phonefield_til_phone))).getError();
        return ((TextInputLayout) v.getParent().getParent()).getError();
    }


    void sendDirectly(String beneficiary, String amount, int branch) {
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        // Sends through CallSendRemittance without the UI, using PIN 2468; any answer other than
        // success fails the test through the callback.
        CallSendRemittance.call(app, beneficiary, "2468", amount, branch, null, new TransferCallback() {
            @Override public void onTransferSuccessful(TransferResponse r) { done.set(true); }
            @Override public void onTransferUnsuccessful(TransferResponse r) { throw new AssertionError(r.getMessage()); }
            @Override public void onTransferFailed() { throw new AssertionError("failed"); }
        });
        // Returns only once the success callback has run on the looper.
        idleUntil(done::get);
    }

    void open(String msisdn) {
        signIn(msisdn);
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // open is done only when the dashboard fragment has its view, so card() can find the
        // remittance card.
        idleUntil(() -> top() instanceof DashboardFragment && top().getView() != null);
    }

    void card() {
        tap(view(R.id.dashboard_card_remittance));
    }

    /** Types the PIN, picks app branch i (as a tap in the spinner's list does) and taps link. */
    static void link(Dialog dialog, String pin, int branch) {
        type(dialog.findViewById(R.id.link_amal_pincode_txt), pin);
        // The static select below idles for a fixed 100 ms and does not wait for settle, so it is
        // used for spinners whose items are already loaded.
        select((Spinner) dialog.findViewById(R.id.link_amal_branch_spinner), branch);
        tap(dialog.findViewById(R.id.link_amal_btn));
    }

    /** Picks app item i through the spinner's own tap list, then lets the selection reach the listener. */
    static void select(Spinner spinner, int item) {
        spinner.setSelection(item);
        idleFor(100);
    }

    Fragment top() {
        // The screen fragment held in R.id.container; the tests' waits check its type to follow
        // navigation.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    int rows(int recycler) {
        RecyclerView r = (RecyclerView) view(recycler);
        // Returns -1 while the list is missing or not VISIBLE; getChildCount counts only laid-out
        // rows, which is why until runs layout first.
        return r == null || r.getVisibility() != View.VISIBLE ? -1 : r.getChildCount();
    }

    String rowText(int recycler, int row, int id) {
        // Row indexes are positions among the laid-out children, so row 0 is the first row shown.
        return ((TextView) ((RecyclerView) view(recycler)).getChildAt(row).findViewById(id)).getText().toString();
    }

    /** A finger tap on a row: down and up in its middle. */
    void tapRow(int recycler, int row) {
        RecyclerView r = (RecyclerView) view(recycler);
        View child = r.getChildAt(row);
        // The centre of the row in the RecyclerView's own coordinates, where its touch handling
        // expects them.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share one down time, with the up 50 ms later in event time, so the pair
        // reads as a tap, not a long press.
        r.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        r.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void type(View field, String text) {
        EditText edit = (EditText) field;
        // Appends one character at a time so text watchers see each keystroke, as they would on a
        // keyboard.
        for (char c : text.toCharArray()) edit.append(String.valueOf(c));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    boolean snackbarShows(String message) {
        return snackbarShows(activity, message);
    }
}
