package com.norledex.mycash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.norledex.mycash.activity.SplashActivity;
import com.norledex.mycash.stub.WalletServer;
import java.io.File;
import java.net.URI;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app, separate from the test suite: the name matches none of surefire's patterns, so
 * plain `mvn test` skips it. Run it with `mvn -B test -Dtest=RunApp`. It starts the backend
 * stand-in on BuildConfig.BASE_URL's port, launches SplashActivity, lets its 3-second delay pass,
 * then launches each activity that was started the same way, printing each screen's view tree and
 * writing target/screenshots/run-N-Activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    @Test
    public void start() throws Exception {
        // The server listens on the port of BuildConfig.BASE_URL, the address the app calls.
        WalletServer server = WalletServer.start(URI.create(BuildConfig.BASE_URL).getPort());
        try {
            Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
            // Stops when an activity starts no other, and after 5 screens at most.
            for (int n = 1; next != null && n <= 5; n++) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                Activity activity = controller.get();
                // 40 × 100 ms = 4 s of looper time, past the 3-second splash delay. The real 25 ms
                // sleeps let work on other threads finish.
                for (int i = 0; i < 40; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(25);
                }
                System.out.println("Showing " + type.getSimpleName());
                dump(activity.getWindow().getDecorView(), "  ");
                File png = new File("target/screenshots/run-" + n + "-" + type.getSimpleName() + ".png");
                // The colour count returned here is not used.
                Screens.save(activity, png);
                System.out.println("Screenshot: " + png.getAbsolutePath());
                // The activity this one started, or null to end the loop.
                next = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            // Stopped in finally so a failed screen does not leave the port taken.
            server.stop();
        }
    }

    private static void dump(View v, String indent) {
        // Invisible and gone subtrees are left out of the dump.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        System.out.println(indent + v.getClass().getSimpleName()
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
