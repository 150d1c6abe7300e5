/*
 * Shows the seasons page of the driver detail pager and builds its list one season at a time. Of
 * the DriverDataObserver callbacks it acts only on addSeason, appending each season to its adapter
 * as it arrives. A tap on a season reaches this fragment through
 * SeasonListAdapter.SeasonListListener. It is then passed on, as the season value alone, to the
 * hosting activity, which must implement SeasonClicked.
 */
package com.talnenex.formula1data.driver;

import android.content.Context;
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
import com.talnenex.formula1data.interfaces.SeasonClicked;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class DriverSeasonsPageFragment extends Fragment implements DriverDataObserver, SeasonListAdapter.SeasonListListener
{
    private static final String TAG = "DriverSeasonsPageFragment";

    private SeasonListAdapter adapter;

    private SeasonClicked seasonClicked;

    public static DriverSeasonsPageFragment newInstance()
    {
        DriverSeasonsPageFragment fragment = new DriverSeasonsPageFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RecyclerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);

        // The adapter is created with the view. addSeason relies on it without a check, so seasons
        // must not arrive before onCreateView.
        adapter = new SeasonListAdapter(this);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            // Checking the host at attach time makes a wrong host fail at once with a named
            // message, rather than on the first tap.
            seasonClicked = (SeasonClicked) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement " + SeasonClicked.class.getSimpleName());
        }
    }

    /*******************************************************
     * DriverDataObserver implementation to listen for changes to the data model
     *********************************************************/
    @Override
    public void onDriverRaces(List<Race> races)
    {
    }

    @Override
    public void onChampionships(List<StandingsList> seasons)
    {
    }

    @Override
    public void addSeason(StandingsList season)
    {
        // Each call hands one season to the adapter in the order the seasons arrive from the
        // presenter.
        adapter.addSeason(season);
    }

    /*******************************************************
     * Listener for season clicks from child with list
     *********************************************************/
    @Override
    public void seasonClicked(StandingsList season)
    {
        // Only the season value goes up to the activity, not the whole standings list.
        seasonClicked.onSeasonClicked(season.getSeason());
    }
}
