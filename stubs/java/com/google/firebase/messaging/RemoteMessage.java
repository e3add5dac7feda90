package com.google.firebase.messaging;

// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging), written from the app's
// call sites.

import java.util.Map;

/**
 * A push message: its sender, data payload and notification (null for a data-only message).
 */
public class RemoteMessage {

    private final String mFrom;
    private final Map<String, String> mData;
    private final Notification mNotification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        mFrom = from;
        mData = data;
        mNotification = notification;
    }

    public String getFrom() {
        return mFrom;
    }

    public Map<String, String> getData() {
        // Null if built so; Firebase's getData returns an empty map instead.
        return mData;
    }

    public Notification getNotification() {
        return mNotification;
    }

    public static class Notification {

        private final String mTitle;
        private final String mBody;

        public Notification(String title, String body) {
            mTitle = title;
            mBody = body;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getBody() {
            return mBody;
        }
    }
}
