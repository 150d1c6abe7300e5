/*
 * Screen that shows one circuit: it reads the circuit id from its arguments, builds its presenter
 * through a Dagger subcomponent, and asks the presenter for the circuit when its view is created.
 * When displayCircuit arrives, it binds the circuit, sets the flag and builds a three-tab pager,
 * then asks for the circuit's races. displayCircuitRaces passes those races to each child fragment
 * that registered as a CircuitDataObserver when it attached. Clicking the circuit name toggles an
 * expandable section, and the map button sends the circuit's coordinates to the host activity,
 * which must implement MapClicked.
 */
package com.talnenex.formula1data.circuit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.circuit.di.CircuitFragmentModule;
import com.talnenex.formula1data.databinding.FragmentCircuitDetailBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.interfaces.MapClicked;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.widgets.TopGravityDrawable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CircuitDetailFragment extends BaseFragment implements CircuitDetailMvp.View {

    private static final String TAG = "CircuitDetailFragment";

    /**
     * Bundle key that newInstance writes and onCreate reads.
     */
    private static final String ARG_CIRCUIT_ID = "circuit_id";

    /**
     * Stays null when the fragment has no arguments, and is then passed to the presenter as it is.
     */
    private String circuitId;

    @Inject
    CircuitDetailMvp.Presenter presenter;
    private FragmentCircuitDetailBinding binding;

    /**
     * Both are built once in onCreate from the expand-less and expand-more images, and the name
     * toggle swaps between them as the trailing icon.
     */
    private BitmapDrawable expandIcon, collapseIcon;

    private MapClicked mapClickedListener;

    /**
     * Holds the child fragments that implement CircuitDataObserver, added in onAttachFragment as
     * they attach.
     */
    private List<CircuitDataObserver> racesObservers = new ArrayList<>();

    public CircuitDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this instead of the constructor so the id is kept in the arguments Bundle, which
     * survives when the fragment is recreated.
     */
    public static CircuitDetailFragment newInstance(String circuitId) {
        CircuitDetailFragment fragment = new CircuitDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CIRCUIT_ID, circuitId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            circuitId = args.getString(ARG_CIRCUIT_ID);
            analytics.contentSelected(Analytics.ContentType.Circuit, circuitId);
        }

        // Builds the subcomponent with this fragment as the view and fills presenter and the base
        // fragment's fields. This has to run in onCreate, because onCreateView calls presenter.
        FormulaZoneApplication.get(getContext()).getAppComponent().plus(new CircuitFragmentModule(this)).inject(this);

        // The bitmaps are wrapped in TopGravityDrawable, and the toggle below sets them as the
        // name's right-hand icon.
        final Bitmap eb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_less);
        expandIcon = new TopGravityDrawable(getResources(), eb);
        final Bitmap cb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_expand_more);
        collapseIcon = new TopGravityDrawable(getResources(), cb);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circuit_detail, container, false);

        // binding is assigned before this call because displayCircuit, which the presenter
        // reaches, writes into it.
        presenter.getCircuit(circuitId);

        // The tag holds the toggle state and must be a Boolean before the first click, because the
        // listener casts it and flips it.
        binding.circuitName.setTag(false);
        binding.circuitName.setOnClickListener(expandCollapseClick);

        binding.mapButton.setOnClickListener(mapButtonClicked);

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets the action bar title here, once the host activity has been created.
        displayTitle();

    }

    @Override
    public void displayTitle() {
        getActionBar().setTitle(R.string.circuit_title);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // The pager's page fragments attach through the child fragment manager, so
        // CircuitRacesPageFragment is registered here and later receives displayCircuitRaces.
        if (childFragment instanceof CircuitDataObserver) {
            racesObservers.add((CircuitDataObserver) childFragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast fails at attach time if the host does not implement MapClicked, and it is
            // rethrown with a message that names the interface.
            mapClickedListener = (MapClicked) context;
        }  catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement " + MapClicked.class.getSimpleName());
        }
    }

    @Override
    public void displayCircuit(Circuit circuit) {
        // With no context, the fragment was left before its data came, and there is nothing to show.
        if (getContext() == null) {
            return;
        }

        binding.setCircuit(circuit);
        CountryCodesFlags ff = new CountryCodesFlags(getContext());
        // Looks up the flag image resource by the circuit's country name.
        binding.flag.setImageResource(ff.getFlagResIdByCountryName(circuit.getCountry()));

        // The adapter is built on the child fragment manager, so the page fragments become
        // children of this fragment and pass through onAttachFragment.
        CircuitDetailPagerAdapter pagerAdapter = new CircuitDetailPagerAdapter(getContext(), getChildFragmentManager(), circuit);

        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, 3, so every page is created and kept, including the
        // races page that the races are sent to.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        binding.tabs.setupWithViewPager(binding.viewPager);

        // Races are requested only after the pager exists, which gives the races page a chance to
        // attach and register as an observer.
        presenter.getCircuitRaces(circuitId);

    }

    @Override
    public void displayCircuitRaces(List<Race> races) {
        // Each registered child receives the same list.
        for (CircuitDataObserver cdo : racesObservers) {
            cdo.onCircuitRaces(races);
        }
    }

    @Override
    public void displayError() {

    }

    View.OnClickListener expandCollapseClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Trace: the first click reads false, sets the collapse icon, hides the section and
            // stores true. The next click reads true, sets the expand icon, shows the section and
            // stores false.
            boolean isExpanded = (boolean) v.getTag();

            TextView textView = (TextView) v;
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, isExpanded ? expandIcon : collapseIcon, null);
            binding.expandCollapse.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

            v.setTag(!isExpanded);
        }
    };

    View.OnClickListener mapButtonClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // start the map app...........

            Circuit circuit = binding.getCircuit();
            // Nothing happens if no circuit has been bound yet.
            if (circuit != null) {
                mapClickedListener.onMapClicked(circuit.getLatitude(), circuit.getLongitude());
            }
        }
    };
}
