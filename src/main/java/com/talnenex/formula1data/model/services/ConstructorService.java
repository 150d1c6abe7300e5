package com.talnenex.formula1data.model.services;

import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import static com.talnenex.formula1data.model.services.ServiceFactory.STATIC_DATA;

public interface ConstructorService {

    /**
     * Returns list of races for provided constructor and season
     *
     * @param year int
     * @param constructorId String
     * @param count int - results count
     * @param offset int - results offset
     * @return - list of races for the season
     */
    @GET("/api/f1/{year}/constructors/{constructor_id}/results.json")
    Observable<List<Race>> getConstructorResults(@Path("year") int year, @Path("constructor_id") String constructorId, @Query("limit") int count, @Query("offset") int offset);

    /**
     * Returns list of races for provided constructor
     *
     * @param constructorId String
     * @param count int - results count
     * @param offset int - results offset
     * @return - list of races
     */
    @GET("/api/f1/constructors/{constructor_id}/results.json")
    Observable<List<Race>> getConstructorResults(@Path("constructor_id") String constructorId, @Query("limit") int count, @Query("offset") int offset);

    /**
     * Returns list of constructor seasons
     *
     * @param constructor_id String
     * @return list of standings
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/constructors/{constructor_id}/constructorStandings/1.json")
    Observable<List<StandingsList>> getChampionships(@Path("constructor_id") String constructor_id);

    /**
     * Returns data for provided season and constructor
     *
     * @param constructor_id String
     * @param year int
     * @return StandingsTable for provided season
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/constructors/{constructor_id}/constructorStandings.json")
    Observable<List<StandingsList>> getSeason(@Path("year") int year, @Path("constructor_id") String constructor_id);

    /**
     * Returns data for provided season and constructor
     *
     * @param constructor_id String
     * @param year int
     * @return StandingsTable for provided season
     */
    @GET("/api/f1/{year}/constructors/{constructor_id}/constructorStandings.json")
    Observable<List<StandingsList>> getSeasonForce(@Path("year") int year, @Path("constructor_id") String constructor_id);

    /**
     * Returns list of constructors with provided id
     *
     * @param constructor_id String - constructor id
     * @return - list of constructors
     */
    @GET("/api/f1/constructors/{constructorId}.json")
    Observable<List<Constructor>> getConstructor(@Path("constructorId") String constructor_id);

    /**
     * Returns list of constructors for provided season
     *
     * @param year
     * @return - list of constructors
     */
    @GET("/api/f1/{year}/constructors.json")
    Observable<List<Constructor>> getConstructors(@Path("year") int year);

    /**
     * Returns list of all constructors
     *
     * @return - list of constructors
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/constructors.json?limit=500")
    Observable<List<Constructor>> getConstructors();

    /**
     * Returns drivers for provided season and constructor
     *
     * @param constructor_id
     * @param year
     * @return - list of drivers
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/constructors/{constructor_id}/drivers.json")
    Observable<ConstructorDrivers> getSeasonDrivers(@Path("year") int year, @Path("constructor_id") String constructor_id);
}
