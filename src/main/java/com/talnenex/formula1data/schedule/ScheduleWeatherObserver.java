/*
 * Receives a forecast for one session of a race weekend.
 */
package com.talnenex.formula1data.schedule;

import com.talnenex.formula1data.model.entities.Weather;

public interface ScheduleWeatherObserver {
    void showForecast(int sessionNumber, Weather weather);
}
