/*
 * Shows one standings tab, drivers or constructors, for one season. Each time its view is created,
 * it reads the year and type arguments, creates a StandingsPresenter bound to itself and asks it
 * for data. The presenter answers through displayStandings, which puts a new StandingsListAdapter
 * on the RecyclerView. Row taps come back to this fragment, which is the adapter's listener, and
 * are passed on to the host activity.
 */
package com.talnenex.formula1data.standings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class StandingsPageFragment extends Fragment implements StandingsMvp.View,
        StandingsListAdapter.StandingListListener
{
    private static final String TAG = "StandingsPageFragment";
    private static final String ARG_YEAR = "year";
    private static final String ARG_TYPE = "type";

    // Members
    private RecyclerViewBinding binding;
    private StandingsMvp.Presenter presenter;
    private int year;
    private Standing.StandingsType standingsType;
    private StandingsListAdapter.StandingListListener listener;

    /**
     * The type is stored as a Serializable so the enum value can be read back from the arguments
     * bundle.
     */
    public static StandingsPageFragment newInstance(int year, Standing.StandingsType standingsType)
    {
        StandingsPageFragment fragment = new StandingsPageFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putSerializable(ARG_TYPE, standingsType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceBundle)
    {
        // The binding is assigned before the presenter is asked for data, so displayStandings can
        // use it even if the callback runs at once.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.recycler_view, container, false);

        Bundle args = getArguments();
        if (args != null)
        {
            year = args.getInt(ARG_YEAR);
            // Without arguments the year stays 0 and the type stays null, and the presenter then
            // takes its constructor-standings branch.
            standingsType = (Standing.StandingsType) args.getSerializable(ARG_TYPE);
        }

        // A new presenter and a new request are made each time the view is created, for example
        // when the pager builds this page again.
        presenter = new StandingsPresenter(this);
        presenter.getStandings(year, standingsType);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);

        try
        {
            // The host activity, not the parent StandingsFragment, must implement the listener, or
            // attaching throws a ClassCastException.
            listener = (StandingsListAdapter.StandingListListener) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() +
                    " must implement " + StandingsListAdapter.StandingListListener.class.getSimpleName());
        }
    }

    @Override
    public void displayStandings(List<? extends Standing> standings)
    {
        // Passing this fragment as the listener sends taps through onStandingClicked below before
        // they reach the activity.
        StandingsListAdapter adapter = new StandingsListAdapter(standings, this);

        RecyclerView recyclerView = binding.recyclerView;
        // The layout manager, divider and adapter are all set when the data arrives, not when the
        // view is created.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onStandingClicked(Standing standing)
    {
        listener.onStandingClicked(standing);
    }
}
