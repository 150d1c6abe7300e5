/*
 * Shows the driver's races as a list page inside the driver detail pager. As a DriverDataObserver
 * it reacts only to the race list, which it passes to its adapter, and it ignores championship and
 * season updates. Row clicks travel from the adapter to this fragment and on to the hosting
 * activity, which must implement RaceClicked.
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
import com.talnenex.formula1data.interfaces.RaceClicked;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class DriverRacesPageFragment extends Fragment implements DriverDataObserver, RaceClicked
{
    private static final String TAG = "DriverRacesPageFragment";

    private DriverRacesListAdapter adapter;

    private RaceClicked raceClickedFragment;

    public static DriverRacesPageFragment newInstance()
    {
        DriverRacesPageFragment fragment = new DriverRacesPageFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RecyclerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);

        // The adapter exists only once the view is created. onDriverRaces uses it without a check,
        // so race data must not arrive before onCreateView.
        adapter = new DriverRacesListAdapter(this);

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

        // Checking the host at attach time makes a wrong host fail at once with a named message,
        // rather than on the first click.
        try
        {
            raceClickedFragment = (RaceClicked) context;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(context.toString() + " must implement " + RaceClicked.class.getSimpleName());
        }
    }

    /*******************************************************
     * DriverDataObserver implementation to listen for changes to the data model
     *********************************************************/
    @Override
    public void onDriverRaces(List<Race> races)
    {
        // Replaces the whole list, and the adapter recomputes its constructor labels from it.
        adapter.setRaces(races);
    }

    @Override
    public void onChampionships(List<StandingsList> seasons)
    {
    }

    @Override
    public void addSeason(StandingsList season)
    {
    }

    /*******************************************************
     * Listener for RaceClicked from child with list
     *********************************************************/
    @Override
    public void onRaceClicked(Race race)
    {
        // Forwards the race unchanged to the activity captured in onAttach.
        raceClickedFragment.onRaceClicked(race);
    }
}
