/*
 * Robolectric tests of LauncherActivity after a login: the drawer header, the order of the Back
 * key's steps, the dashboard and its cards, logout, and session expiry. Each test signs in through
 * LauncherTestBase, launches the activity and drives it with click, drawerItem and back. The
 * dashboard test queues nothing itself: it finds the refresh job scheduled when the activity
 * resumed, runs its work directly and waits for the balance broadcast. Glide's internal request is
 * inspected by reflection to see the URL used for the drawer photo.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bumptech.glide.request.Request;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.fragment.BankDashboardFragment;
import com.norledex.mycash.fragment.CashOutFragment;
import com.norledex.mycash.fragment.DashboardFragment;
import com.norledex.mycash.fragment.MerchantPaymentFragment;
import com.norledex.mycash.fragment.MiniStatementFragment;
import com.norledex.mycash.fragment.P2PFragment;
import com.norledex.mycash.fragment.SearchReceivingBeneficiaryFragment;
import com.norledex.mycash.fragment.TopUpFragment;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.service.UpdateInfoJobIntentService;
import com.norledex.mycash.util.LoginUtil;
import com.norledex.mycash.util.SubscriberInfoUtil;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;
import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;
import org.junit.Test;
import org.robolectric.Robolectric;

/** LauncherActivity after a login: drawer, Back, dashboard, logout and session expiry. */
public class LauncherTest extends LauncherTestBase {

    @Test
    public void drawerShowsSubscriberAndOpensHistory() throws Exception {
        signIn(AMINA);
        LauncherActivity a = launch();
        toggleDrawer(a);
        assertFalse(drawer(a).isMenuHidden());
        // The name is shown with a leading space.
        assertEquals(" Amina Benali Fatima Alaoui", text(a, R.id.txt_drawer_name));
        assertEquals(AMINA, text(a, R.id.txt_drawer_number));
        assertEquals("Version 1.0.15", text(a, R.id.txtVersion));
        // The photo goes through Glide from the file's last path segment; the header shows it or the placeholder.
        ImageView photo = a.findViewById(R.id.drawer_pp_img);
        // Glide keeps its Request as a tag on the ImageView under this key, and modelOf reads the
        // URL from that Request.
        Request load = (Request) photo.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertEquals(BuildConfig.BASE_URL + "image/profile.png/get", modelOf(load));
        // Once the request stops, the image view holds a drawable, whether the photo or the
        // placeholder.
        idleUntil(() -> !load.isRunning());
        assertNotNull(photo.getDrawable());
        drawerItem(a, POS_TRANSACTION);
        // Picking a drawer item also hides the menu.
        assertTrue(drawer(a).isMenuHidden());
        assertTrue(shown(a) instanceof MiniStatementFragment);
        assertEquals(a.getString(R.string.title_transaction_history), title(a));
    }

