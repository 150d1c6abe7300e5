/*
 * Puts a list of driver or constructor standings into a RecyclerView, one data-bound row per
 * entry. Each row is bound with its own standing and with the first standing of the list. A tap on
 * a row reports that row's standing to the StandingListListener given to the constructor.
 */
package com.talnenex.formula1data.standings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemStandingBinding;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class StandingsListAdapter extends RecyclerView.Adapter<StandingsListAdapter.StandingsViewHolder>
{
    private static final String TAG = "StandingsListAdapter";

    private List<? extends Standing> standings;
    private StandingListListener listener;
    private Context context;
    /**
     * The first entry of the list, passed to every row as its prevStanding; it stays null when the
     * list is empty.
     */
    private Standing firstStanding;

    /**
     * The list must not be null, because its size is read here. The adapter keeps this list
     * reference rather than a copy.
     */
    public StandingsListAdapter(List<? extends Standing> standings, StandingListListener listener)
    {
        this.standings = standings;
        this.listener = listener;

        // Keep the leading standing so each item can be compared with it
        if (standings.size() > 0) {
            firstStanding = standings.get(0);
        }
    }

    @Override
    public StandingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        ListitemStandingBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.listitem_standing, parent, false);
        // The holder binds to this same root view in its constructor and takes its binding from
        // there.
        return new StandingsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(StandingsViewHolder holder, int position)
    {
        // The position indexes the same list that gives the item count, so at position 0 the first
        // standing is bound against itself.
        holder.bind(standings.get(position), firstStanding);
    }

    @Override
    public int getItemCount()
    {
        return standings != null ? standings.size() : 0;
    }

    public interface StandingListListener
    {
        void onStandingClicked(Standing standing);
    }

    public class StandingsViewHolder extends RecyclerView.ViewHolder
    {
        private ListitemStandingBinding binding;

        /**
         * Reads the standing from the binding when the click happens, so a recycled holder reports
         * the standing it was last bound to.
         */
        private View.OnClickListener viewClicked = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                listener.onStandingClicked(binding.getStanding());
            }
        };

        public StandingsViewHolder(View view)
        {
            super(view);

            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(viewClicked);
        }

        public void bind(Standing standing, Standing firstStanding)
        {
            binding.setStanding(standing);
            binding.setPrevStanding(firstStanding);
            // Colours the driver number text using the standing's constructor id.
            ViewUtils.setTextTeamColours(binding.driverNumber, standing.getConstructorId());
        }
    }
}
