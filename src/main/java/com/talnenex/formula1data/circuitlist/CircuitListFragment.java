/*
 * Lists circuits filtered by a year or a country. The filter comes from the arguments bundle, the
 * presenter is injected in onCreate through the app component plus CircuitListFragmentModule, and
 * onCreateView asks the presenter for circuits. The presenter answers through displayCircuits or
 * displayCircuitsError, which both write to the binding created in onCreateView. Row taps come
 * back through onCircuitClicked and are forwarded to the host, which onAttach requires to
 * implement CircuitClicked.
 */
package com.talnenex.formula1data.circuitlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.circuitlist.di.CircuitListFragmentModule;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.interfaces.CircuitClicked;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class CircuitListFragment extends BaseFragment implements CircuitListMvp.View, CircuitClicked {
    private static final String TAG = "CircuitListFragment";
    private static final String ARG_YEAR = "year";
    private static final String ARG_COUNTRY = "country";

    private int year;
    private Country country;

    private CircuitClicked listener;
    private RecyclerViewBinding binding;

    /**
     * Set by inject() in onCreate and must be non-null before onCreateView uses it.
     */
    @Inject
    CircuitListMvp.Presenter presenter;

    public static CircuitListFragment newInstance(int year, Country country) {
        CircuitListFragment fragment = new CircuitListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        // country may be null; with a year of 0 as well, displayTitle falls back to the
        // all-objects string.
        args.putParcelable(ARG_COUNTRY, country);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, year stays 0 and country stays null.
        Bundle args = getArguments();
        if (args != null) {
            year = args.getInt(ARG_YEAR);
            country = args.getParcelable(ARG_COUNTRY);
        }

        // Injection runs here, before onCreateView, because onCreateView calls the presenter
        // straight away.
        FormulaZoneApplication.get(getContext())
                .getAppComponent()
                .plus(new CircuitListFragmentModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data Binding
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);

        // Setup the RecyclerView
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), binding.recyclerView);

        // Call for the circuits data
        presenter.getCircuits(year, country);

        // The binding is assigned before the presenter request, so a callback that arrives at once
        // still finds the RecyclerView ready.
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The cast failure is rethrown with the context's name, so a host without
            // CircuitClicked fails at attach time rather than on the first tap.
            listener = (CircuitClicked) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + CircuitClicked.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is set once the host activity's creation has finished.
        displayTitle();
    }

    @Override
    public void displayTitle() {
        String detail;
        // Same precedence as the host activity's title: a positive year first, then the country
        // name, otherwise the all-objects string.
        if (year > 0) {
            detail = String.valueOf(year);
        } else if (country != null) {
            detail = country.getName();
        } else {
            detail = getString(R.string.objects_all);
        }

        getActionBar().setTitle(getString(R.string.circuit_list_title, detail));
    }

    @Override
    public void displayCircuits(List<Circuit> circuits) {
        // Create an instance of the adapter to handle displaying the data
        CircuitListAdapter adapter = new CircuitListAdapter(getContext(), circuits, this);
        // Each result gets a new adapter, which replaces any earlier list rather than updating it.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void displayCircuitsError() {
        // Hides the list and shows the error message in its place.
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataText.setText(R.string.circuit_list_error);
    }

    // CircuitClicked
    @Override
    public void onCircuitClicked(String circuitId) {
        // Passes the id unchanged to the host captured in onAttach.
        listener.onCircuitClicked(circuitId);
    }
}
