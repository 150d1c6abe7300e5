/*
 * Shows a summary of one circuit's race history: after the view is inflated, onCircuitRaces
 * receives the circuit's races and fills in the debut race name and date, the latest race name and
 * date, and the race count. The binding is only assigned in onCreateView, so onCircuitRaces must
 * not run before the view exists or binding is null.
 */
package com.talnenex.formula1data.circuit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.FragmentCircuitSummaryPageBinding;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class CircuitSummaryPageFragment extends Fragment implements CircuitDataObserver {
    private static final String TAG = "CircuitSummaryPageFragment";

    private FragmentCircuitSummaryPageBinding binding;

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments and gets all its data
     * through onCircuitRaces.
     */
    public static CircuitSummaryPageFragment newInstance() {
        CircuitSummaryPageFragment fragment = new CircuitSummaryPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circuit_summary_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCircuitRaces(List<Race> races) {
        // An empty list leaves every field as the layout set it, and also keeps get(0) from
        // throwing.
        if (races.isEmpty()) return;

        // Use the first in the list as the debut race
        Race debutRace = races.get(0);
        // The list is taken to be in date order; with a single race, index 0 and size() - 1 are
        // the same, so debut and latest show the same race.
        binding.debutRace.setText(debutRace.getRaceName());
        // Format the date string to remove the time
        binding.debutDate.setText(ViewUtils.formatDateWithoutTime(debutRace.getDate()));

        // Use the last in the list as the most recent race
        Race lastRace = races.get(races.size() - 1);
        binding.lastRace.setText(lastRace.getRaceName());
        binding.lastDate.setText(ViewUtils.formatDateWithoutTime(lastRace.getDate()));

        // Shows the count as text, e.g. a list of 12 races shows "12".
        binding.races.setText(String.valueOf(races.size()));
    }
}
