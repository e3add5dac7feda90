/*
 * Tests the app's start (splash, remote-config update checks, first-start slides, rooted devices)
 * and the login screen's code, PIN and resend steps against the inherited test server.
 * Remote-config values are set through FirebaseRemoteConfig's static setServerValue and cleared
 * after each test. The FIRST_TIME_KEY preference decides between the slides and the login screen.
 * Each splash run is given longer than its 3-second delay before its started activity is read. The
 * static helpers at the end are also used by SignUpTest. requestCode, enterCode and type reproduce
 * keyboard input. shown, awaitSnackbar and texts read what is on screen.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.activity.LoginActivity;
import com.norledex.mycash.activity.SliderActivity;
import com.norledex.mycash.activity.SplashActivity;
import com.norledex.mycash.dialog.ForceUpdateDialog;
import com.norledex.mycash.retrofit.tokenrequest.model.Login;
import com.norledex.mycash.util.CountryCodeUtil;
import com.norledex.mycash.util.LanguageLocalization;
import com.norledex.mycash.util.LoginUtil;
import com.norledex.mycash.util.SubscriberInfoUtil;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start (splash, remote config, onboarding) and the login screen's code, PIN and resend steps. */
public class StartAndLoginTest extends AppTest {
    /**
     * Update link placed in remote config; each store check expects an ACTION_VIEW intent carrying
     * exactly this string.
     */
    static final String URL = "https://store.example/mycash";

    @After
    public void clearRemoteConfig() {
        // setServerValue is a static call, so a value one test sets would otherwise still be seen
        // by the next test's splash.
        for (String key : new String[]{SplashActivity.KEY_UPDATE_REQUIRED, SplashActivity.KEY_CURRENT_VERSION,
                SplashActivity.KEY_UPDATE_URL}) {
            FirebaseRemoteConfig.setServerValue(key, null);
        }
    }

