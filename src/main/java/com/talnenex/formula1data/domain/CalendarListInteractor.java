/*
 * Passes a season number straight to the calendar model, which delivers that season's race
 * calendar, or an error, through the given callback.
 */
package com.talnenex.formula1data.domain;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

public class CalendarListInteractor {

    public void getCalendar(int season, final ModelListCallback<RaceCalendar> callback) {
        Model.calendarModel().getCalendar(season, callback);
    }
}
