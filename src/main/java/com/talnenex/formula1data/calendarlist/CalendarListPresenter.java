/*
 * Connects the calendar list view to CalendarListInteractor. It requests one year's calendar and
 * passes the list or the failure to the view, and it maps a tapped race to the matching screen.
 * Both the view and the interactor come in through the constructor and are kept for the
 * presenter's lifetime.
 */
package com.talnenex.formula1data.calendarlist;

import com.talnenex.formula1data.domain.CalendarListInteractor;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.List;

/**
 * Calendar list Presenter
 */

public class CalendarListPresenter implements CalendarListMvp.Presenter {

    private static final String TAG = "CalendarListPresenter";

    private CalendarListMvp.View view;
    private CalendarListInteractor interactor;

    public CalendarListPresenter(CalendarListMvp.View view, CalendarListInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     *
     * @param year The year for which the race calendar should be gotten
     */
    @Override
    public void getCalendar(int year) {

        // The callback maps onComplete to displayCalendar and onError to displayCalendarError; the
        // list and the error are not handled in any other way.
        interactor.getCalendar(year, new ModelListCallback<RaceCalendar>() {
            @Override
            public void onComplete(List<RaceCalendar> items) {
                view.displayCalendar(items);
            }

            @Override
            public void onError(Throwable e) {
                view.displayCalendarError();
            }
        });
    }

    /**
     *
     * @param item The calendar item that was tapped
     */
    @Override
    public void calendarClicked(RaceCalendar item) {

        // A completed race opens its results. Otherwise only a race that is not cancelled and has
        // a non-empty country code opens its schedule, so a tap on a cancelled race, or on one
        // with a null code, does nothing.
        if (item.isCompleted()) {
            view.navigateToRaceResult(item);
        }else if (!item.isCancelled() && item.getCountryCode() != null &&
                !item.getCountryCode().isEmpty()) {

            view.navigateToRaceSchedule(item);
        }
    }
}
