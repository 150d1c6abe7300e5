/*
 * Hosts the seasons view of championship history. On first creation it adds a
 * StandingsListFragment in SEASONS mode. Tapping a season opens that season's standings, and
 * tapping a standing inside them opens driver or constructor details.
 */
package com.talnenex.formula1data.standingslist;

import android.os.Bundle;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.constructor.ConstructorDetailFragment;
import com.talnenex.formula1data.driver.DriverDetailFragment;
import com.talnenex.formula1data.fragments.BaseActivity;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.standings.StandingsFragment;
import com.talnenex.formula1data.standings.StandingsListAdapter;

public class StandingsListSeasonsActivity extends BaseActivity implements StandingsListSeasonsAdapter.StandingListListener, StandingsListAdapter.StandingListListener {
    private static final String TAG = "StandingsListSeasonsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment);
        setupToolbar();

        // Only on a fresh start; after re-creation the fragment manager brings back the existing
        // list fragment, so adding here would duplicate it.
        if (savedInstanceState == null) {
            addNewFragment(StandingsListFragment.newInstance(StandingsListFragment.ListType.SEASONS), false);
        }
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.history_menu_championships);
    }

    @Override
    public void onStandingClicked(StandingsList standing, Standing.StandingsType type) {
        // Only the season is passed and the type argument is not used, so a season tap from either
        // tab opens the same standings screen.
        addNewFragment(StandingsFragment.newInstance(standing.getSeason()), true);
    }

    @Override
    public void onStandingClicked(Standing standing) {
        // Driver standings carry the id on their nested driver, while constructor standings expose
        // it directly. Any other subclass is ignored.
        if (standing instanceof DriverStanding) {
            DriverStanding driverStanding = (DriverStanding) standing;
            addNewFragment(DriverDetailFragment.newInstance(driverStanding.getDriver().getDriverId()), true);
        } else if (standing instanceof ConstructorStanding) {
            addNewFragment(ConstructorDetailFragment.newInstance(standing.getConstructorId()), true);
        }
    }
}
