/*
 * Races tab of the circuit screen, which shows a circuit's races in a vertical list with dividers
 * and receives that list from its parent through onCircuitRaces. A click on a row goes from the
 * adapter to this fragment and then to the host activity, which must implement RaceClicked.
 */
package com.talnenex.formula1data.circuit;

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
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class CircuitRacesPageFragment extends Fragment implements CircuitDataObserver, RaceClicked {

    private static final String TAG = "CircuitRacesPageFragment";

    /**
     * Replaced on each onCreateView.
     */
    private CircuitRacesListAdapter adapter;

    /**
     * The host activity, set in onAttach. The adapter is given this fragment instead, and clicks
     * are forwarded from here.
     */
    private RaceClicked raceClickedFragment;

    public CircuitRacesPageFragment() {
        // Required empty public constructor
    }

    public static CircuitRacesPageFragment newInstance() {
        CircuitRacesPageFragment fragment = new CircuitRacesPageFragment();
        // The arguments Bundle is empty because the page gets its data through onCircuitRaces and
        // not from arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        RecyclerViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);

        // A new adapter is created each time the view is created, so it starts with no races until
        // onCircuitRaces runs again.
        adapter = new CircuitRacesListAdapter(this);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails at attach time if the host does not implement RaceClicked, and it is
            // rethrown with a message that names the interface.
            raceClickedFragment = (RaceClicked) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + RaceClicked.class.getSimpleName());
        }
    }

    @Override
    public void onCircuitRaces(List<Race> races) {
        // Relies on onCreateView having already created the adapter.
        adapter.setRaces(races);
    }

    // interface for host activity
    @Override
    public void onRaceClicked(Race race) {
        // Passes the clicked race to the host activity unchanged.
        raceClickedFragment.onRaceClicked(race);
    }

}