    @Test
    public void startAppliesFrenchFetchesCountryCodeAndOpensLauncherWhenLoggedIn() {
        notFirstStart();
        signIn("+212712345678");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("fr", LanguageLocalization.getLanguageData(app, "language"));
        assertEquals("fr", splash.getResources().getConfiguration().locale.getLanguage());
        // The country code lands in the default preferences only after the fetch, so this is
        // waited for before the splash delay is let pass.
        idleUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).contains(CountryCodeUtil.COUNTRY_CODE_CONSTANT));
        // 3100 ms clears the 3-second delay before the launcher start is read.
        idleFor(3100);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra(SplashActivity.BOOLEAN_SNACKBAR_INTENT, false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startWithoutBackendSaysInternetNotAvailable() {
        // With the backend stopped, the splash shows the no-internet toast.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(splash.getString(R.string.internet_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requiredUpdateShowsForceUpdateDialogUnlessVersionIsNotAbove15() {
        notFirstStart();
        FirebaseRemoteConfig.setServerValue(SplashActivity.KEY_UPDATE_URL, URL);
        FirebaseRemoteConfig.setServerValue(SplashActivity.KEY_UPDATE_REQUIRED, "true");
        // A current version of "16" lies above 15, which, with an update required, brings up the
        // force-update dialog.
        FirebaseRemoteConfig.setServerValue(SplashActivity.KEY_CURRENT_VERSION, "16");
        SplashActivity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ForceUpdateDialog);
        tap(dialog.findViewById(R.id.btnUpdates));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(URL, store.getDataString());
        // After the store link opens, nothing else may have been started.
        assertNull(shadowOf(app).getNextStartedActivity());

        splash = startSplash();
        // A fresh splash shows the dialog again; declining finishes the splash without opening
        // anything.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnNoThanks));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // "15" is not above 15, so no dialog appears even with an update required. The dialog
        // record is reset so the earlier dialog cannot satisfy the null check.
        FirebaseRemoteConfig.setServerValue(SplashActivity.KEY_CURRENT_VERSION, "15");
        ShadowDialog.reset();
        startSplash();
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra(SplashActivity.BOOLEAN_SNACKBAR_INTENT, false));
    }

    @Test
    public void optionalUpdateShowsUpdateSnackbarOnLoginAndLauncher() {
        notFirstStart();
        FirebaseRemoteConfig.setServerValue(SplashActivity.KEY_UPDATE_URL, URL);
        FirebaseRemoteConfig.setServerValue(SplashActivity.KEY_UPDATE_REQUIRED, "false");
        // Update not required: the next screen opens with the update snackbar instead of a dialog.
        FirebaseRemoteConfig.setServerValue(SplashActivity.KEY_CURRENT_VERSION, "16");
        startSplash();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertUpdateSnackbarOpensStore(Robolectric.buildActivity(LoginActivity.class, next).setup().get());

        // After signing in, the same config routes to the launcher, which must show the same
        // snackbar.
        signIn("+212712345678");
        startSplash();
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertUpdateSnackbarOpensStore(Robolectric.buildActivity(LauncherActivity.class, next).setup().get());
    }

    @Test
    public void firstStartShowsTheSlidesThenTheLoginScreen() {
        // No notFirstStart here, so the preference is unset and the slides open.
        startSplash();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class, next).setup().get();
        String[] titles = slider.getResources().getStringArray(R.array.slide_features_title);
        for (int i = 0; i < titles.length; i++) {
            // Each page is given a second to settle. texts searches the whole window, so the title
            // only has to be present in some slide_title view.
            idleFor(1000);
            assertTrue(titles[i], texts(slider.getWindow().getDecorView(), R.id.slide_title).contains(titles[i]));
            // Next on every page but the last, Done on the last.
            tap(slider.findViewById(i < titles.length - 1 ? R.id.next : R.id.done));
        }
        next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        // Default true makes a missing key fail the check as well as an unchanged one.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(SplashActivity.FIRST_TIME_KEY, true));
    }

    @Test
    public void rootedDeviceOrASplashClosedEarlyOpensNothing() {
        // The "test-keys" build tag is read as a rooted device; the tag is reset straight after so
        // later activities see normal tags.
        ShadowBuild.setTags("test-keys");
        SplashActivity rooted = startSplash();
        ShadowBuild.reset();
        assertNull(shadowOf(app).getNextStartedActivity());
        // The rooted warning's negative button finishes the splash, and nothing has been started.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        idleUntil(rooted::isFinishing);

        ActivityController<SplashActivity> closed = Robolectric.buildActivity(SplashActivity.class).setup();
        // A splash left by Back and destroyed before its delay ends must start nothing once 3500
        // ms pass.
        closed.get().onBackPressed();
        closed.pause().stop().destroy();
        idleFor(3500);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginByOneTimeCodeOpensLauncher() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        requestCode(login, "712345678");
        idleUntil(() -> shown(login, R.id.login_otp_view));
        // An existing active subscriber skips the PIN step and goes straight from the code to the
        // confirmation.
        enterCode(login, server.lastOtp("+212712345678"));
        idleUntil(() -> shown(login, R.id.login_confirmation_view));
        tap(login.findViewById(R.id.login_confirmation_done));
        idleUntil(login::isFinishing);
        assertEquals(LauncherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Amina", SubscriberInfoUtil.getSubscriberInfo(app).firstName);
    }

    @Test
    public void loginRejectsBadNumberBadCodesAndUnusableSubscribers() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Five digits are too few, so the request is refused locally and the code view never
        // opens.
        requestCode(login, "71234");
        awaitSnackbar(login, login.getString(R.string.validation_phone));
        assertFalse(shown(login, R.id.login_otp_view));

        server.setStatus("+212612345678", "SUSPENDED");
        requestCode(login, "612345678");
        idleUntil(() -> shown(login, R.id.login_otp_view));
        // A three-digit code is refused before any check against the server.
        enterCode(login, "123");
        awaitSnackbar(login, login.getString(R.string.please_enter_four_digit_otp));
        String code = server.lastOtp("+212612345678");
        // Picks a four-digit code that surely differs from the real one: 1111 if the real code is
        // 0000, otherwise 0000.
        enterCode(login, code.equals("0000") ? "1111" : "0000");
        awaitSnackbar(login, login.getString(R.string.otp_validation_failed));
        enterCode(login, code);
        idleUntil(() -> shown(login, R.id.login_confirmation_view));
        tap(login.findViewById(R.id.login_confirmation_done));
        // The code itself is accepted; only Done rejects the suspended subscriber.
        awaitSnackbar(login, login.getString(R.string.subscriber) + "suspended!");

        Login stored = LoginUtil.getLoginData(app);
        // A stored user id the server does not know makes the next Done report the subscriber as
        // not found and keep the screen open.
        stored.setUserId(999);
        LoginUtil.saveLoginData(app, stored);
        tap(login.findViewById(R.id.login_confirmation_done));
        awaitSnackbar(login, login.getString(R.string.subscriber_not_found));
        assertFalse(login.isFinishing());
    }

    @Test
    public void codeRequestAnsweredWithoutStatusFails() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each reply becomes an empty JSON object with no status, which the code request treats as
        // a generic error.
        answerEveryCallWith("{}");
        requestCode(login, "712345678");
        awaitSnackbar(login, "There is some error.Please try again later.");
    }

    @Test
    public void initialStateSubscriberMustSetNewPinBeforeConfirmation() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // 711111111 is a subscriber still in its initial state, so a correct code leads to the
        // change-PIN view.
        requestCode(login, "711111111");
        idleUntil(() -> shown(login, R.id.login_otp_view));
        enterCode(login, server.lastOtp("+212711111111"));
        idleUntil(() -> shown(login, R.id.login_change_pin_view) && !shown(login, R.id.login_otp_view));
        // Back is refused with a toast while the PIN change is pending.
        login.onBackPressed();
        assertEquals(login.getString(R.string.pin_code_change_is_required), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(login, R.id.login_change_pin_view));

        type(login.findViewById(R.id.login_change_pin_edit_text), "9876");
        tap(login.findViewById(R.id.login_change_pin_btn));
        idleUntil(() -> shown(login, R.id.login_confirmation_view));
        assertTrue(login.findViewById(R.id.login_confirmation_done).isShown());
        // The new PIN and ACTIVE_STATE reach the server before the confirmation view appears.
        assertEquals("9876", server.subscriber("+212711111111").get("pin").getAsString());
        assertEquals("ACTIVE_STATE", server.subscriber("+212711111111").get("pincodeStatus").getAsString());
    }

    @Test
    public void resendSendsNewCodeAndTheOldOneNoLongerWorks() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        requestCode(login, "612345678");
        idleUntil(() -> shown(login, R.id.login_otp_view));
        String old = server.lastOtp("+212612345678");
        tap(login.findViewById(R.id.btnOtpResend));
        idleUntil(() -> !old.equals(server.lastOtp("+212612345678")));
        // Once resent, the earlier code is rejected and only the latest one passes.
        enterCode(login, old);
        awaitSnackbar(login, login.getString(R.string.otp_validation_failed));
        enterCode(login, server.lastOtp("+212612345678"));
        idleUntil(() -> shown(login, R.id.login_confirmation_view));
        assertTrue(login.findViewById(R.id.login_confirmation_done).isShown());
    }

    private void notFirstStart() {
        // commit writes synchronously, so a splash built right after reads false.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(SplashActivity.FIRST_TIME_KEY, false).commit();
    }

    /** Starts the splash screen and lets its update check and 3-second delay pass. */
    private static SplashActivity startSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 3500 ms covers the update check and the 3-second delay with some margin.
        idleFor(3500);
        return splash;
    }

    private void assertUpdateSnackbarOpensStore(Activity activity) {
        awaitSnackbar(activity, "Please Update to the latest version.");
        // The snackbar's action button is found by the Material library's own view id.
        TextView action = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("UPDATE", action.getText().toString());
        tap(action);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(URL, store.getDataString());
    }

    /** Types the national number after the prefix the field puts in on focus, then taps Next. */
    static void requestCode(LoginActivity login, String nationalNumber) {
        TextView msisdn = login.findViewById(R.id.login_request_msisdn_edit_text);
        // Clearing and refocusing makes the field insert its prefix again, so the typed digits
        // follow a fresh prefix rather than an old number.
        msisdn.setText("");
        msisdn.clearFocus();
        msisdn.requestFocus();
        type(msisdn, nationalNumber);
        tap(login.findViewById(R.id.login_request_btn));
    }

    static void enterCode(LoginActivity login, String code) {
        TextView otp = login.findViewById(R.id.login_otp_edit_text);
        // Emptied first so a retry does not append to the previous attempt.
        otp.setText("");
        type(otp, code);
        tap(login.findViewById(R.id.login_otp_btn));
    }

    /** One character at a time, as a keyboard does. */
    static void type(TextView view, String text) {
        // Appending one character at a time lets text watchers react to each keystroke, as the
        // date and phone formatting rely on.
        view.requestFocus();
        for (char c : text.toCharArray()) {
            view.append(String.valueOf(c));
        }
    }

    static boolean shown(Activity activity, int id) {
        // Checks only the view's own visibility; a visible view inside a hidden parent still
        // counts as shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void awaitSnackbar(Activity activity, String text) {
        // Passes only when some snackbar text equals the given string exactly, since List.contains
        // compares whole strings.
        idleUntil(() -> texts(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text).contains(text));
    }

    /**
     * Walks the tree depth first, the view itself before its children, and returns an empty list
     * when no TextView has the id.
     */
    static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }
}
