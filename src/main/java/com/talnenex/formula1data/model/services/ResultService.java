package com.talnenex.formula1data.model.services;

import com.talnenex.formula1data.model.entities.PitStop;
import com.talnenex.formula1data.model.entities.QualifyingResult;
import com.talnenex.formula1data.model.entities.Race;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

import static com.talnenex.formula1data.model.services.ServiceFactory.STATIC_DATA;

/**
 * Results, qualifying and pit stops each come as a pair on the same URL. The plain call carries
 * STATIC_DATA and is stored for a week. The Force call lacks the header and is stored for 60
 * seconds. The {race} segment is filled from roundNumber. The current/last calls carry no header,
 * so they also get 60 seconds. getSchedule asks for the season's results.json with limit=1200 and
 * carries STATIC_DATA.
 */
public interface ResultService {
    /**
     * Returns list of result for provided season and race
     *
     * @param year
     * @param roundNumber
     * @return - Observable<List<Race>>
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/{race}/results.json")
    Observable<List<Race>> getResult(@Path("year") int year, @Path("race") int roundNumber);

    /**
     * Returns list of result for provided season and race
     *
     * @param year
     * @param roundNumber
     * @return - Observable<List<Race>>
     */
    @GET("/api/f1/{year}/{race}/results.json")
    Observable<List<Race>> getResultForce(@Path("year") int year, @Path("race") int roundNumber);

    /**
     * Returns qualifying results for provided season and race
     *
     * @param year
     * @param roundNumber
     * @return - Observable<List<QualifyingResult>>
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/{race}/qualifying.json")
    Observable<List<QualifyingResult>> getQualifyingResult(@Path("year") int year, @Path("race") int roundNumber);

    /**
     * Returns qualifying results for provided season and race
     *
     * @param year
     * @param roundNumber
     * @return - Observable<List<QualifyingResult>>
     */
    @GET("/api/f1/{year}/{race}/qualifying.json")
    Observable<List<QualifyingResult>> getQualifyingResultForce(@Path("year") int year, @Path("race") int roundNumber);

    /**
     * Returns list of pitstops for provided season and race
     *
     * @param year
     * @param roundNumber
     * @return - Observable<List<PitStop>>
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/{race}/pitstops.json")
    Observable<List<PitStop>> getPitStops(@Path("year") int year, @Path("race") int roundNumber);

    /**
     * Returns list of pitstops for provided season and race
     *
     * @param year
     * @param roundNumber
     * @return - Observable<List<PitStop>>
     */
    @GET("/api/f1/{year}/{race}/pitstops.json")
    Observable<List<PitStop>> getPitStopsForce(@Path("year") int year, @Path("race") int roundNumber);

    /**
     * Returns results of last race
     *
     * @return - Observable<List<Race>>
     */
    @GET("/api/f1/current/last/results.json")
    Observable<List<Race>> getLastResult();

    /**
     * Returns list of last race qualifying results
     *
     * @return - Observable<List<QualifyingResult>>
     */
    @GET("/api/f1/current/last/qualifying.json")
    Observable<List<QualifyingResult>> getLastQualifyingResult();

    /**
     * Returns list of last race pit stops
     *
     * @return - Observable<List<PitStop>>
     */
    @GET("/api/f1/current/last/pitstops.json")
    Observable<List<PitStop>> getLastPitStops();

    /**
     * Returns list of race results for provided year
     *
     * @param year
     * @return - Observable<List<Race>>
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/results.json?limit=1200")
    Observable<List<Race>> getSchedule(@Path("year") int year);
}
