/*
 * Holds the app-wide data layer as one lazily created singleton. getInstance returns it, and
 * initialise must be called once with the host application, a Realm configuration and the RSS URL
 * list before anything else is used. initialise registers the Android context with the Firebase
 * client, opens the shared Realm and builds each feature model, all kept in static fields that the
 * static accessors return. Before initialise those accessors return null, and getApplication,
 * isNetworkAvailable and getCacheDir throw.
 */
package com.talnenex.formula1data.model;

import android.content.Context;

import com.firebase.client.Firebase;
import com.talnenex.formula1data.model.models.CalendarModel;
import com.talnenex.formula1data.model.models.CircuitModel;
import com.talnenex.formula1data.model.models.ConstructorModel;
import com.talnenex.formula1data.model.models.DriverModel;
import com.talnenex.formula1data.model.models.NewsModel;
import com.talnenex.formula1data.model.models.ResultModel;
import com.talnenex.formula1data.model.models.SettingsModel;
import com.talnenex.formula1data.model.models.StandingsModel;
import com.talnenex.formula1data.model.models.WeatherModel;
import com.talnenex.formula1data.model.models.livetiming.LiveTimingModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;

public class Model {

    private static final String TAG = Model.class.getSimpleName();

    private ModelApplication application = null;
    /**
     * Static, so the single Realm opened in initialise is the one every realmDb() caller receives.
     */
    private static Realm realmDb;

    private String[] rssUrls;

    private static SettingsModel settingsModel;
    private static CalendarModel calendarModel;
    private static CircuitModel circuitModel;
    private static StandingsModel standingsModel;
    private static WeatherModel weatherModel;
    private static DriverModel driverModel;
    private static ConstructorModel constructorModel;

    private static ResultModel resultModel;

    private static NewsModel newsModel;

    private static LiveTimingModel liveTimingModel;

    private Model() {
    }

    /**
     * Holder idiom: this class is loaded, and the Model built, only on the first getInstance call,
     * and JVM class initialisation runs that construction once.
     */
    private static class Loader {
        private static final Model instance = new Model();
    }

    public static Model getInstance() {
        return (Loader.instance);
    }

    public Model initialise(ModelApplication application, RealmConfiguration realmConfig, String[] rssUrls) {
        this.rssUrls = rssUrls;

        // A second call throws, so the application, the Realm and the models are set up only once.
        if (this.application != null) {
            throw new IllegalArgumentException("Model already initialised with Application object");
        }

        this.application = application;

        Firebase.setAndroidContext(application.getContext());

        try {
            // If the stored schema does not match the configuration, the whole database is deleted
            // and reopened empty, so its stored data is lost instead of migrated.
            realmDb = Realm.getInstance(realmConfig);
        } catch (RealmMigrationNeededException e) {
            // Nuke the database and start again
            Realm.deleteRealm(realmConfig);
            realmDb = Realm.getInstance(realmConfig);
        }

        // Only SettingsModel receives the RSS URL list; every other model is built without
        // arguments.
        settingsModel = new SettingsModel(this.rssUrls);

        calendarModel = new CalendarModel();
        circuitModel = new CircuitModel();

        resultModel = new ResultModel();

        standingsModel = new StandingsModel();
        weatherModel = new WeatherModel();

        driverModel = new DriverModel();
        constructorModel = new ConstructorModel();

        newsModel = new NewsModel();

        liveTimingModel = new LiveTimingModel();

        return (this);
    }

    public static Realm realmDb() {
        return (realmDb);
    }

    public static SettingsModel settingsModel() {
        return (settingsModel);
    }

    public static CalendarModel calendarModel() {
        return (calendarModel);
    }

    public static CircuitModel circuitModel() {
        return (circuitModel);
    }

    public static ResultModel resultModel() {
        return (resultModel);
    }

    public static StandingsModel standingsModel() {
        return (standingsModel);
    }

    public static WeatherModel weatherModel() {
        return (weatherModel);
    }

    public static DriverModel driverModel() {
        return (driverModel);
    }

    public static ConstructorModel constructorModel() {
        return (constructorModel);
    }

    public static NewsModel newsModel() {
        return (newsModel);
    }

    public static LiveTimingModel liveTimingModel() {
        return (liveTimingModel);
    }

    public ModelApplication getApplication() {
        // Throws until initialise has stored an application. isNetworkAvailable and getCacheDir go
        // through here, so they fail the same way.
        if (application == null) {
            throw new IllegalArgumentException("Model has not been initialised with Application object");
        }

        return (application);
    }

    public boolean isNetworkAvailable() {
        return (getApplication().isNetworkAvailable());
    }

    public File getCacheDir() {
        return (getApplication().getCacheDir());
    }

    /**
     * What the host app must supply: an Android context, a network check and a cache directory.
     */
    public interface ModelApplication {

        Context getContext();

        boolean isNetworkAvailable();

        File getCacheDir();
    }
}
