/*
 * Handles Firebase Cloud Messaging callbacks. Each new registration token is saved in the app's
 * no-backup preferences, while incoming messages are only logged, data map and notification body
 * included, and are neither shown nor stored.
 */
package com.talnenex.formula1data.messaging;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.talnenex.formula1data.app.FormulaZoneApplication;

public class FormulaZoneMessagingService extends FirebaseMessagingService {

    private static final String TAG = FormulaZoneMessagingService.class.getSimpleName();

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Firebase token refreshed");

        storeToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "Message received from " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message notification: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Reaches the no-backup preferences through the application object found from this service's
     * context.
     */
    private void storeToken(String token) {
        FormulaZoneApplication.get(this).getNoBackupPreferences().setMessageToken(token);
    }
}
