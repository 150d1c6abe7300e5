/*
 * Finds the champions of one nation. getNationChampions asks the standings model for all driver or
 * constructor standings lists, and a Callback that carries the nation and type filters the result.
 * For each season it takes the first standing as that year's champion and keeps it if the
 * nationality matches. Repeat winners are merged into one Champion that gathers all their years,
 * and the list goes to the view; a model error only calls displayError.
 */
package com.talnenex.formula1data.standingslist.presenter;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.models.Champion;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.ArrayList;
import java.util.List;

public class ChampionListNationPresenter implements ChampionListNationMvp.Presenter {

    ChampionListNationMvp.View view;

    public ChampionListNationPresenter(ChampionListNationMvp.View view) {
        this.view = view;
    }

    @Override
    public void getNationChampions(Country nation, Standing.StandingsType type) {
        if (type == Standing.StandingsType.DRIVER) {
            // The type chooses which model list to fetch, and the callback gets the same type so
            // it reads the matching standings from each season.
            Model.standingsModel().getDriverStandingsList(new Callback(nation, type));
        } else {
            Model.standingsModel().getConstructorStandingsList(new Callback(nation, type));
        }
    }

    /**
     * Holds the request's nation and type, so each fetch filters by the values given for that call
     * even when calls overlap.
     */
    private class Callback implements ModelListCallback<StandingsList> {

        private Country nation;
        private Standing.StandingsType standingsType;

        public Callback(Country nation, Standing.StandingsType type) {
            this.nation = nation;
            this.standingsType = type;
        }

        @Override
        public void onComplete(List<StandingsList> object) {
            if (standingsType == Standing.StandingsType.DRIVER) {
                view.displayChampions(filterDriverChampions(object));
            } else {
                view.displayChampions(filterConstructorChampions(object));
            }

        }

        @Override
        public void onError(Throwable throwable) {
            view.displayError();
        }

        /**
         * Result order follows each driver's first matching season in the input. For example,
         * matching seasons 1950, 1951 and 1955 won by A, B and A give [A with 1950 and 1955, B
         * with 1951].
         */
        private List<Champion> filterDriverChampions(List<StandingsList> object) {
            List<Champion> champions = new ArrayList<>();
            for (StandingsList sl : object) {
                // An empty standings list throws here.
                DriverStanding standing = sl.getDriverStandings().get(0);
                if (nation.isSame(standing.getDriver().getNationality())) {
                    Champion c = new Champion(standing.getDriver());
                    // indexOf matches through Champion's equals; when an earlier entry is found,
                    // the year goes onto that entry and the new instance is dropped.
                    int position = champions.indexOf(c);
                    int year = sl.getSeason();
                    if (position > -1) {
                        c = champions.get(position);
                    } else {
                        champions.add(c);
                    }
                    c.addYear(year);
                }
            }
            return champions;
        }

        /**
         * Same merge as for drivers, keyed on the constructor of each season's first standing.
         */
        private List<Champion> filterConstructorChampions(List<StandingsList> object) {
            List<Champion> champions = new ArrayList<>();
            for (StandingsList sl : object) {
                // An empty list throws here.
                ConstructorStanding standing = sl.getConstructorStandings().get(0);
                if (nation.isSame(standing.getConstructor().getNationality())) {
                    Champion c = new Champion(standing.getConstructor());
                    int position = champions.indexOf(c);
                    int year = sl.getSeason();
                    if (position > -1) {
                        c = champions.get(position);
                    } else {
                        champions.add(c);
                    }
                    c.addYear(year);
                }
            }
            return champions;
        }
    }
}
