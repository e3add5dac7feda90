/*
 * Helpers that drive a signed-in launcher activity under Robolectric the way a user does. launch
 * builds the activity through its lifecycle, and each action taps a view and then idles the main
 * looper for a fixed time so animations, fragment transactions and posted work settle before the
 * next check. drawer, shown, title, text and snackbar read state back from the view tree.
 * assertLoggedOut checks that logging out opened the login screen and cleared the stored session.
 */
package com.norledex.mycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.activity.LoginActivity;
import com.norledex.mycash.util.LoginUtil;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import org.robolectric.Robolectric;

/** Helpers of LauncherTest and LauncherScreensTest: a signed-in LauncherActivity driven as a user does. */
public abstract class LauncherTestBase extends AppTest {
    static final String AMINA = "+212712345678", YOUSSEF = "+212612345678";
    /**
     * Drawer row positions as drawerItem passes them: they are child indexes in the drawer list as
     * it is laid out, not adapter positions.
     */
    static final int POS_TRANSACTION = 1, POS_PROFILE = 2, POS_CHANGE_PIN = 3, POS_SETTINGS = 4, POS_LOGOUT = 5;

    static LauncherActivity launch() {
        LauncherActivity a = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idleFor(500);
        return a;
    }

    static SlidingRootNav drawer(Activity a) {
        // The first child of the content frame is cast to SlidingRootNav, so this relies on the
        // drawer wrapping the activity's layout at the root.
        return (SlidingRootNav) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The toolbar's navigation button, as the user taps it. */
    static void toggleDrawer(Activity a) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton directly under the toolbar is tapped, and the navigation icon is
            // such a button.
            if (toolbar.getChildAt(i) instanceof ImageButton) tap(toolbar.getChildAt(i));
        }
        idleFor(500);
    }

    /** Opens the drawer, if closed, and taps the row at this position. */
    static void drawerItem(Activity a, int position) {
        // isMenuHidden is true while the drawer is closed, so toggling only in that case keeps an
        // open drawer from being shut.
        if (drawer(a).isMenuHidden()) toggleDrawer(a);
        // getChildAt takes an index among the rows currently laid out, so a row that is not on
        // screen cannot be reached this way.
        tap(((RecyclerView) a.findViewById(R.id.drawer_recycler_view)).getChildAt(position));
        idleFor(1000);
    }

    static void click(Activity a, int id) {
        tap(a.findViewById(id));
        idleFor(1000);
    }

    static void back(Activity a) {
        a.onBackPressed();
        idleFor(1000);
    }

    static Fragment shown(LauncherActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static String title(Activity a) {
        return String.valueOf(((Toolbar) a.findViewById(R.id.toolbar)).getTitle());
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest snackbar, or null. */
    static String snackbar(Activity a) {
        // A one-element array acts as a slot that the recursive find can write into.
        TextView[] last = new TextView[1];
        find(a.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text, last);
        return last[0] == null ? null : last[0].getText().toString();
    }

    private static void find(View v, int id, TextView[] last) {
        // Later matches overwrite earlier ones, so after the depth-first walk the slot holds the
        // last snackbar text view in tree order.
        if (v.getId() == id) last[0] = (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, last);
        }
    }

    void assertLoggedOut(Activity a) {
        // The next started activity must be the login screen, the launcher must be finishing, and
        // both the stored login data and the subscriber info must be cleared.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertNull(LoginUtil.getLoginData(app));
        assertNull(SubscriberInfoUtil.getSubscriberInfo(app));
    }
}
