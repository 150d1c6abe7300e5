/*
 * Shows a circuit's races as a RecyclerView list. Each row binds its race and adds a small result
 * row for at most the first three results, with the driver number coloured by team. Clicking a row
 * reports its race to the RaceClicked passed to the constructor. setRaces replaces the list and
 * refreshes every row, and until it is called the list is empty.
 */
package com.talnenex.formula1data.circuit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemCircuitRaceBinding;
import com.talnenex.formula1data.databinding.ListitemSimpleRaceResultBinding;
import com.talnenex.formula1data.interfaces.RaceClicked;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

/**
 * The adapter for the list.
 */
public class CircuitRacesListAdapter extends RecyclerView.Adapter<CircuitRacesListAdapter.RaceViewHolder> {

    private static final String TAG = "CircuitRacesListAdapter";

    private RaceClicked raceClickedFragment;
    /**
     * Null until setRaces is called, and getItemCount treats null as an empty list.
     */
    private List<Race> races;
    /**
     * Set in onCreateViewHolder and reused by bind to inflate result rows, so bind relies on a
     * holder having been created first.
     */
    private LayoutInflater inflater;

    public CircuitRacesListAdapter(RaceClicked raceClickedFragment) {
        this.raceClickedFragment = raceClickedFragment;
    }

    public void setRaces(List<Race> races) {
        // Keeps the caller's list reference, so later changes to that list show up only after a
        // refresh.
        this.races = races;
        notifyDataSetChanged();
    }

    @Override
    public CircuitRacesListAdapter.RaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        inflater = LayoutInflater.from(parent.getContext());
        // RaceViewHolder gets this binding back from the root view through DataBindingUtil.bind.
        ListitemCircuitRaceBinding binding = DataBindingUtil.inflate(inflater, R.layout.listitem_circuit_race, parent, false);
        return new CircuitRacesListAdapter.RaceViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(CircuitRacesListAdapter.RaceViewHolder holder, int position) {
        // races cannot be null here, because getItemCount returns 0 when it is.
        holder.bind(races.get(position));
    }

    @Override
    public int getItemCount() {
        return races != null ? races.size() : 0;
    }

    class RaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListitemCircuitRaceBinding binding;

        RaceViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The holder is its own click listener, so one listener serves every race bound to
            // this row.
            itemView.setOnClickListener(this);
        }

        void bind(Race race) {
            binding.setRace(race);

            // The container is cleared first because a recycled holder still holds the result rows
            // of the race it showed before.
            binding.container.removeAllViews();
            // Stops at 3 or at the result count, whichever is lower: a race with 2 results adds 2
            // rows, and one with 10 adds 3.
            for (int i = 0; i < 3 && i < race.getRaceResults().size(); i++) {
                RaceResult raceResult = race.getRaceResults().get(i);

                // Inflated with a null parent and not attached, then added to the container below.
                ListitemSimpleRaceResultBinding b = DataBindingUtil.inflate(inflater, R.layout.listitem_simple_race_result, null, false);
                b.setResult(raceResult);

                // The driver number's colour is chosen from the constructor id of that result.
                ViewUtils.setTextTeamColours(b.driverNumber, raceResult.getConstructor().getConstructorId());

                binding.container.addView(b.getRoot());
            }
        }

        @Override
        public void onClick(View v) {

            // Reports the race bound to this row at the moment of the click, so a recycled row
            // reports its current race.
            raceClickedFragment.onRaceClicked(binding.getRace());

        }
    }

}
