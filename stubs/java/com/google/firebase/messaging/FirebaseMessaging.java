package com.google.firebase.messaging;

// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging), written from the
// app's call sites: it only keeps the topics subscribed to.

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> mTopics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeToTopic(String topic) {
        mTopics.add(topic);
    }

    public synchronized void unsubscribeFromTopic(String topic) {
        mTopics.remove(topic);
    }
}
