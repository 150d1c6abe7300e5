/*
 * Dagger module for the calendar list screen that supplies the view it was built with, a presenter
 * tied to that same view, and a new interactor for that presenter.
 */
package com.talnenex.formula1data.calendarlist.di;

import com.talnenex.formula1data.calendarlist.CalendarListMvp;
import com.talnenex.formula1data.calendarlist.CalendarListPresenter;
import com.talnenex.formula1data.domain.CalendarListInteractor;

import dagger.Module;
import dagger.Provides;

@Module
public class CalendarListFragmentModule {
    /**
     * Set once in the constructor and handed out both as the View binding and as the presenter's
     * view.
     */
    public final CalendarListMvp.View view;

    public CalendarListFragmentModule(CalendarListMvp.View view) {
        this.view = view;
    }

    @Provides
    CalendarListMvp.View provideCalendarView(){
        return this.view;
    }

    @Provides
    CalendarListMvp.Presenter provideCalendarPresenter(CalendarListInteractor interactor) {
        // The presenter gets the view captured in the constructor, and the interactor comes from
        // the graph through provideCalendarInteractor below.
        return new CalendarListPresenter(this.view, interactor);
    }

    @Provides
    CalendarListInteractor provideCalendarInteractor() {
        // The method has no scope annotation, so each request creates a separate interactor.
        return new CalendarListInteractor();
    }

}
