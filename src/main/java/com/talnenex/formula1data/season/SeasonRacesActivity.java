/*
 * Shows one season's races. It reads the year from the launching intent and uses it in the toolbar
 * title. It also hands the year to a SeasonRacesFragment, which it adds only on first creation.
 */
package com.talnenex.formula1data.season;

import android.os.Bundle;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;

public class SeasonRacesActivity extends BaseActivity {

    private static final String TAG = SeasonRacesActivity.class.getSimpleName();

    public static final String EXTRA_YEAR = "year";

    private int year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment);
        setupToolbar();

        // If the intent carries no year extra, this is 0, and that 0 then reaches both the
        // fragment and the title.
        year = getIntent().getIntExtra(EXTRA_YEAR, 0);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            addNewFragment(SeasonRacesFragment.newInstance(year), false);
        }
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.season_races_title, year);
    }

}
