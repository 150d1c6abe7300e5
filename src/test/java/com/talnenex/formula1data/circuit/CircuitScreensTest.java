/*
 * Drives the circuit screens through the Screens and Running helpers and checks titles, row counts
 * and rendered text against the test server's data. Each test reaches a list by a home menu path
 * and taps a row by its visible text. The private detail helper then waits until the circuit
 * detail's races page holds the expected number of rows, and only then does the test read from it.
 * Two tests wrap their steps in Running.withServerAt with a closed port, so what they see comes
 * either from an earlier visit or from the error paths.
 */
package com.talnenex.formula1data.circuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.WebViewFragment;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CircuitScreensTest {

    @Before
    public void setUp() {
        // Null is the value CancelledRaceTest's resetClock passes to undo its 2028 clock. Passing
        // it before each test keeps titles such as "Circuits: 2026" from depending on what ran
        // earlier.
        Running.server().setNow(null);
    }

    @Test
    public void thisSeasonListOpensTheCircuitWithSummaryRacesAndWiki() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Circuits", "This season");
        // The title carries the season the list was opened for: "This season" gives 2026 here, and
        // the season chooser test below gives 2024.
        assertEquals("Circuits: 2026", list.getSupportActionBar().getTitle().toString());
        assertEquals(6, Screens.rows(list.findViewById(R.id.recycler_view)));
        // A list row shows locality and country on one line, joined by a comma. The detail header
        // checked below puts them on separate lines.
        assertTrue(Running.texts(list.findViewById(R.id.recycler_view)).startsWith("Albert Park Grand Prix Circuit\nMelbourne, Australia\n"));

        Screens.tap(list.findViewById(R.id.recycler_view), "Albert Park Grand Prix Circuit");
        // Two is the race count the summary page reports for Albert Park: a first race on Mar 24,
        // 2024 and a latest one on Mar 8, 2026.
        Fragment detail = detail(list, 2);
        assertEquals("Circuit", list.getSupportActionBar().getTitle().toString());
        assertTrue(Running.texts(detail.getView()).startsWith("Albert Park Grand Prix Circuit\nMelbourne\nAustralia\n"));
        assertTrue(Running.texts(Screens.page(detail, CircuitSummaryPageFragment.class)).contains("First race\nAustralian Grand Prix\nMar 24, 2024\n"
                + "Latest race\nAustralian Grand Prix\nMar 8, 2026\nRaces\n2\n"));
        // Each result row reads position, car number, driver, time or gap, then points. The winner
        // has 1:17:20.759 and 25 points, and second place has +8.534 and 18.
        assertTrue(Running.texts(Screens.page(detail, CircuitRacesPageFragment.class)).startsWith("Mar 24, 2024\nRound 1\n"
                + "1\n4\nThomas Whitfield\n1:17:20.759\n25\n2\n55\nPablo Serrano\n+8.534\n18\n3\n33\nSem Bakker\n+17.893\n15\n"));
        WebView wiki = Screens.page(detail, WebViewFragment.class).findViewById(R.id.web_view);
        // The wiki page is loaded from the test server, so the expected URL is built from its base
        // URL rather than written out in full.
        assertEquals(Running.server().baseUrl() + "/wiki/Albert_Park_Circuit", shadowOf(wiki).getLastLoadedUrl());
    }

    @Test
    public void allCircuitsThenARaceAndTheMapAndBackShowsTheCircuitTitleAgain() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Circuits", "All");
        assertEquals("Circuits: All", list.getSupportActionBar().getTitle().toString());
        assertEquals(10, Screens.rows(list.findViewById(R.id.recycler_view)));
        Screens.tap(list.findViewById(R.id.recycler_view), "Circuit de Monaco");
        Fragment detail = detail(list, 2);
        // The detail header's "Monaco" text is the target: a tap on plain text there must not
        // reach the list row lying under the detail.
        assertCoversTheListAndKeepsATapOn(list, detail.getView(), Screens.find(detail.getView(), "Monaco"));

        // Round 2 is Monaco's row on the races page. Tapping it pushes the race result over the
        // circuit detail.
        Screens.tap(Screens.page(detail, CircuitRacesPageFragment.class), "Round 2");
        assertEquals("Race result", list.getSupportActionBar().getTitle().toString());
        // The title changes at the tap, but the result text arrives later, so the test waits for
        // the race name before pressing back.
        Running.idleUntil("the race result", () -> Running.texts(list.findViewById(R.id.container)).contains("Monaco Grand Prix"));
        list.onBackPressed();
        // Back must pop only the result and bring back the detail's own title.
        assertEquals("Circuit", list.getSupportActionBar().getTitle().toString());

        detail.getView().findViewById(R.id.map_button).performClick();
        // Idling the main looper runs the transaction started by the map tap before the title and
        // the MapFragment are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Circuit map", list.getSupportActionBar().getTitle().toString());
        View map = list.getSupportFragmentManager().findFragmentByTag("MapFragment").getView();
        // The map screen shows latitude and longitude to four decimals, separated by a comma,
        // above its hint.
        assertEquals("43.7347, 7.4206\nTap to open the map\n", Running.texts(map));
        assertEquals(PixelFormat.OPAQUE, map.getBackground().getOpacity());
        list.onBackPressed();
        assertEquals("Circuit", list.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void anotherSeasonFromTheSeasonChooser() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Circuits", "Other seasons", "2024");
        assertEquals("Circuits: 2024", list.getSupportActionBar().getTitle().toString());
        assertTrue(Running.texts(list.findViewById(R.id.recycler_view)).contains("Autódromo José Carlos Pace\nSão Paulo, Brazil\n"));
        // Four circuits hosted a race in 2024, against six in this season's list.
        assertEquals(4, Screens.rows(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void byCountryFromTheNationChooser() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Circuits", "By country", "United Kingdom");
        assertEquals("Circuits: United Kingdom", list.getSupportActionBar().getTitle().toString());
        // Exact equality proves the country filter leaves a single row. The row writes "UK", while
        // the chooser entry reads "United Kingdom".
        assertEquals("Silverstone Circuit\nSilverstone, UK\n", Running.texts(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void secondVisitAnswersFromRealm() throws Exception {
        AppCompatActivity list = Screens.fromHistory("Circuits", "This season");
        Screens.tap(list.findViewById(R.id.recycler_view), "Silverstone Circuit");
        detail(list, 2);
        // Back returns to the list while the server is still reachable, after the first visit has
        // loaded Silverstone's detail.
        list.onBackPressed();
        // Inside this block the server address points at a closed port.
        Running.withServerAt(Running.closedPort(), () -> {
            Screens.tap(list.findViewById(R.id.recycler_view), "Silverstone Circuit");
            // The fragment is read straight after the tap, with no idleUntil, so its header must
            // be filled without any answer from the server.
            Fragment again = list.getSupportFragmentManager().findFragmentByTag("CircuitDetailFragment");
            assertTrue(Running.texts(again.getView()).startsWith("Silverstone Circuit\nSilverstone\nUK\n"));
        });
    }

    @Test
    public void unreachableServerShowsTheListErrorAndTheNationsToast() throws Exception {
        Running.withServerAt(Running.closedPort(), () -> {
            HomeActivity home = Screens.history();
            Screens.tap(home.findViewById(R.id.menu), "Circuits", "This season");
            AppCompatActivity list = Screens.next(home);
            // The error text appears in no_data_text only once the failed load ends, so the test
            // waits for it to turn visible.
            Running.idleUntil("the list error", () -> list.<TextView>findViewById(R.id.no_data_text).getVisibility() == View.VISIBLE);
            // The whole container reads only the error line, so no row was drawn.
            assertEquals("The circuits could not be loaded.\n", Running.texts(list.findViewById(R.id.container)));

            // Circuits is open already: its "By country" is the one shown.
            Screens.tap(home.findViewById(R.id.menu), "By country");
            // The nations failure shows as a toast rather than in the list, so the test waits for
            // any toast and then checks its text.
            Running.idleUntil("the nations error", () -> ShadowToast.getLatestToast() != null);
            assertEquals("The nations could not be loaded.", ShadowToast.getTextOfLatestToast());
        });
    }

    /** The screen on top has a background that hides the list below, and a tap on its plain text opens no row of that list. */
    private static void assertCoversTheListAndKeepsATapOn(AppCompatActivity activity, View screen, View plainText) {
        // An opaque background keeps the list rows from drawing through the screen on top.
        assertEquals(PixelFormat.OPAQUE, screen.getBackground().getOpacity());
        // This is the back stack size before the tap; any screen the tap opened would raise it.
        int screens = activity.getSupportFragmentManager().getBackStackEntryCount();
        int[] at = new int[2];
        // The text's top-left corner is taken in window coordinates, because the touch goes to the
        // window's decor view and not to the text view itself.
        plainText.getLocationInWindow(at);
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same time and place make one tap. The point lies one pixel
        // inside the left edge and halfway down, so a view at (0, 200) that is 40 high is tapped
        // at (1, 220).
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(
                    MotionEvent.obtain(time, time, action, at[0] + 1, at[1] + plainText.getHeight() / 2f, 0));
        }
        // Idling runs anything the tap posted, such as a fragment transaction, before the back
        // stack count is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screens, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** The circuit detail once its race rows have come in. */
    private static Fragment detail(AppCompatActivity activity, int races) {
        // Both the detail and its races page are null-checked first, because they are added only
        // after the tap that opened them. The wait ends only when the page's row count equals
        // races exactly.
        Running.idleUntil("the circuit detail", () -> {
            Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("CircuitDetailFragment");
            return detail != null && Screens.page(detail, CircuitRacesPageFragment.class) != null
                    && Screens.rows(Screens.page(detail, CircuitRacesPageFragment.class).findViewById(R.id.recycler_view)) == races;
        });
        // The detail is looked up again by tag, because the lambda's local variable cannot be
        // handed out of it.
        return activity.getSupportFragmentManager().findFragmentByTag("CircuitDetailFragment");
    }
}
