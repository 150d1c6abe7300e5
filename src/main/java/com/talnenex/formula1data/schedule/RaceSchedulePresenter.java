/*
 * Loads a race schedule and its weather forecast for the schedule view. The forecast lookup is
 * chained: it fetches the circuit by id, then requests forecasts at the circuit's latitude and
 * longitude. For each of five sessions it then picks the forecast closest in time and pushes it to
 * the view. Failures in the schedule request show the error state. Failures in either forecast
 * step leave the view unchanged.
 */
package com.talnenex.formula1data.schedule;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.Weather;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.utilities.TimeCalculator;

import java.util.Date;
import java.util.List;

public class RaceSchedulePresenter implements RaceScheduleMvp.Presenter {

    private static final String TAG = "RaceSchedulePresenter";

    private RaceScheduleMvp.View view;

    public RaceSchedulePresenter(RaceScheduleMvp.View view) {
        this.view = view;
    }

    @Override
    public void getRaceSchedule(int year, int round) {

        Model.calendarModel().getRaceSchedule(year, round, new ModelCallback<RaceCalendar>() {
            @Override
            public void onComplete(RaceCalendar raceCalendar) {
                view.showRaceSchedule(raceCalendar);
            }

            @Override
            public void onError(Throwable throwable) {
                view.showRaceScheduleError();
            }
        });
    }

    @Override
    public void getForecast(final RaceCalendar raceCalendar) {
        Model.circuitModel().getCircuit(raceCalendar.getCircuitId(), new ModelCallback<Circuit>() {
            @Override
            public void onComplete(Circuit circuit) {
                Model.weatherModel().getForecast(circuit.getLatitude(), circuit.getLongitude(), new ModelListCallback<Weather>() {
                    @Override
                    public void onComplete(List<Weather> forecasts) {
                        // An empty or null list is skipped. getSessionWeather reads the last
                        // element, so it needs at least one forecast.
                        if (forecasts != null && !forecasts.isEmpty()) {
                            displayWeather(raceCalendar, forecasts);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    private void displayWeather(RaceCalendar raceCalendar, List<Weather> forecasts) {

        // There are five sessions, indexed 0 to 4 to match the view's five weather slots. Each
        // session gets a call, with null when nothing matched.
        for(int i = 0; i < 5; i++) {
            Weather weather = getSessionWeather(raceCalendar.getSessionTime(i), forecasts);
            view.showForecast(i, weather);
        }
    }

    /**
     * Walks forecasts in list order. Each one with a negative hour difference is remembered as the
     * previous candidate. At the first non-negative difference it keeps whichever of the two has
     * the smaller absolute gap. For example, differences -3 and 1 pick the forecast at 1, while -1
     * and 2 pick the one at -1.
     */
    private Weather getSessionWeather(Date sessionTime, List<Weather> forecasts) {

        Weather sessionWeather = null;
        TimeCalculator cal = new TimeCalculator(sessionTime);
        // Starting at MAX_VALUE means that when the very first forecast is already non-negative,
        // it wins the comparison and is chosen.
        int lowestDiff = Integer.MAX_VALUE;
        Weather prevForecast = null;
        for(Weather forecast : forecasts) {
            int diff = cal.getHoursDifference(forecast.getDate());

            if(diff < 0) {
                prevForecast = forecast;
                lowestDiff = diff;
            } else {
                sessionWeather = diff < Math.abs(lowestDiff) ?  forecast : prevForecast;
                break;
            }
        }

        // Every forecast had a negative difference. The last one is kept only if it is within four
        // hours, for example -3 is kept and -5 gives null.
        if(sessionWeather == null) {
            Weather lastForecast = forecasts.get(forecasts.size()-1);
            if(cal.getHoursDifference(lastForecast.getDate()) > -4) {
                sessionWeather = lastForecast;
            }
        }
        return sessionWeather;
    }
}
