/*
 * Covers the history tab's championships screens: the all-seasons list with its drivers and
 * constructors tabs, the by-country list, and the error text shown when the server cannot be
 * reached. open goes through the home screen, the history tab, Championships and then the item,
 * and builds the activity that starts. page and list find a RecyclerView inside a tabbed fragment
 * by its tag. list returns null while the fragment or its view is missing, so idleUntil conditions
 * can poll it. Taps inside these screens put new content in the same activity, which is read
 * through Screens.top.
 */
package com.talnenex.formula1data.standingslist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * The championships of the history tab: the list by season (each season's champion, a season
 * opening its standings) and by nation (each nation's titles and champions, a nation opening its
 * champions, a champion opening the driver); and the error text of both.
 */
@RunWith(RobolectricTestRunner.class)
public class StandingsListTest {

    @Before
    public void setUp() {
        // Resets the now setting of the server that every test in the process shares.
        Running.server().setNow(null);
    }

    @Test
    public void allSeasonsShowEachChampionAndASeasonOpensItsStandings() {
        StandingsListSeasonsActivity activity = open("All seasons", StandingsListSeasonsActivity.class);
        RecyclerView drivers = page(activity, "StandingsListFragment", 0);
        // Three rows must be bound before rows 0 to 2 are read.
        Running.idleUntil("the seasons", () -> drivers.getChildCount() > 2);

        assertEquals("Championships", activity.getSupportActionBar().getTitle().toString());
        assertEquals("2026\nOliver Marsh\nMercedes\n140 pts\n5 wins\n", Running.texts(drivers.getChildAt(0)));
        assertEquals("2025\nSem Bakker\nRed Bull\n95 pts\n2 wins\n", Running.texts(drivers.getChildAt(1)));
        assertEquals("2024\nThomas Whitfield\nMcLaren\n93 pts\n3 wins\n", Running.texts(drivers.getChildAt(2)));
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView constructors = page(activity, "StandingsListFragment", 1);
        Running.idleUntil("the constructors tab", () -> constructors.getChildCount() > 2);
        assertEquals("2025\nRed Bull\nAustrian\n177 pts\n3 wins\n", Running.texts(constructors.getChildAt(1)));

        // Tapping the second season opens that season's standings, starting on its drivers page.
        constructors.getChildAt(1).performClick();
        Running.idleUntil("the season's standings", () -> activity.getSupportFragmentManager().findFragmentByTag("StandingsFragment") != null
                && page(activity, "StandingsFragment", 0).getChildCount() > 0);
        assertEquals("2025 standings", activity.getSupportActionBar().getTitle().toString());
        // The leader's 95 points match the points of the same season's champion row in the list.
        assertEquals("1\n33\nSem Bakker\nRed Bull\n2\n95\n\n", Running.texts(page(activity, "StandingsFragment", 0).getChildAt(0)));
    }

    @Test
    public void aNationShowsItsTitlesAndOpensItsChampions() {
        StandingsListNationsActivity activity = open("By country", StandingsListNationsActivity.class);
        RecyclerView nations = page(activity, "StandingsListFragment", 0);
        Running.idleUntil("the nations", () -> nations.getChildCount() > 1);

        assertEquals("British\nTitles: 2\nChampions: 2\n", Running.texts(nations.getChildAt(0)));
        assertEquals("Dutch\nTitles: 1\nChampions: 1\n", Running.texts(nations.getChildAt(1)));
        // The flag is checked by the resource its drawable was created from, which Robolectric's
        // shadow records.
        assertEquals(R.drawable.flag_gb, shadowOf(((ImageView) nations.getChildAt(0).findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());

        nations.getChildAt(0).performClick();
        // The champions screen goes on the back stack, and list returns null until its view
        // exists.
        Running.idleUntil("the champions", () -> list(Screens.top(activity)) != null && list(Screens.top(activity)).getChildCount() > 1);
        RecyclerView champions = list(Screens.top(activity));
        assertEquals("British champions", activity.getSupportActionBar().getTitle().toString());
        // The whole list's texts, two lines per champion: the name, then the season.
        assertEquals("Thomas Whitfield\n2024\nOliver Marsh\n2026\n", Running.texts(champions));

        // Child 1 is the second champion, whose driver screen is expected.
        champions.getChildAt(1).performClick();
        Running.idleUntil("the driver", () -> Screens.top(activity) != null && Screens.top(activity).getView() != null
                && Running.texts(Screens.top(activity).getView()).startsWith("Oliver Marsh\nBritish\n"));
        assertEquals("Driver", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void championshipsThatCannotBeLoadedShowTheDataErrorText() throws Exception {
        StandingsListNationsActivity nations = open("By country", StandingsListNationsActivity.class);
        RecyclerView list = page(nations, "StandingsListFragment", 0);
        // The nations load from the working server before the setting is switched, so only the
        // requests made inside the step hit the closed port.
        Running.idleUntil("the nations", () -> list.getChildCount() > 0);
        Running.withServerAt(Running.closedPort(), () -> {
            list.getChildAt(0).performClick();
            Running.idleUntil("the champions' error", () -> list(Screens.top(nations)) != null && noData(list(Screens.top(nations))).getVisibility() == View.VISIBLE);
            assertEquals("The data could not be loaded.", noData(list(Screens.top(nations))).getText().toString());

            // A new seasons screen opened inside the step also fails its first load, shown on its
            // own error text.
            StandingsListSeasonsActivity seasons = open("All seasons", StandingsListSeasonsActivity.class);
            TextView error = noData(page(seasons, "StandingsListFragment", 0));
            Running.idleUntil("the seasons' error", () -> error.getVisibility() == View.VISIBLE);
            assertEquals("The data could not be loaded.", error.getText().toString());
        });
    }

    /** History tab, Championships, then the item: the screen that opens. */
    private static <T extends AppCompatActivity> T open(String item, Class<T> type) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        Screens.shown(home.findViewById(R.id.menu), "Championships").performClick();
        Screens.shown(home.findViewById(R.id.menu), item).performClick();
        return Screens.next(home, type);
    }

    /** The list of the tab at this position of the tabbed fragment with this tag. */
    private static RecyclerView page(AppCompatActivity activity, String tag, int position) {
        Fragment tabs = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return list(tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position));
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.recycler_view);
    }

    /** The text shown in place of the list. */
    private static TextView noData(RecyclerView list) {
        // The error text sits beside the list, so it is searched for from the list's parent.
        return ((View) list.getParent()).findViewById(R.id.no_data_text);
    }
}
