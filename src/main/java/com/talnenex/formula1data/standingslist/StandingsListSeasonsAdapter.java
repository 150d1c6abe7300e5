/*
 * Shows one row per season standings list in a RecyclerView. Each row is bound through data
 * binding to its season and to that season's first driver or constructor standing, depending on
 * the type fixed at construction. Rows are inflated in onCreateViewHolder and filled by the
 * holder's bind from onBindViewHolder. A tap reports the row's bound season list, together with
 * that same type, to the listener.
 */
package com.talnenex.formula1data.standingslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemStandingListSeasonsBinding;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.List;

public class StandingsListSeasonsAdapter extends RecyclerView.Adapter<StandingsListSeasonsAdapter.StandingsViewHolder> {

    private static final String TAG = "StandingsListSeasonsAdapter";

    /**
     * Callback for a tapped row; it receives the bound season list and the adapter's type.
     */
    public interface StandingListListener {
        void onStandingClicked(StandingsList sl, Standing.StandingsType type);
    }

    private List<StandingsList> standings;
    private Standing.StandingsType type;
    private StandingListListener listener;

    public StandingsListSeasonsAdapter(List<StandingsList> standings, Standing.StandingsType type, StandingListListener listener) {
        this.standings = standings;
        this.type = type;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StandingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListitemStandingListSeasonsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_standing_list_seasons, parent, false);
        return new StandingsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull StandingsViewHolder holder, int position) {
        holder.bind(standings.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows instead of failing.
        return standings != null ? standings.size() : 0;
    }

    public class StandingsViewHolder extends RecyclerView.ViewHolder {

        private ListitemStandingListSeasonsBinding binding;

        public StandingsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches again to the binding inflated in onCreateViewHolder, because only the root
            // view is passed in.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(viewClicked);
        }

        public void bind(StandingsList sl) {
            binding.setStanding(sl);
            // Element 0 is taken as the shown standing, so every season list needs at least one
            // standing of the chosen type or get(0) throws.
            Standing standing = type == Standing.StandingsType.DRIVER ? sl.getDriverStandings().get(0) : sl.getConstructorStandings().get(0);
            binding.setStandingItem(standing);

        }

        private View.OnClickListener viewClicked = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list back from the binding, so the click reports whichever season was
                // last bound to this recycled holder.
                StandingsList standingsList = binding.getStanding();
                listener.onStandingClicked(standingsList, type);
            }
        };
    }
}
