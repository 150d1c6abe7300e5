/*
 * Hosts the driver detail screen. It reads the driver id from the launching intent, sets up the
 * toolbar and, on first creation, adds a DriverDetailFragment for that id.
 */
package com.talnenex.formula1data.driver;

import android.content.Intent;
import android.os.Bundle;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;

public class DriverDetailActivity extends BaseActivity
{
    private static final String TAG = "DriverDetailActivity";

    public static final String EXTRA_DRIVER_ID = "driver_id";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment);

        Intent intent = getIntent();
        String driverId = intent.getStringExtra(EXTRA_DRIVER_ID);

        setupToolbar();

        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, so adding again would stack a second copy.
        if (savedInstanceState == null)
        {
            DriverDetailFragment detailFragment = DriverDetailFragment.newInstance(driverId);
            addNewFragment(detailFragment, false);
        }
    }

    @Override
    protected String getActivityTitle()
    {
        return getString(R.string.driver_title);
    }
}
