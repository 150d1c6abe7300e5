/*
 * Each public method builds a fresh StandingsService on the StandingsList decoder, picks a
 * request, and passes it to BaseModel.subscribeList with the call's name, which that method uses
 * when logging. The two single-season calls narrow the decoded list of StandingsLists to the first
 * one's driver or constructor entries. The two list calls pass every StandingsList through
 * unchanged. No state is kept between calls, so each call stands alone.
 */
package com.talnenex.formula1data.model.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnenex.formula1data.model.adapters.StandingsListAdapter;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.model.models.common.BaseModel;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.model.services.ServiceFactory;
import com.talnenex.formula1data.model.services.StandingsService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Driver and constructor standings. A year of 0 means the current season. Callbacks come on the
 * main thread, and the lists they get are mutable.
 */
public class StandingsModel extends BaseModel {
    /**
     * The standings of the season's first StandingsList, or an empty list when there are none.
     */
    public void getDriverStandings(int year, final ModelListCallback<DriverStanding> callback) {
        // A new service is built on each call with the decoder below, so the answer arrives
        // already decoded as a list of StandingsList.
        StandingsService service = ServiceFactory.createRetrofitService(StandingsService.class,
                "https://ergast.com/", gsonDecoder());

        // Year 0 picks the current-season request: getDriverStandings(0, cb) asks for the current
        // standings, while getDriverStandings(2008, cb) asks for the 2008 season's.
        Observable<List<StandingsList>> observable = year == 0
                ? service.getCurrentDriverStandings()
                : service.getDriverStandings(year);

        // The mapping is part of the subscribed chain, so it runs with the request and any
        // exception it throws reaches callback.onError through subscribeList.
        subscribeList(observable.map(new Func1<List<StandingsList>, List<DriverStanding>>() {
            @Override
            public List<DriverStanding> call(List<StandingsList> standingsLists) {
                // Only the first StandingsList is read. An empty answer, or a first list with no
                // driver standings, gives a new empty list, so this mapping never hands the
                // callback null.
                return !standingsLists.isEmpty() && standingsLists.get(0).getDriverStandings() != null
                        ? standingsLists.get(0).getDriverStandings()
                        : new ArrayList<DriverStanding>();
            }
        }), "getDriverStandings", callback);
    }

    /**
     * Same flow as getDriverStandings, with the same year-0 choice and empty-list fallback, but it
     * reads the first list's constructor standings.
     */
    public void getConstructorStandings(int year, final ModelListCallback<ConstructorStanding> callback) {
        StandingsService service = ServiceFactory.createRetrofitService(StandingsService.class,
                "https://ergast.com/", gsonDecoder());

        Observable<List<StandingsList>> observable = year == 0
                ? service.getCurrentConstructorStandings()
                : service.getConstructorStandings(year);

        subscribeList(observable.map(new Func1<List<StandingsList>, List<ConstructorStanding>>() {
            @Override
            public List<ConstructorStanding> call(List<StandingsList> standingsLists) {
                return !standingsLists.isEmpty() && standingsLists.get(0).getConstructorStandings() != null
                        ? standingsLists.get(0).getConstructorStandings()
                        : new ArrayList<ConstructorStanding>();
            }
        }), "getConstructorStandings", callback);
    }

    /**
     * One StandingsList per season, each headed by that season's champion.
     */
    public void getDriverStandingsList(final ModelListCallback<StandingsList> callback) {
        StandingsService service = ServiceFactory.createRetrofitService(StandingsService.class,
                "https://ergast.com/", gsonDecoder());

        // The lists are not mapped, so the callback gets every decoded StandingsList as the
        // service returns it.
        subscribeList(service.getDriverStandingsList(), "getDriverStandingsList", callback);
    }

    public void getConstructorStandingsList(final ModelListCallback<StandingsList> callback) {
        StandingsService service = ServiceFactory.createRetrofitService(StandingsService.class,
                "https://ergast.com/", gsonDecoder());

        // Like getDriverStandingsList, but for constructors, with the same unmapped pass-through.
        subscribeList(service.getConstructorStandingsList(), "getConstructorStandingsList", callback);
    }

    @Override
    protected Gson gsonDecoder() {
        // The adapter reports the type it decodes, and registering it under that type makes this
        // Gson use it for every StandingsList answer.
        StandingsListAdapter standingsListAdapter = new StandingsListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(standingsListAdapter.getDataType(), standingsListAdapter)
                .create();
    }
}
