/*
 * Lists the champions of one nation, for either drivers or constructors, and forwards row taps to
 * the hosting activity. The nation string and standings type arrive through the argument bundle
 * built by newInstance. onCreate reads them, matches the nation to a Country from the shared
 * country library, and asks the presenter to load the champions. The presenter answers through
 * displayChampions or displayError, and both of these write into the binding inflated in
 * onCreateView. The host must implement both DriverClicked and ConstructorClicked, which onAttach
 * checks.
 */
package com.talnenex.formula1data.standingslist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.domain.models.Champion;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.interfaces.ConstructorClicked;
import com.talnenex.formula1data.interfaces.DriverClicked;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.standingslist.presenter.ChampionListNationMvp;
import com.talnenex.formula1data.standingslist.presenter.ChampionListNationPresenter;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class ChampionListNationFragment extends BaseFragment implements ChampionListNationMvp.View, ChampionListNationAdapter.ChampionListListener {
    private static final String TAG = "ChampionListNationFragment";

    private static final String ARG_NATION = "nation";
    private static final String ARG_STANDINGS_TYPE = "standings_type";

    private Standing.StandingsType standingsType;
    private String nation;
    private ChampionListNationMvp.Presenter presenter;
    private RecyclerViewBinding binding;
    private DriverClicked driverClickedListener;
    private ConstructorClicked constructorClickedListener;

    /**
     * Arguments go into the fragment's Bundle so they are kept when the system re-creates the
     * fragment.
     */
    public static ChampionListNationFragment newInstance(String nation, Standing.StandingsType standingsType) {
        ChampionListNationFragment fragment = new ChampionListNationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NATION, nation);
        args.putSerializable(ARG_STANDINGS_TYPE, standingsType);

        fragment.setArguments(args);
        return fragment;
    }

    public ChampionListNationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (null != args) {
            // Without arguments, standingsType and nation both stay null.
            standingsType = (Standing.StandingsType) args.getSerializable(ARG_STANDINGS_TYPE);
            nation = args.getString(ARG_NATION);
        }

        presenter = new ChampionListNationPresenter(this);
        // A linear search for the first nationality whose isSame accepts the nation string. If
        // none matches, nationCountry stays null and is still handed to the presenter.
        Country nationCountry = null;
        for (Country country : countryCodesLibrary.getNationalities())
            if (country.isSame(nation)) {
                nationCountry = country;
                break;
            }

        presenter.getNationChampions(nationCountry, standingsType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);

        // The nation is inserted into the nation_champions string for the action bar title.
        displayTitle();

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both casts sit in one try block, so a host implementing only one of the interfaces fails
        // here with a message naming both.
        try {
            driverClickedListener = (DriverClicked) context;
            constructorClickedListener = (ConstructorClicked) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + DriverClicked.class.getSimpleName() + " and " + ConstructorClicked.class.getSimpleName());
        }
    }

    @Override
    public void displayTitle() {
        getActionBar().setTitle(getString(R.string.nation_champions, nation));
    }

    @Override
    public void displayChampions(List<Champion> champions) {
        RecyclerView recyclerView = binding.recyclerView;

        // Each call installs a fresh layout manager, divider and adapter over the given list, with
        // this fragment as the row listener.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), recyclerView);

        recyclerView.setAdapter(new ChampionListNationAdapter(champions, this));
    }

    @Override
    public void displayError() {
        // Hides the list and shows the shared data_error text in its place.
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataText.setText(R.string.data_error);
    }

    @Override
    public void onChampionClicked(Champion champion) {
        // DRIVER reports the champion's driver; any other value, including null, reports the
        // constructor instead.
        if (standingsType==Standing.StandingsType.DRIVER)
            driverClickedListener.onDriverClicked(champion.getDriver());
        else
            constructorClickedListener.onConstructorClicked(champion.getConstructor());
    }
}
