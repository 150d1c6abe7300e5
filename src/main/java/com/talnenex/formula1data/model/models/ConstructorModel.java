/*
 * Fetches constructor data from the Ergast API through Retrofit and RxJava and hands each result
 * to a caller's callback on the Android main thread. A single constructor is served from Realm
 * when stored and requested over the network only when absent, and constructors that come back
 * from the network are then written to Realm. Results, championships, seasons and season drivers
 * pass through without being stored. Each request builds its own service with a Gson decoder that
 * has one list adapter registered. Race results are pulled in pages of 200 and stitched so that a
 * race cut at a page boundary appears once.
 */
package com.talnenex.formula1data.model.models;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.adapters.ConstructorDriversListAdapter;
import com.talnenex.formula1data.model.adapters.ConstructorListAdapter;
import com.talnenex.formula1data.model.adapters.RaceListAdapter;
import com.talnenex.formula1data.model.adapters.StandingsListAdapter;
import com.talnenex.formula1data.model.db.entities.ConstructorTable;
import com.talnenex.formula1data.model.db.translators.ConstructorTranslator;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.model.services.ConstructorService;
import com.talnenex.formula1data.model.services.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Has no fields besides the log tag, so instances share state only through the Realm returned by
 * Model.realmDb().
 */
public class ConstructorModel {

    private static final String TAG = "ConstructorModel";

