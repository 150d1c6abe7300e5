/*
 * Pairs the view and presenter contracts for the driver detail screen. The view calls the
 * Presenter's get methods with a driver id. Results come back asynchronously through the matching
 * View methods, with addSeason receiving one season at a time.
 */
package com.talnenex.formula1data.driver;

import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.List;

public interface DriverDetailMvp
{
    interface View
    {
        void displayDriverResults(List<Race> races);

        void displayChampionships(List<StandingsList> seasons);

        void addSeason(StandingsList season);

        void displayDriver(Driver driver);
    }

    interface Presenter
    {
        void getDriver(String driverId);

        void getDriverResults(String driverId);

        void getChampionships(String driverId);

        void getSeasons(String driverId, List<Race> races);
    }
}
