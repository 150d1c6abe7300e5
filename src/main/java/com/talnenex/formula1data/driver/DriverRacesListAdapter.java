/*
 * Lists a driver's races in a RecyclerView, one row per race, and uses each race's first result as
 * the driver's result. setRaces precomputes a parallel constructors list that holds a name only
 * where the team differs from the previous row. The team is therefore shown where it changes and
 * left blank in between. Row clicks pass the bound race to the RaceClicked listener.
 */
package com.talnenex.formula1data.driver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemDriverRaceBinding;
import com.talnenex.formula1data.interfaces.RaceClicked;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;

import java.util.ArrayList;
import java.util.List;

public class DriverRacesListAdapter extends RecyclerView.Adapter<DriverRacesListAdapter.RaceViewHolder>
{
    private static final String TAG = "DriverRacesListAdapter";
    private List<Race> races;
    private List<String> constructors;

    private RaceClicked raceClickedFragment;

    public DriverRacesListAdapter(RaceClicked listener)
    {
        this.raceClickedFragment = listener;
    }

    public void setRaces(List<Race> races)
    {
        this.races = races;

        // Sized to the new list but empty. setConstructors fills it index by index.
        constructors = new ArrayList<>(races.size());

        // The change is announced before the constructor list is filled. onBindViewHolder falls
        // back to an empty string for rows not yet filled, and each row is refreshed again as its
        // constructor is set.
        notifyDataSetChanged();

        setConstructors();
    }

    private void setConstructors()
    {
        String previousConstructor = null;
        for (int i = 0; i < races.size(); i++)
        {
            // Every race must have at least one result, or get(0) throws.
            String constructor = races.get(i).getRaceResults().get(0).getConstructor().getName();

            if (i == 0)
            {
                constructors.add(i, constructor);
                previousConstructor = constructor;
            }
            else if (constructor.equals(previousConstructor))
            {
                constructors.add(i, null);
            }
            else
            {
                constructors.add(i, constructor);
                previousConstructor = constructor;
            }

            notifyItemChanged(i);
        }
    }

    @Override
    public RaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ListitemDriverRaceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                                                                    R.layout.listitem_driver_race, parent, false);

        return new RaceViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(DriverRacesListAdapter.RaceViewHolder holder, int position)
    {
        holder.bind(races.get(position), constructors.size() > position ? constructors.get(position) : "");
    }

    @Override
    public int getItemCount()
    {
        return races != null ? races.size() : 0;
    }

    class RaceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        private ListitemDriverRaceBinding binding;

        RaceViewHolder(View itemView)
        {
            super(itemView);

            //noinspection ConstantConditions
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
        }

        void bind(Race race, String constructor)
        {
            binding.setRace(race);

            // The row shows only the first result, taken as the driver's own.
            RaceResult result = race.getRaceResults().get(0);
            binding.setResult(result);

            String timeOrStatus = result.getTime();

            // Unfinished races show the status and laps completed through a formatted string
            // instead of a time.
            if (!result.finished())
            {
                timeOrStatus = binding.getRoot().getContext().
                        getString(R.string.driver_race_status, result.getStatus(), result.getLaps());
            }

            binding.timeOrStatus.setText(timeOrStatus);

            binding.constructor.setText(constructor);
        }

        @Override
        public void onClick(View view)
        {
            Race race = binding.getRace();

            raceClickedFragment.onRaceClicked(race);
        }
    }
}
