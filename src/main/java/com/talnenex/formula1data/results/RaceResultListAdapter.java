/*
 * Adapter that binds each race result to a row through data binding and colours the driver number
 * by constructor. Each row click reports that row's driver to the DriverClicked handed to the
 * constructor, and RaceResultPageFragment passes itself there. The results list is kept by
 * reference, and null counts as zero rows.
 */
package com.talnenex.formula1data.results;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemRaceResultBinding;
import com.talnenex.formula1data.interfaces.DriverClicked;
import com.talnenex.formula1data.model.entities.RaceResult;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

/**
 * Race Result List Adapter is used to populate the result list in the RaceResultPageFragment
 *
 */
public class RaceResultListAdapter extends RecyclerView.Adapter<RaceResultListAdapter.ResultViewHolder> {
    private static final String TAG = "RaceResultListAdapter";
    private List<RaceResult> results;
    /**
     * Receives every row click. It is held for the adapter's lifetime.
     */
    private DriverClicked driverClickedFragment;

    public RaceResultListAdapter(List<RaceResult> results, DriverClicked clickedFragment) {
        this.results = results;
        this.driverClickedFragment = clickedFragment;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListitemRaceResultBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.listitem_race_result, parent, false);
        return new ResultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.bind(results.get(position));
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }

    /**
     * This holder is an inner class rather than a static one, so its click handler can reach
     * driverClickedFragment on the enclosing adapter.
     */
    class ResultViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        private ListitemRaceResultBinding binding;

        public ResultViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
            // The listener is set once per holder, not on every bind. onClick reads the currently
            // bound result, so a recycled holder reports the driver of the row it now shows.
            v.setOnClickListener(this);
        }

        public void bind(RaceResult result) {
            binding.setResult(result);
            // getConstructor() is dereferenced, so every result is expected to have a constructor.
            // The colour is reapplied on each bind for recycled rows.
            ViewUtils.setTextTeamColours(binding.driverNumber,
                    result.getConstructor().getConstructorId());
        }

        @Override
        public void onClick(View view) {
            // Gets the driver from the binding rather than from a stored position, so it always
            // matches the row being displayed.
            driverClickedFragment.onDriverClicked(binding.getResult().getDriver());
        }
    }
}
