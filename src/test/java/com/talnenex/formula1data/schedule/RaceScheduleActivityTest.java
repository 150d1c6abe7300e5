/*
 * Robolectric tests of RaceScheduleActivity, opened with the intent the home screen's next-race
 * card starts. setUp fixes the server's clock one day before the season's last weekend, so the
 * forecast covers every session; tearDown clears it. The first test checks the sessions, their
 * forecast, the rating counter and the circuit screen that a header tap opens. The second runs the
 * screen against a silent server and expects the error layout.
 */
package com.talnenex.formula1data.schedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;
import com.talnenex.formula1data.utilities.PreferenceUtils;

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
public class RaceScheduleActivityTest {

    @Before
    public void setUp() {
        // The day before the last 2026 weekend: its sessions are within the 5-day forecast.
        Running.server().setNow(Instant.parse("2026-11-26T12:00:00Z"));
    }

    @After
    public void tearDown() {
        Running.server().setNow(null);
    }

    @Test
    public void theScheduleShowsTheSessionsWithTheirForecastAndOpensTheCircuit() {
        RaceScheduleActivity schedule = Robolectric.buildActivity(RaceScheduleActivity.class, fromHome()).setup().get();
        // The weather layout may not exist before data arrives, hence the null check before its
        // visibility is read.
        Running.idleUntil("the forecast", () -> schedule.findViewById(R.id.weather_layout) != null
                && schedule.findViewById(R.id.weather_layout).getVisibility() == View.VISIBLE);

        assertEquals("Race schedule", schedule.getSupportActionBar().getTitle().toString());
        assertEquals("United Arab Emirates\n27  - 29 November\nRound 6\nYas Marina Circuit\nAbu Dhabi, UAE\n"
                + "Friday November 27\nFP1\n09:30\nFP2\n13:00\nSaturday November 28\nFP3\n10:00\nQualifying\n13:00\n"
                + "Sunday November 29\nRace\n13:00\n"
                + "Weather forecast\nFP1\nRain 23°C\nFP2\nRain 23°C\nFP3\nClouds 19°C\nQualifying\nClouds 21°C\nRace\nClouds 24°C\n",
                Screens.fragmentTexts(schedule, "RaceScheduleFragment"));
        // Each view of a schedule counts towards the rating prompt.
        assertEquals(1, new PreferenceUtils(schedule).longPreference("rating_events"));

        schedule.findViewById(R.id.header_layout).performClick();
        // A header tap opens the circuit detail, whose text starts with the circuit name, city and
        // country.
        Running.idleUntil("the circuit", () -> Screens.fragmentTexts(schedule, "CircuitDetailFragment").startsWith("Yas Marina Circuit\nAbu Dhabi\nUAE\n"));
    }

    @Test
    public void whenTheServerFailsTheScheduleShowsTheError() throws Exception {
        // The intent is taken before the server goes silent, since fromHome needs the home screen
        // to load the next race.
        Intent intent = fromHome();
        Running.withSilentServer(() -> {
            RaceScheduleActivity schedule = Robolectric.buildActivity(RaceScheduleActivity.class, intent).setup().get();
            View error = schedule.findViewById(R.id.error_layout);
            Running.idleUntil("the error", () -> error.getVisibility() == View.VISIBLE);
            assertEquals("The data could not be loaded.\n", Running.texts(error));
            // On error the detail layout is hidden, not left empty.
            assertEquals(View.GONE, schedule.findViewById(R.id.detail_layout).getVisibility());
        });
    }

    /** The intent of the current-season tab's next race card. */
    private static Intent fromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView circuit = home.findViewById(R.id.next_race_circuit);
        // The card is clicked only once its circuit name shows the loaded race.
        Running.idleUntil("the next race", () -> circuit.getText().toString().equals("Yas Marina Circuit"));
        home.findViewById(R.id.content_layout).performClick();
        return shadowOf(home).getNextStartedActivity();
    }
}
