/*
 * Shows the qualifying results of one race, chosen by year and race number, in a RecyclerView.
 * onCreate reads the fragment arguments and requests the results from the result model. The reply
 * reaches setData, which attaches a fresh adapter to the list. Unlike the pit stop page, there is
 * no null check here. A null reply gives an adapter whose getItemCount returns zero, so the list
 * is simply empty and no message appears. A failed request hides the list and shows the data error
 * text. Both callbacks rely on binding, which onCreateView assigns.
 */
package com.talnenex.formula1data.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.QualifyingResult;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

/**
 * Creates and populated list with the qualifying results
 *
 */
public class QualifyingPageFragment extends Fragment {
    private static final String TAG = "QualifyingPageFragment";
    private static final String ARG_YEAR = "year";
    private static final String ARG_RACE_NUMBER = "race_number";
    private RecyclerViewBinding binding;
    private int year;
    private int raceNumber;

    /**
     * Year and race number travel in the argument bundle, so they survive recreation and onCreate
     * reads them back.
     */
    public static QualifyingPageFragment newInstance(int year, int raceNumber) {
        QualifyingPageFragment fragment = new QualifyingPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_RACE_NUMBER, raceNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, both values stay 0 and are still sent to the model.
        if (args != null) {
            year = args.getInt(ARG_YEAR);
            raceNumber = args.getInt(ARG_RACE_NUMBER);
        }

        // The returned list goes to setData unchanged. An error hides the list and says so.
        Model.resultModel().getQualifyingResult(year, raceNumber, false,
                new ModelListCallback<QualifyingResult>() {
                    @Override
                    public void onComplete(List<QualifyingResult> result) {
                        // The list is passed on unchanged, including null.
                        setData(result);
                    }
                    @Override
                    public void onError(Throwable error) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.noDataText.setVisibility(View.VISIBLE);
                        binding.noDataText.setText(R.string.data_error);
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is assigned here and used later by the model callbacks.
        binding= DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);
        return binding.getRoot();
    }

    /**
     * Each call builds a new adapter and layout manager and asks ViewUtils to add a divider to the
     * list.
     */
    private void setData(List<QualifyingResult> results) {
        QualifyingResultListAdapter adapter = new QualifyingResultListAdapter(results);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);
    }
}
