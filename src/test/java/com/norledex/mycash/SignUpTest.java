/*
 * Drives the login screen's sign-up form through Robolectric and checks the outcome against the
 * inherited test server. The first test fills the form, submits it, and follows the new subscriber
 * through the resent one-time code, the PIN step and the confirmation into the launcher. The
 * second test submits the form empty, then with impossible dates, then with a number the server
 * already knows, and checks the error shown at each stage. Typing, visibility and snackbar checks
 * come from StartAndLoginTest's static helpers, so both files fill fields and find views the same
 * way.
 */
package com.norledex.mycash;

import static com.norledex.mycash.StartAndLoginTest.awaitSnackbar;
import static com.norledex.mycash.StartAndLoginTest.enterCode;
import static com.norledex.mycash.StartAndLoginTest.shown;
import static com.norledex.mycash.StartAndLoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.activity.LoginActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Sign-up on the login screen: the form's checks, registration, then the code step. */
public class SignUpTest extends AppTest {

    @Test
    public void signUpRegistersTheSubscriberAndContinuesWithTheCode() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.btnSignUp));
        // Only the national number is typed; the field shows it with the +212 prefix, and the
        // eight-digit dates come back with slashes, so formatting happens as the characters
        // arrive.
        fillForm(login, "700123456", "15041990", "01012030");
        assertEquals("+212700123456", text(login, R.id.txtPhone));
        assertEquals("15/04/1990", text(login, R.id.txtDOB));
        assertEquals("01/01/2030", text(login, R.id.txtExpiration));
        tap(login.findViewById(R.id.btn_signup_request));
        // Reaching the code view is the sign of a successful registration; the form container must
        // be hidden by then.
        idleUntil(() -> shown(login, R.id.login_otp_view));
        assertFalse(shown(login, R.id.signup_container_view));
        // The server keeps the date of birth as an ISO timestamp at midnight UTC, not as the
        // displayed dd/MM/yyyy text.
        JsonObject created = server.subscriber("+212700123456");
        assertEquals("Nadia", created.get("firstName").getAsString());
        assertEquals("1990-04-15T00:00:00.000Z", created.get("dateOfBirth").getAsString());
        // The first code is kept so the resend can be detected by the server's latest code
        // changing.
        String first = server.lastOtp("+212700123456");
        tap(login.findViewById(R.id.btnOtpResend));
        idleUntil(() -> !first.equals(server.lastOtp("+212700123456")));

        enterCode(login, server.lastOtp("+212700123456"));
        // A newly registered subscriber must choose a PIN before reaching the confirmation view.
        idleUntil(() -> shown(login, R.id.login_change_pin_view));
        type(login.findViewById(R.id.login_change_pin_edit_text), "8642");
        tap(login.findViewById(R.id.login_change_pin_btn));
        idleUntil(() -> shown(login, R.id.login_confirmation_view));
        tap(login.findViewById(R.id.login_confirmation_done));
        idleUntil(login::isFinishing);
        // The launcher start is read from this activity's shadow, the one that started it.
        assertEquals(LauncherActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signUpFormIsCheckedAndAKnownNumberGetsTheServersMessage() throws IOException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.btnSignUp));
        // Submitting untouched flags each empty text field with the same message and shows the
        // photo and policy error icons.
        tap(login.findViewById(R.id.btn_signup_request));
        // Read from resources so the check follows the app's own wording.
        String incorrectDate = login.getString(R.string.incorrect_date);
        assertEquals("Shouldn't be empty", error(login, R.id.txtPhone));
        assertEquals("Shouldn't be empty", error(login, R.id.txtName));
        assertEquals("Shouldn't be empty", error(login, R.id.txtDOB));
        assertTrue(shown(login, R.id.ivPhotoError));
        assertTrue(shown(login, R.id.ivPolicyError));

        // 31021990 is no real day and an expiry in 1999 is already past, so both date fields are
        // expected to be rejected.
        fillForm(login, "712345678", "31021990", "01011999");
        assertFalse(shown(login, R.id.ivPhotoError));
        assertFalse(shown(login, R.id.ivPolicyError));
        tap(login.findViewById(R.id.btn_signup_request));
        assertEquals(incorrectDate, error(login, R.id.txtDOB));
        assertEquals(incorrectDate, error(login, R.id.txtExpiration));
        // A birth date in 2999 lies in the future and is refused too; the hidden progress bar
        // shows no request was sent.
        retype(login, R.id.txtDOB, "01012999");
        tap(login.findViewById(R.id.btn_signup_request));
        assertEquals(incorrectDate, error(login, R.id.txtDOB));
        assertFalse(shown(login, R.id.login_progress_bar));

        retype(login, R.id.txtDOB, "15041990");
        retype(login, R.id.txtExpiration, "01012030");
        tap(login.findViewById(R.id.btn_signup_request));
        // 712345678 is already a subscriber on the server, so its message appears both as a
        // snackbar and as the phone field's error while the form stays open.
        awaitSnackbar(login, "+212712345678 is already registered");
        assertEquals("+212712345678 is already registered", error(login, R.id.txtPhone));
        assertTrue(shown(login, R.id.signup_container_view));
    }

    /** Fills the open form as a user does, the ID photo coming back from the picker. */
    private static void fillForm(LoginActivity login, String nationalNumber, String dob, String expiry) throws IOException {
        type(login.findViewById(R.id.txtPhone), nationalNumber);
        type(login.findViewById(R.id.txtName), "Nadia");
        type(login.findViewById(R.id.txtSurname), "Berrada");
        type(login.findViewById(R.id.txtDOB), dob);
        type(login.findViewById(R.id.txtPlaceOB), "Fes");
        type(login.findViewById(R.id.txtNationality), "Marocaine");
        type(login.findViewById(R.id.txtIdNumber), "AB123456");
        type(login.findViewById(R.id.txtExpiration), expiry);

        // A real 8×8 PNG is written so the picker result points at a file the app can read.
        File photo = File.createTempFile("id-card", ".png");
        photo.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        tap(login.findViewById(R.id.layoutPhoto));
        // A short idle lets the tap start the picker before its intent is read.
        idleFor(100);
        ShadowActivity.IntentForResult pick = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(login).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The placeholder view turning visible marks the photo as loaded.
        idleUntil(() -> shown(login, R.id.layoutPlaceholder));

        // The checkbox toggles, so fillForm must run only once per form fill or the policy would
        // end up unchecked.
        tap(login.findViewById(R.id.cb_accept_policy));
    }

    /**
     * The field is emptied first because type appends rather than replaces.
     */
    private static void retype(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText("");
        type(activity.findViewById(id), text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * String.valueOf turns a missing error into "null", so a comparison fails with a readable
     * message instead of throwing.
     */
    private static String error(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getError());
    }
}
