package com.yarolegovich.slidingrootnav;

// Stand-in for yarolegovich's SlidingRootNav library (com.yarolegovich.slidingrootnav), written from the app's
// call sites.

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Builds a {@link SlidingRootNav} around the activity's content view: {@link #inject()} moves the
 * content view into a SlidingRootNav that holds the menu layout behind it.
 */
public class SlidingRootNavBuilder {

    private static final String STATE_KEY = "slidingrootnav_menu_opened";

    private final Activity mActivity;
    private Toolbar mToolbar;
    private boolean mMenuOpened;
    private float mRootViewScale = 1f;
    private int mRootViewElevation;
    private Bundle mSavedState;
    private int mMenuLayoutRes;

    public SlidingRootNavBuilder(Activity activity) {
        mActivity = activity;
    }

    /**
     * The toolbar's navigation button (a hamburger icon) opens and closes the menu.
     */
    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        mToolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        mMenuOpened = opened;
        return this;
    }

    /**
     * The content view's scale while the menu is open.
     */
    public SlidingRootNavBuilder withRootViewScale(float scale) {
        mRootViewScale = scale;
        return this;
    }

    /**
     * The content view's elevation in dp.
     */
    public SlidingRootNavBuilder withRootViewElevation(int elevation) {
        mRootViewElevation = elevation;
        return this;
    }

    /**
     * The activity's saved state: when there is one, the menu comes back opened or closed as it
     * was (kept in the activity's SavedStateRegistry).
     */
    public SlidingRootNavBuilder withSavedState(Bundle savedState) {
        mSavedState = savedState;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        mMenuLayoutRes = layoutRes;
        return this;
    }

    public SlidingRootNav inject() {
        ViewGroup contentParent = mActivity.findViewById(android.R.id.content);
        View rootView = contentParent.getChildAt(0);
        contentParent.removeView(rootView);
        rootView.setElevation(mRootViewElevation * mActivity.getResources().getDisplayMetrics().density);

        final SlidingRootNav nav = new SlidingRootNav(mActivity, mMenuLayoutRes, rootView, mRootViewScale);
        contentParent.addView(nav);

        boolean opened = mMenuOpened;
        if (mActivity instanceof SavedStateRegistryOwner) {
            SavedStateRegistry registry = ((SavedStateRegistryOwner) mActivity).getSavedStateRegistry();
            Bundle restored = mSavedState == null ? null : registry.consumeRestoredStateForKey(STATE_KEY);
            if (restored != null) {
                opened = restored.getBoolean(STATE_KEY);
            }
            registry.registerSavedStateProvider(STATE_KEY, () -> {
                Bundle state = new Bundle();
                state.putBoolean(STATE_KEY, !nav.isMenuHidden());
                return state;
            });
        }
        if (opened) {
            nav.openMenu(false);
        }

        if (mToolbar != null) {
            // The icon stays a hamburger here; the library turns it toward an arrow as the menu
            // opens.
            mToolbar.setNavigationIcon(new DrawerArrowDrawable(mToolbar.getContext()));
            mToolbar.setNavigationOnClickListener(v -> {
                if (nav.isMenuHidden()) {
                    nav.openMenu(true);
                } else {
                    nav.closeMenu(true);
                }
            });
        }
        return nav;
    }
}
