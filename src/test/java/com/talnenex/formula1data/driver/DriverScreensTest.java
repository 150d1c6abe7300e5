/*
 * Drives the driver screens, reached from the home menu and from a pre-season line-up entry, and
 * checks titles, row counts, the name search and rendered text against the test server's data.
 * byId opens a driver straight through HomeActivity.navigateToPreSeasonDriver with a bare id. The
 * private detail helper then waits until the seasons page shows the expected number of rows, zero
 * included. The offline and error tests run inside Running.withServerAt with a closed port.
 */
package com.talnenex.formula1data.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.WebViewFragment;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DriverScreensTest {

    @Before
    public void setUp() {
        // A null clock is the same reset CancelledRaceTest uses, so "Drivers: 2026" does not
        // depend on an earlier test.
        Running.server().setNow(null);
    }

    @Test
    public void thisSeasonListOpensTheDriverWithSummarySeasonsRacesAndWiki() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Drivers", "This season");
        assertEquals("Drivers: 2026", list.getSupportActionBar().getTitle().toString());
        // This season's list has twelve drivers; the 2024 chooser below expects fourteen, and the
        // All list fifteen.
        assertEquals(12, Screens.rows(list.findViewById(R.id.recycler_view)));
        // Rows are expected in family-name order: Arai, then Bakker.
        assertTrue(Running.texts(list.findViewById(R.id.recycler_view)).startsWith("Kenji Arai\nSem Bakker\n"));

        Screens.tap(list.findViewById(R.id.recycler_view), "Oliver Marsh");
        // Three season rows are expected, matching a first race in 2024 and a latest race in 2026.
        Fragment detail = detail(list, 3);
        assertEquals("Driver", list.getSupportActionBar().getTitle().toString());
        assertTrue(Running.texts(detail.getView()).startsWith("Oliver Marsh\nBritish\n"));
        assertTrue(Running.texts(Screens.page(detail, DriverSummaryPageFragment.class)).contains("Australian Grand Prix\nMar 24, 2024\n"
                + "Latest race\nAbu Dhabi Grand Prix\nNov 29, 2026\nRaces\n15\nWins\n5\nPodiums\n10\nPole positions\n5\n"
                + "Points\n234\nChampionships\n1\nChampionship years\n2026\n"));
        // A season row reads year, a number, points, wins and that year's constructor: in 2024, 49
        // points, no wins and Mercedes.
        assertTrue(Running.texts(Screens.page(detail, DriverSeasonsPageFragment.class)).startsWith("2024\n4\n49 pts\n0 wins\nMercedes\n2025\n"));
        View races = Screens.page(detail, DriverRacesPageFragment.class);
        assertEquals(15, Screens.rows(races.findViewById(R.id.recycler_view)));
        // A race row reads country, date, constructor, grid slot, gap and points; for the first
        // race that is grid 2, +50.765 and 8 points.
        assertTrue(Running.texts(races).startsWith("Australia\nMar 24, 2024\nMercedes\nGrid 2\n+50.765\n8\n"));
        WebView wiki = Screens.page(detail, WebViewFragment.class).findViewById(R.id.web_view);
        assertEquals(Running.server().baseUrl() + "/wiki/Oliver_Marsh", shadowOf(wiki).getLastLoadedUrl());
    }

    @Test
    public void detailSeasonOpensItsStandingsAndRaceOpensItsResult() throws Exception {
        // The driver is opened by id, as a pre-season entry would open it, without passing through
        // the list.
        AppCompatActivity activity = byId("marsh");
        Fragment detail = detail(activity, 3);

        // Tapping a season pushes that year's standings, and back must bring back the "Driver"
        // title.
        Screens.tap(Screens.page(detail, DriverSeasonsPageFragment.class), "2025");
        assertEquals("2025 standings", activity.getSupportActionBar().getTitle().toString());
        activity.onBackPressed();
        assertEquals("Driver", activity.getSupportActionBar().getTitle().toString());

        Screens.tap(Screens.page(detail, DriverRacesPageFragment.class), "Australia");
        assertEquals("Race result", activity.getSupportActionBar().getTitle().toString());
        // The result title comes at the tap, but its text comes later, so the test waits for the
        // race name.
        Running.idleUntil("the race result", () -> Running.texts(activity.findViewById(R.id.container)).contains("Australian Grand Prix"));
    }

    @Test
    public void anotherSeasonFromTheSeasonChooser() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Drivers", "Other seasons", "2024");
        assertEquals("Drivers: 2024", list.getSupportActionBar().getTitle().toString());
        assertEquals(14, Screens.rows(list.findViewById(R.id.recycler_view)));
        // Brandt after Bakker keeps the family-name order in a list two rows longer than this
        // season's.
        assertTrue(Running.texts(list.findViewById(R.id.recycler_view)).startsWith("Kenji Arai\nSem Bakker\nNico Brandt\n"));
    }

    @Test
    public void allDriversSearchedByName() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Drivers", "All");
        assertEquals("Drivers: All", list.getSupportActionBar().getTitle().toString());
        assertEquals(15, Screens.rows(list.findViewById(R.id.recycler_view)));

        // The query is typed into the toolbar's search action and submitted with true.
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("KEL", true);
        // The list shrinks from fifteen rows to one. "KEL" in capitals matching "Lukas Keller"
        // shows the match ignores case.
        Running.idleUntil("the search", () -> Screens.rows(list.findViewById(R.id.recycler_view)) == 1);
        assertEquals("Lukas Keller\n", Running.texts(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void byCountryFromTheNationChooser() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Drivers", "By country", "German");
        assertEquals("Drivers: German", list.getSupportActionBar().getTitle().toString());
        // Two German drivers, again in family-name order.
        assertEquals("Nico Brandt\nLukas Keller\n", Running.texts(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void preSeasonDriverWithoutRacesOpensByItsId() throws Exception {
        // fischer has no races, so the helper waits for zero season rows, which still requires the
        // seasons page to exist.
        AppCompatActivity activity = byId("fischer");
        Fragment detail = detail(activity, 0);
        // Zero rows could be seen before anything loads, so the test also waits for the summary to
        // reach its championships line of 0.
        Running.idleUntil("the results and titles", () -> Running.texts(Screens.page(detail, DriverSummaryPageFragment.class)).contains("Championships\n0\n"));
        // The sleep and idle let later loads land before the title, header and row count are read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Driver", activity.getSupportActionBar().getTitle().toString());
        assertTrue(Running.texts(detail.getView()).startsWith("Noah Fischer\nSwiss\n"));
        assertEquals(0, Screens.rows(Screens.page(detail, DriverSeasonsPageFragment.class).findViewById(R.id.recycler_view)));
    }

    @Test
    public void secondVisitAnswersFromRealm() throws Exception {
        // The first visit runs with the server up and waits for Keller's three season rows.
        detail(byId("keller"), 3);
        Running.withServerAt(Running.closedPort(), () -> {
            AppCompatActivity again = byId("keller");
            shadowOf(Looper.getMainLooper()).idle();
            // With the server unreachable, the name and nationality can come only from the first
            // visit.
            assertTrue(Running.texts(again.findViewById(R.id.container)).startsWith("Lukas Keller\nGerman\n"));
        });
    }

    @Test
    public void unreachableServerShowsTheListErrorTheNationsToastAndABlankDetail() throws Exception {
        Running.withServerAt(Running.closedPort(), () -> {
            HomeActivity home = Screens.history();
            Screens.tap(home.findViewById(R.id.menu), "Drivers", "This season");
            AppCompatActivity list = Screens.next(home);
            Running.idleUntil("the list error", () -> list.<TextView>findViewById(R.id.no_data_text).getVisibility() == View.VISIBLE);
            // Only the error line is in the container, so no row was drawn.
            assertEquals("The drivers could not be loaded.\n", Running.texts(list.findViewById(R.id.container)));

            // Drivers is open already: its "By country" is the one shown.
            Screens.tap(home.findViewById(R.id.menu), "By country");
            Running.idleUntil("the nations error", () -> ShadowToast.getLatestToast() != null);
            // The nations failure surfaces as a toast and not in the list.
            assertEquals("The nations could not be loaded.", ShadowToast.getTextOfLatestToast());

            // The driver variant takes the id as a plain string, unlike the constructor's
            // PreSeason.
            home.navigateToPreSeasonDriver("nobody");
            AppCompatActivity detail = Screens.next(home);
            // The sleep gives the failing request real time to end off the main looper; the idle
            // then runs what was queued on it.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Driver", detail.getSupportActionBar().getTitle().toString());
            // The title is set even without data, and the name field stays empty.
            assertEquals("", detail.<TextView>findViewById(R.id.driver_name).getText().toString());
        });
    }

    /** What a pre-season line-up row does: the driver's detail by its id. */
    private static AppCompatActivity byId(String driverId) throws Exception {
        // Each call builds a new HomeActivity, so every visit starts from a fresh home screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.navigateToPreSeasonDriver(driverId);
        return Screens.next(home);
    }

    /** The driver detail once its season rows have come in. */
    private static Fragment detail(AppCompatActivity activity, int seasons) {
        // The fragment and its seasons page may be null right after the navigation, so both are
        // checked before the rows are compared with seasons.
        Running.idleUntil("the driver detail", () -> {
            Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("DriverDetailFragment");
            return detail != null && Screens.page(detail, DriverSeasonsPageFragment.class) != null
                    && Screens.rows(Screens.page(detail, DriverSeasonsPageFragment.class).findViewById(R.id.recycler_view)) == seasons;
        });
        return activity.getSupportFragmentManager().findFragmentByTag("DriverDetailFragment");
    }
}
