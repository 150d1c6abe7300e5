/*
 * Robolectric tests of SeasonRacesActivity, reached the way a user gets there: the history tab,
 * its Results menu entry, then a season picked from the dialog's list. The first test checks a
 * race row's text and flag, and that tapping the second row shows that race's result inside the
 * same activity. The second points the app at a closed port and expects the no-data text in place
 * of the list.
 */
package com.talnenex.formula1data.season;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
 * The races of a season chosen in the history tab (Results): each race with its flag and podium,
 * a race opening its result; and the error text when the races can't be loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonRacesTest {

    @Before
    public void setUp() {
        // Clears any server time an earlier test set.
        Running.server().setNow(null);
    }

    @Test
    public void aSeasonChosenInTheHistoryTabShowsItsRacesWithTheirPodiums() {
        SeasonRacesActivity activity = seasonRaces("2025");
        RecyclerView races = activity.findViewById(R.id.recycler_view);
        // More than one child is needed, since the second row is tapped below.
        Running.idleUntil("the races", () -> races.getChildCount() > 1);

        assertEquals("2025 races", activity.getSupportActionBar().getTitle().toString());
        // The adapter count gives all five races, whether or not each row is laid out.
        assertEquals(5, races.getAdapter().getItemCount());
        // A row holds country, date, circuit and round, then three podium lines of position, car
        // number, driver, time or gap, and points.
        assertEquals("Bahrain\nMarch 16\nBahrain International Circuit\nRound 1\n"
                + "1\n22\nKenji Arai\n1:29:48.299\n25\n2\n4\nThomas Whitfield\n+6.053\n18\n3\n33\nSem Bakker\n+12.532\n15\n",
                Running.texts(races.getChildAt(0)));
        assertEquals(R.drawable.flag_bh, shadowOf(((ImageView) races.getChildAt(0).findViewById(R.id.flag)).getDrawable()).getCreatedFromResId());
        races.getChildAt(1).performClick();
        // The result opens within this activity, so the test polls until its view exists and shows
        // the second race.
        Running.idleUntil("the result", () -> Screens.top(activity) != null && Screens.top(activity).getView() != null
                && Running.texts(Screens.top(activity).getView()).startsWith("Monaco Grand Prix\nMay 25, 2025\n"));
        assertEquals("Race result", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void racesThatCannotBeLoadedShowTheDataErrorText() throws Exception {
        Running.withServerAt(Running.closedPort(), () -> {
            SeasonRacesActivity activity = seasonRaces("2025");
            TextView noData = activity.findViewById(R.id.no_data_text);
            Running.idleUntil("the error", () -> noData.getVisibility() == View.VISIBLE);

            assertEquals("The data could not be loaded.", noData.getText().toString());
            // On error the list is hidden, not left empty.
            assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());
        });
    }

    /** History tab, Results, the season chosen: the screen that opens. */
    private static SeasonRacesActivity seasonRaces(String season) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        Screens.shown(home.findViewById(R.id.menu), "Results").performClick();
        // The newest dialog is the season picker the Results entry opened.
        ListView years = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < years.getAdapter().getCount(); i++) {
            // Items are compared as strings. Every matching row is clicked, and with no match
            // nothing is clicked.
            if (season.equals(years.getAdapter().getItem(i))) {
                // A null view is passed, with the position also used as the row id.
                years.performItemClick(null, i, i);
            }
        }
        return Screens.next(home, SeasonRacesActivity.class);
    }
}
