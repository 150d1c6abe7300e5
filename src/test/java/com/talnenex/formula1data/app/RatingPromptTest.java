package com.talnenex.formula1data.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.calendarlist.CalendarListActivity;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/** A tall screen, so that every calendar row is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class RatingPromptTest {

    @Before
    public void setUp() {
        // Races 5 and 6 of 2026 are to come: their calendar rows open the race schedule.
        Running.server().setNow(Instant.parse("2026-08-01T00:00:00Z"));
    }

    @After
    public void tearDown() {
        Running.server().setNow(null);
    }

    @Test
    public void scheduleViewsAreCountedAndFromFiveOnAskForAReviewAtMostTwice() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.calendar_layout).performClick();
        CalendarListActivity calendar = Robolectric.buildActivity(CalendarListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = calendar.findViewById(R.id.recycler_view);
        Running.idleUntil("the calendar", () -> list.getChildCount() == 6);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(calendar);

        // Each view of a race schedule counts; closing it at five or more asks Play Core for the
        // review flow (it logs the request; with no store here the flow never completes). After
        // the second time, views are no longer counted.
        List<String> counts = new ArrayList<>();
        for (int view = 1; view <= 11; view++) {
            list.getChildAt(4).performClick();
            Running.idleUntil("the schedule", () -> calendar.getSupportFragmentManager().findFragmentByTag("RaceScheduleFragment") != null);
            calendar.onBackPressed();
            Running.idleUntil("the calendar", () -> calendar.getSupportFragmentManager().findFragmentByTag("RaceScheduleFragment") == null);
            long asked = ShadowLog.getLogsForTag("PlayCore").stream().filter(log -> log.msg.contains("requestInAppReview")).count();
            counts.add(preferences.getLong("rating_events", 0) + "/" + preferences.getLong("rating_prompt_shown", 0) + "/" + asked);
        }
        assertEquals(List.of("1/0/0", "2/0/0", "3/0/0", "4/0/0", "0/1/1", "1/1/1", "2/1/1", "3/1/1", "4/1/1", "0/2/2", "0/2/2"), counts);
    }
}
