/*
 * Exercises the app's background entry points as Android would start them: the push message
 * service, the token refresh service, JobIntentService jobs, the transfer status check and the
 * country list service. It builds them with Robolectric and calls their entry methods directly. It
 * then checks the effects on the stored subscriber, the WalletServer records, notifications, local
 * broadcasts and the screens of a LauncherActivity. Services the app asks to start are read back
 * from the shadow application's queue and run by hand. Queued JobIntentService work is taken from
 * JobScheduler and run through runQueuedJob. Balances are changed on the server only, through
 * withdrawFromBank, so the app has to fetch them.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.lamudi.phonefield.Country;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.fragment.BankDashboardFragment;
import com.norledex.mycash.fragment.CreateBeneficiaryFragment;
import com.norledex.mycash.fragment.DashboardFragment;
import com.norledex.mycash.fragment.MiniStatementFragment;
import com.norledex.mycash.fragment.SearchReceivingBeneficiaryFragment;
import com.norledex.mycash.fragment.TransferDetailFragment;
import com.norledex.mycash.retrofit.ContextUtil;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferCallback;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;
import com.norledex.mycash.retrofit.amalbank.banktransfer.network.CallBankWithdraw;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankResponse;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.network.CallLinkBank;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.service.CountryListService;
import com.norledex.mycash.service.SubscriberFcmInstanceIdService;
import com.norledex.mycash.service.SubscriberFcmMsgService;
import com.norledex.mycash.service.TransferStatusCheckService;
import com.norledex.mycash.service.UpdateInfoService;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.SubscriberInfoUtil;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Background work as Android starts it: pushes, token refresh, subscriber refresh, country list. */
public class ServicesTest extends AppTest {
    /**
     * LINKED has a bank account, MA0011223344, linked on the server; UNLINKED has none until
     * dashboardRefreshesTheStoredSubscriber links one.
     */
    private static final String LINKED = "+212712345678", UNLINKED = "+212612345678";
    /**
     * Replaced by every launch; top, text and snackbarShows read from it.
     */
    private LauncherActivity activity;


    @Test
    public void pushRefreshesBalanceNotifiesAndOpensTheTransfer() throws Exception {
        signIn(LINKED);
        ActivityController<LauncherActivity> running = launch(null);
        click(activity.findViewById(R.id.dashboard_btn_history));
        // Starts on the mini statement with the balance at 5000.00, so the later change to 5100.00
        // can be seen on screen.
        idleUntil(() -> top() instanceof MiniStatementFragment && "5000.00".equals(text(R.id.mini_statement_balance)));
        // Adds 100 to the wallet on the server only; the app learns of it only through the push
        // handling below.
        withdrawFromBank("100");
        String transferId = last("transferId");
        String json = "{\"status\":\"success\",\"transferId\":\"" + transferId + "\",\"message\":\"100 MAD arrived\"}";
        // A push for a different, older transfer, used to check which one the notification opens.
        String older = "{\"status\":\"success\",\"transferId\":\"T1000\",\"message\":\"750 MAD arrived\"}";

        // a data-only push refreshes the balance too; of two pushes, the notification opens the newest transfer
        Robolectric.buildService(SubscriberFcmMsgService.class).create().get().onMessageReceived(new RemoteMessage("fcm",
                Collections.singletonMap("json", older), null));
        // Two pushes with a notification, older first; the notification checked below must carry
        // the newer one.
        for (String data : new String[]{older, json}) {
            Robolectric.buildService(SubscriberFcmMsgService.class).create().get().onMessageReceived(new RemoteMessage("fcm",
                    Collections.singletonMap("json", data), new RemoteMessage.Notification("MyCash", "You received 100 MAD")));
        }
        // While the app is in the foreground, the notification body is shown as a snackbar.
        idleUntil(() -> snackbarShows("You received 100 MAD"));
        // Job 1337 is the balance refresh the pushes queued; running it fetches the server balance
        // of 5100.00.
        runQueuedJob(1337);
        idleUntil(() -> "5100.00".equals(text(R.id.mini_statement_balance)));
        assertEquals(new BigDecimal("5100.00"), SubscriberInfoUtil.getSubscriberInfo(app).getBalance().getAmount());
        // The test reads notification id 0 and expects its tap intent to hold the newer push's
        // JSON.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals("mfs_notification", notification.getChannelId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(json, tap.getStringExtra("transferJson"));

        // the app is not running when the notification is tapped: a new process has no token in memory
        running.pause().stop().destroy();
        // Clears the ContextUtil singleton by reflection so nothing from the running app stays in
        // memory.
        Field instance = ContextUtil.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        forgetEarlierTests();
        // Launching with the saved tap intent must open the transfer detail for the newest push.
        launch(tap);
        idleUntil(() -> top() instanceof TransferDetailFragment && snackbarShows("100 MAD arrived"));
        // The detail title is built from the server's record of the withdrawal made above.
        idleUntil(() -> "Bank withdraw from MA0011223344".equals(text(R.id.transfer_detail_title)));
    }

