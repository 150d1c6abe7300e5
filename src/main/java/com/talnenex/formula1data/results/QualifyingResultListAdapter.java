/*
 * Adapter that binds each qualifying result to a row through data binding. It also colours the
 * driver number text by the result's constructor. The list is kept by reference, and a null list
 * counts as zero rows.
 */
package com.talnenex.formula1data.results;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemQualifyingResultBinding;
import com.talnenex.formula1data.model.entities.QualifyingResult;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class QualifyingResultListAdapter extends RecyclerView.Adapter<QualifyingResultListAdapter.ResultViewHolder> {
    private static final String TAG = "QualifyingResultListAdapter";
    /**
     * May be null. getItemCount reports 0 in that case, so onBindViewHolder is never reached.
     */
    private List<QualifyingResult> results;

    public QualifyingResultListAdapter(List<QualifyingResult> results) {
        this.results = results;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListitemQualifyingResultBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.listitem_qualifying_result, parent, false);
        // The holder gets only the root view and recovers the binding from it with
        // DataBindingUtil.bind.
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

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        private ListitemQualifyingResultBinding binding;

        public ResultViewHolder(View v) {
            super(v);
            binding = DataBindingUtil.bind(v);
        }

        public void bind(QualifyingResult result) {
            binding.setResult(result);
            // getConstructor() is dereferenced, so each result is expected to carry a constructor.
            // The colour is applied on every bind, so a recycled row takes the colour of its new
            // result's team.
            ViewUtils.setTextTeamColours(binding.driverNumber, result.getConstructor().getConstructorId());
        }
    }
}
