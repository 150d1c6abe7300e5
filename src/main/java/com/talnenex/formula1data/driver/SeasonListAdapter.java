/*
 * Lists seasons in a RecyclerView, one row each, headed by that season's first standing. Seasons
 * are appended through addSeason. Driver names for constructor seasons arrive later through
 * addDrivers, which joins them and stores them in driversList under the row index of the matching
 * season, so it has effect only once that season has been added. Rows with driver standings show
 * the constructors as the subtitle, and constructor rows show the stored driver names. A click
 * passes the row's season to the SeasonListListener.
 */
package com.talnenex.formula1data.driver;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.ListitemSeasonBinding;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.ArrayList;
import java.util.List;

public class SeasonListAdapter extends RecyclerView.Adapter<SeasonListAdapter.SeasonViewHolder> {

  private static final String TAG = "SeasonListAdapter";

  private List<StandingsList> seasons = new ArrayList<>();
  /**
   * Maps an adapter position to a slash-joined string of driver names; get returns null for
   * positions that have no entry.
   */
  private SparseArray<String> driversList = new SparseArray<>();
  private SeasonListListener listener;

  public SeasonListAdapter(SeasonListListener listener) {
    this.listener = listener;
  }

  public void addSeason(StandingsList s) {
    seasons.add(s);
    // Only the new last row is notified, since seasons are always appended.
    notifyItemInserted(seasons.size() - 1);
  }

  public void addDrivers(ConstructorDrivers drivers) {
    // Joins full names with "/" between them, so two drivers give "Given Family/Given Family"; an
    // empty driver list gives an empty string.
    String driverString = "";
    List<Driver> d = drivers.getDrivers();
    for(Driver driver : d) {
      if(driverString.length() > 0)
        driverString = driverString + "/";
      driverString = driverString + driver.getGivenName() + " " + driver.getFamilyName();
    }

    // Stops at the first season whose value matches; if none matches, the names are not stored.
    for(int i = 0; i < seasons.size(); i++) {
      if(seasons.get(i).getSeason() == drivers.getSeason()) {
        // Stores the string under row index i, replacing any earlier entry for that index.
        driversList.append(i, driverString);
        // Rebinding just row i makes its subtitle show the new names.
        notifyItemChanged(i);
        break;
      }
    }
  }

  @Override
  public SeasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ListitemSeasonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_season, parent, false);
    return new SeasonViewHolder(binding.getRoot());
  }

  @Override
  public void onBindViewHolder(SeasonViewHolder holder, int position) {
    // Rows without stored names receive null here, which bindConstructorStanding turns into an
    // empty subtitle.
    holder.bind(seasons.get(position), driversList.get(position));
  }

  @Override
  public int getItemCount() {
    return seasons != null ? seasons.size():0;
  }

  public class SeasonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ListitemSeasonBinding binding;

    public SeasonViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
      itemView.setOnClickListener(this);
    }

    public void bind(StandingsList season, String drivers) {
      if(season == null)
        return;

      binding.setSeason(season);
      // Driver standings take precedence; a season with neither list sets only the season variable
      // and leaves the standing and subtitle as they were.
      if(season.getDriverStandings() != null) {
        bindDriverStanding(season.getDriverStandings().get(0));
      } else if(season.getConstructorStandings() != null) {
        bindConstructorStanding(season.getConstructorStandings().get(0), drivers);
      }
    }

    private void bindDriverStanding(DriverStanding standing) {
      binding.setStanding(standing);
      // Joins constructor names with "/", so a driver who drove for two teams that season gets
      // both names.
      String constructors = "";
      List<Constructor> cstrs = standing.getConstructors();
      for(Constructor c : cstrs) {
        if(constructors.length() > 0)
          constructors = constructors + "/";
        constructors = constructors + c.getName();
      }
      binding.subTitle.setText(constructors);
    }

    private void bindConstructorStanding(ConstructorStanding standing, String drivers) {
      binding.setStanding(standing);
      // Null means the names for this season have not arrived yet.
      binding.subTitle.setText(drivers==null?"":drivers);
    }

    @Override
    public void onClick(View view) {
      // The season is read back from the binding, so a click reports whatever this holder was last
      // bound to.
      StandingsList s = binding.getSeason();
      listener.seasonClicked(s);
    }
  }

  public interface SeasonListListener {
    public void seasonClicked(StandingsList season);
  }
}
