/*
 * Checks the home screen's pre-season mode from start to finish. The server clock is moved to a
 * winter instant before the class runs, and the test waits until the settings model reports
 * pre-season. Only then does it build the home activity, which shows team line-ups in place of
 * standings. Taps on a team row are followed through the intents they start and into the detail
 * screens. The clock is server state shared across classes, so the class puts it back afterwards.
 */
package com.talnenex.formula1data.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.constructor.ConstructorDetailActivity;
import com.talnenex.formula1data.driver.DriverDetailActivity;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.testing.Running;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;

/**
 * The app reads the settings once, as it starts: the server's clock is moved before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class PreSeasonTest {

    /**
     * Runs once before any test and ahead of the first activity, so the settings fetched at start
     * already see the winter instant.
     */
    @BeforeClass
    public static void beforeTheSeason() {
        // Early 2027, before its first race: /api/setting says pre_season 1.
        Running.server().setNow(Instant.parse("2027-01-15T12:00:00Z"));
    }

    @AfterClass
    public static void resetClock() {
        // Passing null lifts the fixed instant, so test classes that run later get the server's
        // own clock.
        Running.server().setNow(null);
    }

    @Test
    public void beforeTheSeasonTheTabShowsTheLineupsWhichOpenTheirDriversAndConstructors() {
        // The wait matters because the activity picks its layout from the settings when it is
        // created; building it first would show the standings.
        Running.idleUntil("the settings", () -> Model.settingsModel().isPreSeason());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup lineups = home.findViewById(R.id.pre_season_layout);
        // Child 0 is the title, so more than one child means at least one team row has been added.
        Running.idleUntil("the line-ups", () -> lineups.getChildCount() > 1);

        assertEquals(View.GONE, home.findViewById(R.id.standings_layout).getVisibility());
        // The title, then each team: its name, its engine and its two drivers.
        assertTrue(Running.texts(lineups).startsWith("2027 line-ups\nMercedes\nMercedes\nOliver Marsh\nNoah Fischer\n"
                + "Ferrari\nFerrari\nMatteo Rinaldi\nPablo Serrano\n"));
        // Index 1 is the first team row, right after the title.
        View mercedes = lineups.getChildAt(1);
        mercedes.findViewById(R.id.lay_constructor).performClick();
        Intent constructor = shadowOf(home).getNextStartedActivity();
        assertEquals(ConstructorDetailActivity.class.getName(), constructor.getComponent().getClassName());
        // The constructor id travels as an intent extra, and the detail screen reads it from
        // there.
        assertEquals("mercedes", constructor.getStringExtra("constructor_id"));

        mercedes.findViewById(R.id.text_driver2).performClick();
        Intent driver = shadowOf(home).getNextStartedActivity();
        assertEquals(DriverDetailActivity.class.getName(), driver.getComponent().getClassName());
        // Building the detail activity from the captured intent hands it the extras the tap put
        // in, so it loads the driver that was tapped.
        AppCompatActivity detail = Robolectric.buildActivity(DriverDetailActivity.class, driver).setup().get();
        Running.idleUntil("the driver", () -> Running.texts(detail.findViewById(R.id.container)).startsWith("Noah Fischer\nSwiss\n"));
    }
}
