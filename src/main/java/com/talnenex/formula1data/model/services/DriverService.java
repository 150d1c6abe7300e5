package com.talnenex.formula1data.model.services;

import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

import static com.talnenex.formula1data.model.services.ServiceFactory.STATIC_DATA;

public interface DriverService {

    /**
     * Returns list of races for provided driver
     *
     * @return - list of races
     * @param driverId
     */
    @GET("/api/f1/drivers/{driver_id}/results.json?limit=1000")
    Observable<List<Race>> getDriverResults(@Path("driver_id") String driverId);

    /**
     * Returns list of races for provided driver and season
     *
     * @param driverId
     * @param year
     * @return - list of races for the season
     */
    @GET("/api/f1/{year}/drivers/{driver_id}/results.json")
    Observable<List<Race>> getDriverResults(@Path("year") int year, @Path("driver_id") String driverId);

    /**
     * Returns list of driver with provided id
     *
     * @param driverId
     * @return - list of drivers
     */
    @GET("/api/f1/drivers/{driverId}.json")
    Observable<List<Driver>> getDriver(@Path("driverId") String driverId);

    /**
     * Returns list of driver seasons
     *
     * @param driver_id String - driver id
     * @return list of standings
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/drivers/{driver_id}/driverStandings/1.json")
    Observable<List<StandingsList>> getChampionships(@Path("driver_id") String driver_id);

    /**
     * Returns list of drivers for provided season
     *
     * @return - list of drivers
     * @param year
     */
    @GET("/api/f1/{year}/drivers.json?limit=200")
    Observable<List<Driver>> getDrivers(@Path("year") int year);

    /**
     * Returns list of all drivers
     *
     * @return list of drivers
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/drivers.json?limit=1200")
    Observable<List<Driver>> getDrivers();

    /**
     * Returns data for provided season and driver
     *
     * @param year int
     * @param driver_id String
     * @return StandingsTable for provided season
     */
    @GET("/api/f1/{year}/drivers/{driver_id}/driverStandings.json")
    Observable<List<StandingsList>> getSeasonForce(@Path("year") int year, @Path("driver_id") String driver_id);

    /**
     * Returns data for provided season and driver
     *
     * @param year int
     * @param driver_id String
     * @return StandingsTable for provided season
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/drivers/{driver_id}/driverStandings.json")
    Observable<List<StandingsList>> getSeason(@Path("year") int year, @Path("driver_id") String driver_id);
}
