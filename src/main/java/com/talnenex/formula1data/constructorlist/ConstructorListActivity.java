/*
 * Hosts a ConstructorListFragment filtered by a year or a country read from the launching intent,
 * and builds the toolbar title from the same filter. The fragment is added only on first creation,
 * so after recreation the restored fragment is kept instead of being stacked twice.
 */
package com.talnenex.formula1data.constructorlist;

import android.os.Bundle;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;

public class ConstructorListActivity extends BaseActivity {

    private static final String TAG = "ConstructorListActivity";

    private int year;
    private Country country;

    public static final String EXTRA_CONSTRUCTORS_YEAR = "year";
    public static final String EXTRA_CONSTRUCTORS_COUNTRY = "country";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment);

        // A missing year becomes 0, which the title logic treats as no year filter.
        year = getIntent().getIntExtra(EXTRA_CONSTRUCTORS_YEAR, 0);
        country = getIntent().getParcelableExtra(EXTRA_CONSTRUCTORS_COUNTRY);

        setupToolbar();

        if (savedInstanceState == null) {
            addNewFragment(ConstructorListFragment.newInstance(year, country), false);
        }
    }

    @Override
    protected String getActivityTitle() {
        String title = getString(R.string.objects_all);
        // The year wins over the country, so year 2005 with a country set still gives the title
        // "2005".
        if (year > 0) {
            title = String.valueOf(year);
        } else if (country != null){
            title = country.getName();
        }
        return getString(R.string.constructor_list_title, title);
    }
}
