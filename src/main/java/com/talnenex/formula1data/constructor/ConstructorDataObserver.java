/*
 * Callbacks that a constructor detail screen's child pages implement to receive race results,
 * championship standings, and per-season standings and drivers as each arrives.
 */
package com.talnenex.formula1data.constructor;

import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.List;

public interface ConstructorDataObserver {
    void onConstructorRaces(List<Race> races);
    void onChampionships(List<StandingsList> championships);
    void addSeason(StandingsList standings);
    void addSeasonDrivers(ConstructorDrivers drivers);
}
