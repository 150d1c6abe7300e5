/*
 * Binds a list of races to rows, one per race. Each row shows the race through data binding, a
 * flag looked up from the race's country, and up to three result subrows. Each subrow's driver
 * number is tinted by its constructor. Tapping a row passes the bound race to the RaceClicked
 * listener. The inflater is captured when the first holder is created and reused later when
 * building subrows in bind.
 */
package com.talnenex.formula1data.season;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemSeasonRaceBinding;
import com.talnenex.formula1data.databinding.ListitemSimpleRaceResultBinding;
import com.talnenex.formula1data.interfaces.RaceClicked;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class SeasonRacesAdapter extends RecyclerView.Adapter<SeasonRacesAdapter.SeasonRacesViewHolder> {

    private static final String TAG = SeasonRacesAdapter.class.getSimpleName();

    /**
     * Set in onCreateViewHolder and needed by bind, which therefore must not run before a holder
     * has been created.
     */
    private LayoutInflater inflater;

    private List<Race> races;

    private RaceClicked listener;

    private CountryCodesFlags countryCodesFlags;


    /**
     * Keeps the caller's list reference, so rows reflect whatever that list holds when they are
     * bound.
     */
    public SeasonRacesAdapter(Context context, List<Race> races, RaceClicked listener) {
        this.races = races;
        this.listener = listener;
        countryCodesFlags = new CountryCodesFlags(context);
    }

    @NonNull
    @Override
    public SeasonRacesAdapter.SeasonRacesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        ListitemSeasonRaceBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.listitem_season_race, parent, false);
        return new SeasonRacesViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull SeasonRacesAdapter.SeasonRacesViewHolder holder, int position) {
        holder.bind(races.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty view instead of a NullPointerException.
        return races != null ? races.size() : 0;
    }

    class SeasonRacesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListitemSeasonRaceBinding binding;

        public SeasonRacesViewHolder(View itemView) {
            super(itemView);
            // Reuses the binding already attached to the view inflated in onCreateViewHolder.
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        public void bind(Race race) {
            binding.setRace(race);
            binding.flag.setImageResource(countryCodesFlags.getFlagResIdByCountryName(race.getCountry()));
            // Recycled holders still hold the previous race's subrows, which must be cleared
            // before new ones are added.
            binding.container.removeAllViews();
            // Caps the subrows at three. For example, a race with 10 results shows 3, a race with
            // 2 shows 2, and one with none shows only the header row.
            for (int i = 0; i < 3 && i < race.getRaceResults().size(); i++) {
                RaceResult result = race.getRaceResults().get(i);
                ListitemSimpleRaceResultBinding resultBinding = DataBindingUtil.inflate(inflater,
                        R.layout.listitem_simple_race_result, null, false);
                resultBinding.setResult(result);
                ViewUtils.setTextTeamColours(resultBinding.driverNumber, result.getConstructor().getConstructorId());
                binding.container.addView(resultBinding.getRoot());
            }
        }

        @Override
        public void onClick(View v) {
            // Reads the race from the binding, so the click reports the race currently bound to
            // this recycled row.
            listener.onRaceClicked(binding.getRace());
        }
    }

}
