/*
 * Hosts the circuit list screen. onCreate reads a year or a country filter from the launching
 * intent, sets up the toolbar, and on first creation adds a CircuitListFragment built from the
 * same filter. getActivityTitle turns the same two fields into the screen title.
 */
package com.talnenex.formula1data.circuitlist;

import android.os.Bundle;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;

public class CircuitListActivity extends BaseActivity {
    private static final String TAG = "CircuitListActivity";
    public static final String EXTRA_CIRCUITS_YEAR = "year";
    public static final String EXTRA_CIRCUITS_COUNTRY = "country";

    private int year;
    private Country country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_for_fragment);

        // Determine which type of data to use
        year = getIntent().getIntExtra(EXTRA_CIRCUITS_YEAR, 0);
        // A missing year extra gives 0, which getActivityTitle treats as no year; a missing
        // country gives null.
        country = getIntent().getParcelableExtra(EXTRA_CIRCUITS_COUNTRY);

        setupToolbar();

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would show two lists.
        if (savedInstanceState == null) {
            // The container activity has not been recreated
            // following a configuration change so add the
            // new fragment
            CircuitListFragment fragment = CircuitListFragment.newInstance(year, country);
            addNewFragment(fragment, false);
        }
    }

    @Override
    protected String getActivityTitle() {
        String detail;
        // Year takes precedence over country: year 2019 gives "2019" even when a country is also
        // passed, and with neither the all-objects string fills the title.
        if (year > 0) {
            detail = String.valueOf(year);
        } else if (country != null) {
            detail = country.getName();
        } else {
            detail = getString(R.string.objects_all);
        }

        return getString(R.string.circuit_list_title, detail);
    }
}
