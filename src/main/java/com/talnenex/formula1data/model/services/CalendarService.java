package com.talnenex.formula1data.model.services;

import com.talnenex.formula1data.model.entities.RaceCalendar;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * All three calls share one path and differ only in their query parameters; getNextRace sends
 * none. None carries STATIC_DATA, so ServiceFactory clients store these responses for 60 seconds.
 */
public interface CalendarService {

    /**
     * Returns list of races with dates and place for provided year
     *
     * @param year int
     * @return - list of race calendars
     */
    @GET("/api/calendar")
    Observable<List<RaceCalendar>> getRaceSchedule(@Query("year") int year);

    /**
     * Returns race with dates and place for provided year and round
     *
     * @param year int
     * @param round - Race round
     * @return - race calendar
     */
    @GET("/api/calendar")
    Observable<RaceCalendar> getRaceSchedule(@Query("year") int year, @Query("race") int round);

    /**
     * Returns coming race with dates and place
     *
     * @return - race calendar
     */
    @GET("/api/calendar")
    Observable<RaceCalendar> getNextRace();
}
