/*
 * Shows a constructor's seasons as a vertical list with dividers and passes season taps up to the
 * host activity. Season standings and driver data arrive through the ConstructorDataObserver
 * callbacks and go straight to a SeasonListAdapter. The adapter calls back seasonClicked when a
 * row is tapped, and that call forwards the season to the host's SeasonClicked. The adapter is
 * only created in onCreateView, so addSeason and addSeasonDrivers must not arrive before the view
 * exists. Race and championship callbacks do nothing here.
 */
package com.talnenex.formula1data.constructor;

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
import com.talnenex.formula1data.driver.SeasonListAdapter;
import com.talnenex.formula1data.interfaces.SeasonClicked;
import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class ConstructorSeasonsPageFragment extends Fragment
        implements ConstructorDataObserver, SeasonListAdapter.SeasonListListener {

    private static final String TAG = "ConstructorSeasonsPageFragment";

    /**
     * Set in onCreateView and null until then, so the data callbacks need the view to have been
     * created first.
     */
    private SeasonListAdapter adapter;
    private SeasonClicked seasonClicked;

    public static ConstructorSeasonsPageFragment newInstance() {
        ConstructorSeasonsPageFragment fragment = new ConstructorSeasonsPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerViewBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);

        adapter = new SeasonListAdapter(this);

        RecyclerView rv = binding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), rv);
        rv.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement SeasonClicked; a failed cast is rethrown with a
            // message naming the context and the required interface.
            seasonClicked = (SeasonClicked) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString()
                    + " must implement " + SeasonClicked.class.getSimpleName());
        }
    }

    @Override
    public void addSeason(StandingsList standingsList) {
        adapter.addSeason(standingsList);
    }

    @Override
    public void addSeasonDrivers(ConstructorDrivers constructorDrivers) {
        adapter.addDrivers(constructorDrivers);
    }

    @Override
    public void onConstructorRaces(List<Race> raceList) {

    }

    @Override
    public void onChampionships(List<StandingsList> standingsLists) {

    }

    @Override
    public void seasonClicked(StandingsList item) {
        // Only the season of the tapped standings row is passed on, not the whole entry.
        seasonClicked.onSeasonClicked(item.getSeason());
    }
}
