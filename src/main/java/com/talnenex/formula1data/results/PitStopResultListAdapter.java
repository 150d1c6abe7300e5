/*
 * Binds a list of pit stops to rows. The list is held by reference and is not copied. setDriver
 * changes the stored entries in place and then redraws the rows it touched. This lets driver names
 * fill in after the list is already on screen.
 */
package com.talnenex.formula1data.results;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemPitstopResultBinding;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.PitStop;

import java.util.List;

public class PitStopResultListAdapter extends RecyclerView.Adapter<PitStopResultListAdapter.ResultViewHolder> {
    private static final String TAG = "PitStopResultListAdapter";
    /**
     * getItemCount treats a null list as zero rows.
     */
    private List<PitStop> pitStops;

    public PitStopResultListAdapter(List<PitStop> pitStops) {
        this.pitStops = pitStops;
    }

    // Set the driver's family name on every pit stop made by this driver
    public void setDriver(Driver driver) {
        // Scans the whole list rather than stopping at the first match. For example, a driver
        // whose stops are at positions 0 and 5 gets both entries renamed, and notifyItemChanged(0)
        // and notifyItemChanged(5) are called.
        for (int i = 0; i < pitStops.size(); i++) {
            PitStop pitStop = pitStops.get(i);
            // Ids are compared with equals, so two distinct string objects with the same text
            // still match.
            if (pitStop.getDriverId().equals(driver.getDriverId())) {
                pitStop.setDriverName(driver.getFamilyName());
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated through data binding, so the holder can recover the same binding
        // object from the root view.
        ListitemPitstopResultBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.listitem_pitstop_result, parent, false);
        return new ResultViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.bind(pitStops.get(position));
    }

    @Override
    public int getItemCount() {
        return pitStops != null ? pitStops.size() : 0;
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        private ListitemPitstopResultBinding binding;

        public ResultViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }

        public void bind(PitStop pitStop) {
            // The whole entity goes to the layout. The driver name shows whatever setDriver has
            // written so far.
            binding.setPitStop(pitStop);
        }
    }
}
