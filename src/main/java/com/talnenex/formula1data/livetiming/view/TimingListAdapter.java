/*
 * Shows timing positions in a RecyclerView, one data-bound row per driver. setTimingPositions
 * compares the incoming list with the held one through TimingListDiffCallback. That callback
 * matches rows by driver id and treats a row as unchanged while its time and position stay equal.
 * The adapter then swaps the list contents and lets DiffUtil send only the needed insert, remove,
 * move and change notices. Each row's holder binds its TimingPosition and colours the driver
 * number by team.
 */
package com.talnenex.formula1data.livetiming.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemTimingBinding;
import com.talnenex.formula1data.model.entities.TimingPosition;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TimingListAdapter extends RecyclerView.Adapter<TimingListAdapter.TimingViewHolder> {

    private static final String TAG = TimingListAdapter.class.getSimpleName();

    public TimingListAdapter() {
    }

    /**
     * One list instance is kept for the adapter's life. setTimingPositions replaces its contents,
     * not the reference, so this same object is what the diff callback receives as its old list.
     */
    private List<TimingPosition> timingPositions = new ArrayList<>();

    public void setTimingPositions(List<TimingPosition> timingPositions) {
        // The diff must be computed before clear, because the callback reads this same list as the
        // old side; clearing first would leave it comparing an empty list. Example: old [A, B] and
        // new [B, A], matched by driver id, give a move rather than removes and inserts.
        TimingListDiffCallback timingDiffCallback = new TimingListDiffCallback(this.timingPositions, timingPositions);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(timingDiffCallback);
        this.timingPositions.clear();
        this.timingPositions.addAll(timingPositions);
        // Notices go out only after the contents are replaced, so every rebind triggered by them
        // reads the new rows.
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public TimingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ListitemTimingBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.listitem_timing, parent, false);

        return new TimingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(TimingViewHolder holder, int position) {
        holder.bind(timingPositions.get(position));
    }

    @Override
    public void onBindViewHolder(TimingViewHolder holder, int position, List<Object> payloads) {
        // getChangePayload supplies no payload, so change notices arrive here with an empty
        // payloads list and the row is fully rebound. A non-empty payload leaves the row as it
        // was.
        if (payloads.isEmpty()) {
            // Update the whole object
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return (timingPositions != null ? timingPositions.size() : 0);
    }


    static class TimingViewHolder extends RecyclerView.ViewHolder {

        private ListitemTimingBinding binding;

        TimingViewHolder(View itemView) {
            super(itemView);
            // Gets the binding for the row view inflated in onCreateViewHolder instead of
            // inflating a second layout.
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(TimingPosition timingPosition) {
            binding.setTimingPosition(timingPosition);
            // The position must carry a driver position head with a team, because the number's
            // text colour is taken from that team.
            ViewUtils.setTextTeamColours(binding.driverNumber, timingPosition.getDriverPositionHead().getTeam());
        }
    }

    static class TimingListDiffCallback extends DiffUtil.Callback {

        private List<TimingPosition> oldTimingPositions;
        private List<TimingPosition> newTimingPositions;

        public TimingListDiffCallback(List<TimingPosition> oldTimingPositions, List<TimingPosition> newTimingPositions) {
            this.oldTimingPositions = oldTimingPositions;
            this.newTimingPositions = newTimingPositions;
        }

        @Override
        public int getOldListSize() {
            return (oldTimingPositions != null ? oldTimingPositions.size() : 0);
        }

        @Override
        public int getNewListSize() {
            return newTimingPositions.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            TimingPosition oldTimingPosition = oldTimingPositions.get(oldItemPosition);
            TimingPosition newTimingPosition = newTimingPositions.get(newItemPosition);
            // Identity is the driver id, so a driver who changes place is reported as the same row
            // moving.
            return (oldTimingPosition.getDriverId().equals((newTimingPosition.getDriverId())));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            TimingPosition oldTimingPosition = oldTimingPositions.get(oldItemPosition);
            TimingPosition newTimingPosition = newTimingPositions.get(newItemPosition);
            // Only time and position are compared. A change in any other field, on its own, causes
            // no rebind.
            return (oldTimingPosition.getTime().equals(newTimingPosition.getTime()) &&
                    oldTimingPosition.getPosition() == newTimingPosition.getPosition());
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // DiffUtil.Callback's default returns null, so every change is dispatched without a
            // payload.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }

    }
}
