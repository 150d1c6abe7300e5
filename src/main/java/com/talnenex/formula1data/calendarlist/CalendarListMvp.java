package com.talnenex.formula1data.calendarlist;

import com.talnenex.formula1data.model.entities.RaceCalendar;

import java.util.List;

/**
 * Calendar List Fragment Mvp components
 */

public interface CalendarListMvp {

    /**
     * Implemented by CalendarListFragment; the presenter drives it from interactor callbacks.
     */
    interface View {

        /**
         *
         * @param calendarList List of race calendars for the requested year
         */
        void displayCalendar(List<RaceCalendar> calendarList);

        void displayCalendarError();

        /**
         * Navigate to the race schedule page
         *
         * @param race The race
         */
        void navigateToRaceSchedule(RaceCalendar race);

        /**
         * Navigate to the race result view for the race
         * @param race The race
         */
        void navigateToRaceResult(RaceCalendar race);

    }

    interface Presenter {

        /**
         * The outcome reaches the View through displayCalendar or displayCalendarError, not a
         * return value.
         */
        void getCalendar(int year);
        void calendarClicked(RaceCalendar race);
    }
}
