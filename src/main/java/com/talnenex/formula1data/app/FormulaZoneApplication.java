package com.talnenex.formula1data.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.di.AppComponent;
import com.talnenex.formula1data.di.AppModule;
import com.talnenex.formula1data.di.DaggerAppComponent;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.notifications.NextRaceWorker;
import com.talnenex.formula1data.utilities.FormulaZonePreferences;
import com.talnenex.formula1data.utilities.Logging;
import com.talnenex.formula1data.utilities.PreferenceUtils;
import com.talnenex.formula1data.utilities.ViewUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * Process entry point. It also supplies network state and context to Model.
 */
public class FormulaZoneApplication extends Application implements Model.ModelApplication, Configuration.Provider {

  private static final String TAG = FormulaZoneApplication.class.getSimpleName();
  /**
   * Maps preference keys, as resource IDs, to the FCM topics that are on by default.
   */
  private static Map<Integer, String> topicKeys = new HashMap<>();

  static {
    topicKeys.put(R.string.settings_key_notification_qualifying,
        AppConstants.TOPIC_RESULTS_QUALIFYING);
    topicKeys.put(R.string.settings_key_notification_race, AppConstants.TOPIC_RESULTS_RACE);
  }

  private AppComponent appComponent;
  @Inject
  @Named("preferences")
  FormulaZonePreferences preferences;
  @Inject
  RemoteConfig remoteConfig;
  @Inject
  @Named("noBackupPreferences")
  FormulaZonePreferences noBackupPreferences;


  @Override
  public void onCreate() {
    super.onCreate();
    // Setup logging
    Logging.INSTANCE.init(this);
    // Must run before anything reads the injected preferences or remoteConfig fields, including
    // the delayed update and subscribeToPushTopics.
    initAppComponent();
    // Init Realm singleton
    RealmConfiguration config = initRealm();

    // Initialise model
    Model.getInstance().initialise(this, config, getRssUrls());

    // Init Joda
    JodaTimeAndroid.init(this);

    // Remote config
    Handler handler = new Handler();
    // Posted 100 ms later on the main looper, so the fetch starts after onCreate has finished.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        remoteConfig.update();
      }
    }, 100);

    subscribeToPushTopics();

    initNotificationChannels();

    runFirstRunSetup();

    // Init background worker
    initNextRaceWorker();
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Must be installed here, before onCreate loads classes that may sit in secondary dex files.
    MultiDex.install(this);
  }

  private void initAppComponent() {
    appComponent = DaggerAppComponent
        .builder()
        .appModule(new AppModule(this))
        .build();
    appComponent.inject(this);
  }

  private RealmConfiguration initRealm() {
    Realm.init(this);

    return new RealmConfiguration.Builder()
        .name(AppConstants.REALM_DB_NAME)
        .schemaVersion(AppConstants.REALM_DB_VERSION)
        .build();
  }

  public static FormulaZoneApplication get(Context context) {
    // Only valid for contexts of this app; any other application class throws ClassCastException.
    return (FormulaZoneApplication) context.getApplicationContext();
  }

  public AppComponent getAppComponent() {
    return appComponent;
  }

  public RemoteConfig getRemoteConfig() {
    return remoteConfig;
  }

  public FormulaZonePreferences getPreferences() {
    return preferences;
  }

  public FormulaZonePreferences getNoBackupPreferences() {
    return noBackupPreferences;
  }

  /**
   * Loads RSS URLS from string resource
   *
   * @return RSS URL list
   */
  private String[] getRssUrls() {
    try {
      return getResources().getStringArray(R.array.rss_urls);
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
      // Model receives null when the array cannot be loaded.
      return null;
    }
  }

  // Implement Model.ModelApplication interface
  @Override
  public boolean isNetworkAvailable() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // A null active network means no connection at all.
    return activeNetwork != null && // connected to the internet
        activeNetwork.isConnected();
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * Check whether subscribed to topics that should be on by default
   */
  private void subscribeToPushTopics() {

    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();

    // Subscribes only while the key has never been stored, so a saved opt-out is never overridden.
    for (Map.Entry<Integer, String> entry : topicKeys.entrySet()) {
      // Only subscribe the first time
      if (!preferences.preferenceExists(entry.getKey())) {
        // Subscribe to topic
        firebaseMessaging.subscribeToTopic(entry.getValue());
      }
    }
  }

  /**
   * Individual device setup that needs to be run on first installation or app update
   */
  private void runFirstRunSetup() {
    // Check if we've already run individual device setup
    PreferenceUtils prefs = new PreferenceUtils(this, true);
    if (prefs.booleanPreference(R.string.pref_key_first_run, true)) {
      prefs.setBoolean(R.string.pref_key_first_run, false);
    }

    // Check app version to see if we've run on app version
    String appVersion = ViewUtils.getAppVersion(this);
    String key = getString(R.string.pref_key_first_run) + '_' + appVersion;

    // Without a version, the per-version setup is skipped.
    if (appVersion == null) {
      return;
    }

    // An unseen key defaults to true, so setup runs once per version, e.g. under a key ending
    // "_2.3.2". The flag is cleared before the work runs.
    if (prefs.booleanPreference(key, true)) {
      // If we haven't yet run app version setup then set pref so we don't run again
      prefs.setBoolean(key, false);

      // Use App Version as first run trigger
      if ("2.1.3".equals(appVersion)) {
        // Only installs reporting version 2.1.3 get a token reset.
        forceMessageTokenRefresh();
      }
    }
  }

  /**
   * Initialise notification channels (Android O)
   */
  private void initNotificationChannels() {
    // Channels exist only on API 26+. Re-creating the same id on each launch keeps the user's
    // chosen importance.
    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

      NotificationChannel channel = new NotificationChannel(getString(R.string.notification_id_next_session),
          getString(R.string.notification_name_next_session),
          NotificationManager.IMPORTANCE_DEFAULT);

      NotificationManager manager = getSystemService(NotificationManager.class);
      if (manager != null) {
        manager.createNotificationChannel(channel);
      }
    }
  }

  /**
   * WorkManager initialises itself from this on first use, as no merged manifest runs its startup
   * provider.
   */
  @NonNull
  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().build();
  }

  /**
   * Setup background worker that sets up notification for the next session
   */
  private void initNextRaceWorker() {
    // Runs every 2 days; WorkManager enforces a 15-minute minimum period.
    PeriodicWorkRequest nextRaceWorkRequest =
        new PeriodicWorkRequest.Builder(NextRaceWorker.class, 2, TimeUnit.DAYS).build();

    // REPLACE cancels and re-enqueues on every launch, so the 2-day period restarts each time the
    // app starts.
    WorkManager.getInstance(this)
        .enqueueUniquePeriodicWork("next_race", ExistingPeriodicWorkPolicy.REPLACE, nextRaceWorkRequest);
  }

  /**
   * Refresh the users FCM messaging token by deleting the instance ID
   */
  private void forceMessageTokenRefresh() {
    // deleteInstanceId blocks on network I/O, so it runs off the main thread. A failure is only
    // logged and, with the flag already cleared, is never retried.
    new Thread(() -> {
      try {
        FirebaseInstanceId.getInstance().deleteInstanceId();
      } catch (IOException e) {
        Log.e(TAG, "forceMessageTokenRefresh: failed", e);
      }
    }).start();
  }
}
