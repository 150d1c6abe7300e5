/*
 * Shows a driver's career summary: title count and title years, race count, wins, podiums, poles,
 * points, and the first and last race. It fetches nothing itself and only fills views from the
 * DriverDataObserver callbacks, so onCreateView must have set binding before onChampionships or
 * onDriverRaces is called. addSeason is accepted but ignored here.
 */
package com.talnenex.formula1data.driver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.FragmentDriverSummaryPageBinding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class DriverSummaryPageFragment extends Fragment implements DriverDataObserver {

  private static final String TAG = "DriverSummaryPageFragment";

  private FragmentDriverSummaryPageBinding binding;

  public static DriverSummaryPageFragment newInstance() {
    DriverSummaryPageFragment fragment = new DriverSummaryPageFragment();
    Bundle args = new Bundle();
    // An empty arguments bundle is attached because the fragment takes no parameters.
    fragment.setArguments(args);
    return fragment;
  }

  public DriverSummaryPageFragment() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_driver_summary_page, container, false);
    return binding.getRoot();
  }

  @Override
  public void addSeason(StandingsList season) {
    //do nothing
  }

  @Override
  public void onChampionships(List<StandingsList> seasons) {
    // Counts a title for each season whose first driver standing has position 1, and appends that
    // season plus a newline to year. For example, seasons led at positions 1, 3 and 1 give 2
    // titles and two year lines. An empty list shows 0 and empty text.
    int numTitles = 0;
    String year = "";
    for(StandingsList s : seasons) {
      DriverStanding standing = s.getDriverStandings().get(0);
      if(standing.getPosition() == 1) {
        numTitles++;
        year = year + s.getSeason() + "\n";
      }
    }
    binding.titles.setText(String.valueOf(numTitles));
    binding.titleYear.setText(year);
  }

  @Override
  public void onDriverRaces(List<Race> races) {
    // Returning early leaves the previous texts in place and keeps races.get(0) from failing on an
    // empty list.
    if(races.isEmpty())
      return;

    int wins = 0;
    int podiums = 0;
    int poles = 0;
    float points = 0;

    for(Race r : races) {
      // Only the first result of each race is read. A win is position 1, a podium is positions 1
      // to 3 and a pole is grid slot 1, so every win also counts as a podium.
      RaceResult result = r.getRaceResults().get(0);
      if(result.getPosition() == 1) {
        wins++;
      }
      if(result.getPosition() <= 3) {
        podiums++;
      }
      if(result.getGrid() == 1){
        poles++;
      }
      points = points + result.getPoints();
    }

    //debut
    Race debut = races.get(0);
    // The debut is the first element and the last race is the final element, so the pair shown
    // depends on the order the caller gives the list.
    binding.debutRace.setText(debut.getRaceName());
    binding.debutDate.setText(ViewUtils.formatDateWithoutTime(debut.getDate()));

    //last race
    Race lastRace = races.get(races.size() - 1);
    binding.lastRace.setText(lastRace.getRaceName());
    binding.lastDate.setText(ViewUtils.formatDateWithoutTime(lastRace.getDate()));

    binding.races.setText(String.valueOf(races.size()));
    binding.wins.setText(String.valueOf(wins));
    binding.podiums.setText(String.valueOf(podiums));
    binding.poles.setText(String.valueOf(poles));
    // Points are summed as a float and then shown through ViewUtils.formatFloatAsInt.
    binding.points.setText(ViewUtils.formatFloatAsInt(points));
  }
}
