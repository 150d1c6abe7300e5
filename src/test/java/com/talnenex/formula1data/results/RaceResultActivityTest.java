/*
 * Robolectric test that opens RaceResultActivity with the intent the home screen's last-race block
 * starts. It reads the four pages through the child fragments that the ViewPager's adapter tags by
 * position. page() returns an empty string until a fragment and its view exist, so idle conditions
 * can poll it while loading is still going on.
 */
package com.talnenex.formula1data.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.testing.Running;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class RaceResultActivityTest {

    @Before
    public void setUp() {
        // Clears any server time an earlier test set, so the last race is the one seen with the
        // default clock.
        Running.server().setNow(null);
    }

    @Test
    public void theLastRaceBlockOpensTheLastResultWithItsFourTabs() {
        RaceResultActivity result = Robolectric.buildActivity(RaceResultActivity.class, fromHome()).setup().get();
        // Each page loads on its own, so all three data pages are waited for; the pit-stop check
        // waits for the driver's name, which comes after the stops.
        Running.idleUntil("the result", () -> page(result, 0).contains("Oliver Marsh") && page(result, 1).contains("Marsh")
                && page(result, 2).startsWith("Vidal\n9\n1\n23.107\nDonnelly\n"));

        assertEquals("Race result", result.getSupportActionBar().getTitle().toString());
        TabLayout tabs = result.findViewById(R.id.tabs);
        // Running.texts joins the tab labels, each followed by a newline.
        assertEquals("Race\nQualifying\nPit stops\nWiki\n", Running.texts(tabs));
        assertEquals("Abu Dhabi Grand Prix", ((TextView) result.findViewById(R.id.race_name)).getText().toString());
        // Result rows flatten to position, car number, driver, team, time or gap, and points.
        assertTrue(page(result, 0).startsWith("1\n7\nOliver Marsh\nMercedes\n1:25:04.482\n25\n2\n33\nSem Bakker\nRed Bull\n+4.890\n18\n"));
        assertTrue(page(result, 1).startsWith("1\n33\nBakker\n1:26.445\n1:26.352\n1:26.091\n"));
        // A pit stop names its driver once the driver is looked up.
        assertTrue(page(result, 2).startsWith("Vidal\n9\n1\n23.107\nDonnelly\n13\n1\n23.665\n"));
        WebView wiki = fragment(result, 3).getView().findViewById(R.id.web_view);
        // The wiki page is the race's article path on the server's base URL.
        assertEquals(Running.server().baseUrl() + "/wiki/2026_Abu_Dhabi_Grand_Prix", shadowOf(wiki).getLastLoadedUrl());
    }

    /** The intent of the current-season tab's last race block. */
    private static Intent fromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView lastRace = home.findViewById(R.id.last_race_name);
        // The block is clicked only after the last race's name has loaded.
        Running.idleUntil("the last race", () -> lastRace.getText().length() > 0);
        home.findViewById(R.id.last_race_layout).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static Fragment fragment(RaceResultActivity activity, int page) {
        Fragment result = activity.getSupportFragmentManager().findFragmentByTag("RaceResultFragment");
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>. While the
        // result fragment is not attached yet, this returns null.
        return result == null ? null : result.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
    }

    private static String page(RaceResultActivity activity, int page) {
        Fragment fragment = fragment(activity, page);
        // Returns an empty string, rather than null, while a page is missing, so callers can use
        // startsWith and contains directly.
        return fragment != null && fragment.getView() != null ? Running.texts(fragment.getView()) : "";
    }
}
