/*
 * Holds the standings pager for one season. The year arrives as a fragment argument, is read in
 * onCreate and is passed to StandingsPagerAdapter, which builds a driver page and a constructor
 * page as child fragments. Once the activity is created, the fragment sets the action bar title
 * from the same year. Standing clicks are passed on to the host activity's listener.
 */
package com.talnenex.formula1data.standings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.FragmentStandingsBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.model.entities.Standing;

public class StandingsFragment extends BaseFragment implements StandingsListAdapter.StandingListListener
{
    private static final String TAG = "StandingsFragment";
    private static final String ARG_YEAR = "year";

    // Members
    private int year;
    private StandingsListAdapter.StandingListListener listener;

    /**
     * Stores the year in the arguments bundle so the framework can rebuild the fragment with the
     * same year; 0 stands for the current season.
     */
    public static StandingsFragment newInstance(int year)
    {
        StandingsFragment fragment = new StandingsFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceBundle)
    {
        super.onCreate(savedInstanceBundle);

        Bundle args = getArguments();
        if (args != null)
        {
            // Read here, before onCreateView, so the pager adapter gets the year; without
            // arguments the year stays 0.
            year = args.getInt(ARG_YEAR);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceBundle)
    {
        FragmentStandingsBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_standings,
                container,
                false);

        // Set up pager
        StandingsPagerAdapter pagerAdapter =
                new StandingsPagerAdapter(getContext(), getChildFragmentManager(), year);
        // The child fragment manager makes the page fragments children of this fragment, so they
        // are saved and restored along with it.
        binding.viewPager.setAdapter(pagerAdapter);
        // The tabs take their count and labels from the adapter's getCount and getPageTitle.
        binding.tabs.setupWithViewPager(binding.viewPager);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceBundle)
    {
        super.onActivityCreated(savedInstanceBundle);

        // Runs after the host activity has finished its own creation and after this fragment's
        // view exists.
        displayTitle();
    }

    @Override
    public void displayTitle()
    {
        // Set page title
        String title = year != 0 ? String.valueOf(year) : getString(R.string.season_current);
        // Follows the same rule as the activity title: year 2018 puts "2018" into standings_title,
        // and year 0 puts the season_current string there instead.
        getActionBar().setTitle(getString(R.string.standings_title, title));
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try
        {
            // The host activity must implement StandingListListener, or attaching throws;
            // onStandingClicked passes each standing to it unchanged.
            listener = (StandingsListAdapter.StandingListListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() +
                    " must implement " + StandingsListAdapter.StandingListListener.class.getSimpleName());
        }
    }

    @Override
    public void onStandingClicked(Standing standing)
    {
        listener.onStandingClicked(standing);
    }
}
