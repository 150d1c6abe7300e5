/*
 * Summarises a constructor's career from race and championship data delivered through
 * ConstructorDataObserver. onConstructorRaces tallies wins, podiums, poles and points over every
 * result of every race and fills in the first and last race. onChampionships counts the seasons
 * whose first standings entry is in first place. Both write into the binding inflated in
 * onCreateView, so they need the view to exist first. The season callbacks are left empty.
 */
package com.talnenex.formula1data.constructor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.databinding.FragmentConstructorSummaryPageBinding;
import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceResult;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.utilities.ViewUtils;

import java.util.List;

public class ConstructorSummaryPageFragment extends Fragment implements ConstructorDataObserver {

    private static final String TAG = "ConstructorSummaryPageFragment";
    private FragmentConstructorSummaryPageBinding binding;

    public static ConstructorSummaryPageFragment newInstance() {
        ConstructorSummaryPageFragment fragment = new ConstructorSummaryPageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_constructor_summary_page, container, false);
        return binding.getRoot();
    }

    @Override
    public void addSeason(StandingsList standingsList) {

    }

    @Override
    public void addSeasonDrivers(ConstructorDrivers constructorDrivers) {

    }

    @Override
    public void onConstructorRaces(List<Race> raceList) {
        // With no races there is no debut or last race to show, so every field keeps its layout
        // value.
        if (raceList.isEmpty()) {
            return;
        }

        float totalPoints = 0;
        int totalWins = 0;
        int totalPoles = 0;
        int totalPodiums = 0;
        // Each result of each race is counted, so two cars in one race add up separately: results
        // with positions 1 and 2 and grids 1 and 3 give 1 win, 2 podiums and 1 pole.
        for (Race race : raceList) {
            for (RaceResult result : race.getRaceResults()) {
                if (result.getPosition() == 1) {
                    totalWins++;
                }
                if (result.getPosition() <= 3) {
                    totalPodiums++;
                }
                if (result.getGrid() == 1) {
                    totalPoles++;
                }
                // Points are summed as a float and shown as a whole number through
                // formatFloatAsInt.
                totalPoints = totalPoints + result.getPoints();
            }
        }

        // The first and last list entries are taken as debut and last race, so the list must
        // already be in date order.
        Race debut = raceList.get(0);
        binding.debutRace.setText(debut.getRaceName());
        binding.debutDate.setText(ViewUtils.formatDateWithoutTime(debut.getDate()));

        Race lastRace = raceList.get(raceList.size()-1);
        binding.lastRace.setText(lastRace.getRaceName());
        binding.lastDate.setText(ViewUtils.formatDateWithoutTime(lastRace.getDate()));

        binding.races.setText(String.valueOf(raceList.size()));
        binding.wins.setText(String.valueOf(totalWins));
        binding.podiums.setText(String.valueOf(totalPodiums));
        binding.poles.setText(String.valueOf(totalPoles));
        binding.points.setText(ViewUtils.formatFloatAsInt(totalPoints));
    }

    @Override
    public void onChampionships(List<StandingsList> standingsLists) {
        int titlesCount = 0;
        String titleYears = "";
        for (StandingsList list : standingsLists) {
            // Only the first standings entry of each season is checked. Title years are joined one
            // per line, so 2019 and 2020 give "2019\n2020\n". An empty list shows 0 and a blank
            // year field.
            if (list.getConstructorStandings().get(0).getPosition() == 1) {
                titlesCount++;
                titleYears = titleYears + list.getSeason() + "\n";
            }
        }
        binding.titles.setText(String.valueOf(titlesCount));
        binding.titleYear.setText(titleYears);
    }
}
