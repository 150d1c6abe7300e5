/*
 * Hosts the nations view of championship history and routes taps from its lists to the next
 * screen. On first creation it adds a StandingsListFragment in NATIONS mode. A nation row opens a
 * ChampionListNationFragment for that nationality and standings type. A standing opens a driver or
 * constructor detail fragment.
 */
package com.talnenex.formula1data.standingslist;

import android.os.Bundle;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.constructor.ConstructorDetailFragment;
import com.talnenex.formula1data.domain.models.NationChampionship;
import com.talnenex.formula1data.driver.DriverDetailFragment;
import com.talnenex.formula1data.fragments.BaseActivity;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.standings.StandingsListAdapter;

public class StandingsListNationsActivity extends BaseActivity implements StandingsListNationsAdapter.StandingListListener, StandingsListAdapter.StandingListListener {
    private static final String TAG = "StandingsListNationsActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment);
        setupToolbar();

        // Only on a fresh start. After re-creation the fragment manager restores the list fragment
        // already there, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addNewFragment(StandingsListFragment.newInstance(StandingsListFragment.ListType.NATIONS), false);
        }
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.history_menu_championships);
    }

    @Override
    public void onStandingClicked(Standing standing) {
        // Standing types other than these two subclasses are ignored.
        if (standing instanceof DriverStanding) {
            DriverStanding driverStanding = (DriverStanding) standing;
            addNewFragment(DriverDetailFragment.newInstance(driverStanding.getDriver().getDriverId()), true);
        } else if (standing instanceof ConstructorStanding) {
            addNewFragment(ConstructorDetailFragment.newInstance(standing.getConstructorId()), true);
        }
    }

    @Override
    public void onStandingClicked(NationChampionship nationChampionship, Standing.StandingsType type) {
        // Only the nationality string is passed on; the champion fragment resolves the Country
        // itself.
        addNewFragment(ChampionListNationFragment.newInstance(nationChampionship.getNationality(), type), true);
    }
}
