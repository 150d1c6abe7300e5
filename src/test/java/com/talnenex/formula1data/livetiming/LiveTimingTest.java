/*
 * Drives live timing along the path a user would take: home, the next race card, the race
 * schedule, then a session row. The session row opens a LiveTimingFragment with a timings page and
 * a comments page. The server's clock is pinned to the race start, so the race is the schedule's
 * session in progress. Tests change the server's data with direct HTTP calls and undo each change
 * in a finally block, because every test shares that data. Assertions read the visible texts of a
 * view tree, joined by newlines.
 */
package com.talnenex.formula1data.livetiming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.livetiming.view.LiveTimingCommentsPageFragment;
import com.talnenex.formula1data.livetiming.view.LiveTimingFragment;
import com.talnenex.formula1data.livetiming.view.LiveTimingTimingsPageFragment;
import com.talnenex.formula1data.livetiming.view.SubmitCommentPopupFragment;
import com.talnenex.formula1data.schedule.RaceScheduleActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.TreeMap;

/**
 * Live timing as the race schedule opens it for the session in progress of the 2026 Abu Dhabi GP.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LiveTimingTest {

    /**
     * The race start instant; at this moment the schedule treats the race as the session in
     * progress.
     */
    private static final Instant RACE = Instant.parse("2026-11-29T13:30:00Z");

    // The settings the app reads as it starts are those of this clock.
    @BeforeClass
    public static void raceDay() {
        // Set before the class's first activity, because the settings are read once, when the app
        // starts.
        Running.server().setNow(RACE);
    }

    @Before
    public void setUp() {
        // Set again before each test because the qualifying test moves the clock to another
        // instant, and JUnit does not fix the order of tests.
        Running.server().setNow(RACE);
    }

    @AfterClass
    public static void today() {
        // Null lifts the pinned instant, so later test classes see the server's own clock.
        Running.server().setNow(null);
    }

    @Test
    public void raceBoardIsInRaceOrderInTeamColoursAndTheHeaderFollowsTheLead() throws Exception {
        LiveTimingFragment liveTiming = open(R.id.session_race);
        View header = liveTiming.getView().findViewById(R.id.header_view);
        View board = Screens.page(liveTiming, LiveTimingTimingsPageFragment.class);
        // The board fills in asynchronously, and 12 rows is the whole field. The recycler view
        // lays out only the rows on screen, so all twelve appear only because of the tall h1600dp
        // qualifier.
        Running.idleUntil("the board", () -> rows(board) == 12);

        // The header reads as follows: session title, time left, then the first three cars, each
        // as position, car number, driver code and lap time.
        assertEquals("Abu Dhabi Grand Prix Race\n1:29:40\n1\n7\nMAR\n1:29.875\n2\n33\nBAK\n1:30.242\n3\n16\nRIN\n1:30.621\n",
                Running.texts(header));
        // By position, not lap time (SER's 1:30.543 is faster than KEL's); a car out says so.
        assertTrue(Running.texts(board).startsWith("1\n7\nMAR\n1:29.875\n2\n33\nBAK\n1:30.242\n3\n16\nRIN\n1:30.621\n4\n19\nKEL\n1:30.777\n5\n55\nSER\n"));
        // The twelfth and last car shows OUT where a lap time would be.
        assertTrue(Running.texts(board).endsWith("12\n31\nGAR\nOUT\n"));
        // findViewById returns the first match, which is the leader's number, so the colours
        // checked are those of the leading team.
        TextView number = board.findViewById(R.id.driver_number);
        assertEquals(ContextCompat.getColor(number.getContext(), R.color.team_mercedes_bg), ((ColorDrawable) number.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(number.getContext(), R.color.team_text_light), number.getCurrentTextColor());

        // The lap is added on the server and removed in finally, so a failed assertion does not
        // leave a changed race for other tests.
        try {
            // Car 33 takes position 1 with 89.1 seconds, which the board formats as 1:29.100; the
            // previous leader drops to second.
            request("PUT", "/v1/livetiming/race/laps/36.json", "{\"lap\":4,\"position\":1,\"car\":33,\"time\":89.1}");
            // The header must follow the lead without a reload, so the test waits on its text
            // rather than reopening the screen.
            Running.idleUntil("the new leader", () -> Running.texts(header).contains("\n1\n33\n"));
            assertTrue(Running.texts(header).endsWith("1\n33\nBAK\n1:29.100\n2\n7\nMAR\n1:29.875\n3\n16\nRIN\n1:30.621\n"));
            assertTrue(Running.texts(board).startsWith("1\n33\nBAK\n1:29.100\n2\n7\nMAR\n1:29.875\n3\n16\nRIN\n"));
        } finally {
            request("DELETE", "/v1/livetiming/race/laps/36.json", null);
        }
    }

    @Test
    public void qualifyingMovesOnToTheLivePartAndSortsByBestTime() throws Exception {
        // Q1 in progress by the calendar, but the feed has closed Q1 and Q2 (their time is "").
        Running.server().setNow(Instant.parse("2026-11-28T13:05:00Z"));
        // At this instant the calendar says Q1, so the fragment has to skip the parts the feed has
        // closed.
        LiveTimingFragment liveTiming = open(R.id.session_qual);
        View header = liveTiming.getView().findViewById(R.id.header_view);
        View board = Screens.page(liveTiming, LiveTimingTimingsPageFragment.class);
        // 08:12 is the time left in Q3, and the eight rows are the cars still in it.
        Running.idleUntil("Q3", () -> Running.texts(header).startsWith("Abu Dhabi Grand Prix Q3\n08:12\n") && rows(board) == 8);
        // In qualifying, rows are sorted by best lap, not by road position.
        assertTrue(Running.texts(board).startsWith("1\n19\nKEL\n1:26.313\n2\n4\nWHI\n1:26.373\n3\n7\nMAR\n1:26.399\n"));

        try {
            // RIN, eighth on the road, sets the best time.
            request("PUT", "/v1/livetiming/q3/laps/24.json", "{\"lap\":4,\"position\":8,\"car\":16,\"time\":86.0}");
            // 86.0 seconds formats as 1:26.000 and beats 1:26.313, so car 16 moves from eighth to
            // first.
            Running.idleUntil("the new best", () -> Running.texts(board).startsWith("1\n16\nRIN\n1:26.000\n2\n19\nKEL\n1:26.313\n"));
            assertTrue(Running.texts(header).endsWith("1\n16\nRIN\n1:26.000\n2\n19\nKEL\n1:26.313\n3\n4\nWHI\n1:26.373\n"));
        } finally {
            // Removes the lap so the qualifying data is as it was for any later test.
            request("DELETE", "/v1/livetiming/q3/laps/24.json", null);
        }
    }

    @Test
    public void commentsTabShowsTheNewestFirstSystemOnesWithLapAndTimeUserOnesWithAuthor() {
        LiveTimingFragment liveTiming = open(R.id.session_race);
        TabLayout tabs = liveTiming.getView().findViewById(R.id.tabs);
        // The second tab, at index 1, holds the comments page.
        assertEquals("Comments", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        View comments = Screens.page(liveTiming, LiveTimingCommentsPageFragment.class);
        // The server starts with three comments: two from the system and one from a user.
        Running.idleUntil("the comments", () -> rows(comments) == 3);

        // Comments run newest first. A user comment shows its author after an @, a system comment
        // shows its lap and clock time, and the page ends with the button's label.
        assertEquals("What a start from Marsh\n@sundaydriver\nLap 2\n13:03\nBakker passes Keller into turn 6\n"
                + "Lap 0\n13:00\nLights out in Abu Dhabi\nAdd a comment\n", Running.texts(comments));
    }

    @Test
    public void submittingDropsABlankCommentRefusesAShortNameAndKeepsAGoodOne() throws Exception {
        LiveTimingFragment liveTiming = open(R.id.session_race);
        // The token stored here is sent along with the comment, so the server record checked below
        // must carry it.
        FormulaZoneApplication.get(liveTiming.getContext()).getNoBackupPreferences().setMessageToken("token-11");
        View comments = Screens.page(liveTiming, LiveTimingCommentsPageFragment.class);
        Running.idleUntil("the comments", () -> rows(comments) == 3);
        SubmitCommentPopupFragment popup = popup(liveTiming, comments);
        try {
            // "ab_1" has only three letters or digits, so it is refused with a toast and the popup
            // stays open.
            submit(popup, "ab_1", "Great pass");
            assertEquals("A username needs at least four letters or digits.", ShadowToast.getTextOfLatestToast());
            assertTrue(popup.isAdded());

            // A comment made only of spaces is dropped and nothing is sent, which is why the count
            // later grows by one, not two.
            submit(popup, "pit fan 7", "   ");
            // The name is sent without its spaces and stored as "pitfan7".
            submit(popup, "pit fan 7", "Great pass");
            // A successful send both adds the row and closes the popup; waiting on both avoids
            // reading the screen part-way through.
            Running.idleUntil("the comment", () -> rows(comments) == 4 && !popup.isAdded());
            assertTrue(Running.texts(comments).startsWith("Great pass\n@pitfan7\nWhat a start from Marsh\n"));
            assertEquals("[{\"username\":\"pitfan7\",\"messageToken\":\"token-11\"}]", userComments().values().toString());
            // The name is kept: the next comment comes from it, and it can't be changed.
            EditText username = popup(liveTiming, comments).getView().findViewById(R.id.username);
            assertEquals("pitfan7", username.getText().toString());
            assertFalse(username.isEnabled());
        } finally {
            // Deletes each user comment left on the server, by key, so the count is back to three
            // for the other tests.
            for (String key : userComments().keySet()) {
                request("DELETE", "/v1/comments/race/" + key + ".json", null);
            }
        }
    }

    @Test
    public void aCommentThatCannotBeSentKeepsThePopupWithItsError() throws Exception {
        LiveTimingFragment liveTiming = open(R.id.session_race);
        View comments = Screens.page(liveTiming, LiveTimingCommentsPageFragment.class);
        Running.idleUntil("the comments", () -> rows(comments) == 3);
        SubmitCommentPopupFragment popup = popup(liveTiming, comments);
        // Requests made while the lambda runs go to a port nothing listens on, so sending fails.
        Running.withServerAt(Running.closedPort(), () -> {
            submit(popup, "pitfan7", "Great pass");
            Running.idleUntil("the error", () -> ShadowToast.getLatestToast() != null);
        });
        // Checked after the block: the failure must show a toast and keep the popup open with the
        // typed comment.
        assertEquals("The comment could not be sent.", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isAdded());
        assertEquals("Great pass", ((EditText) popup.getView().findViewById(R.id.comment)).getText().toString());
    }

    @Test
    public void aSessionWithoutTimingShowsTheErrorInsteadOfTheHeader() throws Exception {
        // The race's timing document is kept so it can be put back exactly as it was.
        String race = request("GET", "/v1/livetiming/race.json", null);
        try {
            // With the race timing removed, the fragment gets no data for the session.
            request("DELETE", "/v1/livetiming/race.json", null);
            LiveTimingFragment liveTiming = open(R.id.session_race);
            View error = liveTiming.getView().findViewById(R.id.error_view);
            Running.idleUntil("the error", () -> error.getVisibility() == View.VISIBLE);
            assertEquals("The data could not be loaded.\n", Running.texts(error));
            assertEquals(View.GONE, liveTiming.getView().findViewById(R.id.header_view).getVisibility());
        } finally {
            // Puts the saved document back even if an assertion failed.
            request("PUT", "/v1/livetiming/race.json", race);
        }
    }

    /** From the next race card on the home screen to the live timing of a session of its schedule. */
    private static LiveTimingFragment open(int sessionId) {
        // Each call builds a new home activity, so every test starts from the app's first screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView nextRace = home.findViewById(R.id.next_race_name);
        Running.idleUntil("the next race", () -> nextRace.getText().length() > 0);
        // The next race card starts the schedule as a new activity. Robolectric only records the
        // intent, so the test builds that activity itself from it.
        home.findViewById(R.id.content_layout).performClick();
        RaceScheduleActivity schedule = Robolectric.buildActivity(RaceScheduleActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Running.idleUntil("the schedule", () -> schedule.findViewById(sessionId) != null);
        schedule.findViewById(sessionId).performClick();
        // The fragment is added on a later pass of the main looper, hence the wait before looking
        // it up again.
        Running.idleUntil("live timing", () -> Screens.child(schedule.getSupportFragmentManager(), LiveTimingFragment.class) != null);
        return Screens.child(schedule.getSupportFragmentManager(), LiveTimingFragment.class);
    }

    private static int rows(View page) {
        // Counts the views the recycler has laid out, which are only the visible rows; the screen
        // qualifiers make the screen tall enough for all of them.
        return ((RecyclerView) page.findViewById(R.id.recycler_view)).getChildCount();
    }

    /** Taps the comments page's button and returns the popup it opens. */
    private static SubmitCommentPopupFragment popup(LiveTimingFragment liveTiming, View comments) {
        // Notes the popup already shown, if any, so the wait below holds out for a new one whose
        // view exists.
        SubmitCommentPopupFragment old = Screens.child(liveTiming.getChildFragmentManager(), SubmitCommentPopupFragment.class);
        comments.findViewById(R.id.submit).performClick();
        Running.idleUntil("the popup", () -> {
            SubmitCommentPopupFragment popup = Screens.child(liveTiming.getChildFragmentManager(), SubmitCommentPopupFragment.class);
            return popup != null && popup != old && popup.getView() != null;
        });
        return Screens.child(liveTiming.getChildFragmentManager(), SubmitCommentPopupFragment.class);
    }

    private static void submit(SubmitCommentPopupFragment popup, String username, String comment) {
        // Fills both fields and taps send. Idling the main looper runs what the tap posted, though
        // the server's answer may still be on its way.
        View view = popup.getView();
        ((EditText) view.findViewById(R.id.username)).setText(username);
        ((EditText) view.findViewById(R.id.comment)).setText(comment);
        view.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The users of the race comments sent by users here, by key. */
    private static Map<String, JsonElement> userComments() throws IOException {
        // A TreeMap keeps keys in sorted order, so the printed values come out in a fixed order.
        Map<String, JsonElement> users = new TreeMap<>();
        JsonElement all = JsonParser.parseString(request("GET", "/v1/comments/race.json", null));
        for (Map.Entry<String, JsonElement> entry : all.getAsJsonObject().entrySet()) {
            // Only records with a user field came from users; system comments have none.
            if (entry.getValue().getAsJsonObject().has("user")) {
                users.put(entry.getKey(), entry.getValue().getAsJsonObject().get("user"));
            }
        }
        return users;
    }

    private static String request(String method, String path, String body) throws IOException {
        // Sends one request to the test server and returns its body; any status other than 200
        // fails the test, with the method and path in the message.
        HttpURLConnection connection = (HttpURLConnection) new URL(Running.server().baseUrl() + path).openConnection();
        try {
            connection.setRequestMethod(method);
            // A null body means no request body, so output is switched on only when there is
            // something to write.
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            assertEquals(method + " " + path, 200, connection.getResponseCode());
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            // Disconnects whether the request worked or not.
            connection.disconnect();
        }
    }
}
