/*
 * Loads one race, chosen by year and race number, from the result model in onCreate and lists its
 * results. A null race shows the not-available message, and a failure shows the data error. On
 * success, setData attaches an adapter that reports row clicks back to this fragment. The fragment
 * then relays each clicked driver to the host activity, which must implement DriverClicked.
 * setData returns early while there is no view yet. The error branches, by contrast, use binding
 * directly.
 */
package com.talnenex.formula1data.results;

import android.content.Context;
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
import com.talnenex.formula1data.interfaces.DriverClicked;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

/**
 * Creates and populated list with the race results
 *
 */
public class RaceResultPageFragment extends Fragment implements DriverClicked {
    private static final String TAG = "RaceResultPageFragment";
    private static final String ARG_YEAR = "year";
    private static final String ARG_RACE_NUMBER = "race_number";
    private RecyclerViewBinding binding;
    private int year;
    private int raceNumber;
    /**
     * Assigned in onAttach and used only by onDriverClicked.
     */
    private DriverClicked driverClickedFragment;

    public static RaceResultPageFragment newInstance(int year, int raceNumber) {
        RaceResultPageFragment fragment = new RaceResultPageFragment();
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
        // With no arguments, year and raceNumber stay 0 and are still used for the request.
        if (args != null) {
            year = args.getInt(ARG_YEAR);
            raceNumber = args.getInt(ARG_RACE_NUMBER);
        }

        // use the result model for the data
        Model.resultModel().getResult(year, raceNumber, new ModelCallback<Race>() {
            @Override
            public void onComplete(Race result) {
                // A null race means no data for that year and race, which is distinct from a
                // failure handled in onError.
                if (result == null) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.noDataText.setVisibility(View.VISIBLE);
                    binding.noDataText.setText(R.string.data_not_available);
                } else {
                    // The race's result list goes straight to setData. The adapter treats a null
                    // list as empty.
                    setData(result.getRaceResults());
                }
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
        binding= DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement DriverClicked fails at attach time with a
        // ClassCastException.
        if (context instanceof DriverClicked) {
            driverClickedFragment = (DriverClicked) context;
        } else {
            throw new ClassCastException(context.toString()
                    + " must implement " + DriverClicked.class.getSimpleName());
        }
    }

    private void setData(List<RaceResult> results) {
        // binding is null until onCreateView runs, so a reply before then is dropped and nothing
        // is shown.
        if (binding == null) return;

        RecyclerView recyclerView = binding.recyclerView;
        // Makes the list visible and hides the message, undoing any message shown earlier.
        recyclerView.setVisibility(View.VISIBLE);
        binding.noDataText.setVisibility(View.GONE);
        // The fragment passes itself as the click target, so row clicks reach onDriverClicked
        // below and not the activity directly.
        RaceResultListAdapter adapter = new RaceResultListAdapter(results, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDriverClicked(Driver driver) {
        // Forwards the driver unchanged to the host activity captured in onAttach.
        driverClickedFragment.onDriverClicked(driver);
    }
}
