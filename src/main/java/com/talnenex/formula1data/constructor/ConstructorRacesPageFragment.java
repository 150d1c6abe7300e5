/*
 * Races tab of the constructor detail screen: it shows the relayed race list in a vertical list
 * with dividers and forwards race clicks to its host activity. Of the observer callbacks it acts
 * only on race results; championship and season data are ignored.
 */
package com.talnenex.formula1data.constructor;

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
import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class ConstructorRacesPageFragment extends Fragment implements ConstructorDataObserver, RaceClicked {
    private static final String TAG = "ConstructorRacesPageFragment";

    private ConstructorRacesListAdapter adapter;
    private RaceClicked raceClickedFragment;

    public static ConstructorRacesPageFragment newInstance() {
        ConstructorRacesPageFragment fragment = new ConstructorRacesPageFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerViewBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.recycler_view, container, false);

        // The adapter reports clicks back to this fragment, which passes them on to the activity.
        adapter = new ConstructorRacesListAdapter(this);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement RaceClicked; otherwise attaching fails at once with a
        // message naming the interface, rather than failing later on a click.
        try {
            this.raceClickedFragment = (RaceClicked)context;

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + RaceClicked.class.getSimpleName());
        }
    }

    @Override
    public void onConstructorRaces(List<Race> races) {
        // Replaces the whole list shown; an empty list clears it.
        adapter.setRaces(races);
    }

    @Override
    public void onChampionships(List<StandingsList> championships) {

    }

    @Override
    public void addSeason(StandingsList standings) {

    }

    @Override
    public void addSeasonDrivers(ConstructorDrivers drivers) {

    }

    @Override
    public void onRaceClicked(Race race) {
        // raceClickedFragment is the host activity captured in onAttach, so the click goes to that
        // activity.
        raceClickedFragment.onRaceClicked(race);
    }
}
