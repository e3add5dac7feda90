package com.yarolegovich.slidingrootnav;

// Stand-in for yarolegovich's SlidingRootNav library (com.yarolegovich.slidingrootnav), written from the app's
// call sites.

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the menu layout behind the activity's content view. Open: the menu shows and the content
 * is scaled and moved aside to the right; closed: the content covers the window and the menu is
 * hidden.
 */
public class SlidingRootNav extends FrameLayout {

    /**
     * Only the open offset: nothing here follows a swipe, unlike the library, where dragging the
     * content opens the menu.
     */
    private static final int DRAG_DISTANCE_DP = 180;
    private static final long ANIMATION_MS = 200;

    private final View mMenuView;
    private final View mRootView;
    private final float mRootViewScale;
    private boolean mMenuHidden = true;

    SlidingRootNav(Context context, int menuLayoutRes, View rootView, float rootViewScale) {
        super(context);
        mMenuView = LayoutInflater.from(context).inflate(menuLayoutRes, this, false);
        mMenuView.setVisibility(INVISIBLE);
        addView(mMenuView);
        mRootView = rootView;
        mRootViewScale = rootViewScale;
        addView(rootView);
        rootView.setPivotX(0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRootView.setPivotY(h / 2f);
    }

    public boolean isMenuHidden() {
        return mMenuHidden;
    }

    void openMenu(boolean animated) {
        mMenuHidden = false;
        mMenuView.setVisibility(VISIBLE);
        moveRootView(mRootViewScale, DRAG_DISTANCE_DP * getResources().getDisplayMetrics().density, animated, null);
    }

    public void closeMenu(boolean animated) {
        mMenuHidden = true;
        moveRootView(1f, 0f, animated, () -> mMenuView.setVisibility(mMenuHidden ? INVISIBLE : VISIBLE));
    }

    private void moveRootView(float scale, float translationX, boolean animated, Runnable endAction) {
        mRootView.animate().cancel();
        if (animated) {
            mRootView.animate().scaleX(scale).scaleY(scale).translationX(translationX)
                    .setDuration(ANIMATION_MS).withEndAction(endAction);
        } else {
            mRootView.setScaleX(scale);
            mRootView.setScaleY(scale);
            mRootView.setTranslationX(translationX);
            if (endAction != null) {
                endAction.run();
            }
        }
    }
}
