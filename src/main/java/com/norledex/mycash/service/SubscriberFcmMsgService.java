/*
 * Handles incoming Firebase messages. Every message, with or without a notification part, triggers
 * a balance refresh: on Android 8.0 and later it is queued to BalanceUpdateJobIntentService, and
 * before that BalanceUpdateService is started. A message with a notification part also posts a
 * system notification that, when tapped, opens LauncherActivity with the message's "json" data. It
 * also sends a local "snackbar-intent" broadcast with the body text for an open screen to show.
 */
package com.norledex.mycash.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.R;
import com.norledex.mycash.activity.LauncherActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class SubscriberFcmMsgService extends FirebaseMessagingService {

    private static final String TAG = "MyAndroidFCMService";
    /**
     * Channel id and user-visible name used for the Android 8.0+ notification channel.
     */
    public static final String ANDROID_CHANNEL_ID = "mfs_notification";
    public static final String ANDROID_CHANNEL_NAME = "MyCash CHANNEL";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());


        // getNotification() is null for data-only messages: those only refresh the balance, with no
        // notification or snackbar.
        if (remoteMessage.getNotification() != null)
            Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
        Log.d(TAG, "Data Message Body: " + remoteMessage.getData().get("json"));

        // From Android 8.0 a background app may not start a plain service, so the refresh goes
        // through a job there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            BalanceUpdateJobIntentService.enqueueWork(this,
                    new Intent(this, BalanceUpdateJobIntentService.class));
        }else {
            startService(new Intent(this, BalanceUpdateService.class));
        }
        if (remoteMessage.getNotification() != null) {
            createNotification(remoteMessage);
            // The snackbar shows only the body, not the title.
            showSnackbar(remoteMessage.getNotification().getBody());
        }
    }

    private void createNotification(RemoteMessage remoteMessage){

        String onScreenMessage = remoteMessage.getNotification().getBody();

        // CLEAR_TOP brings an existing LauncherActivity to the top and closes the activities above
        // it; the extras mark the launch as coming from a notification and pass the raw "json"
        // data, which may be null.
        Intent intent = new Intent(this, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("fromNotification", true);
        intent.putExtra("transferJson", remoteMessage.getData().get("json"));

        // Request code 0 means each new notification's intent reuses the same slot: UPDATE_CURRENT
        // gives it the newest extras, and ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        String customNotificationTitle = remoteMessage.getNotification().getTitle();
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel that already exists with the same values has no effect, so
            // repeating this on each message leaves the channel as it is.
            NotificationChannel notificationChannel = new NotificationChannel(ANDROID_CHANNEL_ID,
                    ANDROID_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.WHITE);
            // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            // On 8.0 and later the channel's importance, not setPriority, decides how intrusive
            // the notification is.
            Notification notification = new NotificationCompat.Builder(this, ANDROID_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(customNotificationTitle)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(onScreenMessage))
                    .setContentIntent(pendingIntent)
                    .build();
            // Id 0 is used for every notification, so a new one replaces the one still shown.
            notificationManager.notify(0, notification);

        } else {
            // Before 8.0 there are no channels, so the builder without a channel id is used and
            // setPriority applies.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(customNotificationTitle)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(onScreenMessage))
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
    private void showSnackbar(String message){
        // Uses the same action and "message" extra as TransferStatusCheckService, so one receiver
        // handles both.
        Intent intent = new Intent("snackbar-intent");
        intent.putExtra("message", message );
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


}
