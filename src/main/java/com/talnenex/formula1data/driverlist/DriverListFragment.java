/*
 * Lists drivers for a year, a country or everyone, with name search when no year is set. onCreate
 * reads the arguments and injects the presenter, onCreateView asks the presenter for drivers, and
 * the presenter answers through displayDrivers, which builds the adapter, or displayDriversError,
 * which shows the error text. Search text goes to the adapter's filter. Driver clicks go to the
 * host activity, which onAttach requires to implement DriverClicked.
 */
package com.talnenex.formula1data.driverlist;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.databinding.RecyclerViewBinding;
import com.talnenex.formula1data.driverlist.di.DriverListFragmentModule;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.interfaces.DriverClicked;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The host activity must implement DriverClicked
 * use newInstance()
 * if year is > 0 the title shows the year instead of the country
 */
public class DriverListFragment extends BaseFragment implements DriverListMvp.View, DriverClicked {

  private static final String TAG = "DriverListFragment";

  /**
   * Keys shared by newInstance, which writes the arguments, and onCreate, which reads them.
   */
  private static final String ARG_YEAR = "year";
  private static final String ARG_COUNTRY = "country";

  private RecyclerViewBinding binding;
  /**
   * Stays null until displayDrivers runs, which is why the search listener checks it.
   */
  private DriverListAdapter adapter;

  private int year;
  private Country country;

  /**
   * The host activity, cast and stored in onAttach.
   */
  private DriverClicked listener;

  @Inject
  DriverListMvp.Presenter presenter;

  public static DriverListFragment newInstance(int year, Country country) {
    DriverListFragment fragment = new DriverListFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_YEAR, year);
    args.putParcelable(ARG_COUNTRY, country);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);

    Bundle args = getArguments();
    if(args != null) {
      // Without arguments, year stays 0 and country stays null, which means all drivers.
      year = args.getInt(ARG_YEAR);
      country = args.getParcelable(ARG_COUNTRY);
    }

    // Injection has to happen here, because onCreateView calls presenter.getDrivers right after.
    FormulaZoneApplication.get(getContext()).getAppComponent()
            .plus(new DriverListFragmentModule(this))
            .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    ViewUtils.addRecyclerViewDivider(getContext(), binding.recyclerView);

    // Drivers are requested each time the view is created, so a recreated view loads them again.
    presenter.getDrivers(year, country);

    return binding.getRoot();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      listener = (DriverClicked) context;
    } catch(ClassCastException cce) {
      // Rethrown with a message that names the context and the interface it lacks.
      throw new ClassCastException(context.toString() + " must implement " + DriverClicked.class.getSimpleName());
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The search menu appears only when the list is not limited to a year.
    if(year != 0)
      return;

    inflater.inflate(R.menu.search_menu, menu);
    MenuItem search = menu.findItem(R.id.search);

    SearchManager manager = (SearchManager)getActivity().getSystemService(Context.SEARCH_SERVICE);
    SearchView searchView = (SearchView)search.getActionView();

    searchView.setSearchableInfo(manager.getSearchableInfo(getActivity().getComponentName()));
    searchView.setOnQueryTextListener(queryTextListener);

    // The search text field is found by its id so its text can be set to white; this step is
    // skipped if the field is absent.
    EditText et = searchView.findViewById(R.id.search_src_text);
    if(et != null)
      et.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The title is set here, after the activity has been created, because getActionBar is called
    // while it is set.
    displayTitle();
  }

  @Override
  public void displayTitle() {
    String name = "";
    // A positive year takes priority over the country, the same rule DriverListActivity uses.
    if(year > 0) {
      name = String.valueOf(year);
    } else {
      name = country != null ? country.getName() : getString(R.string.objects_all);
    }
    getActionBar().setTitle(getString(R.string.driver_list_title, name));
  }

  @Override
  public void displayDrivers(List<Driver> drivers) {
    // Each delivered list gets a new adapter, and that adapter filters the list in place.
    adapter = new DriverListAdapter(getContext(), drivers, this);
    binding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void displayDriversError() {
    // Hides the list and shows the driver_list_error string in its place.
    binding.recyclerView.setVisibility(View.GONE);
    binding.noDataText.setVisibility(View.VISIBLE);
    binding.noDataText.setText(R.string.driver_list_error);
  }

  @Override
  public void onDriverClicked(Driver driver) {
    // Forwards the adapter's click to the host activity.
    listener.onDriverClicked(driver);
  }

  /**
   * Both submitting and each text change filter the list. Returning false while the adapter is
   * null leaves the event to the SearchView's default handling.
   */
  SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
    @Override
    public boolean onQueryTextSubmit(String query) {
      if (adapter == null) {
        return false;
      } else {
        adapter.getFilter().filter(query);
        return true;
      }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
      if (adapter == null) {
        return false;
      } else {
        adapter.getFilter().filter(newText);
        return true;
      }
    }
  };
}
