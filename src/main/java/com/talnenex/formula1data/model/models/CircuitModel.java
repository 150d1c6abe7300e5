/*
 * Supplies circuits and circuit race histories, using a Realm database as a cache for circuits. A
 * single circuit is returned from the database when stored; otherwise it is fetched over Retrofit
 * and saved. Circuit lists are always fetched, and each circuit not yet stored is saved. Race
 * history is requested page by page until an empty page arrives. Pages are stitched so a race
 * split across two pages appears once, and only the merged list reaches the callback.
 */
package com.talnenex.formula1data.model.models;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.adapters.CircuitListAdapter;
import com.talnenex.formula1data.model.adapters.RaceListAdapter;
import com.talnenex.formula1data.model.db.entities.CircuitTable;
import com.talnenex.formula1data.model.db.translators.CircuitTranslator;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;
import com.talnenex.formula1data.model.models.common.BaseModel;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.model.services.CircuitService;
import com.talnenex.formula1data.model.services.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class CircuitModel extends BaseModel {
    private static final String TAG = CircuitModel.class.getSimpleName();

    /**
     * On a database hit the callback runs synchronously on the caller's thread before this method
     * returns. On a miss it runs later on the main thread after the network response.
     */
    public void getCircuit(final String circuitId, final ModelCallback<Circuit> callback) {
        // attempt to retrieve object from database
        Circuit circuit = getCircuitFromDatabase(circuitId);
        if (circuit != null) {
            // object exists within the database so return it immediately
            Log.d(TAG, "getCircuit complete from database " + circuit);
            callback.onComplete(circuit);
        } else {
            // object does not exist within the database so retrieve data from the server
            CircuitService service = ServiceFactory.createRetrofitService(CircuitService.class,
                    "https://ergast.com/", gsonDecoder());

            service.getCircuit(circuitId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<Circuit>>() {
                        @Override
                        public void onCompleted() {
                            Log.d(TAG, "getCircuit complete");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(TAG, "getCircuit error: ", e);
                            callback.onError(e);
                        }

                        @Override
                        public void onNext(List<Circuit> circuits) {
                            // get the first item from the response list
                            Circuit circuit = !circuits.isEmpty() ? circuits.get(0) : null;
                            Log.d(TAG, "getCircuit onNext: " + circuits);
                            // The callback gets the circuit before it is written to the database,
                            // and the write then happens on the main thread.
                            callback.onComplete(circuit);

                            // add circuit object to database
                            if (circuit != null) {
                                addCircuitToDatabase(circuit);
                            }
                        }
                    });
        }
    }

    /**
     * A year of 0 requests every circuit; any other value requests only that season's circuits.
     */
    public void getCircuits(int year, final ModelListCallback<Circuit> callback) {
        CircuitService service = ServiceFactory.createRetrofitService(CircuitService.class,
                "https://ergast.com/", gsonDecoder());

        Observable<List<Circuit>> observable = year == 0
                ? service.getCircuits()
                : service.getCircuits(year);

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Circuit>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getCircuits complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getCircuits error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<Circuit> circuits) {
                        Log.d(TAG, "getCircuits onNext: " + circuits);
                        callback.onComplete(circuits);

                        // add each circuit to database
                        addCircuitsToDatabase(circuits);
                    }
                });
    }

    public void getCircuitRaces(String circuitId, final ModelListCallback<Race> callback) {
        CircuitService service = ServiceFactory.createRetrofitService(CircuitService.class,
                "https://ergast.com/", gsonRaceDecoder());

        // Each page asks for up to 200 results at offset page * limit: page 0 starts at 0, page 1
        // at 200, page 2 at 400.
        final int limit = 200;
        // The range is large enough to act as unbounded. concatMap subscribes to one page request
        // at a time, in order, so the next page is fetched only after the previous one completes.
        // That lets takeWhile end the sequence at the first empty page. Each page is observed on
        // the main thread, so the later stages and the subscriber run there.
        Observable.range(0, Integer.MAX_VALUE - 1)
                .concatMap(new Func1<Integer, Observable<List<Race>>>() {
                    @Override
                    public Observable<List<Race>> call(Integer page) {
                        return service.getCircuitResults(circuitId, limit, page * limit)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .takeWhile(new Func1<List<Race>, Boolean>() {
                    @Override
                    public Boolean call(List<Race> races) {
                        return !races.isEmpty();    // stop observable when empty results returned
                    }
                })
                .scan(new Func2<List<Race>, List<Race>, List<Race>>() {
                    @Override
                    public List<Race> call(List<Race> previousRaces, List<Race> latestRaces) {
                        // stitch results from previous page onto latest page
                        return stitchResults(previousRaces, latestRaces);
                    }
                })
                // retrieve last result that contains all data stitched together
                .last()
                .subscribe(new Subscriber<List<Race>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getCircuitRaces complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getCircuitRaces error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<Race> races) {
                        Log.d(TAG, "getCircuitRaces onNext: " + races.size() + ": " + races);
                        callback.onComplete(races);
                    }
                });
    }

    /**
     * Example: the previous list ends with a race of season S holding 12 results, and the latest
     * list starts with a season S race holding 8. The 8 are appended to the previous race, giving
     * 20, and the latest list loses its first race. Only the season is compared. Both inputs are
     * changed in place, and the returned list is new but holds the same Race objects.
     */
    private List<Race> stitchResults(List<Race> previousResults, List<Race> latestResults) {
        List<Race> stitchedResults = new ArrayList<>();

        if (!previousResults.isEmpty() && !latestResults.isEmpty()) {
            Race lastPreviousRace = previousResults.get(previousResults.size() - 1);
            Race firstLatestRace = latestResults.get(0);

            // check if the last race of the previous results is the same as the first race of
            // the latest results
            if (lastPreviousRace.getSeason() == firstLatestRace.getSeason()) {
                // this was a race split over the API call so combine results
                List<RaceResult> raceResults = firstLatestRace.getRaceResults();

                // add the race results to the last previous race
                lastPreviousRace.getRaceResults().addAll(raceResults);

                // now that we've added this race result to the last previous race, remove it
                // from the latest results to avoid duplicate races being added
                latestResults.remove(0);
            }
        }

        // combine stitched lists
        stitchedResults.addAll(previousResults);
        // Previous races come first, so the merged list keeps page order.
        stitchedResults.addAll(latestResults);

        return stitchedResults;
    }

    @Override
    protected Gson gsonDecoder() {
        // The list adapter is registered for the type it reports, so getCircuit and getCircuits
        // decode their responses as Circuit lists.
        CircuitListAdapter circuitAdapter = new CircuitListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(circuitAdapter.getDataType(), circuitAdapter)
                .create();
    }

    /**
     * This uses a separate decoder because race history responses need the race list adapter, not
     * the circuit one.
     */
    private Gson gsonRaceDecoder() {
        RaceListAdapter raceAdapter = new RaceListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(raceAdapter.getDataType(), raceAdapter)
                .create();
    }

    /**
     * The circuit is converted to its table form and written in its own transaction.
     * copyToRealmOrUpdate replaces any row with the same primary key instead of adding a second
     * one.
     */
    private void addCircuitToDatabase(Circuit circuit) {
        CircuitTable circuitTable = new CircuitTranslator().translate(circuit);
        Model.realmDb().beginTransaction();
        Model.realmDb().copyToRealmOrUpdate(circuitTable);
        Model.realmDb().commitTransaction();
    }

    /**
     * For each circuit there is one lookup and, when the circuit is missing, one separate write
     * transaction.
     */
    private void addCircuitsToDatabase(List<Circuit> circuits) {
        for (Circuit c : circuits) {
            // add to database if doesn't already exist
            if (getCircuitFromDatabase(c.getCircuitId()) == null) {
                addCircuitToDatabase(c);
            }
        }
    }

    /**
     * Matches on the circuitId column and converts the first stored row back into a Circuit
     * through the translator, or returns null when no row matches.
     */
    private Circuit getCircuitFromDatabase(String circuitId) {
        CircuitTable circuitTable = Model.realmDb().where(CircuitTable.class)
                .equalTo("circuitId", circuitId)
                .findFirst();

        return circuitTable != null ? new CircuitTranslator().translate(circuitTable) : null;
    }
}
