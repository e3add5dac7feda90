/*
 * Shows an introduction carousel before login, with one slide per entry in three parallel resource
 * arrays of titles, descriptions and icons, all built in onCreate. Pressing done on the last
 * slide, or skip (hidden here), opens LoginActivity and finishes this activity so back does not
 * return to the intro.
 */
package com.norledex.mycash.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.norledex.mycash.R;
import com.norledex.mycash.fragment.SlideFragment;
import com.github.paolorotolo.appintro.AppIntro2;

public class SliderActivity extends AppIntro2 {
    private String[] mTitles;
    private String[] mDescriptions;
    private int[] mIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBg));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorBg));
        // Views with ids background, next and done come from AppIntro2's own layout, so they exist
        // only after super.onCreate.
        FrameLayout frameLayout = findViewById(R.id.background);
        frameLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.colorBg));

        ImageButton nextBtn = findViewById(R.id.next);
        nextBtn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_intro_next));
        nextBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);

        ImageButton doneBtn = findViewById(R.id.done);
        doneBtn.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.btn_intro_done));
        doneBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);

        mTitles = loadSlideTitles();
        mDescriptions = loadSlideDescriptions();
        mIcons = loadSlideIcons();

        // The loop runs over the titles array, so descriptions and icons need at least as many
        // entries or indexing throws.
        for (int i = 0; i < mTitles.length; i++) {
            Fragment fragment = SlideFragment.newInstance(mIcons[i], mTitles[i], mDescriptions[i]);
            addSlide(fragment);
        }
        // Next and done stay shown while skip is hidden, so the user moves through every slide.
        setProgressButtonEnabled(true);
        showSkipButton(false);
        setIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary), Color.GRAY);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finish();
    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }

    private String[] loadSlideTitles() {
        return getResources().getStringArray(R.array.slide_features_title);
    }

    private String[] loadSlideDescriptions() {
        return getResources().getStringArray(R.array.slide_features_description);
    }

    /**
     * Returns resource ids, which SlideFragment takes, rather than drawables. An entry without a
     * resource keeps 0 at its index.
     */
    private int[] loadSlideIcons() {
        TypedArray ta = getResources().obtainTypedArray(R.array.slide_features_icons);
        Drawable[] icons = new Drawable[ta.length()];
        int[] iconsId = new int[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id != 0) {
                iconsId[i] = id;
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        ta.recycle();
        return iconsId;
    }

}
