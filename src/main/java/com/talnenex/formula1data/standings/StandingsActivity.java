/*
 * Shows the standings for one season, taken from the EXTRA_YEAR intent extra, by adding a
 * StandingsFragment and putting the year in the toolbar title.
 */
package com.talnenex.formula1data.standings;

import android.os.Bundle;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;

public class StandingsActivity extends BaseActivity
{
    private static final String TAG = "StandingsActivity";
    public static final String EXTRA_YEAR = "year";

    // Members
    private int year;

    @Override
    protected void onCreate(Bundle savedInstanceBundle)
    {
        super.onCreate(savedInstanceBundle);

        setContentView(R.layout.activity_for_fragment);
        setupToolbar();

        // A missing extra gives 0, which means the current season: year 2018 puts "2018" in the
        // title, and 0 puts the season_current string instead.
        year = getIntent().getIntExtra(EXTRA_YEAR, 0);

        // Skipped on recreation, because the fragment manager restores the fragment that was
        // already added.
        if (savedInstanceBundle == null)
        {
            addNewFragment(StandingsFragment.newInstance(year), false);
        }
    }

    @Override
    protected String getActivityTitle()
    {
        String title = year != 0 ? String.valueOf(year) : getString(R.string.season_current);
        return getString(R.string.standings_title, title);
    }
}
