/*
 * Base for app tests under Robolectric. Before each test it takes the application and starts
 * WalletServer on the port of BuildConfig.BASE_URL, so the app's ApiClient reaches it. It also
 * clears static state that earlier tests leave in Android libraries, and after each test it stops
 * whichever server is running. Subclasses drive the app through the helpers. idleUntil and
 * idleUntilAnswered run the main looper while OkHttp works on its own threads. tap clicks as a
 * user would, snackbarShows searches the view tree, and signIn makes the three sign-in calls and
 * saves the login and subscriber info.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.ContextUtil;
import com.norledex.mycash.retrofit.otprequest.model.OtpRequestBody;
import com.norledex.mycash.retrofit.otprequest.network.CallOtpRequest;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfoRequest;
import com.norledex.mycash.retrofit.subscriberinfo.network.CallSubscriberInfo;
import com.norledex.mycash.retrofit.tokenrequest.model.Login;
import com.norledex.mycash.retrofit.tokenrequest.model.TokenRequestBody;
import com.norledex.mycash.retrofit.tokenrequest.network.CallTokenRequest;
import com.norledex.mycash.stub.WalletServer;
import com.norledex.mycash.util.LoginUtil;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app under Robolectric against the backend stand-in, started fresh for each test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    /**
     * A new server for each test; signIn reads the codes it sends from here.
     */
    protected WalletServer server;
    protected Application app;
    /**
     * Set only by answerEveryCallWith, and null otherwise.
     */
    private HttpServer bare;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ApiClient keeps its Retrofit across tests and BASE_URL does not change, so the cached
        // client reaches each test's server on the same port.
        server = WalletServer.start(URI.create(BuildConfig.BASE_URL).getPort());
    }

    /**
     * LocalBroadcastManager, JobIntentService and Material's SnackbarManager keep static state across
     * tests (receivers of earlier tests' screens, the JobScheduler of an earlier application, a snackbar
     * that holds back the next ones): start each test without it.
     */
    @Before
    public void forgetEarlierTests() throws Exception {
        // These private static fields are looked up by name; if a library renames one,
        // getDeclaredField throws NoSuchFieldException and every test fails here.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // With mInstance null, the next getInstance builds a manager for this test's application,
        // with no receivers.
        instance.set(null, null);
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        // With the field null, getInstance creates a new SnackbarManager, so no snackbar from an
        // earlier test is queued ahead of this test's snackbars.
        snackbars.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
        // stop(0) closes the server at once without waiting for exchanges in progress.
        if (bare != null) bare.stop(0);
    }

    /** Stops the stand-in; from then on every call is answered 200 with this body. */
    protected void answerEveryCallWith(String body) throws IOException {
        // Stopped first so that the port is free to bind again.
        server.stop();
        bare = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(BuildConfig.BASE_URL).getPort()), 0);
        // The "/" context matches every path and method, so every request gets the same reply.
        bare.createContext("/", ex -> {
            // The second argument is the content length declared for the reply.
            ex.sendResponseHeaders(200, body.length());
            ex.getResponseBody().write(body.getBytes());
            // Closing the exchange ends the reply.
            ex.close();
        });
        bare.start();
    }

    /** Runs the main looper (where Retrofit answers arrive) until the condition holds, 10 s at most. */
    protected static void idleUntil(BooleanSupplier condition) {
        // The condition is checked before each round, so a condition that already holds returns at
        // once without running the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Moving the looper clock on by 50 ms runs posted callbacks and delayed messages that
            // fall due. The real sleep below gives OkHttp's threads time to work, since they run
            // apart from the test thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the app's calls are all answered and the answers delivered. */
    protected static void idleUntilAnswered() {
        // The cast holds because ApiClient set its OkHttpClient as the call factory. Zero running
        // calls means the network part is done, but the answers may still be waiting on the main
        // looper.
        idleUntil(() -> ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher().runningCallsCount() == 0);
        // This extra looper time delivers those waiting answers.
        idleFor(100);
    }

    /** Lets the main looper's clock run on, for delays and animations. */
    protected static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the view as a user can: only when it is on screen and enabled. */
    protected static boolean tap(View view) {
        // isShown requires the view and all its ancestors to be visible and the view to be
        // attached to a window.
        assertTrue("not on screen", view.isShown());
        assertTrue("disabled", view.isEnabled());
        // Returns true only when an OnClickListener was set and called.
        return view.performClick();
    }

    /** Whether a snackbar with this text is on the activity's screen. */
    protected static boolean snackbarShows(Activity activity, String message) {
        return shows(activity.getWindow().getDecorView(), message);
    }

    private static boolean shows(View view, String message) {
        // The id check comes first; a matching view is a TextView, and its exact text decides.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return message.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first: a snackbar text that does not match in one branch does not stop the
            // search of its siblings.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), message)) return true;
            }
        }
        return false;
    }

    /** Signs in as the login screen does: code, token, then the subscriber's info, all stored. */
    protected void signIn(String msisdn) {
        AtomicBoolean done = new AtomicBoolean();
        // Step one requests a code, and the server records it for this msisdn.
        CallOtpRequest.call(OtpRequestBody.builder().deviceId("test").notificationToken("1111").msisdn(msisdn).build(),
                new CallOtpRequest.OtpRequestCallback() {
                    @Override public void onOtpRequestSuccess() { done.set(true); }
                    // Callbacks run on the main looper, which runs on the test thread, so these
                    // throws end the test from inside idleUntil.
                    @Override public void onOtpRequestFailed(String message) { throw new AssertionError(message); }
                });
        idleUntil(done::get);
        // Reset so that the next idleUntil waits for the next step.
        done.set(false);
        CallTokenRequest.call(TokenRequestBody.builder().deviceId("test").userType("SUBSCRIBER").msisdn(msisdn)
                .pincode(server.lastOtp(msisdn)).build(), new CallTokenRequest.TokenRequestCallback() {
                    @Override public void onTokenRequestFailed() { throw new AssertionError("no token"); }
                    @Override public void onTokenRequestSuccess(Login login) { store(login); }
                    // A login that needs a PIN change is saved the same way; the PIN itself is not
                    // changed here.
                    @Override public void onPinChangeRequired(Login login) { store(login); }
                    private void store(Login login) {
                        LoginUtil.saveLoginData(app, login);
                        // Called after the login is saved, so ContextUtil loads the token just
                        // stored before the next request goes out.
                        ContextUtil.getInstance().loadToken(app);
                        done.set(true);
                    }
                });
        idleUntil(done::get);
        done.set(false);
        // The subscriber id comes from the login saved in step two.
        CallSubscriberInfo.call(SubscriberInfoRequest.builder().subscriberId(LoginUtil.getLoginData(app).getUserId()).build(),
                new CallSubscriberInfo.SubscriberInfoCallback() {
                    @Override public void onSubscriberInfoSuccess(SubscriberInfo info) {
                        SubscriberInfoUtil.saveSubscriberInfo(app, info);
                        done.set(true);
                    }
                    @Override public void onSubscriberInfoFailed() { throw new AssertionError("no info"); }
                    @Override public void onSubscriberSuspended(SubscriberInfo info) { throw new AssertionError("suspended"); }
                    @Override public void onSubscriberNotFound() { throw new AssertionError("not found"); }
                });
        idleUntil(done::get);
    }
}