    private static Object modelOf(Request request) throws ReflectiveOperationException {
        // getDeclaredField looks only at the request's own class, so this throws if "model" is
        // declared anywhere else.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void backClosesDrawerThenLetsFragmentHandleThenPopsWithTitle() {
        signIn(AMINA);
        LauncherActivity a = launch();
        click(a, R.id.dashboard_card_send_money);
        toggleDrawer(a);
        a.onBackPressed();
        assertTrue(drawer(a).isMenuHidden());
        assertTrue(shown(a) instanceof P2PFragment);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(a.findViewById(R.id.p2p_recent_bottom_sheet));
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The idles let the sheet's state change settle before it is read.
        idleFor(1000);
        a.onBackPressed();
        idleFor(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertTrue(shown(a) instanceof P2PFragment);
        assertEquals(a.getString(R.string.send_money), title(a));
        a.onBackPressed();
        idleFor(1000);
        assertTrue(shown(a) instanceof DashboardFragment);
        assertEquals(a.getString(R.string.title_home), title(a));
    }

    @Test
    public void logoutClearsLoginAndOpensLoginScreen() {
        signIn(AMINA);
        LauncherActivity a = launch();
        drawerItem(a, POS_LOGOUT);
        assertLoggedOut(a);
    }

    @Test
    public void expiredTokenTimesOutTheSession() {
        signIn(AMINA);
        LauncherActivity a = launch();
        server.expireTokens();
        drawerItem(a, POS_TRANSACTION);
        idleUntil(() -> a.getString(R.string.session_timed_out).equals(snackbar(a)));
        assertNotNull(LoginUtil.getLoginData(app));
        idleFor(1000);
        assertLoggedOut(a);
    }

    @Test
    public void dashboardShowsRefreshedBalanceAndOpensEachCard() throws Exception {
        signIn(AMINA);
        SubscriberInfo stale = SubscriberInfoUtil.getSubscriberInfo(app);
        stale.setBalance(BigMoney.of(CurrencyUnit.of("MAD"), new BigDecimal("1.00")));
        SubscriberInfoUtil.saveSubscriberInfo(app, stale);
        LauncherActivity a = launch();
        assertEquals("1.00 MAD", text(a, R.id.dashboard_balance_amount_txt) + " " + text(a, R.id.dashboard_balance_currency_txt));

        // The resume queued the refresh job; run it as the system would.
        boolean queued = false;
        // Looks for job 1339 aimed at UpdateInfoJobIntentService among the scheduler's pending
        // jobs.
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            queued |= job.getId() == 1339 && job.getService().getClassName().equals(UpdateInfoJobIntentService.class.getName());
        }
        assertTrue(queued);
        AtomicBoolean updated = new AtomicBoolean();
        // Registered before the work runs, so the balance broadcast cannot be missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { updated.set(true); }
        }, new IntentFilter(UpdateInfoJobIntentService.BALANCE_UPDATED_INTENT));
        UpdateInfoJobIntentService job = Robolectric.setupService(UpdateInfoJobIntentService.class);
        // onHandleWork is not public, so it is called by reflection on a service set up by
        // Robolectric.
        Method work = UpdateInfoJobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(job, new Intent());
        idleUntil(updated::get);
        assertEquals(new BigDecimal("5000.00"), SubscriberInfoUtil.getSubscriberInfo(app).getBalance().getAmount());

        // Opening history and going back makes the dashboard show the balance again, now the
        // refreshed one.
        click(a, R.id.dashboard_btn_history);
        assertTrue(shown(a) instanceof MiniStatementFragment);
        back(a);
        assertEquals("5000.00 MAD", text(a, R.id.dashboard_balance_amount_txt) + " " + text(a, R.id.dashboard_balance_currency_txt));

        // The three arrays are parallel: the card at index i must open exactly screens[i], not a
        // subclass, titled titles[i].
        int[] cards = {R.id.dashboard_card_send_money, R.id.dashboard_card_top_up, R.id.dashboard_card_remittance,
                R.id.dashboard_card_bank, R.id.dashboard_card_payment, R.id.dashboard_card_cash_out};
        Class<?>[] screens = {P2PFragment.class, TopUpFragment.class, SearchReceivingBeneficiaryFragment.class,
                BankDashboardFragment.class, MerchantPaymentFragment.class, CashOutFragment.class};
        int[] titles = {R.string.send_money, R.string.top_up, R.string.title_choose_beneficiary_account,
                R.string.bank, R.string.title_payment, R.string.withdraw};
        for (int i = 0; i < cards.length; i++) {
            click(a, cards[i]);
            assertEquals(screens[i], shown(a).getClass());
            assertEquals(a.getString(titles[i]), title(a));
            back(a);
            assertTrue(shown(a) instanceof DashboardFragment);
        }
    }

    @Test
    public void topUpIsRefusedWhenNationalNumberDoesNotStartWith71() {
        signIn(YOUSSEF);
        LauncherActivity a = launch();
        click(a, R.id.dashboard_card_top_up);
        assertEquals("You are not an Norledex User.", snackbar(a));
        assertTrue(shown(a) instanceof DashboardFragment);
    }
}
