package com.talnenex.formula1data.circuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.WebViewFragment;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class CircuitScreensTest {

    @Before
    public void setUp() {
        Running.server().setNow(null);
    }

    @Test
    public void thisSeasonListOpensTheCircuitWithSummaryRacesAndWiki() throws Exception {
        AppCompatActivity list = fromHistory("This season");
        assertEquals("Circuits: 2026", list.getSupportActionBar().getTitle().toString());
        assertEquals(6, rows(list.findViewById(R.id.recycler_view)));
        assertTrue(Running.texts(list.findViewById(R.id.recycler_view)).startsWith("Albert Park Grand Prix Circuit\nMelbourne, Australia\n"));

        tap(list.findViewById(R.id.recycler_view), "Albert Park Grand Prix Circuit");
        Fragment detail = detail(list, 2);
        assertEquals("Circuit", list.getSupportActionBar().getTitle().toString());
        assertTrue(Running.texts(detail.getView()).startsWith("Albert Park Grand Prix Circuit\nMelbourne\nAustralia\n"));
        assertTrue(Running.texts(page(detail, CircuitSummaryPageFragment.class)).contains("First race\nAustralian Grand Prix\nMar 24, 2024\n"
                + "Latest race\nAustralian Grand Prix\nMar 8, 2026\nRaces\n2\n"));
        assertTrue(Running.texts(page(detail, CircuitRacesPageFragment.class)).startsWith("Mar 24, 2024\nRound 1\n"
                + "1\n4\nThomas Whitfield\n1:17:20.759\n25\n2\n55\nPablo Serrano\n+8.534\n18\n3\n33\nSem Bakker\n+17.893\n15\n"));
        WebView wiki = page(detail, WebViewFragment.class).findViewById(R.id.web_view);
        assertEquals(Running.server().baseUrl() + "/wiki/Albert_Park_Circuit", shadowOf(wiki).getLastLoadedUrl());
    }

    @Test
    public void allCircuitsThenARaceAndTheMapAndBackShowsTheCircuitTitleAgain() throws Exception {
        AppCompatActivity list = fromHistory("All");
        assertEquals("Circuits: All", list.getSupportActionBar().getTitle().toString());
        assertEquals(10, rows(list.findViewById(R.id.recycler_view)));
        tap(list.findViewById(R.id.recycler_view), "Circuit de Monaco");
        Fragment detail = detail(list, 2);

        tap(page(detail, CircuitRacesPageFragment.class), "Round 2");
        assertEquals("Race result", list.getSupportActionBar().getTitle().toString());
        Running.idleUntil("the race result", () -> Running.texts(list.findViewById(R.id.container)).contains("Monaco Grand Prix"));
        list.onBackPressed();
        assertEquals("Circuit", list.getSupportActionBar().getTitle().toString());

        detail.getView().findViewById(R.id.map_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Circuit map", list.getSupportActionBar().getTitle().toString());
        View map = list.getSupportFragmentManager().findFragmentByTag("MapFragment").getView();
        assertEquals("43.7347, 7.4206\nTap to open the map\n", Running.texts(map));
        list.onBackPressed();
        assertEquals("Circuit", list.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void anotherSeasonFromTheSeasonChooser() throws Exception {
        AppCompatActivity list = fromHistory("Other seasons", "2024");
        assertEquals("Circuits: 2024", list.getSupportActionBar().getTitle().toString());
        assertTrue(Running.texts(list.findViewById(R.id.recycler_view)).contains("Autódromo José Carlos Pace\nSão Paulo, Brazil\n"));
        assertEquals(4, rows(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void byCountryFromTheNationChooser() throws Exception {
        AppCompatActivity list = fromHistory("By country", "United Kingdom");
        assertEquals("Circuits: United Kingdom", list.getSupportActionBar().getTitle().toString());
        assertEquals("Silverstone Circuit\nSilverstone, UK\n", Running.texts(list.findViewById(R.id.recycler_view)));
    }

    @Test
    public void secondVisitAnswersFromRealm() throws Exception {
        AppCompatActivity list = fromHistory("This season");
        tap(list.findViewById(R.id.recycler_view), "Silverstone Circuit");
        detail(list, 2);
        list.onBackPressed();
        String server = System.getProperty("formula1data.server");
        System.setProperty("formula1data.server", closedPort());
        try {
            tap(list.findViewById(R.id.recycler_view), "Silverstone Circuit");
            Fragment again = list.getSupportFragmentManager().findFragmentByTag("CircuitDetailFragment");
            assertTrue(Running.texts(again.getView()).startsWith("Silverstone Circuit\nSilverstone\nUK\n"));
        } finally {
            System.setProperty("formula1data.server", server);
        }
    }

    @Test
    public void unreachableServerShowsTheListErrorAndTheNationsToast() throws Exception {
        String server = System.getProperty("formula1data.server");
        System.setProperty("formula1data.server", closedPort());
        try {
            HomeActivity home = history();
            tap(home.findViewById(R.id.menu), "Circuits", "This season");
            AppCompatActivity list = next(home);
            Running.idleUntil("the list error", () -> list.<TextView>findViewById(R.id.no_data_text).getVisibility() == View.VISIBLE);
            assertEquals("The circuits could not be loaded.\n", Running.texts(list.findViewById(R.id.container)));

            // Circuits is open already: its "By country" is the one shown.
            tap(home.findViewById(R.id.menu), "By country");
            Running.idleUntil("the nations error", () -> ShadowToast.getLatestToast() != null);
            assertEquals("The nations could not be loaded.", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("formula1data.server", server);
        }
    }

    // ---- what a user does: the history menu, the choosers, taps on what the screen shows ----

    private static HomeActivity history() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** History tab, Circuits, the item, then the chooser's row when there is one: the list it opens. */
    private static AppCompatActivity fromHistory(String item, String... chosen) throws Exception {
        HomeActivity home = history();
        tap(home.findViewById(R.id.menu), "Circuits", item);
        for (String text : chosen) {
            Running.idleUntil("the chooser", () -> ShadowDialog.getLatestDialog() != null);
            ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            int at = 0;
            while (!Running.texts(rows.getAdapter().getView(at, null, rows)).equals(text + "\n")) {
                at++;
            }
            rows.performItemClick(null, at, at);
        }
        AppCompatActivity list = next(home);
        Running.idleUntil("the list", () -> rows(list.findViewById(R.id.recycler_view)) > 0);
        return list;
    }

    /** Taps each text in turn, each looked for inside what the tap before opened. */
    private static void tap(View root, String... texts) {
        for (String text : texts) {
            View view = find(root, text);
            if (view == null) {
                throw new AssertionError("no \"" + text + "\" in\n" + Running.texts(root));
            }
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            root = view;
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static AppCompatActivity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends AppCompatActivity> type = (Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The circuit detail once its race rows have come in. */
    private static Fragment detail(AppCompatActivity activity, int races) {
        Running.idleUntil("the circuit detail", () -> {
            Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("CircuitDetailFragment");
            return detail != null && page(detail, CircuitRacesPageFragment.class) != null
                    && rows(page(detail, CircuitRacesPageFragment.class).findViewById(R.id.recycler_view)) == races;
        });
        return activity.getSupportFragmentManager().findFragmentByTag("CircuitDetailFragment");
    }

    private static View page(Fragment detail, Class<?> type) {
        for (Fragment page : detail.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        return null;
    }

    private static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }
}
