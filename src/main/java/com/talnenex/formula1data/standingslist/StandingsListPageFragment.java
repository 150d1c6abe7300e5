/*
 * Fills one pager tab with a list of past championships, either per season or per nation, for
 * drivers or constructors. The presenter is injected in onCreate. onCreateView inflates the
 * layout, reads the list and standings types from the arguments, and asks the presenter for the
 * matching data; in nations mode it also passes the nationality list from the country library. The
 * presenter answers through displaySeasonsList, displayNationsList or displayStandingsListError,
 * which fill the binding. Row taps come in through the adapter listener interfaces and go on to
 * the hosting activity when it implements the matching one.
 */
package com.talnenex.formula1data.standingslist;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.domain.models.NationChampionship;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.standingslist.di.StandingsListFragmentModule;
import com.talnenex.formula1data.standingslist.presenter.StandingsListMvp;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class StandingsListPageFragment extends BaseFragment implements StandingsListMvp.View, StandingsListSeasonsAdapter.StandingListListener, StandingsListNationsAdapter.StandingListListener {
    private static final String TAG = "StandingsListPageFragment";

    private static final String ARG_STANDINGS_TYPE = "standings_type";
    private static final String ARG_LIST_TYPE = "list_type";

    /**
     * Set by the injector during onCreate, so it is null before that point.
     */
    @Inject
    StandingsListMvp.Presenter presenter;

    private RecyclerViewBinding binding;
    private Standing.StandingsType standingsType;
    private StandingsListFragment.ListType listType;
    /**
     * Either listener may stay null when the activity does not implement that interface; taps of
     * that kind are then dropped.
     */
    private StandingsListSeasonsAdapter.StandingListListener seasonsListener;
    private StandingsListNationsAdapter.StandingListListener nationsListener;

    public StandingsListPageFragment() {
        // Required empty public constructor
    }

    public static StandingsListPageFragment newInstance(StandingsListFragment.ListType listType, Standing.StandingsType standingsType) {
        StandingsListPageFragment fragment = new StandingsListPageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LIST_TYPE, listType);
        args.putSerializable(ARG_STANDINGS_TYPE, standingsType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // After the base setup, the app component is extended with a module built from this
        // fragment, which then fills the presenter and the base-class fields.
        super.onCreate(savedInstanceState);

        // Setup dependency injection
        FormulaZoneApplication.get(getContext()).getAppComponent()
                .plus(new StandingsListFragmentModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);

        // The arguments are read here, before the presenter call below that needs both types.
        Bundle args = getArguments();
        if (args != null) {
            listType = (StandingsListFragment.ListType) args.getSerializable(ARG_LIST_TYPE);
            standingsType = (Standing.StandingsType) args.getSerializable(ARG_STANDINGS_TYPE);
        }

        // Any list type other than SEASONS, including null, takes the nations branch. The request
        // runs each time the view is created, so a re-created view asks for its data again.
        if (listType == StandingsListFragment.ListType.SEASONS) {
            presenter.getStandingsListSeasons(standingsType);
        } else {
            List<Country> nationalities = countryCodesLibrary.getNationalities();
            presenter.getStandingsListNations(nationalities, standingsType);
        }

        return binding.getRoot();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Each interface is checked on its own, so a host may implement either one, both or
        // neither.
        if (activity instanceof StandingsListSeasonsAdapter.StandingListListener)
            seasonsListener = (StandingsListSeasonsAdapter.StandingListListener)activity;

        if (activity instanceof StandingsListNationsAdapter.StandingListListener)
            nationsListener = (StandingsListNationsAdapter.StandingListListener)activity;
    }

    @Override
    public void displaySeasonsList(List<StandingsList> seasonsList) {
        RecyclerView recyclerView = setupRecyclerView();

        // The fragment itself is the adapter's listener, so taps go through onStandingClicked
        // below before they reach the activity.
        recyclerView.setAdapter(new StandingsListSeasonsAdapter(seasonsList, standingsType, this));
    }

    @Override
    public void displayNationsList(List<NationChampionship> nationsList) {
        RecyclerView recyclerView = setupRecyclerView();

        recyclerView.setAdapter(new StandingsListNationsAdapter(getContext(), nationsList, standingsType, this));
    }

    /**
     * Shared by both display methods: sets a vertical linear layout and asks ViewUtils to add a
     * divider before returning the list view.
     */
    private RecyclerView setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);
        return recyclerView;
    }

    @Override
    public void displayStandingsListError() {
        // Hides the list and shows the shared data_error text in its place.
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataText.setText(R.string.data_error);
    }

    @Override
    public void onStandingClicked(StandingsList standingsList, Standing.StandingsType _standingsType) {
        // Relays the tap with the standings type supplied by the adapter.
        if (seasonsListener != null) seasonsListener.onStandingClicked(standingsList, _standingsType);
    }

    @Override
    public void onStandingClicked(NationChampionship nationChampionship, Standing.StandingsType _standingsType) {
        if (nationsListener != null) nationsListener.onStandingClicked(nationChampionship, _standingsType);
    }
}
