/*
 * Builds championship views from the standings model's season-by-season driver or constructor
 * standings lists. One path returns those lists sorted by season, newest first. The other takes
 * the first standing of each season as its champion, credits it to a matching country from a
 * supplied list, and returns one NationChampionship per credited country. The standings type picks
 * which model list is loaded, and both paths forward model errors unchanged.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.models.NationChampionship;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StandingsListInteractor implements StandingsListUseCase {

    @Override
    public void getStandingsListSeasons(Standing.StandingsType standingsType, final ModelListCallback<StandingsList> callback) {
        // Any type other than DRIVER, including null, falls to the constructor branch.
        if(standingsType == Standing.StandingsType.DRIVER) {
            Model.standingsModel().getDriverStandingsList(new ModelListCallback<StandingsList>() {
                @Override
                public void onComplete(List<StandingsList> items) {
                    // Sorts the model's list in place and forwards the same list object.
                    sortStandingsSeasons(items);
                    callback.onComplete(items);
                }

                @Override
                public void onError(Throwable t) {
                    callback.onError(t);
                }
            });
        } else {
            Model.standingsModel().getConstructorStandingsList(new ModelListCallback<StandingsList>() {
                @Override
                public void onComplete(List<StandingsList> items) {
                    sortStandingsSeasons(items);
                    callback.onComplete(items);
                }

                @Override
                public void onError(Throwable t) {
                    callback.onError(t);
                }
            });
        }
    }

    @Override
    public void getStandingsListNations(final Standing.StandingsType standingsType, final List<Country> nations, final ModelListCallback<NationChampionship> callback) {
        if(standingsType == Standing.StandingsType.DRIVER) {
            Model.standingsModel().getDriverStandingsList(new ModelListCallback<StandingsList>() {
                @Override
                public void onComplete(List<StandingsList> items) {
                    List<NationChampionship> nationChampionshipList = sortStandingsNations(items, standingsType, nations);
                    callback.onComplete(nationChampionshipList);
                }

                @Override
                public void onError(Throwable t) {
                    callback.onError(t);
                }
            });
        } else {
            Model.standingsModel().getConstructorStandingsList(new ModelListCallback<StandingsList>() {
                @Override
                public void onComplete(List<StandingsList> items) {
                    List<NationChampionship> nationChampionshipList = sortStandingsNations(items, standingsType, nations);
                    callback.onComplete(nationChampionshipList);
                }

                @Override
                public void onError(Throwable t) {
                    callback.onError(t);
                }
            });
        }
    }

    /**
     * Orders seasons newest first. For lhs 2010 and rhs 2012, 2012 - 2010 = 2 is positive, so 2010
     * sorts after 2012.
     */
    private void sortStandingsSeasons(List<StandingsList> standingsLists) {
        Collections.sort(standingsLists, new Comparator<StandingsList>() {
            @Override
            public int compare(StandingsList lhs, StandingsList rhs) {
                return rhs.getSeason() - lhs.getSeason();
            }
        });
    }

    /**
     * Walks every season, reads its champion, and credits the first supplied country whose isSame
     * accepts the champion's nationality string. The TreeMap keyed by Country keeps one entry per
     * country and yields them in Country's natural order. Seasons whose champion matches no
     * supplied country are skipped.
     */
    private List<NationChampionship> sortStandingsNations(List<StandingsList> standingsLists, Standing.StandingsType standingsType, List<Country> nations) {
        Map<Country, NationChampionship> championshipMap = new TreeMap<>();
        for(StandingsList standingsList : standingsLists) {
            String nationality;
            String championTitle;
            if(standingsType == Standing.StandingsType.DRIVER) {
                // Index 0 is taken as the champion, so the winner must come first; an empty
                // standings list throws IndexOutOfBoundsException.
                DriverStanding driverStanding = standingsList.getDriverStandings().get(0);
                nationality = driverStanding.getDriver().getNationality();
                // Drivers are recorded as given name, a space, then family name; constructors are
                // recorded by their name.
                championTitle = driverStanding.getDriver().getGivenName() + " " + driverStanding.getDriver().getFamilyName();
            } else {
                ConstructorStanding constructorStanding = standingsList.getConstructorStandings().get(0);
                nationality = constructorStanding.getConstructor().getNationality();
                championTitle = constructorStanding.getConstructor().getName();
            }

            for(Country country : nations) {
                if(country.isSame(nationality)) {
                    NationChampionship nationChampionship;
                    // A country winning three seasons gets its entry from the first season and one
                    // incChampionships call from each of the other two, while addChampion runs for
                    // all three.
                    if(championshipMap.containsKey(country)) {
                        nationChampionship = championshipMap.get(country);
                        nationChampionship.incChampionships();
                    } else {
                        // A new entry is created without calling incChampionships; only later
                        // titles increment it.
                        nationChampionship = new NationChampionship(country);
                    }
                    nationChampionship.addChampion(championTitle);
                    // Needed to store a newly created entry; for an existing one, it puts back the
                    // same object.
                    championshipMap.put(country, nationChampionship);
                    // Each season credits at most one country, the first match in the supplied
                    // order.
                    break;
                }
            }
        }
        // Values come out in the TreeMap's key order, and countries with no titles never appear.
        List<NationChampionship> valueList = new ArrayList<>(championshipMap.values());
        return valueList;
    }
}
