/*
 * Robolectric tests of the home screen's news tab, run against the server that Running exposes.
 * Each test builds HomeActivity, finds the tab through Screens, and idles with Running.idleUntil
 * until the RecyclerView has rows before reading them. The first test checks how the two feeds
 * merge, each row's logo, the analytics event a tap logs and the page the opened NewsActivity
 * loads. The second moves the server's clock back and pulls to refresh, then points the app at a
 * closed port. tearDown clears the clock so a moved time does not reach later tests.
 */
package com.talnenex.formula1data.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/** A tall screen, so that every row of the news list is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class NewsTabTest {

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so the time the refresh test set is always
        // cleared before the next test.
        Running.server().setNow(null);
    }

    @Test
    public void newsTabListsBothFeedsNewestFirstAndOpensAnItem() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = Screens.newsTab(home);
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // Rows appear only once the feeds have loaded, so the test idles until the first one is
        // laid out.
        Running.idleUntil("the news", () -> list.getChildCount() > 0);

        // Once loading ends, the header shows the update text and the pull hint.
        assertTrue(((TextView) tab.findViewById(R.id.last_update)).getText().toString().startsWith("Updated "));
        assertEquals("Pull to refresh", ((TextView) tab.findViewById(R.id.refreshed)).getText().toString());
        // Ten titles from both feeds, merged newest first. titles() reads laid-out children only,
        // so this relies on the tall screen laying out every row at once.
        assertEquals(List.of("Alpine confirms unchanged line-up for 2027", "Marsh on title defence: 'We start from zero again'",
                "Ferrari targets early launch for 2027 car", "Fischer confirmed alongside Marsh for 2027",
                "Sutherland eyes podium return with Aston Martin", "Keller bows out after eleven seasons",
                "Calendar 2027: Melbourne opens a ten-race season", "The ten best overtakes of 2026",
                "Bakker: 'We will come back stronger'", "McLaren reshuffles its technical team"), titles(list));
        // Rows 0 and 1 come from different feeds, so their logos differ; logo() compares the
        // drawable resource ids Robolectric recorded.
        assertEquals(R.drawable.autosport_logo, logo(list.getChildAt(0)));
        assertEquals(R.drawable.bbc_sport_logo, logo(list.getChildAt(1)));

        list.getChildAt(0).performClick();
        // The click's analytics event is the last one logged; its item id is the host of the
        // tapped item's link, not the full link.
        FirebaseAnalytics.LoggedEvent event = FirebaseAnalytics.LOGGED_EVENTS.get(FirebaseAnalytics.LOGGED_EVENTS.size() - 1);
        assertEquals("select_content news_item www.autosport.com", event.name + " " + event.params.getString("content_type") + " " + event.params.getString("item_id"));
        // The tap starts NewsActivity. Building it from that intent makes its WebView load the
        // item's path on the server's base URL.
        Intent intent = shadowOf(home).getNextStartedActivity();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        WebView page = news.findViewById(R.id.web_view);
        assertEquals(Running.server().baseUrl() + "/f1/news/alpine-confirms-unchanged-line-up/10482317/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void pullToRefreshKeepsTheLastThreeDaysAndAFailedFeedEndsTheSpinner() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = Screens.newsTab(home);
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        SwipeRefreshLayout refresh = tab.findViewById(R.id.refresh);
        // Waiting for exactly ten rows makes the refresh below start from the full list.
        Running.idleUntil("the news", () -> list.getChildCount() == 10);

        // The feeds now date every item two days earlier: those of more than a day ago fall out.
        Running.server().setNow(Instant.now().minus(Duration.ofDays(2)));
        pull(refresh);
        // isRefreshing going false marks the end of the refresh, whether the feeds answered or
        // not.
        Running.idleUntil("the refreshed news", () -> !refresh.isRefreshing());
        // Six items remain. The four oldest, now dated more than three days back, are dropped.
        assertEquals(List.of("Alpine confirms unchanged line-up for 2027", "Marsh on title defence: 'We start from zero again'",
                "Ferrari targets early launch for 2027 car", "Fischer confirmed alongside Marsh for 2027",
                "Sutherland eyes podium return with Aston Martin", "Keller bows out after eleven seasons"), titles(list));

        // No feed answers: each failed feed counts as no items, and the spinner stops.
        Running.withServerAt(Running.closedPort(), () -> {
            pull(refresh);
            Running.idleUntil("the failed refresh", () -> !refresh.isRefreshing());
            // The adapter count is checked rather than the child count, so the emptied data is
            // tested and not the rows still on screen.
            assertEquals(0, list.getAdapter().getItemCount());
        });
    }

    /** What the layout does at the end of a pull: it shows its spinner and calls its listener. */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // setRefreshing alone does not call the listener, so the spinner is shown first and the
        // listener is then called by hand, as a finished swipe does.
        refresh.setRefreshing(true);
        // The layout has no getter for its refresh listener, so reflection reads the private
        // field; renaming that field in the library makes this throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    /**
     * Collects each laid-out child's title in on-screen order; a row that is not laid out would be
     * missing from the list.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Gives the resource id the row's image drawable was created from, so a logo can be compared
     * to an R.drawable id.
     */
    private static int logo(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }
}
