/*
 * Checks the standings screen opened two ways: from the home standings block for the current
 * season, and from the history tab's season chooser for a past one. Each test builds the home
 * activity and follows the tap to the StandingsActivity it starts through Screens.next. It then
 * reads a tab's RecyclerView through page, which finds the pager's child fragment by its tag. Rows
 * are compared as the newline-joined texts Running.texts gathers, and a tapped row is checked
 * through the fragment on top of the back stack.
 */
package com.talnenex.formula1data.standings;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Standings of the current season (the home standings block) and of a season chosen in the
 * history tab: the drivers and constructors tabs with points and the gap to the leader, a row
 * opening the driver or the constructor; a season without results shows no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class StandingsTest {

    @Before
    public void setUp() {
        // Running keeps one server for every test in the process, so its now setting is reset
        // before each test.
        Running.server().setNow(null);
    }

    @Test
    public void theHomeStandingsBlockOpensTheCurrentStandings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The block is tapped only once it shows loaded rows.
        Running.idleUntil("the standings block", () -> Running.texts(home.findViewById(R.id.driver_standings_layout)).contains("Oliver Marsh"));
        home.findViewById(R.id.standings_layout).performClick();
        StandingsActivity activity = Screens.next(home, StandingsActivity.class);
        RecyclerView drivers = page(activity, 0);
        // More than one bound row is needed before rows 0 and 1 are read.
        Running.idleUntil("the drivers tab", () -> drivers.getChildCount() > 1);

        assertEquals("Current standings", activity.getSupportActionBar().getTitle().toString());
        // The leader's last line is empty. The second driver's gap is his points minus the
        // leader's: 109 − 140 = −31.
        assertEquals("1\n7\nOliver Marsh\nMercedes\n5\n140\n\n", Running.texts(drivers.getChildAt(0)));
        assertEquals("2\n33\nSem Bakker\nRed Bull\n1\n109\n(-31)\n", Running.texts(drivers.getChildAt(1)));
        drivers.getChildAt(1).performClick();
        // The tap pushes a fragment on the back stack, and its view exists only after the
        // transaction runs, hence the null checks before its texts are read.
        Running.idleUntil("the driver", () -> Screens.top(activity) != null && Screens.top(activity).getView() != null
                && Running.texts(Screens.top(activity).getView()).startsWith("Sem Bakker\nDutch\n"));
        assertEquals("Driver", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aSeasonChosenInTheHistoryTabOpensItsStandings() {
        StandingsActivity activity = chosenSeason("2024");
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView constructors = page(activity, 1);
        Running.idleUntil("the constructors tab", () -> constructors.getChildCount() > 1);

        assertEquals("2024 standings", activity.getSupportActionBar().getTitle().toString());
        // Constructor rows leave the second line empty. The runner-up's gap is 82 − 153 = −71.
        assertEquals("1\n\nMcLaren\nBritish\n3\n153\n\n", Running.texts(constructors.getChildAt(0)));
        assertEquals("2\n\nRed Bull\nAustrian\n1\n82\n(-71)\n", Running.texts(constructors.getChildAt(1)));
        constructors.getChildAt(1).performClick();
        Running.idleUntil("the constructor", () -> Screens.top(activity) != null && Screens.top(activity).getView() != null
                && Running.texts(Screens.top(activity).getView()).startsWith("Red Bull\nAustrian\n"));
        assertEquals("Constructor", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aSeasonWithoutResultsShowsNoRows() {
        StandingsActivity activity = chosenSeason("2023");
        RecyclerView drivers = page(activity, 0);
        // A season without results never gets rows, so the wait is for the adapter to be set, and
        // its count is then checked to be zero.
        Running.idleUntil("the drivers tab", () -> drivers.getAdapter() != null);

        assertEquals("2023 standings", activity.getSupportActionBar().getTitle().toString());
        assertEquals(0, drivers.getAdapter().getItemCount());
    }

    /** The list of the standings tab at this position. */
    private static RecyclerView page(AppCompatActivity activity, int position) {
        Fragment standings = activity.getSupportFragmentManager().findFragmentByTag("StandingsFragment");
        // Pager pages are tagged "android:switcher:" plus the pager id, a colon and the position,
        // so the page's fragment is found without going through the adapter.
        return standings.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position)
                .getView().findViewById(R.id.recycler_view);
    }

    /** History tab, Championships, By season, the season chosen: the screen that opens. */
    private static StandingsActivity chosenSeason(String season) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        Screens.shown(home.findViewById(R.id.menu), "Championships").performClick();
        Screens.shown(home.findViewById(R.id.menu), "By season").performClick();
        // The By season row shows a dialog listing seasons, and the latest dialog is that chooser.
        ListView years = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < years.getAdapter().getCount(); i++) {
            if (season.equals(years.getAdapter().getItem(i))) {
                // The row whose text is the season is clicked by position, with no view passed.
                years.performItemClick(null, i, i);
            }
        }
        // Screens.next asserts that the started activity is a StandingsActivity and builds it from
        // that intent.
        return Screens.next(home, StandingsActivity.class);
    }
}
