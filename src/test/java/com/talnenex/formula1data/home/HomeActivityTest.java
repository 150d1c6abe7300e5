/*
 * Checks the home screen's current-season tab against the test server: the next and last race
 * cards, the standings, the blocks that start other screens, the qualifying card and the error
 * card's retry. setUp and tearDown both pass null to the server's setNow, so a test that moves the
 * clock, as the qualifying one does, leaves no moved clock behind. The private opened helper taps
 * a block and takes the intent Robolectric recorded for the screen it started, checking that
 * screen's class. One test swaps the server address through the formula1data.server system
 * property and restores it. Another hands the tab empty data directly and then expects a pause and
 * resume to fill it again.
 */
package com.talnenex.formula1data.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.calendarlist.CalendarListActivity;
import com.talnenex.formula1data.home.view.CurrentSeasonTabFragment;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.results.RaceResultActivity;
import com.talnenex.formula1data.schedule.RaceScheduleActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.time.Duration;
import java.time.Instant;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        Running.server().setNow(null);
    }

    @After
    public void tearDown() {
        Running.server().setNow(null);
    }

    @Test
    public void currentSeasonTabShowsNextRaceLastRaceAndStandings() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView nextRace = activity.findViewById(R.id.next_race_name);
        TextView lastRace = activity.findViewById(R.id.last_race_name);
        TextView days = activity.findViewById(R.id.countdown_days);
        // The three texts come from separate loads, so the test waits until each of them is
        // non-empty.
        Running.idleUntil("the current season tab", () -> nextRace.getText().length() > 0 && lastRace.getText().length() > 0
                && days.getText().length() > 0);

        assertEquals("Albert Park Grand Prix Circuit", ((TextView) activity.findViewById(R.id.next_race_circuit)).getText().toString());
        // The countdown runs on the app's own clock to the race start, 2027-03-07 04:00 UTC.
        assertEquals(String.valueOf(Duration.between(Instant.now(), Instant.parse("2027-03-07T04:00:00Z")).toDays()), days.getText().toString());
        assertEquals(R.drawable.flag_au, shadowOf(((ImageView) activity.findViewById(R.id.next_race_flag)).getDrawable()).getCreatedFromResId());
        assertEquals("Abu Dhabi Grand Prix", lastRace.getText().toString());
        // The last race block starts with position 1, car number 7, then the driver.
        assertTrue(Running.texts(activity.findViewById(R.id.last_race_drivers)).startsWith("1\n7\nOliver Marsh"));
        assertTrue(Running.texts(activity.findViewById(R.id.driver_standings_layout)).contains("Oliver Marsh\n140"));
        assertTrue(Running.texts(activity.findViewById(R.id.constructor_standings_layout)).contains("Mercedes\n218"));

        assertEquals("Full 2026 calendar", ((TextView) activity.findViewById(R.id.calendar_text)).getText().toString());
        // The calendar block passes 2026 as its year extra; the 0 is only the fallback used if the
        // extra is missing.
        assertEquals(2026, opened(activity, R.id.calendar_layout, CalendarListActivity.class).getIntExtra("year", 0));
        RaceCalendar race = opened(activity, R.id.content_layout, RaceScheduleActivity.class).getParcelableExtra("race_calendar");
        // Unlike the calendar block, the next race is round 1 of 2027.
        assertEquals("2027 1", race.getYear() + " " + race.getRaceNumber());
        // No race named: the result screen shows the last race.
        assertFalse(opened(activity, R.id.last_race_layout, RaceResultActivity.class).hasExtra("year"));
    }

    @Test
    public void onceQualifyingIsOverItsCardOpensTheQualifyingPage() {
        // Between qualifying (Saturday 13:00 UTC) and the race of the last 2026 weekend.
        Running.server().setNow(Instant.parse("2026-11-28T15:00:00Z"));
        // The activity is built after the clock is moved, so its first load sees 2026-11-28 15:00
        // UTC.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View card = home.findViewById(R.id.qualifying_layout);
        // The qualifying card turns visible only after the load, so the test waits for it instead
        // of reading it at once.
        Running.idleUntil("the qualifying card", () -> card.getVisibility() == View.VISIBLE);
        assertEquals("Yas Marina Circuit", ((TextView) home.findViewById(R.id.next_race_circuit)).getText().toString());

        Intent intent = opened(home, R.id.qualifying_layout, RaceResultActivity.class);
        // Round 6 of 2026 is the Yas Marina weekend shown on the card.
        assertEquals("2026 6", intent.getIntExtra("year", 0) + " " + intent.getIntExtra("race_number", 0));
        RaceResultActivity result = Robolectric.buildActivity(RaceResultActivity.class, intent).setup().get();
        ViewPager pages = result.findViewById(R.id.view_pager);
        // Waiting for "available" as well as "Bakker" makes sure the empty pages have drawn their
        // placeholder before it is counted at the end. That count splits the text on "No data
        // available yet." with limit -1: two occurrences give three pieces even when one ends the
        // text, and 3 - 1 = 2.
        Running.idleUntil("the qualifying page", () -> Running.texts(pages).contains("Bakker") && Running.texts(pages).contains("available"));
        // Item 1 is the second page, so the result screen opens on qualifying rather than on page
        // 0.
        assertEquals(1, pages.getCurrentItem());
        assertEquals("Pos\nDriver\nQ1\nQ2\nQ3\n", Running.texts(result.findViewById(R.id.qualifying_header)));
        // The pole row reads position, car number, surname, then the Q1, Q2 and Q3 times.
        assertTrue(Running.texts(pages).contains("1\n33\nBakker\n1:26.445\n1:26.352\n1:26.091\n"));
        // The race is not run yet: the race and pit-stop pages have nothing to show.
        assertEquals(2, Running.texts(pages).split("No data available yet.", -1).length - 1);
    }

    @Test
    public void whenTheServerFailsTheNextRaceCardShowsTheErrorAndATapRetries() throws Exception {
        // The current address is saved so the finally block can put it back.
        String server = System.getProperty("formula1data.server");
        HomeActivity home;
        View error;
        // ServerSocket(0) binds a free port for the span of the try, and the test expects the
        // app's first load against that port to fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("formula1data.server", "http://127.0.0.1:" + closed.getLocalPort());
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            error = home.findViewById(R.id.error_layout);
            // The wait stays inside the try, so the address still points at that port until the
            // error card shows.
            Running.idleUntil("the next race error", () -> error.getVisibility() == View.VISIBLE);
        } finally {
            // The address is restored before the retry tap below, which is expected to reach the
            // real server.
            System.setProperty("formula1data.server", server);
        }
        assertEquals("The data could not be loaded.\nTap to try again\n", Running.texts(error));
        // While the error card shows, the content block is removed with GONE.
        assertEquals(View.GONE, home.findViewById(R.id.content_layout).getVisibility());

        error.performClick();
        // Tapping the error card starts a new load, and the test waits for the content block to
        // return.
        Running.idleUntil("the next race", () -> home.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        assertEquals("Albert Park Grand Prix Circuit", ((TextView) home.findViewById(R.id.next_race_circuit)).getText().toString());
        // Once the load succeeds, the error card is hidden again.
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void aLastRaceAndStandingsThatWereMissingShowWhenAResumeBringsThem() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        View lastRace = controller.get().findViewById(R.id.last_race_layout);
        View driverStandings = controller.get().findViewById(R.id.driver_standings_layout);
        // The first real load must have finished before the empty data is handed over, or it could
        // overwrite that data.
        Running.idleUntil("the current season tab", () -> Running.texts(driverStandings).contains("Oliver Marsh"));
        // What the presenter hands on before the season's first race: no last race, no standings.
        CurrentSeasonTabFragment tab = Screens.child(controller.get().getSupportFragmentManager(), CurrentSeasonTabFragment.class);
        // The calls go straight to the tab fragment found among the activity's fragments.
        tab.displayLastResult(null);
        tab.displayDriverStandings(Collections.emptyList());
        // A missing last race leaves its block INVISIBLE, keeping its space, while empty standings
        // remove theirs with GONE.
        assertEquals(View.INVISIBLE, lastRace.getVisibility());
        assertEquals(View.GONE, driverStandings.getVisibility());

        // The test expects the resume to load again and bring both blocks back with the server's
        // data.
        controller.pause().resume();
        Running.idleUntil("the last race and standings", () -> lastRace.getVisibility() == View.VISIBLE && driverStandings.getVisibility() == View.VISIBLE);
        assertTrue(Running.texts(driverStandings).contains("Oliver Marsh\n140"));
    }

    /** Taps a block of the tab and returns the intent of the screen it starts, which must be the one given. */
    private static Intent opened(HomeActivity home, int block, Class<?> screen) {
        home.findViewById(block).performClick();
        // getNextStartedActivity takes the recorded start off Robolectric's list, so each opened
        // call checks its own tap. If the tap started nothing, it returns null and the next line
        // fails with a NullPointerException.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
