/*
 * Contract between the race schedule view and its presenter.
 */
package com.talnenex.formula1data.schedule;

import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.Weather;

public interface RaceScheduleMvp {

    interface View {
        void showRaceSchedule(RaceCalendar raceCalendar);
        void showRaceScheduleError();
        /**
         * The session number runs from 0 to 4, and the weather may be null.
         */
        void showForecast(int sessionNumber, Weather weather);
    }

    interface Presenter {
        void getRaceSchedule(int year, int round);
        /**
         * Uses the calendar's circuit id and session times.
         */
        void getForecast(RaceCalendar raceCalendar);
    }
}
