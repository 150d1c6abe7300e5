/*
 * Fetches driver data from the Ergast API and returns it through callbacks on the Android main
 * thread, in the same shape as the constructor model. A single driver is read from Realm when
 * stored and requested otherwise, and drivers from the network are written to Realm. Results,
 * championships and seasons pass straight through. Driver results arrive in one response per call
 * with no paging, and per-season standings are merged with flatMap.
 */
package com.talnenex.formula1data.model.models;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.adapters.DriverListAdapter;
import com.talnenex.formula1data.model.adapters.RaceListAdapter;
import com.talnenex.formula1data.model.adapters.StandingsListAdapter;
import com.talnenex.formula1data.model.db.entities.DriverTable;
import com.talnenex.formula1data.model.db.translators.DriverTranslator;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.model.services.DriverService;
import com.talnenex.formula1data.model.services.ServiceFactory;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriverModel {

    private static final String TAG = "DriverModel";

    /**
     * Returns synchronously from Realm if the id is stored. Otherwise the first driver of the
     * response, or null, arrives on the main thread after a request made on a new thread.
     */
    public void getDriver(String driverId, final ModelCallback<Driver> callback) {
        final Driver savedDriver = getDriverFromDatabase(driverId);
        if (null != savedDriver) {
            Log.d(TAG, "getDriver complete from database " + savedDriver);
            callback.onComplete(savedDriver);
            return;
        }

        ServiceFactory.createRetrofitService(DriverService.class, "https://ergast.com/", gsonDecoder())
                .getDriver(driverId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<List<Driver>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getDriver complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getDriver error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<Driver> drivers) {
                        // An empty response means the id matched nothing, so the callback receives
                        // null and nothing is written. The Realm write comes after the callback.
                        Driver driver = (drivers.isEmpty()) ? null : drivers.get(0);
                        Log.d(TAG, "getDriver onNext: " + driver);
                        callback.onComplete(driver);
                        if (driver != null) {
                            // DriverModel.this names the enclosing instance from inside the
                            // anonymous Subscriber. The write replaces any row with the same key
                            // and lets the next getDriver skip the network.
                            DriverModel.this.addDriverToDatabase(driver);
                        }
                    }
                });
    }

    /**
     * A season of 0 picks the overload without a season. The whole list is delivered before the
     * drivers not yet in Realm are stored.
     */
    public void getDrivers(int season, final ModelListCallback<Driver> callback) {

        DriverService driverService = ServiceFactory.createRetrofitService(DriverService.class, "https://ergast.com/", gsonDecoder());
        Observable<List<Driver>> drivers = (season == 0)
                ? driverService.getDrivers()
                : driverService.getDrivers(season);
        drivers.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Driver>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getDrivers complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getDrivers error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<Driver> drivers) {
                        Log.d(TAG, "getDrivers onNext: " + drivers);
                        callback.onComplete(drivers);
                        addDriversToDatabase(drivers);
                    }
                });
    }

    /**
     * Issues a single request and passes its race list through as is, with no paging or stitching.
     * A season of 0 selects the overload that takes only the driver id.
     */
    public void getDriverResults(String driverId, int season, final ModelListCallback<Race> callback) {
        DriverService service = ServiceFactory.createRetrofitService(DriverService.class, "https://ergast.com/", gsonRaceDecoder());
        Observable<List<Race>> results = (season == 0)
                ? service.getDriverResults(driverId)
                : service.getDriverResults(season, driverId);

        results.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Race>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getDriverResults complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getDriverResults error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<Race> races) {
                        Log.d(TAG, "getDriverResults onNext: " + races);
                        callback.onComplete(races);
                    }
                });
    }

    /**
     * Hands the standings lists from the response straight to the callback without storing them.
     */
    public void getChampionships(String driverId, final ModelListCallback<StandingsList> callback) {
        ServiceFactory.createRetrofitService(DriverService.class, "https://ergast.com/", gsonStandingsDecoder())
                .getChampionships(driverId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<List<StandingsList>>() {

                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "getChampionships complete");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "getChampionships error: ", e);
                                callback.onError(e);
                            }

                            @Override
                            public void onNext(List<StandingsList> standingsList) {
                                Log.d(TAG, "getChampionships onNext: " + standingsList);
                                callback.onComplete(standingsList);
                            }
                        });
    }

    /**
     * Each non-empty response triggers its own onComplete with its first standings list, so the
     * callback may run several times. An empty seasons list gives one immediate onComplete(null).
     */
    public void getSeasons(final String driverId, List<Integer> seasons, final ModelCallback<StandingsList> callback) {
        if(seasons.isEmpty()) {
            callback.onComplete(null);
            return;
        }
        final DriverService service = ServiceFactory.createRetrofitService(DriverService.class, "https://ergast.com/", gsonStandingsDecoder());
        // The last element of seasons goes to getSeasonForce and all others go to getSeason; with
        // seasons A, B, C, only C takes the Force call.
        final int thisYear = seasons.get(seasons.size() - 1);
        // flatMap subscribes to every season request at once and forwards responses as they
        // finish. Callbacks can therefore arrive in a different order from seasons, unlike the
        // concatMap in the constructor model.
        Observable.from(seasons)
                .flatMap( // Merges all result lists together
                        year -> (year == thisYear)
                                ? service.getSeasonForce(year, driverId)
                                : service.getSeason(year, driverId))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<List<StandingsList>>() {
                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "getSeasons complete");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "getSeasons error: ", e);
                                callback.onError(e);
                            }

                            @Override
                            public void onNext(List<StandingsList> standingsList) {
                                Log.d(TAG, "getSeasons onNext: " + standingsList);
                                if(!standingsList.isEmpty()) {
                                    callback.onComplete(standingsList.get(0));
                                }
                            }
                        });
    }

    /**
     * Builds a fresh Gson per call with only the driver list adapter registered, which decodes the
     * responses of getDriver and getDrivers.
     */
    private static Gson gsonDecoder() {
        DriverListAdapter driverListAdapter = new DriverListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(driverListAdapter.getDataType(), driverListAdapter)
                .create();
    }

    private Gson gsonRaceDecoder() {
        RaceListAdapter raceListAdapter = new RaceListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(raceListAdapter.getDataType(), raceListAdapter)
                .create();
    }

    private static Gson gsonStandingsDecoder() {
        StandingsListAdapter standingsListAdapter = new StandingsListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(standingsListAdapter.getDataType(), standingsListAdapter)
                .create();
    }

    /**
     * Holds this instance's monitor while translating and writing. copyToRealmOrUpdate inserts the
     * row or overwrites the one with the same primary key in a single transaction.
     */
    private synchronized void addDriverToDatabase(Driver driver) {
        DriverTranslator translator = new DriverTranslator();
        DriverTable driverTable = translator.translate(driver);
        Model.realmDb().beginTransaction();
        Model.realmDb().copyToRealmOrUpdate(driverTable);
        Model.realmDb().commitTransaction();
    }

    /**
     * Skips drivers already stored and leaves their rows untouched. A driver id repeated within
     * the list is written once, since the later lookup finds the first write.
     */
    private void addDriversToDatabase(List<Driver> drivers) {
        for (Driver d : drivers) {
            Driver savedDriver = getDriverFromDatabase(d.getDriverId());
            if (null == savedDriver) {
                addDriverToDatabase(d);
            }
        }
    }

    /**
     * Gives null for an unknown id, otherwise the first matching row translated back to a Driver.
     */
    private Driver getDriverFromDatabase(String driverId) {
        Driver driver = null;

        DriverTable realmObject = Model.realmDb()
                .where(DriverTable.class)
                .equalTo("driverId", driverId)
                .findFirst();

        if (realmObject != null) {
            DriverTranslator translator = new DriverTranslator();
            driver = translator.translate(realmObject);
        }

        return driver;
    }
}
