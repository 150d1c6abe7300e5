/*
 * Contract between the current season screen and its presenter. The presenter's fetch methods
 * start loads, and the view's display and error methods receive the results, so each getter on
 * Presenter is paired with a display call on View.
 */
package com.talnenex.formula1data.home.presenter;

import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.PreSeason;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceCalendar;

import java.util.Date;
import java.util.List;

public interface CurrentSeasonMvp {
    interface View {
        void displayNextRace(RaceCalendar raceCalendar);
        /**
         * Used both when loading the next race fails and when the load returns no race.
         */
        void nextRaceError();
        /**
         * Sent after the next race is shown, once qualifying results for that race have been
         * found.
         */
        void displayQualifyingAvailable(RaceCalendar raceCalendar);
        void displayLastResult(Race lastResult);
        void displayDriverStandings(List<DriverStanding> list);
        void displayPreSeason(List<PreSeason> preSeasons);
        void displayConstructorStandings(List<ConstructorStanding> list);
    }

    interface Presenter {
        int getCurrentYear();
        boolean isPreSeason();
        /**
         * In CurrentSeasonTabPresenter this returns days, hours, minutes and seconds until the
         * date, or null for a null or past date.
         */
        int[] getCountdownTime(Date date);
        void getNextRace();
        void getLastResult();
        void getDriverStandings();
        void getPreSeason();
        void getConstructorStandings();
    }
}
