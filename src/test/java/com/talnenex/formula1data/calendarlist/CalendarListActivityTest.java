/*
 * Exercises the season calendar reached through the home tab's calendar link, against the test
 * server with its clock set mid-season. The first test checks the six rows and the finished-race
 * mark. It then checks that a finished race opens a result fragment and a race still to come opens
 * a schedule fragment, both inside the calendar activity. The second test expects the error layout
 * in place of the list while the server is silent. Both tests launch from the intent that fromHome
 * captures.
 */
package com.talnenex.formula1data.calendarlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Instant;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class CalendarListActivityTest {

    @Before
    public void setUp() {
        // Mid-season: races 1-4 of 2026 are over, 5 and 6 to come.
        Running.server().setNow(Instant.parse("2026-08-01T00:00:00Z"));
    }

    @After
    public void tearDown() {
        Running.server().setNow(null);
    }

    @Test
    public void theCalendarShowsTheSeasonAndOpensAResultOrASchedule() {
        CalendarListActivity calendar = Robolectric.buildActivity(CalendarListActivity.class, fromHome()).setup().get();
        RecyclerView list = calendar.findViewById(R.id.recycler_view);
        // Six children appear only when every row is laid out, which the 800dp-tall screen allows.
        Running.idleUntil("the calendar", () -> list.getChildCount() == 6);

        assertEquals("2026 calendar", calendar.getSupportActionBar().getTitle().toString());
        assertEquals("1\nAustralia\n06  - 08 March\n", Running.texts(list.getChildAt(0)));
        assertEquals("6\nUnited Arab Emirates\n27  - 29 November\n", Running.texts(list.getChildAt(5)));
        // The sixth row's flag image must be created from the resource for its country.
        assertEquals(R.drawable.flag_ae, shadowOf(((ImageView) list.getChildAt(5).findViewById(R.id.next_race_flag)).getDrawable()).getCreatedFromResId());
        // Row 3 is race 4, the last finished race, so it shows the chequered flag; row 4 is race
        // 5, still to come, so its mark is gone.
        ImageView completed = list.getChildAt(3).findViewById(R.id.completed);
        assertEquals(View.VISIBLE, completed.getVisibility());
        assertEquals(R.drawable.ic_chequered_flag, shadowOf(completed.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, list.getChildAt(4).findViewById(R.id.completed).getVisibility());

        // A finished race opens RaceResultFragment; going back must restore the calendar's title.
        list.getChildAt(0).performClick();
        Running.idleUntil("the result", () -> Screens.fragmentTexts(calendar, "RaceResultFragment").contains("Sem Bakker"));
        String result = Screens.fragmentTexts(calendar, "RaceResultFragment");
        assertTrue(result, result.startsWith("Australian Grand Prix\nMar 8, 2026\nRound 1\n"));
        calendar.onBackPressed();
        assertEquals("2026 calendar", calendar.getSupportActionBar().getTitle().toString());

        // A race still to come opens RaceScheduleFragment instead; the wait ends once the race's
        // session time appears.
        list.getChildAt(4).performClick();
        Running.idleUntil("the schedule", () -> Screens.fragmentTexts(calendar, "RaceScheduleFragment").contains("Race\n13:00"));
        String schedule = Screens.fragmentTexts(calendar, "RaceScheduleFragment");
        assertTrue(schedule, schedule.startsWith("Italy\n04  - 06 September\nRound 5\nAutodromo Nazionale di Monza\n"));
    }

    @Test
    public void whenTheServerFailsTheCalendarShowsTheError() throws Exception {
        Intent intent = fromHome();
        // While the server is silent, the calendar must show the error message and hide the list.
        Running.withSilentServer(() -> {
            CalendarListActivity calendar = Robolectric.buildActivity(CalendarListActivity.class, intent).setup().get();
            View error = calendar.findViewById(R.id.error_layout);
            Running.idleUntil("the error", () -> error.getVisibility() == View.VISIBLE);
            assertEquals("The data could not be loaded.\n", Running.texts(error));
            assertEquals(View.GONE, calendar.findViewById(R.id.recycler_view).getVisibility());
        });
    }

    /** The intent of the current-season tab's calendar link. */
    static Intent fromHome() {
        // Builds a full HomeActivity and clicks its calendar link, so the calendar is launched
        // with the same intent the app itself would use.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.calendar_layout).performClick();
        return shadowOf(home).getNextStartedActivity();
    }
}
