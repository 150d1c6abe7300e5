package com.talnenex.formula1data.model.services;

import com.talnenex.formula1data.model.entities.Weather;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * No STATIC_DATA header, so ServiceFactory clients store forecasts for 60 seconds.
 */
public interface WeatherService {

    /**
     * Returns weather forecast for provided location
     *
     * @param lat double - Latitude
     * @param lon double - Longitude
     * @return - list of forecasts
     */
    @GET("/data/2.5/forecast")
    Observable<List<Weather>> getForecast(@Query("lat") double lat, @Query("lon") double lon);
}
