package com.talnenex.formula1data.model.services;

import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

import static com.talnenex.formula1data.model.services.ServiceFactory.STATIC_DATA;

/**
 * Calls for a given year and the all-seasons lists carry STATIC_DATA and are stored for a week.
 * The current-season calls have no header and are stored for 60 seconds. Both all-seasons lists
 * fix limit=1000 in their paths.
 */
public interface StandingsService {

    /**
     * Returns drivers final seasons standings
     *
     * @param year
     * @return - final seasons standings
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/driverStandings.json")
    Observable<List<StandingsList>> getDriverStandings(@Path("year") int year);

    /**
     * Returns constructors final seasons standings
     *
     * @param year
     * @return - final seasons standings
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/constructorStandings.json")
    Observable<List<StandingsList>> getConstructorStandings(@Path("year") int year);

    /**
     * Returns drivers standings after last race
     *
     * @return - drivers standings
     */
    @GET("/api/f1/current/driverStandings.json")
    Observable<List<StandingsList>> getCurrentDriverStandings();

    /**
     * Returns constructors standings after last race
     *
     * @return - constructors standings
     */
    @GET("/api/f1/current/constructorStandings.json")
    Observable<List<StandingsList>> getCurrentConstructorStandings();

    /**
     * Returns constructors final seasons standings
     *
     * @return - final seasons standings
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/constructorStandings/1.json?limit=1000")
    Observable<List<StandingsList>> getConstructorStandingsList();

    /**
     * Returns drivers final seasons standings
     *
     * @return - final seasons standings
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/driverStandings/1.json?limit=1000")
    Observable<List<StandingsList>> getDriverStandingsList();
}
