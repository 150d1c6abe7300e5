package com.talnenex.formula1data.model.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnenex.formula1data.model.adapters.PitStopAdapter;
import com.talnenex.formula1data.model.adapters.QualifyingAdapter;
import com.talnenex.formula1data.model.adapters.RaceListAdapter;
import com.talnenex.formula1data.model.entities.PitStop;
import com.talnenex.formula1data.model.entities.QualifyingResult;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.models.common.BaseModel;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.model.services.ResultService;
import com.talnenex.formula1data.model.services.ServiceFactory;

import java.util.List;

import rx.Observable;

/**
 * Race, qualifying and pit-stop results. A year of 0 means the last race: the result screen opened
 * with no race gets year 0 and round 0, and the current/last calls answer it. Callbacks come on the
 * main thread.
 */
public class ResultModel extends BaseModel {

    /**
     * Delivers the first race of the answer, or null when there is none.
     */
    public void getResult(int year, int round, final ModelCallback<Race> callback) {
        ResultService service = ServiceFactory.createRetrofitService(ResultService.class,
                "https://ergast.com/", gsonDecoder());

        Observable<List<Race>> observable = year == 0
                ? service.getLastResult()
                : service.getResult(year, round);

        subscribeRace(observable, "getResult", callback);
    }

    public void getLastResult(final ModelCallback<Race> callback) {
        ResultService service = ServiceFactory.createRetrofitService(ResultService.class,
                "https://ergast.com/", gsonDecoder());

        subscribeRace(service.getLastResult(), "getLastResult", callback);
    }

    /**
     * force skips the week-long cache, for results that may only just have come out. The list is
     * null when the race has no qualifying results yet.
     */
    public void getQualifyingResult(int year, int round, boolean force, final ModelListCallback<QualifyingResult> callback) {
        ResultService service = ServiceFactory.createRetrofitService(ResultService.class,
                "https://ergast.com/", gsonQualifyingDecoder());

        Observable<List<QualifyingResult>> observable = year == 0
                ? service.getLastQualifyingResult()
                : force
                ? service.getQualifyingResultForce(year, round)
                : service.getQualifyingResult(year, round);

        subscribeList(observable, "getQualifyingResult", callback);
    }

    /**
     * Same choice as getQualifyingResult. The list is null when the race has no pit stops.
     */
    public void getPitStops(int year, int round, boolean force, final ModelListCallback<PitStop> callback) {
        ResultService service = ServiceFactory.createRetrofitService(ResultService.class,
                "https://ergast.com/", gsonPitStopDecoder());

        Observable<List<PitStop>> observable = year == 0
                ? service.getLastPitStops()
                : force
                ? service.getPitStopsForce(year, round)
                : service.getPitStops(year, round);

        subscribeList(observable, "getPitStops", callback);
    }

    /**
     * Every race of the season with its results.
     */
    public void getSchedule(int season, final ModelListCallback<Race> callback) {
        ResultService service = ServiceFactory.createRetrofitService(ResultService.class,
                "https://ergast.com/", gsonDecoder());

        subscribeList(service.getSchedule(season), "getSchedule", callback);
    }

    private void subscribeRace(Observable<List<Race>> observable, final String name, final ModelCallback<Race> callback) {
        subscribeList(observable, name, new ModelListCallback<Race>() {
            @Override
            public void onComplete(List<Race> races) {
                callback.onComplete(races != null && !races.isEmpty() ? races.get(0) : null);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    @Override
    protected Gson gsonDecoder() {
        RaceListAdapter raceAdapter = new RaceListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(raceAdapter.getDataType(), raceAdapter)
                .create();
    }

    private Gson gsonQualifyingDecoder() {
        QualifyingAdapter qualifyingAdapter = new QualifyingAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(qualifyingAdapter.getDataType(), qualifyingAdapter)
                .create();
    }

    private Gson gsonPitStopDecoder() {
        PitStopAdapter pitStopAdapter = new PitStopAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(pitStopAdapter.getDataType(), pitStopAdapter)
                .create();
    }
}
