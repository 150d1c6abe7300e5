/*
 * Shows one row per nation's championship tally, with the nation's flag, and reports each tap
 * together with the standings type the adapter was built for. bind stores the NationChampionship
 * in the row binding and sets the flag image. The click listener reads that same object back from
 * the binding. The flag lookup object is created once per adapter from the given context and used
 * by every row.
 */
package com.talnenex.formula1data.standingslist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemStandingListNationsBinding;
import com.talnenex.formula1data.domain.models.NationChampionship;
import com.talnenex.formula1data.model.entities.Standing;

import java.util.List;

public class StandingsListNationsAdapter extends RecyclerView.Adapter<StandingsListNationsAdapter.StandingsViewHolder> {
    private static final String TAG = "StandingsListNationsAdapter";
    /**
     * Held by reference; a null list shows no rows.
     */
    private List<NationChampionship> standings;
    /**
     * Fixed for the adapter's lifetime and attached to every click, so one adapter serves a single
     * tab, drivers or constructors.
     */
    private Standing.StandingsType type;
    private StandingListListener listener;

    public interface StandingListListener {
        void onStandingClicked(NationChampionship nationChampionship, Standing.StandingsType type);
    }
    private final CountryCodesFlags countryCodesFlags;

    public StandingsListNationsAdapter(Context context, List<NationChampionship> standings, Standing.StandingsType type, StandingListListener listener) {
        this.standings = standings;
        this.type = type;
        this.listener = listener;
        // Built once here rather than in each bind, since every row uses it.
        countryCodesFlags = new CountryCodesFlags(context);
    }

    @NonNull
    @Override
    public StandingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListitemStandingListNationsBinding binding = DataBindingUtil.inflate(inflater, R.layout.listitem_standing_list_nations, parent, false);
        return new StandingsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull StandingsViewHolder holder, int position) {
        holder.bind(standings.get(position));
    }

    @Override
    public int getItemCount() {
        return standings != null ? standings.size() : 0;
    }

    public class StandingsViewHolder extends RecyclerView.ViewHolder {
        private ListitemStandingListNationsBinding binding;

        public StandingsViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // viewClicked is set by its field initializer, which runs right after super(itemView)
            // and before this line, so it is not null here.
            itemView.setOnClickListener(viewClicked);
        }

        private View.OnClickListener viewClicked = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the row's current item from the binding, so a recycled holder reports the
                // nation it was last bound to.
                NationChampionship nationChampionship = binding.getStanding();
                listener.onStandingClicked(nationChampionship, type);
            }
        };

        public void bind(NationChampionship nationChampionship) {
            binding.setStanding(nationChampionship);
            // The flag resource is looked up from the nationality string on every bind.
            binding.flag.setImageResource(countryCodesFlags.getFlagResIdByNationality(nationChampionship.getNationality()));
        }
    }
}
