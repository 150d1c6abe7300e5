/*
 * Shows the history tab: an expanding menu whose items open a screen through the host activity,
 * ask the user for a season in a dialog first, or ask the presenter for a nation list that comes
 * back through showNationChooser or showNationChooserError. The host must implement
 * HomePageTabsListener, which is captured in onAttach and receives every navigation call.
 * Dependencies, including the country codes library inherited from the base fragment, are injected
 * in onCreate, so onCreateView can read nationalities from it. The current season year is read
 * once in onCreate and is the upper bound for the season lists.
 */
package com.talnenex.formula1data.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.databinding.FragmentHistoryTabBinding;
import com.talnenex.formula1data.fragments.BaseFragment;
import com.talnenex.formula1data.home.di.HistoryTabModule;
import com.talnenex.formula1data.home.presenter.HistoryTabMvp;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.widgets.expandingmenu.ExpandingMenuListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryTabFragment extends BaseFragment implements HistoryTabMvp.View, ExpandingMenuListener {

    private static final String TAG = "HistoryTabFragment";

    /**
     * Set during injection in onCreate; it handles the driver and constructor by-country items and
     * the circuit by-country item, and answers through showNationChooser or
     * showNationChooserError.
     */
    @Inject HistoryTabMvp.Presenter presenter;

    /**
     * Nationalities loaded in onCreateView and handed to the presenter for the driver and
     * constructor by-country items; the circuit item sends the library's full country list
     * instead.
     */
    private List<Country> nationList;
    /**
     * Items for this season pass this value as is, and the season chooser lists only the years
     * before it.
     */
    private int currentYear;

    /**
     * Host activity cast in onAttach; every navigation from this tab goes through it.
     */
    private HomePageTabsListener listener;

    /**
     * The arguments bundle is left empty because the fragment reads no arguments.
     */
    public static Fragment newInstance() {
        Fragment fragment = new HistoryTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentYear = Model.settingsModel().currentYear();
        // Builds a child component from the application component with a module that receives this
        // fragment, then fills the injected fields; this has to happen before onCreateView reads
        // the country codes library.
        FormulaZoneApplication.get(getContext()).getAppComponent()
                .plus(new HistoryTabModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHistoryTabBinding b = DataBindingUtil.inflate(inflater, R.layout.fragment_history_tab,
                container, false);
        // Registers this fragment as the menu's listener, so item taps arrive in onItemClicked and
        // top-level taps in onTopLevelClicked.
        b.menu.setOnClickListener(this);
        nationList = countryCodesLibrary.getNationalities();
        return b.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails fast with a message naming the required interface when the host activity does
            // not implement it.
            listener = (HomePageTabsListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " +
                    HomePageTabsListener.class.getSimpleName());
        }
    }

    @Override
    public void onItemClicked(MenuItem item) {
        // Items for this season pass currentYear, the 'all' items pass 0 as the year, the 'other
        // seasons' items and both season-based championship items open the year chooser, and
        // by-country items go through the presenter; an id not listed here does nothing.
        switch (item.getItemId()) {
            case R.id.main_results:
            case R.id.championships_by_season:
                showSeasonChooser(item.getItemId());
                break;
            case R.id.championships_list:
                listener.navigateToStandingsListSeasons();
                break;
            case R.id.championships_by_country:
                listener.navigateToStandingsListNations();
                break;
            case R.id.drivers_this_season:
                listener.navigateToDriverList(currentYear, null);
                break;
            case R.id.drivers_other_seasons:
                showSeasonChooser(R.id.drivers_other_seasons);
                break;
            case R.id.drivers_by_country:
                presenter.getDriverNations(nationList);
                break;
            case R.id.drivers_all:
                listener.navigateToDriverList(0, null);
                break;
            case R.id.constructors_this_season:
                listener.navigateToConstructorList(currentYear, null);
                break;
            case R.id.constructors_other_seasons:
                showSeasonChooser(R.id.constructors_other_seasons);
                break;
            case R.id.constructors_by_country:
                presenter.getConstructorNations(nationList);
                break;
            case R.id.constructors_all:
                listener.navigateToConstructorList(0, null);
                break;
            case R.id.circuits_this_season:
                listener.navigateToCircuitList(currentYear, null);
                break;
            case R.id.circuits_other_seasons:
                showSeasonChooser(R.id.circuits_other_seasons);
                break;
            case R.id.circuits_by_country:
                presenter.getCircuitCountries(countryCodesLibrary.getCountries());
                break;
            case R.id.circuits_all:
                listener.navigateToCircuitList(0, null);
                break;
        }
    }

    /**
     * Builds year strings from currentYear - 1 down to 1950, newest first, so the list is empty
     * when currentYear is 1950 or earlier.
     */
    private void showSeasonChooser(final int itemId) {
        List<String> years = new ArrayList<>();
        for (int i = currentYear - 1; i >= 1950; i--) {
            years.add(String.valueOf(i));
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, years);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row index maps back to a year by the same descent used to build the list:
                // with currentYear 1955 the rows are 1954 down to 1950, and row 2 gives 1955 - 1 -
                // 2 = 1952.
                int year = currentYear - 1 - which;
                // itemId is the menu item that opened the dialog; an id not matched here closes
                // the dialog without navigating.
                if (itemId == R.id.drivers_other_seasons) {
                    listener.navigateToDriverList(year, null);
                } else if (itemId == R.id.constructors_other_seasons) {
                    listener.navigateToConstructorList(year, null);
                } else if (itemId == R.id.circuits_other_seasons) {
                    listener.navigateToCircuitList(year, null);
                } else if (itemId == R.id.main_results) {
                    listener.navigateToResults(year);
                } else if (itemId == R.id.championships_by_season) {
                    listener.navigateToStandings(year);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showNationChooser(final int type, final List<Country> countries) {
        final NationAdapter adapter = new NationAdapter(getContext(), R.layout.listitem_nationality, countries);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Country country = adapter.getItem(which);
                // 0 = drivers, 1 = constructors, 2 = circuits
                if (type == 0) {
                    listener.navigateToDriverList(0, country);
                } else if (type == 1) {
                    listener.navigateToConstructorList(0, country);
                } else if (type == 2) {
                    listener.navigateToCircuitList(0, country);
                }
            }
        });
        dialog.show();
    }

    @Override
    public void showNationChooserError() {
        // getContext is null when the fragment is not attached, and a toast cannot be shown
        // without a context.
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), R.string.nation_chooser_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTopLevelClicked(MenuItem item) {
        // NOP
    }

    /**
     * Binds Country rows to the listitem_nationality layout with a view holder; it keeps its own
     * reference to the list passed in, so getView, getCount and getItem all read that same list.
     */
    private class NationAdapter extends ArrayAdapter<Country> {

        private LayoutInflater layoutInflater;
        private List<Country> nations;
        private int layoutResId;

        public NationAdapter(@NonNull Context context, int resource, @NonNull List<Country> objects) {
            super(context, resource, objects);
            layoutResId = resource;
            nations = objects;
            // The cast requires an Activity; the fragment passes getContext(), which is its host
            // activity while attached.
            layoutInflater = ((Activity)context).getLayoutInflater();
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            CountryHolder holder;
            // Rows are recycled: a new row is inflated, and its child views are cached in a holder
            // stored as the row's tag, while a reused row gets its holder back from the tag
            // instead of searching its views again.
            if (convertView == null) {
                convertView = layoutInflater.inflate(layoutResId, parent, false);
                holder = new CountryHolder();
                holder.flag = convertView.findViewById(R.id.flag);
                holder.name = convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (CountryHolder) convertView.getTag();
            }
            Country country = nations.get(position);
            holder.flag.setImageResource(country.getFlagResId());
            holder.name.setText(country.getName());
            return convertView;
        }

        @Override
        public int getCount() {
            return nations.size();
        }

        @Nullable
        @Override
        public Country getItem(int position) {
            return nations.get(position);
        }

        /**
         * Cached flag and name views of one row.
         */
        class CountryHolder {
            ImageView flag;
            TextView name;
        }
    }
}
