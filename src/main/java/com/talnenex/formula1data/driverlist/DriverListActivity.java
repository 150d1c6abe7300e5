/*
 * Hosts DriverListFragment for the year or country read from the launching intent. It builds its
 * title the same way the fragment does: a positive year first, then the country name, then the
 * objects_all string.
 */
package com.talnenex.formula1data.driverlist;

import android.os.Bundle;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;

public class DriverListActivity extends BaseActivity {

  private static final String TAG = "DriverListActivity";

  public static final String EXTRA_DRIVERS_YEAR  = "year";
  public static final String EXTRA_DRIVERS_COUNTRY = "country";

  private int year;
  private Country country;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_for_fragment);

    // Defaults to 0 when the extra is absent, which selects the country or all-drivers branch.
    year = getIntent().getIntExtra(EXTRA_DRIVERS_YEAR, 0);
    country = getIntent().getParcelableExtra(EXTRA_DRIVERS_COUNTRY);

    setupToolbar();

    // The fragment is added only on first creation; after recreation the fragment manager restores
    // the existing one, and adding again would duplicate it.
    if (savedInstanceState == null) {
      addNewFragment(DriverListFragment.newInstance(year, country), false);
    }
  }

  @Override
  protected String getActivityTitle() {
    String title = "";
    // For example, year 2005 formats the title with "2005", while year 0 with a null country uses
    // the objects_all string.
    if(year > 0) {
      title = String.valueOf(year);
    } else {
      title = country != null ? country.getName() : getString(R.string.objects_all);
    }
    return getString(R.string.driver_list_title, title);
  }
}
