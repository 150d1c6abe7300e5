/*
 * Hosts the calendar list for one year and routes navigation from its fragments. The list, race
 * schedule, race result and live timing screens are each added as fragments in this one activity,
 * and closing a race schedule asks the injected rating handler to show its prompt. The year comes
 * from the launching intent, and without it the activity closes before any UI is built.
 */
package com.talnenex.formula1data.calendarlist;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.AppRatingHandler;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.fragments.BaseActivity;
import com.talnenex.formula1data.livetiming.view.LiveTimingFragment;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.results.RaceResultFragment;
import com.talnenex.formula1data.schedule.RaceScheduleFragment;
import com.talnenex.formula1data.schedule.ScheduleDetailPageFragment;

import javax.inject.Inject;

public class CalendarListActivity extends BaseActivity
        implements CalendarListFragment.CalendarListListener,
        ScheduleDetailPageFragment.LiveTimingListener,
        RaceScheduleFragment.RaceScheduleCloseListener {

    private static final String TAG = "CalendarListActivity";
    public static final String EXTRA_CALENDAR_YEAR = "year";

    /**
     * Zero means no year was supplied, and onCreate treats it as invalid and finishes.
     */
    private int year = 0;

    @Inject
    AppRatingHandler appRatingHandler;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.calendar_title, year);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment);

        // Injection runs before any fragment is added, so appRatingHandler is set before
        // raceScheduleClosed can be called.
        FormulaZoneApplication.get(this).getAppComponent().inject(this);

        Intent intent = getIntent();
        year = intent.getIntExtra(EXTRA_CALENDAR_YEAR, 0);

        // Checked before setupToolbar, so a missing extra never reaches the title, which formats
        // this year into calendar_title.
        if (year == 0) {
           finish();
           return;
        }

        setupToolbar();

        // On recreation the existing list fragment is restored, so only a fresh start adds one; it
        // passes false where the detail screens pass true.
        if (savedInstanceState == null) {
            addNewFragment(CalendarListFragment.newInstance(year), false);
        }
    }

    @Override
    public void navigateToRaceSchedule(@NonNull RaceCalendar raceCalendar) {

        addNewFragment(RaceScheduleFragment.newInstance(raceCalendar), true);
    }

    @Override
    public void navigateToRaceResult(RaceCalendar race) {

        // The result screen is opened by year and race number rather than by the whole calendar
        // entry, and the third argument is passed as 0.
        addNewFragment(RaceResultFragment.newInstance(race.getYear(),
                race.getRaceNumber(), 0), true);
    }

    @Override
    public void navigateToLiveTiming(@NonNull RaceCalendar raceCalendar,
                                     int sessionNumber) {

        addNewFragment(LiveTimingFragment.newInstance(raceCalendar, sessionNumber), true);
    }

    @Override
    public void raceScheduleClosed() {

        if (appRatingHandler != null) {
            appRatingHandler.showRatingsPrompt(this);
        }
    }
}
