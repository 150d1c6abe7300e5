/*
 * Shows the constructors for a year or country filter and passes a tap on one up to the host
 * activity. onCreate reads the filter from the arguments and injects the presenter. onCreateView
 * sets up the list and asks the presenter for constructors, and the presenter answers through
 * displayConstructors or displayConstructorsError. A new adapter is built for each result, and its
 * clicks go through this fragment to the activity's ConstructorClicked.
 */
package com.talnenex.formula1data.constructorlist;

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
import com.talnenex.formula1data.constructorlist.di.ConstructorListFragmentModule;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.interfaces.ConstructorClicked;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class ConstructorListFragment extends BaseFragment
        implements ConstructorListMvp.View, ConstructorClicked {

    private static final String TAG = "ConstructorListFragment";

    private RecyclerViewBinding binding;

    /**
     * Filled by injection in onCreate, before onCreateView uses it.
     */
    @Inject
    ConstructorListMvp.Presenter presenter;

    private int year;
    private Country country;

    private ConstructorClicked listener;

    private static final String ARG_YEAR = "year";
    private static final String ARG_COUNTRY = "country";

    /**
     * Year and country travel in the arguments bundle, so they are still there when the fragment
     * is recreated.
     */
    public static ConstructorListFragment newInstance(int year, Country country) {
        ConstructorListFragment fragment = new ConstructorListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putParcelable(ARG_COUNTRY, country);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments the year stays 0 and the country null, which displayTitle shows as the
        // "all" title.
        if (arguments != null) {
            year = arguments.getInt(ARG_YEAR);
            country = arguments.getParcelable(ARG_COUNTRY);
        }
        // Injection has to happen here because onCreateView calls the presenter straight away; the
        // module gets this fragment as the view.
        FormulaZoneApplication.get(getContext()).getAppComponent().plus
                (new ConstructorListFragmentModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ViewUtils.addRecyclerViewDivider(getContext(), binding.recyclerView);

        // The request runs each time the view is created, so a rebuilt view loads the list again.
        presenter.getConstructors(year, country);

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (ConstructorClicked) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(
                    context.toString() + " must implement " + ConstructorClicked.class.getSimpleName());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        displayTitle();
    }

    @Override
    public void displayTitle() {
        String title = getString(R.string.objects_all);
        // Same order as the activity title: a positive year wins, then the country, otherwise the
        // "all" string.
        if (year > 0) {
            title = String.valueOf(year);
        } else if (country != null) {
            title = country.getName();
        }

        getActionBar().setTitle(getString(R.string.constructor_list_title, title));
    }

    @Override
    public void displayConstructors(List<Constructor> constructors) {
        ConstructorListAdapter adapter =
                new ConstructorListAdapter(getContext(), constructors, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void displayConstructorsError() {
        // The list is hidden and the no-data text shows the error message in its place.
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataText.setText(R.string.constructor_list_error);
    }

    @Override
    public void onConstructorClicked(Constructor constructor) {
        // Forwards the adapter's tap to the host activity checked in onAttach.
        listener.onConstructorClicked(constructor);
    }
}
