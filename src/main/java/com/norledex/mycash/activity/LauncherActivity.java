/*
 * Hosts the signed-in screens. A sliding side menu swaps fragments into the container view, the
 * toolbar title follows the back stack, and a QR scanner's result opens a payment fragment.
 * onCreate restores the stored token, builds the menu from two parallel resource arrays indexed by
 * the POS_ constants, and shows the dashboard. It then acts on any notification extras and
 * registers two local broadcast receivers. A broadcast on RESPONSE_INTENT ends the session by
 * clearing login and subscriber data and opening the login screen. onDestroy releases both
 * receivers, stops the country list service that onResume starts, and clears the static context.
 */
package com.norledex.mycash.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.BuildConfig;
import com.norledex.mycash.R;
import com.norledex.mycash.formValidator.adapter.CustomPhoneTextAdapter;
import com.norledex.mycash.formValidator.adapter.CustomSpinnerAdapter;
import com.norledex.mycash.formValidator.annotationValidator.IsValidNumberValidator;
import com.norledex.mycash.fragment.ChangePinCode;
import com.norledex.mycash.fragment.DashboardFragment;
import com.norledex.mycash.fragment.MerchantPaymentFragment;
import com.norledex.mycash.fragment.MiniStatementFragment;
import com.norledex.mycash.fragment.ProfileFragment;
import com.norledex.mycash.fragment.SettingsFragment;
import com.norledex.mycash.fragment.TransferDetailFragment;
import com.norledex.mycash.menu.DrawerAdapter;
import com.norledex.mycash.menu.DrawerItem;
import com.norledex.mycash.menu.SimpleItem;
import com.norledex.mycash.retrofit.ContextUtil;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.service.CountryListService;
import com.norledex.mycash.util.BackHandledFragment;
import com.norledex.mycash.util.CustomPhoneText;
import com.norledex.mycash.util.CustomSnackbar;
import com.norledex.mycash.util.CustomSpinner;
import com.norledex.mycash.util.LoginUtil;
import com.norledex.mycash.util.SimpleDividerItemDecoration;
import com.norledex.mycash.util.SubscriberInfoUtil;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.inmite.android.lib.validations.form.FormValidator;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class LauncherActivity extends AppCompatActivity implements
        DrawerAdapter.OnItemSelectedListener,
        BackHandledFragment.BackHandlerInterface {
    /**
     * Intent extra keys read from the launching intent and copied into DashboardFragment's
     * arguments. The flag decides whether the update snackbar appears, and the URL is where its
     * action leads.
     */
    public static final String BOOLEAN_SNACKBAR_INTENT = "showUpdateSnackbar";
    public static final String URL_SNACKBAR_INTENT = "updateUrl";
    /**
     * Action name under which any local broadcast forces logout through mResponseReceiver.
     */
    public static final String RESPONSE_INTENT = "response-intent";
    /**
     * These positions match the order of items passed to DrawerAdapter and the indexes into the
     * drawer title and icon resource arrays, so reordering one means reordering all three. POS_QR
     * (-1) is not one of the adapter rows.
     */
    private static final int POS_DASHBOARD = 0;
    private static final int POS_TRANSACTION = 1;
    private static final int POS_PROFILE = 2;
    private static final int POS_CHANGE_PIN_CODE = 3;
    private static final int POS_SETTINGS = 4;
    private static final int POS_LOGOUT = 5;
    private static final int POS_QR = -1;
    /**
     * Request code that onActivityResult uses to recognise the scanner's result.
     */
    private static final int RC_BARCODE_CAPTURE = 9001;

    /**
     * Static reference to the running activity, set in onCreate and nulled in onDestroy, so
     * getContext returns null outside that window.
     */
    public static Context mContext;
    private String[] mDrawerTitles;
    private Drawable[] mDrawerIcons;
    private SlidingRootNav mDrawer;
    private LocalBroadcastManager mBroadcastManager;
    private RecyclerView mDrawerRecyclerView;
    private ImageView mDrawerProfilePic;
    private String mProfilePicUrl;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.qrCode)
    ImageView qrCode;
    /**
     * Fragment that registered itself through setSelectedFragment; onBackPressed offers it the
     * back key first.
     */
    private BackHandledFragment selectedFragment;


    /**
     * Registered for RESPONSE_INTENT. The intent's contents are ignored, and its arrival alone
     * triggers logout.
     */
    private final BroadcastReceiver mResponseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            logout();
        }
    };

    /**
     * Shows the session-timeout message first, then clears stored login and subscriber data after
     * 1000 ms and switches to LoginActivity. The delay keeps the snackbar on screen before
     * finish() removes it.
     */
    private void logout() {
        CustomSnackbar.showMessage(this, getView(), getString(R.string.session_timed_out));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginUtil.clearLoginData(LauncherActivity.this);
                SubscriberInfoUtil.clearSubscriberInfo(LauncherActivity.this);
                Intent intent = new Intent(LauncherActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    /**
     * Registered for "snackbar-intent"; shows the intent's "message" extra as a snackbar over this
     * activity's root view.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            CustomSnackbar.showMessage(LauncherActivity.this, getView(), message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened from a notification, the app may not have been running: its calls need the stored token.
        ContextUtil.getInstance().loadToken(getApplicationContext());
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBg));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.canvas_grey));
        setContentView(R.layout.activity_launcher);
        // ButterKnife.bind must run after setContentView so the @BindView fields exist, and
        // changeToolbarTitle on the next line relies on mToolbar being bound.
        ButterKnife.bind(this);
        changeToolbarTitle(getString(R.string.title_home));
        setSupportActionBar(mToolbar);
        mContext = this;
        // Has to follow setContentView, since the update snackbar attaches to getView().
        checkForUpdate();
        // The menu layout is injected around the root view. The drawer RecyclerView looked up
        // below lives inside menu_left_drawer, so it can only be found after inject().
        mDrawer = new SlidingRootNavBuilder(this)
                .withToolbarMenuToggle(mToolbar)
                .withMenuOpened(false)
                .withRootViewScale(0.7f)
                .withRootViewElevation(6)
                .withSavedState(savedInstanceState)
                .withMenuLayout(R.layout.menu_left_drawer)
                .inject();

        // Icons and titles must be loaded before createItemFor, which indexes both arrays by
        // position.
        mDrawerIcons = loadScreenIcons();
        mDrawerTitles = loadScreenTitles();

        // The order of items here defines the positions reported to onItemSelected. The dashboard
        // row starts checked to match the fragment shown below.
        DrawerAdapter adapter = new DrawerAdapter(Arrays.asList(
                createItemFor(POS_DASHBOARD).setChecked(true),
                createItemFor(POS_TRANSACTION),
                createItemFor(POS_PROFILE),
                createItemFor(POS_CHANGE_PIN_CODE),
                createItemFor(POS_SETTINGS),
                createItemFor(POS_LOGOUT)));
        adapter.setListener(this);
        mDrawerRecyclerView = findViewById(R.id.drawer_recycler_view);
        mDrawerRecyclerView.setNestedScrollingEnabled(false);
        mDrawerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDrawerRecyclerView.setAdapter(adapter);
        mDrawerRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));

        showUserInfoInDrawer();

        // The first fragment goes through showFragment rather than gotoSpecificFragment, so it is
        // not on the back stack, and back from it leaves the activity.
        Fragment fragment = new DashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(LauncherActivity.BOOLEAN_SNACKBAR_INTENT, getIntent().getBooleanExtra(LauncherActivity.BOOLEAN_SNACKBAR_INTENT, false));
        bundle.putString(LauncherActivity.URL_SNACKBAR_INTENT, getIntent().getStringExtra(LauncherActivity.URL_SNACKBAR_INTENT));
        fragment.setArguments(bundle);
        showFragment(fragment);
        // Runs after the dashboard is committed, so a transfer detail opened from a notification
        // sits on top of it and back returns to the dashboard.
        handleNotificationClick();
        mBroadcastManager = LocalBroadcastManager.getInstance(this);
        mBroadcastManager.registerReceiver(mMessageReceiver, new IntentFilter("snackbar-intent"));
        mBroadcastManager.registerReceiver(mResponseReceiver, new IntentFilter(RESPONSE_INTENT));
        // Registers the custom view adapters and the validator with FormValidator, so forms in the
        // fragments can validate CustomSpinner and CustomPhoneText fields.
        setupFormValidator();

    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Same scanner launch as the POS_QR branch of onItemSelected; the result arrives in
     * onActivityResult.
     */
    @OnClick(R.id.qrCode)
    public void onClickQr() {
        Intent intent = new Intent(LauncherActivity.this, BarcodeCaptureActivity.class);
        intent.putExtra("AutoFocus", true);
        intent.putExtra("UseFlash", false);
        startActivityForResult(intent, RC_BARCODE_CAPTURE);
    }

    /**
     * Called by fragments that want the title and QR button shown on a primary-coloured toolbar.
     * hideQrCodeIcon undoes it and turns the toolbar white.
     */
    public void showQrCodeIcon() {
        title.setVisibility(View.VISIBLE);
        qrCode.setVisibility(View.VISIBLE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    public void hideQrCodeIcon() {
        title.setVisibility(View.GONE);
        qrCode.setVisibility(View.GONE);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.pf_white));
    }

    private void setupFormValidator() {
        FormValidator.registerViewAdapter(CustomSpinner.class, CustomSpinnerAdapter.class);
        FormValidator.registerViewAdapter(CustomPhoneText.class, CustomPhoneTextAdapter.class);
        FormValidator.registerValidator(IsValidNumberValidator.class);
    }

    private void handleNotificationClick() {
        // Expects the extras "fromNotification" and "transferJson". The JSON needs "status", plus
        // "transferId" and "message" on success. Example:
        // {"status":"SUCCESS","transferId":"T1","message":"Sent"} matches case-insensitively and
        // opens TransferDetailFragment for T1. Any other status is ignored. A missing key throws
        // JSONException, which is printed, and the dashboard stays shown.
        if (getIntent().getBooleanExtra("fromNotification", false)) {
            String data = getIntent().getStringExtra("transferJson");
            // A push without the "transferJson" extra has no transfer to open.
            if (data == null) return;
            try {
                JSONObject jsonObject = new JSONObject(data);
                String status = jsonObject.getString("status");
                if (status.equalsIgnoreCase("success")) {
                    String transferId = jsonObject.getString("transferId");
                    Fragment fragment = TransferDetailFragment.newInstance(transferId);
                    gotoSpecificFragment(fragment, "Transfer Detail");
                    String message = jsonObject.getString("message");
                    CustomSnackbar.showMessage(this, getView(), message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the drawer header from stored SubscriberInfo. When none is stored, the name, number
     * and photo keep whatever the layout defines.
     */
    private void showUserInfoInDrawer() {
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(getApplicationContext());
        if (subscriberInfo != null) {
            TextView txtDrawerName = findViewById(R.id.txt_drawer_name);
            TextView txtDrawerMsisdn = findViewById(R.id.txt_drawer_number);
            CircleImageView drawerPhoto = findViewById(R.id.drawer_pp_img);
            // Each present name part gets a leading space, so the result starts with one. Example:
            // first "Ana", third "Lee", others null gives " Ana Lee".
            String fullName = "";
            if (subscriberInfo.firstName != null)
                fullName += " " + subscriberInfo.firstName;
            if (subscriberInfo.secondName != null)
                fullName += " " + subscriberInfo.secondName;
            if (subscriberInfo.thirdName != null)
                fullName += " " + subscriberInfo.thirdName;
            if (subscriberInfo.fourthName != null)
                fullName += " " + subscriberInfo.fourthName;
            txtDrawerName.setText(fullName);
            txtDrawerMsisdn.setText(subscriberInfo.msisdn);


            String profilePicUrl = subscriberInfo.subscriberScannedPhoto;
            if (profilePicUrl != null && !profilePicUrl.isEmpty()) {
                // Keeps only the text after the last '/' of the stored photo path and builds
                // BASE_URL + "image/<name>/get". Example: "uploads/p/42.jpg" becomes BASE_URL +
                // "image/42.jpg/get". A path without '/' is used whole, since lastIndexOf returns
                // -1.
                String photoFilename = profilePicUrl.substring(profilePicUrl.lastIndexOf('/') + 1);
                String url = "image/" + photoFilename + "/get";
                Log.d("LauncherPhotoTag", String.format(" %s \n %s", profilePicUrl, BuildConfig.BASE_URL + url));
                mDrawerProfilePic = drawerPhoto;
                mProfilePicUrl = BuildConfig.BASE_URL + url;

                // If the load fails, Glide shows the placeholder drawable instead.
                Glide.with(this)
                        .load(mProfilePicUrl)
                        .centerCrop()
                        .error(R.drawable.profile_pic_placeholder)
                        .into(mDrawerProfilePic);
            }
        }

        try {
            TextView versionNumTxtView = findViewById(R.id.txtVersion);
            versionNumTxtView.setText(getString(R.string.version_number) + " 1.0.15");
        } catch (Exception e) {
        }

    }

    /**
     * Every selection closes the menu and resets the toolbar to white; only the dashboard branch
     * recolours it primary.
     */
    @Override
    public void onItemSelected(int position) {
        mDrawer.closeMenu(true);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.pf_white));

        // Logout from the menu is immediate, unlike logout(), which waits so the timeout message
        // can be seen.
        if (position == POS_LOGOUT) {
            LoginUtil.clearLoginData(this);
            SubscriberInfoUtil.clearSubscriberInfo(this);
            startActivity(new Intent(LauncherActivity.this, LoginActivity.class));
            finish();
        } else if (position == POS_DASHBOARD) {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            // The dashboard is rebuilt with the same update arguments from the launching intent as
            // in onCreate, so the update prompt can reappear whenever the dashboard is chosen.
            Fragment fragment = new DashboardFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(LauncherActivity.BOOLEAN_SNACKBAR_INTENT, getIntent().getBooleanExtra(LauncherActivity.BOOLEAN_SNACKBAR_INTENT, false));
            bundle.putString(LauncherActivity.URL_SNACKBAR_INTENT, getIntent().getStringExtra(LauncherActivity.URL_SNACKBAR_INTENT));
            fragment.setArguments(bundle);
            gotoSpecificFragment(fragment, getString(R.string.title_home));
        } else if (position == POS_PROFILE) {
            gotoSpecificFragment(new ProfileFragment(), getString(R.string.title_profile));
        } else if (position == POS_TRANSACTION) {
            gotoSpecificFragment(new MiniStatementFragment(), getString(R.string.title_transaction_history));
        } else if (position == POS_CHANGE_PIN_CODE) {
            gotoSpecificFragment(new ChangePinCode(), getString(R.string.title_change_pin_code));
        } else if (position == POS_QR) {
            Intent intent = new Intent(LauncherActivity.this, BarcodeCaptureActivity.class);
            intent.putExtra("AutoFocus", true);
            intent.putExtra("UseFlash", false);
            startActivityForResult(intent, RC_BARCODE_CAPTURE);
        } else if (position == POS_SETTINGS) {
            gotoSpecificFragment(new SettingsFragment(), getString(R.string.title_settings));
        } else {
            Snackbar snackbar = Snackbar.make(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), R.string.feature_under_development, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            snackbar.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only the scanner's result is handled here. Other request codes go to the superclass so
        // fragments started for results still receive theirs.
        if (requestCode == RC_BARCODE_CAPTURE) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    final String barcode = data.getStringExtra("Barcode");
                    // Posting moves the fragment commit out of onActivityResult, which Android
                    // calls before the activity resumes.
                    Handler handler = new Handler(getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The scanned text is passed to MerchantPaymentFragment unchanged,
                            // null included if the "Barcode" extra is absent.
                            Fragment fragment = MerchantPaymentFragment.newInstance(barcode);
                            gotoSpecificFragment(fragment, getString(R.string.title_payment));
                        }
                    });
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * Each call pushes a back stack entry named with the title shown before the swap, then sets
     * the new title. onBackPressed and onPopBackStack read those names to restore the title.
     * Example: from "Home", opening Profile stores "Home" and shows "Profile"; popping that entry
     * shows "Home" again.
     */
    public void gotoSpecificFragment(Fragment fragment, String title) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(String.valueOf(mToolbar.getTitle()));
        transaction.commit();
        changeToolbarTitle(title);
    }

    public void changeToolbarTitle(String title) {
        mToolbar.setTitle(title);
    }

    /**
     * All four tints are the same white, so checked and unchecked rows look alike in colour. A
     * position beyond either resource array's length throws ArrayIndexOutOfBoundsException.
     */
    private DrawerItem createItemFor(int position) {
        return new SimpleItem(mDrawerIcons[position], mDrawerTitles[position])
                .withIconTint(color(R.color.textColorWhite))
                .withTextTint(color(R.color.textColorWhite))
                .withSelectedIconTint(color(R.color.textColorWhite))
                .withSelectedTextTint(color(R.color.textColorWhite));
    }

    private String[] loadScreenTitles() {
        return getResources().getStringArray(R.array.drawer_items_titles);
    }

    /**
     * Resolves each resource id in the typed array to a drawable. An entry without a resource
     * leaves a null slot so positions still line up. The TypedArray is recycled after reading, as
     * the framework requires.
     */
    private Drawable[] loadScreenIcons() {
        TypedArray ta = getResources().obtainTypedArray(R.array.drawer_items_icons);
        Drawable[] icons = new Drawable[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        ta.recycle();
        return icons;
    }

    /**
     * Back first closes an open menu, and otherwise lets the selected fragment consume it. Failing
     * both, it removes any fragment tagged as the send remittance fragment and restores the title
     * named by the top back stack entry. The default handling then pops that entry, or finishes
     * the activity when the stack is empty.
     */
    @Override
    public void onBackPressed() {
        if (!mDrawer.isMenuHidden()) {
            mDrawer.closeMenu(true);
        } else {
            if (selectedFragment != null && selectedFragment.onBackPressed()) {
                //actions are handled by the fragment itself
            } else {

                Fragment sendRemittanceFragment = getSupportFragmentManager().findFragmentByTag(getString(R.string.send_remittance_fragment_tag));
                if (sendRemittanceFragment != null) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.setCustomAnimations(
                            R.anim.enter_from_left, R.anim.exit_to_right);
                    transaction.remove(sendRemittanceFragment);
                    transaction.commit();
                }
                // The title comes from the entry super.onBackPressed is about to pop, because each
                // entry's name is the title from before it was pushed.
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    changeToolbarTitle(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager()
                            .getBackStackEntryCount() - 1).getName());
                }
                super.onBackPressed();
            }
        }
    }

    /**
     * Lets code go back one step. It restores the title as onBackPressed does, but skips the menu,
     * fragment and remittance checks, and does nothing on an empty stack.
     */
    public void onPopBackStack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            changeToolbarTitle(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager()
                    .getBackStackEntryCount() - 1).getName());
            getSupportFragmentManager().popBackStack();
        }
    }

    @ColorInt
    private int color(@ColorRes int res) {
        return ContextCompat.getColor(this, res);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContext = null;
        // Unregisters from the same manager used in onCreate. Without this, the manager would keep
        // references to this finished activity's receivers.
        mBroadcastManager.unregisterReceiver(mMessageReceiver);
        mBroadcastManager.unregisterReceiver(mResponseReceiver);
        // Stops the service that onResume starts on every resume. Repeated startService calls on a
        // running service only deliver the intent again.
        stopService(new Intent(this, CountryListService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            startService(new Intent(this, CountryListService.class));
        } catch (Exception e) {
        }
    }

    /**
     * First child of the content frame, which is the root of this activity's layout; used as the
     * snackbar anchor.
     */
    private View getView() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Fragments implementing BackHandledFragment report themselves here, and the latest caller
     * replaces any earlier one.
     */
    @Override
    public void setSelectedFragment(BackHandledFragment backHandledFragment) {
        this.selectedFragment = backHandledFragment;
    }

    /**
     * true unsubscribes from the Firebase topic and false subscribes. A null Boolean throws when
     * unboxed.
     */
    private void subscribeUnSubscribeFromTopics(Boolean unsubscribe, String topic) {
        if (unsubscribe) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    /**
     * When the launching intent carries the update flag, shows a custom-layout snackbar asking for
     * an update. Tapping it opens the URL from the same intent.
     */
    private void checkForUpdate() {

        try {

            if (getIntent() != null && getIntent().getBooleanExtra(BOOLEAN_SNACKBAR_INTENT, false)) {
                final String url = getIntent().getStringExtra(URL_SNACKBAR_INTENT);
                LayoutInflater inflater = (LayoutInflater)
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                CustomSnackbar.snackBarWithCustomLayout(this, getView(), inflater, "Please Update to the latest version.", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        redirectStore(url);
                    }
                });

            }


        } catch (Exception e) {
        }
    }


    /**
     * Opens the URL in whichever app handles ACTION_VIEW for it, started in its own task because
     * of FLAG_ACTIVITY_NEW_TASK.
     */
    private void redirectStore(String updateUrl) {

        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(updateUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

}