    /**
     * Answers synchronously from the Realm copy when one exists for the id. Otherwise the callback
     * fires later, after a request made on a new thread, with the first constructor in the
     * response or null.
     */
    public void getConstructor(String constructorId, final ModelCallback<Constructor> callback) {
        final Constructor savedConstructor = getConstructorFromDatabase(constructorId);
        if (null != savedConstructor) {
            Log.d(TAG, "getConstructor complete from database " + savedConstructor);
            callback.onComplete(savedConstructor);
            return;
        }

        // subscribeOn moves the request off the caller's thread and observeOn delivers onNext and
        // onError on the main thread, so the Realm write in onNext runs there too.
        ServiceFactory.createRetrofitService(ConstructorService.class, "https://ergast.com/", gsonDecoder())
                .getConstructor(constructorId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<List<Constructor>>() {

                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getConstructor complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getConstructor error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<Constructor> constructors) {
                        // An empty response means the id matched nothing, so the callback receives
                        // null and nothing is written.
                        Constructor constructor = (constructors.isEmpty()) ? null : constructors.get(0);
                        Log.d(TAG, "getConstructor onNext: " + constructor);
                        callback.onComplete(constructor);
                        if (constructor != null) {
                            // Stored with copyToRealmOrUpdate, so a later getConstructor for the
                            // same id is answered from Realm without a request.
                            addConstructorToDatabase(constructor);
                        }
                    }
                });
    }

    /**
     * A season of 0 selects the overload with no season argument, and any other value is passed
     * through. The whole list reaches the callback before any row is written.
     */
    public void getConstructors(int season, final ModelListCallback<Constructor> callback) {
        ConstructorService service = ServiceFactory.createRetrofitService(ConstructorService.class, "https://ergast.com/", gsonDecoder());
        Observable<List<Constructor>> constructors = (season == 0)
                ? service.getConstructors()
                : service.getConstructors(season);

        constructors
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<List<Constructor>>() {
                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "getConstructors complete");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "getConstructors error: ", e);
                                callback.onError(e);
                            }

                            @Override
                            public void onNext(List<Constructor> constructors) {
                                Log.d(TAG, "getConstrucotrs onNext: " + constructors);
                                callback.onComplete(constructors);
                                // Only constructors whose id is not yet in Realm are written, so
                                // rows already stored are left as they are.
                                addConstructorsToDatabase(constructors);
                            }
                        });
    }

    /**
     * Gathers every page of a constructor's race results and delivers them in a single onComplete
     * call. A failure on any page ends the whole chain through onError.
     */
    public void getConstructorResults(final String constructorId, final ModelListCallback<Race> callback) {
        final ConstructorService service = ServiceFactory.createRetrofitService(ConstructorService.class, "https://ergast.com/", gsonRaceDecoder());
        // The range is only an upper bound, and paging really ends at takeWhile. With 200 rows per
        // page, page * 200 stays inside int up to page index 10,737,418.
        Observable.range(0, Integer.MAX_VALUE - 1)
            .concatMap(new Func1<Integer, Observable<List<Race>>>() {
                @Override
                public Observable<List<Race>> call(Integer page) {
                    return service.getConstructorResults(constructorId, 200, page * 200)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread());
                }
            })
            .takeWhile(constructorResultsPageList -> !constructorResultsPageList.isEmpty())
            .scan((previousPageResults, currentPageResults) -> stitchResults(previousPageResults, currentPageResults))
            .last()
        .subscribe(
                new Subscriber<List<Race>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getConstructorResults complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getConstructorResults error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<Race> races) {
                        Log.d(TAG, "getConstructorResults onNext: " + races.size() + ": " + races);
                        callback.onComplete(races);
                    }
                });
    }

    /**
     * Changes its inputs: for a split race, the current page's results are appended to the
     * previous list's last race, and that race is removed from currentResults before both lists
     * are copied out. Example: previous ends with season S at circuit X holding one result, and
     * current starts with S at X holding two more. The returned list has that race once with all
     * three results, followed by the rest of current.
     */
    private List<Race> stitchResults(List<Race> previousResults, List<Race> currentResults) {
        List<Race> allResults = new ArrayList<>();
        if (!previousResults.isEmpty() && !currentResults.isEmpty()) {
            Race lastRaceInPrevious = previousResults.get(previousResults.size() - 1);
            // Uh-oh, this race was split between pages!
            Race firstRaceInCurrent = currentResults.get(0);
            // A race counts as the same only when both season and circuit id match; otherwise both
            // lists are left untouched and simply concatenated.
            if (lastRaceInPrevious.getSeason() == firstRaceInCurrent.getSeason()
                    && lastRaceInPrevious.getCircuitId().equals(firstRaceInCurrent.getCircuitId())) {
                List<RaceResult> results = firstRaceInCurrent.getRaceResults();
                lastRaceInPrevious.getRaceResults().addAll(results);
                currentResults.remove(0);
            }
        }

        allResults.addAll(previousResults);
        allResults.addAll(currentResults);
        return allResults;
    }

    public void getChampionships(String constructorId, final ModelListCallback<StandingsList> callback) {
        ServiceFactory.createRetrofitService(ConstructorService.class, "https://ergast.com/", gsonStandingsDecoder())
                .getChampionships(constructorId)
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
     * The callback can fire once per season, because each non-empty response delivers its first
     * standings list and an empty response delivers nothing. An empty seasons list gives a single
     * synchronous onComplete(null) with no request.
     */
    public void getSeasons(final String constructorId, List<Integer> seasons, final ModelCallback<StandingsList> callback) {
        if(seasons.isEmpty()) {
            callback.onComplete(null);
            return;
        }
        final ConstructorService service = ServiceFactory.createRetrofitService(ConstructorService.class, "https://ergast.com/", gsonStandingsDecoder());
        // The last element of seasons is fetched with getSeasonForce and every other one with
        // getSeason. With seasons A, B, C, only C takes the Force call, and so would an earlier
        // entry equal to C.
        final int thisYear = seasons.get(seasons.size() - 1);
        Observable.from(seasons)
                .concatMap( // Merges all result lists together in order
                        year -> (year == thisYear)
                                ? service.getSeasonForce(year, constructorId)
                                : service.getSeason(year, constructorId))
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
     * Passes the decoded ConstructorDrivers for one season straight to the callback without
     * storing it.
     */
    public void getSeasonDrivers(String constructorId, int season, final ModelCallback<ConstructorDrivers> callback) {
        ServiceFactory.createRetrofitService(ConstructorService.class, "https://ergast.com/", gsonDriverListDecoder())
                .getSeasonDrivers(season, constructorId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Subscriber<ConstructorDrivers>() {

                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "getSeasonDrivers complete");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "getSeasonDrivers error: ", e);
                                callback.onError(e);
                            }

                            @Override
                            public void onNext(ConstructorDrivers constructorDrivers) {
                                Log.d(TAG, "getSeasonDrivers onNext: " + constructorDrivers);
                                callback.onComplete(constructorDrivers);
                            }
                        });
    }

    /**
     * Each call builds a new Gson that knows only this adapter, registered for the type the
     * adapter reports. The race, standings and driver-list decoders below follow the same pattern.
     */
    private static Gson gsonDecoder() {
        ConstructorListAdapter constructorListAdapter = new ConstructorListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(constructorListAdapter.getDataType(), constructorListAdapter)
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

    private static Gson gsonDriverListDecoder() {
        ConstructorDriversListAdapter constructorDriversListAdapter = new ConstructorDriversListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(constructorDriversListAdapter.getDataType(), constructorDriversListAdapter)
                .create();
    }

    /**
     * synchronized only serializes writes made through this same instance. copyToRealmOrUpdate
     * inserts the translated row or replaces the one with the same primary key inside one
     * transaction.
     */
    private synchronized void addConstructorToDatabase(Constructor constructor) {
        ConstructorTranslator translator = new ConstructorTranslator();
        ConstructorTable constructorTable = translator.translate(constructor);
        Model.realmDb().beginTransaction();
        Model.realmDb().copyToRealmOrUpdate(constructorTable);
        Model.realmDb().commitTransaction();
    }

    /**
     * Does one lookup per constructor and one transaction per new id. An id repeated within the
     * list is written once, because the second lookup finds the first write.
     */
    private void addConstructorsToDatabase(List<Constructor> constructors) {

        for (Constructor c : constructors) {
            Constructor savedConstructor = getConstructorFromDatabase(c.getConstructorId());
            if (null == savedConstructor) {
                addConstructorToDatabase(c);
            }
        }
    }

    /**
     * Returns null when no row has the id, otherwise a Constructor translated from the first
     * matching row. The query runs on whichever thread calls it.
     */
    private Constructor getConstructorFromDatabase(String constructorId) {
        Constructor constructor = null;

        ConstructorTable realmObject = Model.realmDb()
                .where(ConstructorTable.class)
                .equalTo("constructorId", constructorId)
                .findFirst();

        if (realmObject != null) {
            ConstructorTranslator translator = new ConstructorTranslator();
            constructor = translator.translate(realmObject);
        }

        return constructor;
    }
}
