package com.talnenex.formula1data.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        Running.server().setNow(null);
    }

    @Test
    public void currentSeasonTabShowsNextRaceLastRaceAndStandings() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView nextRace = activity.findViewById(R.id.next_race_name);
        TextView lastRace = activity.findViewById(R.id.last_race_name);
        Running.idleUntil("the current season tab", () -> nextRace.getText().length() > 0 && lastRace.getText().length() > 0);

        assertEquals("Albert Park Grand Prix Circuit", ((TextView) activity.findViewById(R.id.next_race_circuit)).getText().toString());
        assertEquals("Abu Dhabi Grand Prix", lastRace.getText().toString());
        assertTrue(Running.texts(activity.findViewById(R.id.last_race_drivers)).startsWith("1\n7\nOliver Marsh"));
        assertTrue(Running.texts(activity.findViewById(R.id.driver_standings_layout)).contains("Oliver Marsh\n140"));
        assertTrue(Running.texts(activity.findViewById(R.id.constructor_standings_layout)).contains("Mercedes\n218"));
    }
}
