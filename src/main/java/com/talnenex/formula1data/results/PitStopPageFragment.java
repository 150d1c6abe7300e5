/*
 * Shows the pit stops of one race, chosen by year and race number, in a RecyclerView. onCreate
 * reads the arguments and asks the result model for the pit stops. When they arrive, setData
 * builds the adapter and then requests each stop's driver. Every driver reply goes through
 * driverCallback into the adapter, which fills in the family name on that driver's rows. The
 * request callbacks and setData use binding, which onCreateView assigns.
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
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.PitStop;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

/**
 * Creates and populates list with pitstop results
 *
 */
public class PitStopPageFragment extends Fragment {
    private static final String TAG = "PitStopPageFragment";
    private static final String ARG_YEAR = "year";
    private static final String ARG_RACE_NUMBER = "race_number";
    private RecyclerViewBinding binding;
    private int year;
    private int raceNumber;
    private PitStopResultListAdapter adapter;
    /**
     * One callback is shared by every driver request. Each reply relabels all rows with that
     * driver's id. Errors are ignored, so those rows keep the name they already had. The callback
     * uses adapter, which setData assigns before it sends any request.
     */
    private ModelCallback<Driver> driverCallback = new ModelCallback<Driver>() {
        @Override
        public void onComplete(Driver result) {
            adapter.setDriver(result);
        }
        @Override public void onError(Throwable error) {}
    };

    /**
     * Year and race number are stored in the argument bundle, so they come back when the system
     * recreates the fragment and onCreate reads them again.
     */
    public static PitStopPageFragment newInstance(int year, int raceNumber) {
        PitStopPageFragment fragment = new PitStopPageFragment();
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
        // Without arguments, year and raceNumber stay 0 and the request is still made with those
        // values.
        if (args != null) {
            year = args.getInt(ARG_YEAR);
            raceNumber = args.getInt(ARG_RACE_NUMBER);
        }

        // A reply of null goes to setData, which shows the not-available message. A failure shows
        // the data error message instead and hides the list.
        Model.resultModel().getPitStops(year, raceNumber, false, new ModelListCallback<PitStop>() {
            @Override
            public void onComplete(List<PitStop> result) {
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
        binding= DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);
        return binding.getRoot();
    }

    private void setData(List<PitStop> pitStops) {
        RecyclerView recyclerView = binding.recyclerView;
        // Only null counts as no data. An empty list goes on to an adapter with zero rows and no
        // message.
        if (pitStops == null) {
            recyclerView.setVisibility(View.GONE);
            binding.noDataText.setVisibility(View.VISIBLE);
            binding.noDataText.setText(R.string.data_not_available);
            return;
        }
        adapter = new PitStopResultListAdapter(pitStops);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);
        // One lookup is made per pit stop, so a driver with three stops is requested three times.
        // Each reply writes the same family name onto all three rows again.
        for (PitStop pitStop : pitStops) {
            Model.driverModel().getDriver(pitStop.getDriverId(), driverCallback);
        }
    }
}
