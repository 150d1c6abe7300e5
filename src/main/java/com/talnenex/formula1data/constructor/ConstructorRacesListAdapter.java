/*
 * Recycler adapter for a constructor's race list: each row binds one race and fills a container
 * with one inflated driver row per race result. A row click reports the bound race to the
 * RaceClicked passed to the constructor. setRaces swaps in the whole list and redraws every row.
 */
package com.talnenex.formula1data.constructor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemConstructorRaceBinding;
import com.talnenex.formula1data.databinding.ListitemConstructorRaceDriverBinding;
import com.talnenex.formula1data.interfaces.RaceClicked;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;

import java.util.List;

public class ConstructorRacesListAdapter extends RecyclerView.Adapter<ConstructorRacesListAdapter.RaceViewHolder> {
    private static final String TAG = "ConstructorRacesListAdapter";

    /**
     * Taken from the parent in onCreateViewHolder and reused by bind to inflate driver rows, so it
     * is set before any row is bound.
     */
    private LayoutInflater inflater;
    /**
     * Null until setRaces is called; getItemCount reports zero until then.
     */
    private List<Race> races;
    private RaceClicked raceClickedFragment;

    public ConstructorRacesListAdapter(RaceClicked fragment) {
        super();
        this.raceClickedFragment = fragment;
    }

    public void setRaces(List<Race> races) {
        // The list is stored, not copied, so later changes to it show only after another notify.
        this.races = races;
        notifyDataSetChanged();
    }

    @Override
    public RaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        ListitemConstructorRaceBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.listitem_constructor_race, parent, false);

        return new RaceViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RaceViewHolder holder, int position) {
        Race r = races.get(position);
        holder.bind(r);
    }

    @Override
    public int getItemCount() {
        return races != null ? races.size() : 0;
    }

    class RaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListitemConstructorRaceBinding binding;

        RaceViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        void bind(Race race) {
            binding.setRace(race);

            // Recycled rows still hold the previous race's driver views, so those are removed
            // before the new ones are added.
            binding.container.removeAllViews();

            for (RaceResult result : race.getRaceResults()) {
                ListitemConstructorRaceDriverBinding b = DataBindingUtil.inflate(
                        inflater, R.layout.listitem_constructor_race_driver, null, false);
                b.setResult(result);
                binding.container.addView(b.getRoot());
            }
        }

        @Override
        public void onClick(View view) {
            // The race is read back from the binding, so the click reports whatever race was last
            // bound to this row.
            raceClickedFragment.onRaceClicked(binding.getRace());
        }
    }
}
