// Stand-in for Firebase Instance ID, which needs Google Play services and an initialised Firebase
// app that can't be had here: it logs what it is asked to do.
package com.google.firebase.iid;

import android.util.Log;

import java.io.IOException;

public class FirebaseInstanceId {

    private static final String TAG = "FirebaseInstanceId";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * There is no instance ID service here, so there is no ID to delete and no new token follows.
     */
    public void deleteInstanceId() throws IOException {
        Log.d(TAG, "deleteInstanceId: no instance ID service, nothing deleted");
    }
}