    @Test
    public void notificationOpensTheTransferOnlyOnSuccess() {
        signIn(LINKED);
        Intent tap = new Intent(app, LauncherActivity.class).putExtra("fromNotification", true)
                .putExtra("transferJson", "{\"status\":\"failed\",\"transferId\":\"T1000\",\"message\":\"Refused\"}");
        launch(tap);
        // A fixed idle instead of a wait, since the check is that nothing happens.
        idleFor(500);
        assertTrue(top() instanceof DashboardFragment);
        assertFalse(snackbarShows("Refused"));
        // A notification launch without transferJson also stays on the dashboard.
        launch(new Intent(app, LauncherActivity.class).putExtra("fromNotification", true));
        assertTrue(top() instanceof DashboardFragment);
    }

    @Test
    public void tokenRefreshSendsTheTokenWhenASubscriberIsStored() {
        signIn(LINKED);
        SubscriberInfo info = SubscriberInfoUtil.getSubscriberInfo(app);
        // With no stored subscriber, a token refresh has nobody to send the token for, so the
        // server record stays without one.
        SubscriberInfoUtil.clearSubscriberInfo(app);
        Robolectric.buildService(SubscriberFcmInstanceIdService.class).create().get().onTokenRefresh();
        idleFor(500);
        assertNull(server.subscriber(LINKED).get("notificationToken"));
        // Restores the stored subscriber; the next refresh must send the current Firebase token to
        // the server.
        SubscriberInfoUtil.saveSubscriberInfo(app, info);
        Robolectric.buildService(SubscriberFcmInstanceIdService.class).create().get().onTokenRefresh();
        idleUntil(() -> server.subscriber(LINKED).has("notificationToken"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.subscriber(LINKED).get("notificationToken").getAsString());
    }

    @Test
    public void dashboardRefreshesTheStoredSubscriber() throws Exception {
        signIn(UNLINKED);
        AtomicBoolean linked = new AtomicBoolean();
        // Links the account with PIN 1357 so that this subscriber can withdraw from it.
        CallLinkBank.call(app, "MA0055667788", "1357", new CallLinkBank.LinkBankCallback() {
            @Override public void onLinkBankSuccessful(LinkAmalBankResponse response) { linked.set(true); }
            @Override public void onLinkBankUnsuccessful(LinkAmalBankResponse response) { throw new AssertionError(); }
            @Override public void onLinkBankFailed() { throw new AssertionError(); }
        });
        idleUntil(linked::get);
        // Adds 99.50 on the server only, so the stored balance is out of date until the
        // dashboard's refresh runs.
        withdrawFromBank("99.50");
        // Registered before the launch so the refresh's broadcast is counted.
        AtomicInteger broadcasts = countBalanceBroadcasts();
        launch(null);
        // Job 1339 is the subscriber refresh queued when the dashboard opens.
        Service job = runQueuedJob(1339);
        idleUntil(() -> shadowOf(job).isStoppedBySelf());
        SubscriberInfo info = SubscriberInfoUtil.getSubscriberInfo(app);
        // The refresh brings both the new balance and the now-linked account number into the
        // stored subscriber.
        assertEquals(new BigDecimal("1300.00"), info.getBalance().getAmount());
        assertEquals("MA0055667788", info.getAmalBankAccountNumber());
        // One broadcast, because the balance changed.
        assertEquals(1, broadcasts.get());
        // With the account stored as linked, the bank card opens the bank dashboard.
        click(activity.findViewById(R.id.dashboard_card_bank));
        idleUntil(() -> top() instanceof BankDashboardFragment);

        // back on the dashboard it refreshes again; the balance is the same, so no broadcast
        activity.onBackPressed();
        idleUntil(() -> top() instanceof DashboardFragment && top().isResumed());
        Service again = runQueuedJob(1339);
        idleUntil(() -> shadowOf(again).isStoppedBySelf());
        // Still one broadcast: the second refresh fetched an unchanged balance.
        assertEquals(1, broadcasts.get());
    }

    @Test
    public void transferStatusCheckReportsAndRefreshes() {
        signIn(LINKED);
        launch(null);
        withdrawFromBank("100");
        AtomicInteger broadcasts = countBalanceBroadcasts();
        // A status check for the real transfer id reports success with the transfer's description.
        Robolectric.buildService(TransferStatusCheckService.class, new Intent().putExtra("transfer_id", last("transferId")))
                .create().startCommand(0, 0);
        idleUntil(() -> snackbarShows("Bank withdraw from MA0011223344 was successful"));
        // After success the check asks for UpdateInfoService; running it by hand stores the new
        // balance and broadcasts once.
        Intent next = startedService(UpdateInfoService.class);
        assertNotNull(next);
        Robolectric.buildService(UpdateInfoService.class, next).create().startCommand(0, 0);
        idleUntil(() -> broadcasts.get() == 1);
        assertEquals(new BigDecimal("5100.00"), SubscriberInfoUtil.getSubscriberInfo(app).getBalance().getAmount());

        // T0 is not a transfer on the server, so the check reports failure and starts no update.
        Robolectric.buildService(TransferStatusCheckService.class, new Intent().putExtra("transfer_id", "T0"))
                .create().startCommand(0, 0);
        idleUntil(() -> snackbarShows("Transfer Failed. Please try again later."));
        assertNull(startedService(UpdateInfoService.class));
    }

    @Test
    public void countryListIsStoredAndUsedByThePhonePicker() {
        signIn(LINKED);
        launch(null);
        // The launch asked for the country list service, which is run here by hand.
        Intent started = startedService(CountryListService.class);
        assertNotNull(started);
        Robolectric.buildService(CountryListService.class, started).create().startCommand(0, 0);
        // The list is kept in default shared preferences under "countrylist".
        idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).contains("countrylist"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getString("countrylist", "").contains("Senegal"));

        // opened a second time, the picker still lists each country once
        for (int i = 0; i < 2; i++) {
            // The second round goes back first; the wait below expects the dashboard to be resumed
            // again.
            if (i > 0) activity.onBackPressed();
            idleUntil(() -> top() instanceof DashboardFragment && top().isResumed());
            click(activity.findViewById(R.id.dashboard_card_remittance));
            idleUntil(() -> top() instanceof SearchReceivingBeneficiaryFragment && top().getView() != null);
            CustomPhoneText search = activity.findViewById(R.id.search_receiving_beneficiary_mobile_txt);
            Spinner picker = search.findViewWithTag(activity.getString(R.string.com_lamudi_phonefield_flag_spinner));
            // The picker is ready once it lists all three countries.
            idleUntil(() -> picker.getAdapter().getCount() == 3);
            // Typed one character at a time, like a keyboard, so the field's text watchers see
            // each keystroke.
            for (char c : "+212655555555".toCharArray()) search.getEditText().append(String.valueOf(c));
            click(activity.findViewById(R.id.search_receiving_beneficiary_search_btn));
            idleUntil(() -> activity.findViewById(R.id.search_receiving_beneficiary_create_new_btn).isShown());
            click(activity.findViewById(R.id.search_receiving_beneficiary_create_new_btn));
            idleUntil(() -> top() instanceof CreateBeneficiaryFragment && top().getView() != null);
        }
        // The phone picker on the create-beneficiary screen reached the second time around.
        Spinner spinner = top().getView().findViewWithTag(activity.getString(R.string.com_lamudi_phonefield_flag_spinner));
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            codes.add(((Country) spinner.getAdapter().getItem(i)).getCode().toUpperCase());
        }
        // The set check gives which countries are listed and the size check shows none appears
        // twice: three codes, three distinct.
        assertEquals(new HashSet<>(Arrays.asList("MA", "FR", "SN")), new HashSet<>(codes));
        assertEquals(3, codes.size());
    }

    // ---- helpers

    private ActivityController<LauncherActivity> launch(Intent intent) {
        // A null intent is an ordinary launch; a notification tap passes its saved intent instead.
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, intent).setup();
        activity = controller.get();
        // Waits for any screen fragment to have its view, whatever screen the intent leads to.
        idleUntil(() -> top() != null && top().getView() != null);
        return controller;
    }

    /** Runs the work queued for this JobIntentService job id, as JobScheduler would; returns the service. */
    private Service runQueuedJob(int jobId) throws Exception {
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getPendingJob(jobId);
        // Fails with the job id if the app never queued the work.
        assertNotNull("job " + jobId + " was not queued", job);
        // Cancelled so a later call for the same id sees only work queued after this point, as in
        // the second dashboard refresh.
        scheduler.cancel(jobId);
        // The job carries only the service component, so the work intent holds no extras.
        Intent work = new Intent().setComponent(job.getService());
        Service service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(Service.class), work)
                .create().get();
        // onHandleWork is protected in JobIntentService; it is called by reflection, so the
        // subclass's override runs on this thread.
        Method onHandleWork = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, work);
        // Returned so callers can wait for shadowOf(service).isStoppedBySelf().
        return service;
    }

    /** Moves money from the linked bank account to the wallet on the server only, as another device would. */
    private void withdrawFromBank(String amount) {
        AtomicBoolean done = new AtomicBoolean();
        // Uses the PIN the server holds for the stored subscriber's number, so the withdrawal is
        // accepted.
        String pin = server.subscriber(SubscriberInfoUtil.getSubscriberInfo(app).getMsisdn()).get("pin").getAsString();
        CallBankWithdraw.call(app, amount, pin, new BankTransferCallback() {
            @Override public void onTransferSuccessful(BankTransferResponse response) { done.set(true); }
            @Override public void onTransferUnsuccessful(BankTransferResponse response) { throw new AssertionError(); }
            @Override public void onTransferFailed() { throw new AssertionError(); }
        });
        idleUntil(done::get);
    }

    /** The next start of this service the app asked Android for, or null. */
    private Intent startedService(Class<? extends Service> type) {
        // Consumes every queued start it passes, including others, so a later call sees only
        // starts made after this one.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (type.getName().equals(intent.getComponent().getClassName())) return intent;
        }
        return null;
    }

    private String last(String key) {
        // Reads a field of the newest transfer on the server.
        return server.transfers().get(server.transfers().size() - 1).get(key).getAsString();
    }

    private AtomicInteger countBalanceBroadcasts() {
        AtomicInteger count = new AtomicInteger();
        // Counts each "balance-updated-intent" sent through LocalBroadcastManager from
        // registration on; tests compare the count after each refresh.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { count.incrementAndGet(); }
        }, new IntentFilter("balance-updated-intent"));
        return count;
    }

    private static void click(View view) {
        tap(view);
        // One idle step lets the work posted by the click run.
        idleFor(1);
    }

    private Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String text(int id) {
        View view = activity.findViewById(id);
        // Null when the view is not on the current screen, so waits comparing text just keep
        // waiting.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private boolean snackbarShows(String message) {
        return snackbarShows(activity, message);
    }
}
