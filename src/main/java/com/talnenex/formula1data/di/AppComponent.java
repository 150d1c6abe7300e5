/*
 * Declares the application-wide Dagger graph built from AppModule and marks it @Singleton, so each
 * @Singleton binding in AppModule gets one instance per component. The inject methods fill the
 * injectable members of the activities, a base fragment, the application and the two alarm
 * classes. Each plus method takes a feature module and returns a subcomponent that can also draw
 * on this graph's bindings. The last four methods hand shared objects to code that holds the
 * component.
 */
package com.talnenex.formula1data.di;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.app.RemoteConfig;
import com.talnenex.formula1data.calendarlist.CalendarListActivity;
import com.talnenex.formula1data.calendarlist.di.CalendarListFragmentComponent;
import com.talnenex.formula1data.calendarlist.di.CalendarListFragmentModule;
import com.talnenex.formula1data.circuit.di.CircuitFragmentComponent;
import com.talnenex.formula1data.circuit.di.CircuitFragmentModule;
import com.talnenex.formula1data.circuitlist.di.CircuitListFragmentComponent;
import com.talnenex.formula1data.circuitlist.di.CircuitListFragmentModule;
import com.talnenex.formula1data.constructorlist.di.ConstructorListFragmentComponent;
import com.talnenex.formula1data.constructorlist.di.ConstructorListFragmentModule;
import com.talnenex.formula1data.driverlist.di.DriverListFragmentComponent;
import com.talnenex.formula1data.driverlist.di.DriverListFragmentModule;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.home.di.HistoryTabComponent;
import com.talnenex.formula1data.home.di.HistoryTabModule;
import com.talnenex.formula1data.home.di.NewsTabComponent;
import com.talnenex.formula1data.home.di.NewsTabModule;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.livetiming.di.LiveTimingFragmentComponent;
import com.talnenex.formula1data.livetiming.di.LiveTimingFragmentModule;
import com.talnenex.formula1data.livetiming.di.LiveTimingSubmitCommentComponent;
import com.talnenex.formula1data.livetiming.di.LiveTimingSubmitCommentModule;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.notifications.NextRaceAlarmReceiver;
import com.talnenex.formula1data.notifications.NextRaceAlarmSetter;
import com.talnenex.formula1data.season.di.SeasonRacesFragmentComponent;
import com.talnenex.formula1data.season.di.SeasonRacesFragmentModule;
import com.talnenex.formula1data.standingslist.di.StandingsListFragmentComponent;
import com.talnenex.formula1data.standingslist.di.StandingsListFragmentModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AppModule.class
})
public interface AppComponent {

    // Each inject overload fills the @Inject members of the parameter's declared type, here
    // CalendarListActivity.
    void inject(CalendarListActivity activity);

    void inject(HomeActivity homeActivity);

    // When a BaseFragment subclass is passed, only members that BaseFragment declares or inherits
    // are filled; fields added by the subclass are left untouched by this method.
    void inject(BaseFragment baseFragment);

    // Injects members into the application object itself.
    void inject(FormulaZoneApplication formulaZoneApplication);

    void inject(NextRaceAlarmSetter nextRaceAlarmSetter);

    void inject(NextRaceAlarmReceiver nextRaceAlarmReceiver);

    // Each plus call builds a new subcomponent from the given module; that subcomponent sees every
    // binding of this component as well as its own.
    CalendarListFragmentComponent plus(CalendarListFragmentModule calendarListFragmentModule);

    CircuitFragmentComponent plus(CircuitFragmentModule circuitFragmentModule);

    CircuitListFragmentComponent plus(CircuitListFragmentModule circuitListFragmentModule);

    ConstructorListFragmentComponent plus(ConstructorListFragmentModule constructorListFragmentModule);

    DriverListFragmentComponent plus(DriverListFragmentModule driverListFragmentModule);

    HistoryTabComponent plus(HistoryTabModule historyTabModule);

    NewsTabComponent plus(NewsTabModule newsTabModule);

    LiveTimingFragmentComponent plus(LiveTimingFragmentModule liveTimingFragmentModule);

    LiveTimingSubmitCommentComponent plus(LiveTimingSubmitCommentModule liveTimingSubmitCommentModule);

    SeasonRacesFragmentComponent plus(SeasonRacesFragmentModule seasonRacesFragmentModule);

    StandingsListFragmentComponent plus(StandingsListFragmentModule standingsListFragmentModule);

    // Returns the same object that was passed to the AppModule constructor.
    Model.ModelApplication application();

    Analytics analytics();

    RemoteConfig remoteConfig();

    // Exposes the single CountryCodesFlags instance of this component, created from the
    // application context.
    CountryCodesFlags countryCodesLibrary();
}
