/*
 * Wraps the Firebase Remote Config singleton. The constructor applies default settings and in-app
 * defaults from an XML resource. update fetches fresh values and activates them only when the
 * fetch succeeds. The two getters read boolean flags, which fall back to the defaults or earlier
 * activated values until a fetch is activated.
 */
package com.talnenex.formula1data.app;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.talnenex.formula1data.R;

public class RemoteConfig {

    private static final String TAG = RemoteConfig.class.getSimpleName();

    private FirebaseRemoteConfig remoteConfig;
    /**
     * Minimum age in seconds that cached values may reach before update asks the server again. The
     * constructor sets it to 3600, which is one hour.
     */
    private long cacheSeconds;

    public RemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Fetch config values every hour
        cacheSeconds = 3600;
    }

    void update() {
        // The completion listener also runs on failure, so activate is guarded by isSuccessful.
        // The failure listener separately records and logs the exception.
        remoteConfig.fetch(cacheSeconds)
                .addOnCompleteListener((Task<Void> task) -> {
                    if(task.isSuccessful()) {
                        remoteConfig.activate();
                    }
                })
                .addOnFailureListener((e) -> {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Log.e(TAG, "update failed", e);
                });
    }

    public boolean isShowingFreePractice() {
        // Returns false when the key has neither a fetched value nor a default.
        return remoteConfig.getBoolean("free_practice_results");
    }

    public boolean isShowingComments() {
        return remoteConfig.getBoolean("live_timing_comments");
    }
}
