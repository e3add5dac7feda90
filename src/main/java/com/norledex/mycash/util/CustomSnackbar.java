/*
 * Shows Material snackbars in the app's colours, either directly on a given parent view or
 * indirectly through a local broadcast. showMessage, showMessageIndefinite and
 * showMessageWithAction differ in duration, text styling and an OK action.
 * snackBarWithCustomLayout draws a custom background and action button and closes itself after ten
 * seconds. All of the direct variants except the custom one let the message wrap to five lines.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.R;
import com.google.android.material.snackbar.Snackbar;

public class CustomSnackbar {

    /**
     * Action of the local broadcast sent by showMessageFromFragment; a receiver registered for it
     * reads the text from the "message" extra.
     */
    public static final String SNACKBAR_INTENT = "snackbar-intent";

    public static void showMessageFromFragment(Context context, String message) {

        Intent intent = new Intent(SNACKBAR_INTENT);

        intent.putExtra("message", message);

        // LocalBroadcastManager delivers only within this app's process, and only to receivers
        // registered for SNACKBAR_INTENT; when none is registered, nothing is shown.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void showMessage(Context context, View parentLayout, String message) {

        Snackbar snack = Snackbar.make(parentLayout, message, Snackbar.LENGTH_LONG);
        View view = snack.getView();
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        TextView tv = view.findViewById(R.id.snackbar_text);
        // Lets longer messages wrap to five lines before they are cut off.
        tv.setMaxLines(5);
        tv.setTextColor(ContextCompat.getColor(context, R.color.colorBg));
        tv.setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold));
        snack.show();
    }

    public static void showMessageIndefinite(Context context, View parentLayout, String message) {

        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or replaced; unlike
        // showMessage, the text colour and font keep their defaults.
        Snackbar snack = Snackbar.make(parentLayout, message, Snackbar.LENGTH_INDEFINITE);
        View view = snack.getView();
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setMaxLines(5);
        snack.show();
    }

    public static void showMessageWithAction(Context context, View parentLayout, String message, View.OnClickListener onClickListener) {

        Snackbar snack = Snackbar.make(parentLayout, message, Snackbar.LENGTH_INDEFINITE);
        // The OK action calls onClickListener, and the snackbar closes when that action is
        // clicked.
        snack.setAction(R.string.ok, onClickListener);
        View view = snack.getView();
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        TextView tv = view.findViewById(R.id.snackbar_text);
        tv.setMaxLines(5);
        snack.show();
    }



    public static void snackBarWithCustomLayout(Context context, View parentLayout, LayoutInflater inflater, String message,
                                                View.OnClickListener onClickListener) {
        Snackbar snack = Snackbar.make(parentLayout, message, Snackbar.LENGTH_INDEFINITE);
        snack.setAction("UPDATE", onClickListener);

        // The cast relies on Material's snackbar root view being a SnackbarLayout.
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snack.getView();

        Drawable background = ContextCompat.getDrawable(context,R.drawable.bg_blue_box);
        snackbarLayout.setBackground(background);

        snackbarLayout.setPadding(0, 0, 0, 0);
        TextView tv = snackbarLayout.findViewById(R.id.snackbar_text);
        Button snack_action = snackbarLayout.findViewById(R.id.snackbar_action);

        tv.setTextColor(Color.WHITE);
        tv.setPadding(20,0,0,0);

        Drawable actionButton = ContextCompat.getDrawable(context,R.drawable.off_white);

        snack_action.setBackground(actionButton);
        snack_action.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
        // These sizes are in pixels, so the button's on-screen size varies with screen density.
        snack_action.setWidth(100);
        snack_action.setHeight(60);
        snack_action.setPadding(0,0,0,0);

        snack.show();


        // dismiss the snackbar automatically after ten seconds
        new CountDownTimer(10 * 1000, 1000) {
            // CountDownTimer requires onTick, but the ticks do nothing; only onFinish acts.
            public void onTick(long millisUntilFinished) {}

            public void onFinish() {
                snack.dismiss();
            }
        }.start();




    }
}
