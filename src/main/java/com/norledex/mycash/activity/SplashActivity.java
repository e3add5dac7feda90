/*
 * Runs the app's start screen: it colours the system bars, stops on rooted devices, applies the
 * saved language (saving "fr" when none is stored), fades in the logo and checks reachability in
 * the background. On the first run it launches straight away. Later runs first fetch Firebase
 * Remote Config, then show a forced-update dialog, set a flag for an update snackbar, or simply
 * launch. launchApp waits 3000 ms, then picks the login, slider or launcher screen from stored
 * login data and the first-time preference, and passes the snackbar flag and store URL along as
 * extras. The fetch callback writes those two fields and launchApp reads them, so they hold
 * fetched values only when launchApp runs from that callback.
 */
package com.norledex.mycash.activity;

import android.Manifest;
import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norledex.mycash.R;
import com.norledex.mycash.dialog.ForceUpdateDialog;
import com.norledex.mycash.retrofit.ContextUtil;
import com.norledex.mycash.retrofit.countrycode.network.CallCountryCode;
import com.norledex.mycash.retrofit.tokenrequest.model.Login;
import com.norledex.mycash.util.ConnectionChecker;
import com.norledex.mycash.util.LanguageLocalization;
import com.norledex.mycash.util.LoginUtil;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.stetho.Stetho;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.fabric.sdk.android.services.common.CommonUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {

    public static final String BOOLEAN_SNACKBAR_INTENT = "showUpdateSnackbar";
    public static final String URL_SNACKBAR_INTENT = "updateUrl";
    private static final int MY_PERMISSIONS_REQUEST = 99;
    public static final String KEY_UPDATE_REQUIRED = "force_android_update_required";
    public static final String KEY_CURRENT_VERSION = "current_android_version_code";
    public static final String KEY_UPDATE_URL = "store_url";
    public static final String FIRST_TIME_KEY = "first_time";
    /**
     * Written by the checkInternet background task and read only in its onPostExecute, to decide
     * whether to show the no-internet toast.
     */
    private Boolean isConnected = false;
    FirebaseRemoteConfig mFirebaseRemoteConfig = null;
    /**
     * Stays null unless the update check finds a newer version that is not forced; then it is true
     * and goes to the next screen as an extra.
     */
    Boolean showSnackBarInDashboard;
    /**
     * Holds the store URL from Remote Config after a successful fetch, otherwise null; launchApp
     * passes it on as an extra and redirectStore opens it.
     */
    String updateURL;

    SmoothProgressBar smoothProgressBar;
    /**
     * Kept as a field so onDestroy can drop the pending launch; the short-lived handler in the
     * logo animation is a separate one and is not cancelled.
     */
    private final Handler launchHandler = new Handler();

    public Boolean getShowSnackBarInDashboard() {
        return showSnackBarInDashboard;
    }

    public void setShowSnackBarInDashboard(Boolean showSnackBarInDashboard) {
        this.showSnackBarInDashboard = showSnackBarInDashboard;
    }

    public String getUpdateURL() {
        return updateURL;
    }

    public void setUpdateURL(String updateURL) {
        this.updateURL = updateURL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(SplashActivity.this, R.color.colorBg));
        getWindow().setNavigationBarColor(ContextCompat.getColor(SplashActivity.this, R.color.colorBg));
        Stetho.initializeWithDefaults(this);
        // On a rooted device startup stops at the dialog; its buttons close the activity.
        if (CommonUtils.isRooted(SplashActivity.this)) {
            showRootedDeviceAlertDialog();
            return;
        }
        /*check for language */
        String returnLanguage = LanguageLocalization.getLanguageData(SplashActivity.this, "language");
        // With no saved language, "fr" is stored and used, so later starts read it back instead of
        // falling to this branch again.
        if (returnLanguage.isEmpty()) {
            LanguageLocalization.saveLanguageData(SplashActivity.this, "language", "fr");
            returnLanguage = "fr";
        }
        setLanguageLocalization(returnLanguage);

        // Inflated after the locale update so the layout's strings resolve in the chosen language.
        setContentView(R.layout.activity_splash);

        smoothProgressBar = findViewById(R.id.update_check_progress_bar);
        // The bar stays hidden until checkForUpdate shows it.
        hideUpdateCheckingProgressBar();

        //check internet availability
        checkInternetAvailable();
        //get country code
        CallCountryCode.call(this);

        // The logo starts invisible; the fade begins after 500 ms and runs for 1200 ms, and the
        // start callback makes the view visible 700 ms after the animation reports its start.
        findViewById(R.id.splash_logo).setVisibility(View.INVISIBLE);
        YoYo.with(Techniques.FadeIn)
                .delay(500)
                .duration(1200)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.splash_logo).setVisibility(View.VISIBLE);
                            }
                        }, 700);
                    }
                })
                .playOn(findViewById(R.id.splash_logo));
        if (!checkPermissionGranted()) {
            askForPermission();
        } else {
            // A first run skips the update check and launches directly; otherwise the Remote
            // Config result decides what happens next.
            if (isFirstTime()) {
                launchApp();
            } else {
                checkForUpdate();
            }
        }
    }

    /**
     * Navigation is posted 3000 ms later. finish() then removes the splash so Back does not return
     * to it. A splash closed before then launches nothing (onDestroy drops the post).
     */
    private void launchApp() {
        hideUpdateCheckingProgressBar();
        launchHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent i;
                try {
                    Login mLogin = LoginUtil.getLoginData(getApplicationContext());
                    // A stored token longer than one character counts as logged in: the launcher
                    // screen opens and the token is loaded into ContextUtil.
                    if (mLogin != null && mLogin.getToken().length() > 1) {
                        i = new Intent(SplashActivity.this, LauncherActivity.class);
                        i.putExtra(BOOLEAN_SNACKBAR_INTENT, getShowSnackBarInDashboard());
                        i.putExtra(URL_SNACKBAR_INTENT, getUpdateURL());
                        ContextUtil.getInstance().loadToken(getApplicationContext());
                    } else {
                        // Without a usable token, a first run goes to the slider and any later run
                        // goes to login.
                        i = new Intent(SplashActivity.this, isFirstTime() ? SliderActivity.class : LoginActivity.class);
                        i.putExtra(BOOLEAN_SNACKBAR_INTENT, getShowSnackBarInDashboard());
                        i.putExtra(URL_SNACKBAR_INTENT, getUpdateURL());
                    }
                } catch (NullPointerException e) {
                    i = new Intent(SplashActivity.this, LoginActivity.class);
                    i.putExtra(BOOLEAN_SNACKBAR_INTENT, getShowSnackBarInDashboard());
                    i.putExtra(URL_SNACKBAR_INTENT, getUpdateURL());
                }
                startActivity(i);
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        launchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Reads FIRST_TIME_KEY from the default preferences and returns true when the key has never
     * been stored.
     */
    private boolean isFirstTime() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        return preferences.getBoolean(FIRST_TIME_KEY, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    if (isFirstTime()) {
                        launchApp();
                    } else {
                        checkForUpdate();
                    }
                } else {
                    // A refused request closes the splash without launching anything.
                    finish();
                }
                break;
            }

        }
    }

    private void askForPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.INTERNET}, MY_PERMISSIONS_REQUEST);
    }

    private boolean checkPermissionGranted() {
        return true;
    }

    /**
     * Sets both the JVM default locale and the resources' configuration, so later string lookups
     * use that language; null or empty input changes nothing, and any exception is swallowed.
     */
    public void setLanguageLocalization(String lang) {

        try {
            if (lang != null && !lang.isEmpty()) {
                Locale myLocale = new Locale(lang);
                Locale.setDefault(myLocale);
                Configuration config = new Configuration();
                config.locale = myLocale;
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            }
        } catch (Exception e) {
        }
    }

    private void checkInternetAvailable() {
        // Fire-and-forget: the result only decides whether a toast appears, and it does not hold
        // up the update check or the launch.
        new checkInternet().execute();
    }

    public void checkForUpdate() {
        showUpdateCheckingProgressBar();
        // The defaults answer getString when no fetch has been activated; the default version 15
        // equals the threshold below, so the defaults alone never trigger an update path.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        final Map<String, Object> firebaseDefaultMap = new HashMap<>();
        firebaseDefaultMap.put(KEY_UPDATE_REQUIRED, false);
        firebaseDefaultMap.put(KEY_CURRENT_VERSION, 15);
        firebaseDefaultMap.put(KEY_UPDATE_URL, "https://play.google.com/store/apps/details?id=com.ewallet.subscriber");
        mFirebaseRemoteConfig.setDefaults(firebaseDefaultMap);

        // 60 is the cache expiry in seconds, so a fetch within a minute of the last one may reuse
        // cached values; passing the activity ties the listener to it.
        mFirebaseRemoteConfig.fetch(60)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {

                        try {
                            Log.i("1111", "task.isSuccessful ()=" + task.isSuccessful());
                            Log.i("1111", "required=" + mFirebaseRemoteConfig.getString(KEY_UPDATE_REQUIRED));
                            Log.i("1111", "version=" + mFirebaseRemoteConfig.getString(KEY_CURRENT_VERSION));

                            if (task.isSuccessful()) {
                                hideUpdateCheckingProgressBar();
                                // Activation must come before the reads below, or they return the
                                // previously active or default values.
                                mFirebaseRemoteConfig.activateFetched();

                                setUpdateURL(mFirebaseRemoteConfig.getString(KEY_UPDATE_URL));
                                // The version must exceed 15. Required "true" with version "16"
                                // shows the forced dialog and does not launch. "false" with "16"
                                // sets the snackbar flag and then launches. Version "15", or any
                                // other required value, just launches. A non-numeric version
                                // throws, and the catch below launches.
                                if ((mFirebaseRemoteConfig.getString(KEY_UPDATE_REQUIRED).equalsIgnoreCase("true")) && (Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_CURRENT_VERSION)) > 15)) {
                                    showUpdateDialog();
                                } else if ((mFirebaseRemoteConfig.getString(KEY_UPDATE_REQUIRED).equalsIgnoreCase("false")) && (Integer.parseInt(mFirebaseRemoteConfig.getString(KEY_CURRENT_VERSION)) > 15)) {
                                    setShowSnackBarInDashboard(true);
                                    launchApp();
                                } else {
                                    launchApp();
                                }
                            } else {
                                // A failed fetch still launches, with the URL null and no snackbar
                                // flag.
                                launchApp();
                            }
                        } catch (Exception e) {
                            launchApp();
                        }
                    }
                });
    }

    /**
     * Only the dialog's buttons move things on: update opens the store while the splash stays, and
     * cancel closes the splash; launchApp is not called on this path.
     */
    private void showUpdateDialog() {
        // DialogBox open for Update mandatory.
        try {
            ForceUpdateDialog forceUpdateDialog = new ForceUpdateDialog(SplashActivity.this, new ForceUpdateDialog.UpdateCallListener() {
                @Override
                public void onUpdateButtonClick() {
                    redirectStore();
                }

                @Override
                public void onCancelClick() {
                    finish();
                }
            });
            forceUpdateDialog.show();
        } catch (Exception e) {
        }
    }

    private void redirectStore() {
        try {
            // The URL comes from Remote Config; any failure, such as no app able to open it, is
            // ignored and the splash stays.
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUpdateURL()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void showRootedDeviceAlertDialog() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SplashActivity.this);
            alertDialogBuilder.setMessage("This device is rooted!!! My cash subscriber application can not run in this device.");
            // Not cancelable, so Back or a tap outside cannot dismiss it; both buttons cancel the
            // dialog and finish the activity.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    finish();
                }
            });
            alertDialogBuilder.setNegativeButton("Okay", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    finish();
                }
            });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e) {
        }
    }

    private void showUpdateCheckingProgressBar()
    {
        smoothProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideUpdateCheckingProgressBar()
    {
        // INVISIBLE keeps the bar's space in the layout, so hiding it leaves the layout unchanged.
        smoothProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Runs the reachability check off the main thread: doInBackground sets isConnected and leaves
     * it false if the check throws, then onPostExecute shows a toast on the main thread when it is
     * false.
     */
    private class checkInternet extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void result) {
            if (!isConnected) {
                Toast toast = Toast.makeText(SplashActivity.this,
                        R.string.internet_not_available, Toast.LENGTH_SHORT);
                toast.show();
            }
            super.onPostExecute(result);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                isConnected = ConnectionChecker.IsReachable(SplashActivity.this);
            } catch (Exception e) {
            }
            return null;
        }
    }
}
