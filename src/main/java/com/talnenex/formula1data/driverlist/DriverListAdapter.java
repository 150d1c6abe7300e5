/*
 * Shows drivers in a RecyclerView with a nationality flag on each row and filters them by name.
 * The constructor copies the original list into fullDrivers, and every filter run takes its
 * matches from that copy. publishResults then clears and refills the shown drivers list in place,
 * so filtering changes the list the caller passed in but never fullDrivers. Row clicks pass the
 * bound driver to the DriverClicked listener.
 */
package com.talnenex.formula1data.driverlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.privovel.countrycodes.CountryCodesFlags;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemDriverBinding;
import com.talnenex.formula1data.interfaces.DriverClicked;
import com.talnenex.formula1data.model.entities.Driver;

import java.util.ArrayList;
import java.util.List;

public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.DriverViewHolder> implements Filterable {

  private static final String TAG = "DriverListAdapter";

  /**
   * The list on screen, which is the caller's own list object and is rewritten by filtering.
   */
  private List<Driver> drivers;
  private DriverClicked listener;
  /**
   * Snapshot taken at construction and used as the source for every filter run.
   */
  private List<Driver> fullDrivers;
  private CountryCodesFlags countryCodesFlags;

  public DriverListAdapter(Context context, List<Driver> drivers, DriverClicked listener) {
    this.drivers = drivers;
    this.listener = listener;
    this.fullDrivers = new ArrayList<>(drivers);
    this.countryCodesFlags = new CountryCodesFlags(context);
  }

  @Override
  public DriverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ListitemDriverBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_driver, parent, false);
    return new DriverViewHolder(binding.getRoot());
  }

  @Override
  public void onBindViewHolder(DriverViewHolder holder, int position) {
    holder.bind(drivers.get(position));
  }

  @Override
  public int getItemCount() {
    return drivers != null ? drivers.size():0;
  }

  @Override
  public Filter getFilter() {
    // Each call builds a new filter with its own result list.
    return new DriverFilter(this, fullDrivers);
  }

  class DriverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ListitemDriverBinding binding;

    public DriverViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
      itemView.setOnClickListener(this);
    }

    public void bind(Driver driver) {
      binding.setDriver(driver);
      // The flag resource is looked up from the nationality string on each bind.
      binding.flag.setImageResource(countryCodesFlags.getFlagResIdByNationality(driver.getNationality()));
    }

    @Override
    public void onClick(View view) {
      listener.onDriverClicked(binding.getDriver());
    }
  }

  private class DriverFilter extends Filter {
    private DriverListAdapter adapter;
    private List<Driver> fullDrivers;
    private List<Driver> filteredDrivers;

    public DriverFilter(DriverListAdapter adapter, List<Driver> drivers) {
      super();
      this.adapter = adapter;
      this.fullDrivers = drivers;
      this.filteredDrivers = new ArrayList<>();
    }

    @Override
    protected FilterResults performFiltering(CharSequence query) {
      // One result list is reused per filter instance, and results.values points at this same
      // list.
      filteredDrivers.clear();
      final FilterResults results = new FilterResults();

      // An empty query restores all drivers. Otherwise the query is lowercased and trimmed, and a
      // driver is kept if either name contains it, so "ham" matches the family name "Hamilton".
      if(query.length() == 0) {
        filteredDrivers.addAll(fullDrivers);
      } else {
        final String filterSequence = query.toString().toLowerCase().trim();
        for(Driver d : fullDrivers) {
          //match first or last name
          if(d.getFamilyName().toLowerCase().contains(filterSequence) || d.getGivenName().toLowerCase().contains(filterSequence)) {
            filteredDrivers.add(d);
          }
        }
      }

      results.values = filteredDrivers;
      results.count = filteredDrivers.size();
      return results;
    }

    @Override
    protected void publishResults(CharSequence query, FilterResults results) {
      // Runs on the UI thread; clearing and then adding everything replaces the contents while
      // keeping the adapter's list object.
      adapter.drivers.clear();
      adapter.drivers.addAll((ArrayList<Driver>)results.values);
      adapter.notifyDataSetChanged();
    }
  }
}
