// Stand-in for Firebase Cloud Messaging's service, which needs Google Play services that can't be
// had here: a plain Service whose callbacks subclasses override. Nothing delivers tokens or
// messages to it here but a caller that invokes them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public FirebaseMessagingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
