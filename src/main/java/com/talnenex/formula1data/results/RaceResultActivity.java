/*
 * Hosts RaceResultFragment. It reads the year, race number and start page from the launching
 * intent, and each defaults to 0 when absent. The fragment is added only on first creation, and
 * the toolbar title comes from getActivityTitle.
 */
package com.talnenex.formula1data.results;

import android.os.Bundle;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.fragments.BaseActivity;

/**
 * Load the RaceResultFragment to display the race results
 */
public class RaceResultActivity extends BaseActivity {
    private static final String TAG = "RaceResultActivity";

    /**
     * These keys are public so callers can build the launching intent with matching names.
     */
    public static final String EXTRA_YEAR = "year";
    public static final String EXTRA_RACE_NUMBER = "race_number";
    public static final String EXTRA_START_PAGE = "start_page";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_fragment);
        setupToolbar();
        int year = getIntent().getIntExtra(EXTRA_YEAR, 0);
        int raceNumber = getIntent().getIntExtra(EXTRA_RACE_NUMBER, 0);
        // A start page of 0 is dropped by RaceResultFragment.newInstance, so the pager opens on
        // its first page.
        int page = getIntent().getIntExtra(EXTRA_START_PAGE, 0);

        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            RaceResultFragment fragment = RaceResultFragment.newInstance(year, raceNumber, page);
            addNewFragment(fragment, false);
        }
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.result_title);
    }
}
