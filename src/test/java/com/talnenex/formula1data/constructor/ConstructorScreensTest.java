/*
 * Drives the constructor screens, reached from the home menu and from a pre-season line-up entry,
 * and checks titles, row counts and rendered text against the test server's data. Lists are
 * reached through Screens.fromHistory with a menu path. A single constructor is opened by byId,
 * which hands HomeActivity a PreSeason parsed from JSON that holds only a constructorId. Either
 * way, the private detail helper waits until the seasons page shows the expected number of rows
 * before anything is read. Two tests call the detail fragment's display methods directly with
 * made-up data, and two run with the server at a closed port.
 */
package com.talnenex.formula1data.constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.WebViewFragment;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.PreSeason;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ConstructorScreensTest {

    @Before
    public void setUp() {
        // A null clock is the same reset CancelledRaceTest uses, so the season titles below do not
        // depend on an earlier test.
        Running.server().setNow(null);
    }

    @Test
    public void thisSeasonListOpensTheConstructorWithSummarySeasonsRacesAndWiki() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Constructors", "This season");
        assertEquals("Constructors: 2026", list.getSupportActionBar().getTitle().toString());
        // Exact equality on all six names fixes the order of the list as well as its members.
        assertEquals("Alpine F1 Team\nAston Martin\nFerrari\nMcLaren\nMercedes\nRed Bull\n", Running.texts(list.findViewById(R.id.recycler_view)));

        Screens.tap(list.findViewById(R.id.recycler_view), "Mercedes");
        // Three season rows are expected: 2024, 2025 and 2026, the years the summary and seasons
        // checks below refer to.
        Fragment detail = detail(list, 3);
        assertEquals("Constructor", list.getSupportActionBar().getTitle().toString());
        assertTrue(Running.texts(detail.getView()).startsWith("Mercedes\nGerman\n"));
        // The summary reads one label line and then one value line. For Mercedes, the totals over
        // 15 races include 367 points and one championship, in 2026.
        assertTrue(Running.texts(Screens.page(detail, ConstructorSummaryPageFragment.class)).contains("Australian Grand Prix\nMar 24, 2024\n"
                + "Latest race\nAbu Dhabi Grand Prix\nNov 29, 2026\nRaces\n15\nWins\n5\nPodiums\n14\nPole positions\n6\n"
                + "Points\n367\nChampionships\n1\nChampionship years\n2026\n"));
        // The row count the detail helper waits for can come before the drivers are written into
        // the rows, so the test also waits for a driver's name on the seasons page.
        Running.idleUntil("the season drivers", () -> Running.texts(Screens.page(detail, ConstructorSeasonsPageFragment.class)).contains("Marsh"));
        String seasons = Running.texts(Screens.page(detail, ConstructorSeasonsPageFragment.class));
        // The text itself is the failure message, so a mismatch shows what was drawn. A season row
        // gives the year, a number, points, wins and the drivers joined by a slash.
        assertTrue(seasons, seasons.startsWith("2024\n3\n79 pts\n0 wins\nLukas Keller/Oliver Marsh\n2025\n"));
        View races = Screens.page(detail, ConstructorRacesPageFragment.class);
        assertEquals(15, Screens.rows(races.findViewById(R.id.recycler_view)));
        // Races are listed oldest first, starting with the 2024 race in Australia, and the full
        // text again serves as the failure message.
        assertTrue(Running.texts(races), Running.texts(races).startsWith("Australia\nMar 24, 2024\n"));
        WebView wiki = Screens.page(detail, WebViewFragment.class).findViewById(R.id.web_view);
        assertEquals(Running.server().baseUrl() + "/wiki/Mercedes-Benz_in_Formula_One", shadowOf(wiki).getLastLoadedUrl());
    }

    @Test
    public void preSeasonConstructorByIdOpensItsSeasonStandingsAndRaceResult() throws Exception {
        // The detail is opened the way a pre-season entry opens it, by id alone and without
        // passing through the list.
        AppCompatActivity activity = byId("ferrari");
        Fragment detail = detail(activity, 3);
        assertEquals("Constructor", activity.getSupportActionBar().getTitle().toString());
        assertTrue(Running.texts(detail.getView()).startsWith("Ferrari\nItalian\n"));

        // Tapping a season pushes that year's standings over the detail, and back must restore the
        // detail's title.
        Screens.tap(Screens.page(detail, ConstructorSeasonsPageFragment.class), "2025");
        assertEquals("2025 standings", activity.getSupportActionBar().getTitle().toString());
        activity.onBackPressed();
        assertEquals("Constructor", activity.getSupportActionBar().getTitle().toString());

        Screens.tap(Screens.page(detail, ConstructorRacesPageFragment.class), "Australia");
        assertEquals("Race result", activity.getSupportActionBar().getTitle().toString());
        // The title switches at the tap, but the result text is loaded later, so the test waits
        // for the race name.
        Running.idleUntil("the race result", () -> Running.texts(activity.findViewById(R.id.container)).contains("Australian Grand Prix"));
    }

    @Test
    public void aConstructorThatComesAfterTheDetailIsLeftIsDropped() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Constructors", "This season");
        Screens.tap(list.findViewById(R.id.recycler_view), "McLaren");
        // A reference is kept so the fragment can still be called after it has left the screen.
        ConstructorDetailFragment detail = (ConstructorDetailFragment) list.getSupportFragmentManager().findFragmentByTag("ConstructorDetailFragment");
        list.onBackPressed();
        // Its exit animation over, the detail is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A null context shows the fragment is detached. The displayConstructor call that follows
        // has no assert of its own, so the test passes as long as that late result is taken
        // without throwing.
        assertNull(detail.getContext());
        // What the presenter hands on when the constructor comes after that.
        detail.displayConstructor(new Gson().fromJson("{\"constructorId\": \"mclaren\", \"nationality\": \"British\"}", Constructor.class));
    }

    @Test
    public void anotherSeasonFromTheSeasonChooser() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Constructors", "Other seasons", "2024");
        assertEquals("Constructors: 2024", list.getSupportActionBar().getTitle().toString());
        // endsWith checks the last two names; Williams appears in 2024 though not in this season's
        // list.
        assertTrue(Running.texts(list.findViewById(R.id.recycler_view)).endsWith("Red Bull\nWilliams\n"));
    }

    @Test
    public void allConstructors() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Constructors", "All");
        assertEquals("Constructors: All", list.getSupportActionBar().getTitle().toString());
        // Seven constructors in all, one more than the six of this season.
        assertEquals(7, Screens.rows(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void byCountryFromTheNationChooser() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Constructors", "By country", "British");
        assertEquals("Constructors: British", list.getSupportActionBar().getTitle().toString());
        // Three constructors share the British nationality, and they are listed in name order.
        assertEquals("Aston Martin\nMcLaren\nWilliams\n", Running.texts(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void noRacesGiveNoSeasonsInsteadOfACrash() throws Exception {
        AppCompatActivity activity = byId("williams");
        // Williams has two season rows. The cast gives access to displayConstructorResults.
        ConstructorDetailFragment detail = (ConstructorDetailFragment) detail(activity, 2);
        detail.displayConstructorResults(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        // After an empty results list is handed on and the looper has idled, the seasons page
        // still holds its two rows.
        assertEquals(2, Screens.rows(Screens.page(detail, ConstructorSeasonsPageFragment.class).findViewById(R.id.recycler_view)));
    }

    @Test
    public void secondVisitAnswersFromRealm() throws Exception {
        // The first visit runs with the server up and waits for three season rows.
        detail(byId("red_bull"), 3);
        Running.withServerAt(Running.closedPort(), () -> {
            // A fresh HomeActivity and detail are built while the server is unreachable.
            AppCompatActivity again = byId("red_bull");
            shadowOf(Looper.getMainLooper()).idle();
            // After a single idle, the header must show the name and nationality, which can come
            // only from the first visit.
            assertTrue(Running.texts(again.findViewById(R.id.container)).startsWith("Red Bull\nAustrian\n"));
        });
    }

    @Test
    public void unreachableServerShowsTheListErrorTheNationsToastAndABlankDetail() throws Exception {
        Running.withServerAt(Running.closedPort(), () -> {
            HomeActivity home = Screens.history();
            Screens.tap(home.findViewById(R.id.menu), "Constructors", "This season");
            AppCompatActivity list = Screens.next(home);
            Running.idleUntil("the list error", () -> list.<TextView>findViewById(R.id.no_data_text).getVisibility() == View.VISIBLE);
            // The container holds only the error line, so no row was drawn.
            assertEquals("The constructors could not be loaded.\n", Running.texts(list.findViewById(R.id.container)));

            // Constructors is open already: its "By country" is the one shown.
            Screens.tap(home.findViewById(R.id.menu), "By country");
            Running.idleUntil("the nations error", () -> ShadowToast.getLatestToast() != null);
            // The nations failure surfaces as a toast and not in the list.
            assertEquals("The nations could not be loaded.", ShadowToast.getTextOfLatestToast());

            // An unknown id, sent while the server is down, reaches the detail with nothing to
            // show.
            home.navigateToPreSeasonConstructor(new Gson().fromJson("{\"constructorId\": \"nobody\"}", PreSeason.class));
            AppCompatActivity detail = Screens.next(home);
            // The sleep gives the failing request real time to end off the main looper. The idle
            // that follows runs whatever was queued on that looper by then.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Constructor", detail.getSupportActionBar().getTitle().toString());
            // The title is set even without data, and the name field stays empty.
            assertEquals("", detail.<TextView>findViewById(R.id.constructor_name).getText().toString());
        });
    }

    /** What a pre-season line-up row does: the constructor's detail by the id of the row's line-up. */
    private static AppCompatActivity byId(String constructorId) throws Exception {
        // Each call builds a new HomeActivity, so every id starts from a fresh home screen. The id
        // goes into the JSON text as it is, which suits the plain ids used here.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.navigateToPreSeasonConstructor(new Gson().fromJson("{\"constructorId\": \"" + constructorId + "\"}", PreSeason.class));
        return Screens.next(home);
    }

    /** The constructor detail once its season rows have come in. */
    private static Fragment detail(AppCompatActivity activity, int seasons) {
        // The fragment and its seasons page may both be null right after the navigation, so they
        // are checked before the rows are counted against seasons.
        Running.idleUntil("the constructor detail", () -> {
            Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("ConstructorDetailFragment");
            return detail != null && Screens.page(detail, ConstructorSeasonsPageFragment.class) != null
                    && Screens.rows(Screens.page(detail, ConstructorSeasonsPageFragment.class).findViewById(R.id.recycler_view)) == seasons;
        });
        return activity.getSupportFragmentManager().findFragmentByTag("ConstructorDetailFragment");
    }
}
