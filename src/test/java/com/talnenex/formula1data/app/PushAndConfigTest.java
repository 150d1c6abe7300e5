/*
 * Checks two app behaviours reached through home, then race schedule, then live timing, against
 * the test server with its clock fixed during a running race. The first test gives the messaging
 * service a token and posts a comment through the live-timing popup. It then reads the server's
 * comments over HTTP to confirm the token was stored under user.messageToken, and deletes that
 * record. The second swaps the remote-config defaults by reflection and compares the schedule's
 * FP1 state and the number of live-timing pages before and after. openSchedule and liveTiming are
 * shared navigation helpers, each starting from a fresh HomeActivity.
 */
package com.talnenex.formula1data.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.livetiming.view.LiveTimingCommentsPageFragment;
import com.talnenex.formula1data.livetiming.view.LiveTimingFragment;
import com.talnenex.formula1data.livetiming.view.SubmitCommentPopupFragment;
import com.talnenex.formula1data.messaging.FormulaZoneMessagingService;
import com.talnenex.formula1data.schedule.RaceScheduleActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;
import com.talnenex.formula1data.widgets.SessionTimeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class PushAndConfigTest {

    @Before
    public void setUp() {
        // The Abu Dhabi Grand Prix of 2026 is on: its practices are over, its race is running.
        Running.server().setNow(Instant.parse("2026-11-29T13:30:00Z"));
    }

    @After
    public void tearDown() {
        // Clears the fixed time so that later tests sharing Running.server() do not inherit it.
        Running.server().setNow(null);
    }

    @Test
    public void aNewTokenIsSentWithTheCommentsOfTheLiveTimingPopup() throws Exception {
        // The token is handed over before any screen opens, so the app already holds it when the
        // comment is sent.
        Robolectric.setupService(FormulaZoneMessagingService.class).onNewToken("token-of-this-device");

        LiveTimingFragment timing = liveTiming(openSchedule());
        // The comments page is a child of LiveTimingFragment, so it is found through the child
        // fragment manager; its submit button opens the popup.
        Screens.child(timing.getChildFragmentManager(), LiveTimingCommentsPageFragment.class).getView().findViewById(R.id.submit).performClick();
        Running.idleUntil("the popup", () -> Screens.child(timing.getChildFragmentManager(), SubmitCommentPopupFragment.class) != null);
        // The popup is a DialogFragment, so its fields live in the dialog's window rather than in
        // the fragment's view.
        Dialog popup = ((DialogFragment) Screens.child(timing.getChildFragmentManager(), SubmitCommentPopupFragment.class)).getDialog();
        ((EditText) popup.findViewById(R.id.username)).setText("tifosi77");
        ((EditText) popup.findViewById(R.id.comment)).setText("Token check from the push test");
        popup.findViewById(R.id.submit).performClick();

        // find fills saved[0] with the record's server path and saved[1] with its JSON once the
        // comment reaches the database.
        String[] saved = new String[2];
        Running.idleUntil("the comment", () -> find("Token check from the push test", saved));
        try {
            // The stored comment must carry a user object whose messageToken is the token given at
            // the start.
            JsonObject user = JsonParser.parseString(saved[1]).getAsJsonObject().getAsJsonObject("user");
            assertEquals("token-of-this-device", user.get("messageToken").getAsString());
        } finally {
            // The stand-in server's database outlives this test.
            HttpURLConnection delete = (HttpURLConnection) new URL(Running.server().baseUrl() + saved[0] + ".json").openConnection();
            delete.setRequestMethod("DELETE");
            // A non-200 reply fails the test; because this assertion sits in finally, its failure
            // would replace any failure from the token check.
            assertEquals(200, delete.getResponseCode());
        }
    }

    @Test
    public void theTwoFlagsDecideFreePracticeInTheScheduleAndCommentsInLiveTiming() throws Exception {
        // With the default flag values, FP1 is active and both live-timing pages are present.
        assertEquals("FP1 active, 2 live-timing pages", shown());

        // Remote config stands in with the in-app defaults: here they are changed as fetched values would change them.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // The field named defaults is replaced with a map that turns both flags off. The previous
        // value is kept so that finally can restore it for later tests.
        Field values = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        values.setAccessible(true);
        Object defaults = values.get(config);
        values.set(config, Map.of("free_practice_results", "false", "live_timing_comments", "false"));
        try {
            // With both flags off, FP1 is inactive in the schedule and live timing has one page.
            assertEquals("FP1 inactive, 1 live-timing pages", shown());
        } finally {
            values.set(config, defaults);
        }
    }

    /**
     * Opens a fresh schedule and live timing on each call, so the flags are read again; both
     * results are folded into one string so a single assertEquals covers both flags.
     */
    private static String shown() {
        RaceScheduleActivity schedule = openSchedule();
        boolean practice = ((SessionTimeView) schedule.findViewById(R.id.session_fp1)).isActive();
        LiveTimingFragment timing = liveTiming(schedule);
        View tabs = timing.getView().findViewById(R.id.tabs);
        int pages = ((ViewPager) timing.getView().findViewById(R.id.view_pager)).getAdapter().getCount();
        // The tabs must be visible exactly when there are two pages, so one page with visible
        // tabs, or two pages with hidden tabs, fails here.
        assertEquals(pages == 2, tabs.getVisibility() == View.VISIBLE);
        return "FP1 " + (practice ? "active" : "inactive") + ", " + pages + " live-timing pages";
    }

    /** Home, its next-race card. */
    private static RaceScheduleActivity openSchedule() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView nextRace = home.findViewById(R.id.next_race_name);
        Running.idleUntil("the next race", () -> nextRace.getText().length() > 0);
        // Robolectric only records the activity that the card's click starts, so the schedule is
        // built by hand from getNextStartedActivity.
        home.findViewById(R.id.content_layout).performClick();
        RaceScheduleActivity schedule = Robolectric.buildActivity(RaceScheduleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // findViewById can return null until the schedule has loaded, so it is checked before
        // isShown.
        Running.idleUntil("the schedule", () -> schedule.findViewById(R.id.session_race) != null && schedule.findViewById(R.id.session_race).isShown());
        return schedule;
    }

    /** The schedule's race session, which is running. */
    private static LiveTimingFragment liveTiming(RaceScheduleActivity schedule) {
        // With the server clock inside the race, tapping the race session opens live timing. The
        // wait also requires getView() to be non-null, so callers can look up views in the
        // fragment.
        schedule.findViewById(R.id.session_race).performClick();
        Running.idleUntil("live timing", () -> Screens.child(schedule.getSupportFragmentManager(), LiveTimingFragment.class) != null
                && Screens.child(schedule.getSupportFragmentManager(), LiveTimingFragment.class).getView() != null);
        return (LiveTimingFragment) Screens.child(schedule.getSupportFragmentManager(), LiveTimingFragment.class);
    }

    /** Looks for the comment in the server's database; keeps its path and JSON in saved. */
    private static boolean find(String text, String[] saved) {
        // The whole comments database is fetched: its top-level keys are sessions, each holding
        // comments keyed by id, and each comment has a comment field.
        try (InputStream in = new URL(Running.server().baseUrl() + "/v1/comments.json").openStream()) {
            JsonElement all = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // A body that is not a JSON object means no comments are stored yet, so the caller's
            // wait keeps polling.
            if (!all.isJsonObject()) {
                return false;
            }
            for (Map.Entry<String, JsonElement> session : all.getAsJsonObject().entrySet()) {
                for (Map.Entry<String, JsonElement> comment : session.getValue().getAsJsonObject().entrySet()) {
                    if (Objects.equals(text, comment.getValue().getAsJsonObject().get("comment").getAsString())) {
                        // The path is built from both keys so the test's finally block can DELETE
                        // exactly this record.
                        saved[0] = "/v1/comments/" + session.getKey() + "/" + comment.getKey();
                        saved[1] = comment.getValue().toString();
                        return true;
                    }
                }
            }
            return false;
        } catch (java.io.IOException e) {
            // I/O failures are wrapped in an unchecked exception, so find needs no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
