/*
 * Hosts the race schedule screen: it reads the race calendar from the launching intent and shows
 * it in a RaceScheduleFragment. It also implements the live-timing callback that the schedule's
 * detail page calls when a session is clicked, and answers by showing a LiveTimingFragment for
 * that calendar and session.
 */
package com.talnenex.formula1data.schedule;

import android.os.Bundle;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;
import com.talnenex.formula1data.livetiming.view.LiveTimingFragment;
import com.talnenex.formula1data.model.entities.RaceCalendar;

public class RaceScheduleActivity extends BaseActivity implements ScheduleDetailPageFragment.LiveTimingListener {

    /**
     * Intent extra key under which callers put the Parcelable RaceCalendar.
     */
    public static final String EXTRA_RACE_CALENDAR = "race_calendar";

    private static final String TAG = "RaceScheduleActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment);
        setupToolbar();
        RaceCalendar raceCalendar = getIntent().getParcelableExtra(EXTRA_RACE_CALENDAR);

        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on a fresh start; otherwise two schedule fragments would be stacked.
        if (savedInstanceState == null) {
            addNewFragment(RaceScheduleFragment.newInstance(raceCalendar), false);
        }
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.schedule_title);
    }

    @Override
    public void navigateToLiveTiming(RaceCalendar raceCalendar, int sessionNumber) {
        addNewFragment(LiveTimingFragment.newInstance(raceCalendar, sessionNumber), true);
    }
}
