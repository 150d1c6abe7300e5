/*
 * Callback set through which the driver detail screen pushes race results, championship standings
 * and single seasons to its page fragments.
 */
package com.talnenex.formula1data.driver;

import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.List;

public interface DriverDataObserver
{
    void onDriverRaces(List<Race> races);
    void onChampionships(List<StandingsList> seasons);
    void addSeason(StandingsList season);
}
