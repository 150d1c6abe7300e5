// Stand-in for Firebase Cloud Messaging, which needs Google Play services and an initialised
// Firebase app that can't be had here: it logs the topics it is given and keeps those subscribed now
// in SUBSCRIBED_TOPICS, for tests to read.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {

    private static final String TAG = "FirebaseMessaging";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The topics this process is subscribed to now. */
    public static final Set<String> SUBSCRIBED_TOPICS = new CopyOnWriteArraySet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        Log.d(TAG, "subscribeToTopic " + topic);
        SUBSCRIBED_TOPICS.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        Log.d(TAG, "unsubscribeFromTopic " + topic);
        SUBSCRIBED_TOPICS.remove(topic);
        return Tasks.forResult(null);
    }
}
