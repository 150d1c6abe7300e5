/*
 * Shows a list of Champion items in a RecyclerView, one data-bound row per champion, and reports
 * row taps to a listener. onCreateViewHolder inflates the row layout and wraps its root in a
 * holder. The holder stores the champion in the binding and fills the years text itself. Its click
 * handler reads the champion back from that binding, so a tap reports whatever was last bound to
 * the row.
 */
package com.talnenex.formula1data.standingslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemChampionListNationBinding;
import com.talnenex.formula1data.domain.models.Champion;

import java.util.List;

class ChampionListNationAdapter extends RecyclerView.Adapter<ChampionListNationAdapter.ChampionsViewHolder> {
    /**
     * Held by reference, not copied; a null list simply yields zero rows.
     */
    private List<Champion> champions;
    private ChampionListListener listener;

    public interface ChampionListListener {
        void onChampionClicked(Champion champion);
    }

    public ChampionListNationAdapter(List<Champion> champions, ChampionListListener listener) {
        this.champions = champions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChampionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListitemChampionListNationBinding binding = DataBindingUtil.inflate(inflater, R.layout.listitem_champion_list_nation, parent, false);
        return new ChampionsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ChampionsViewHolder holder, int position) {
        holder.bind(champions.get(position));
    }

    @Override
    public int getItemCount() {
        return champions != null ? champions.size() : 0;
    }

    class ChampionsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ListitemChampionListNationBinding binding;

        public ChampionsViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
        }

        /**
         * Joins the years with commas, for example [1950, 1951] gives "1950, 1951". The separator
         * is added only once the string is non-empty, so there is no leading comma, and an empty
         * years list leaves the text empty.
         */
        void bind(Champion championData) {
            binding.setChampion(championData);

            String years = "";
            for (Integer year : championData.getYears()) {
                if (years.length() > 0)
                    years += ", ";
                years += year;
            }

            binding.years.setText(years);
        }

        @Override
        public void onClick(View view) {
            // No position lookup is needed here, since the binding already holds this row's
            // champion.
            listener.onChampionClicked(binding.getChampion());
        }
    }
}
