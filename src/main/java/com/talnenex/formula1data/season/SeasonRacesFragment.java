/*
 * Fragment that lists one season's races. Its year comes from arguments built by newInstance.
 * Dagger injects the presenter in onCreate, and the schedule request starts in onCreateView. The
 * presenter answers through displaySchedule, which installs an adapter, or displayScheduleError,
 * which swaps the list for a message. Row taps come back through onRaceClicked and are forwarded
 * to the host activity, which must implement RaceClicked.
 */
package com.talnenex.formula1data.season;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.interfaces.RaceClicked;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.season.di.SeasonRacesFragmentModule;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class SeasonRacesFragment extends BaseFragment implements SeasonRacesMvp.View, RaceClicked {

    private static final String TAG = SeasonRacesFragment.class.getSimpleName();

    private static final String ARG_YEAR = "year";

    private int year;

    private RecyclerViewBinding binding;

    @Inject
    SeasonRacesMvp.Presenter presenter;

    private RaceClicked listener;

    /**
     * Stores the year in arguments so it survives fragment recreation, unlike a constructor
     * parameter.
     */
    public static SeasonRacesFragment newInstance(int year) {
        SeasonRacesFragment fragment = new SeasonRacesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // With no arguments the year stays at its default 0.
        if (args != null) {
            year = args.getInt(ARG_YEAR);
        }

        // Must run before onCreateView, which calls the injected presenter.
        FormulaZoneApplication.get(getContext())
                .getAppComponent()
                .plus(new SeasonRacesFragmentModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), binding.recyclerView);

        // Runs on every view creation, so each recreated view triggers a fresh schedule request.
        presenter.getSchedule(year);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rethrows the failed cast with a message naming the required interface.
        try {
            listener = (RaceClicked) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + RaceClicked.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity's onCreate, where the activity sets up its toolbar, so the
        // action bar exists by now.
        displayTitle();
    }

    @Override
    public void displayTitle() {
        getActionBar().setTitle(getString(R.string.season_races_title, year));
    }

    @Override
    public void displaySchedule(List<Race> races) {
        // Builds a new adapter per delivery, with this fragment as the row listener.
        SeasonRacesAdapter adapter = new SeasonRacesAdapter(getContext(), races, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void displayScheduleError() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataText.setText(R.string.data_error);
    }

    @Override
    public void onRaceClicked(Race race) {
        // Passes the race on to the host activity captured in onAttach.
        listener.onRaceClicked(race);
    }

}
