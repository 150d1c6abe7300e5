/*
 * Callback receiving the whole RaceCalendar object for a clicked calendar entry.
 */
package com.talnenex.formula1data.interfaces;

import com.talnenex.formula1data.model.entities.RaceCalendar;

public interface CalendarClicked {

    void onCalendarClicked(RaceCalendar raceCalendar);
}
