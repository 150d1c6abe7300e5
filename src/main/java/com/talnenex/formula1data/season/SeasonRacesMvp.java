/*
 * Contract between the season races screen and its presenter, with the schedule outcome reported
 * back through View.
 */
package com.talnenex.formula1data.season;

import com.talnenex.formula1data.model.entities.Race;

import java.util.List;

public interface SeasonRacesMvp {

    interface View {
        void displaySchedule(List<Race> races);
        void displayScheduleError();
    }

    interface Presenter {
        void getSchedule(int year);
    }

}
