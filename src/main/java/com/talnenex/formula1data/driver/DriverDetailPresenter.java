/*
 * Fetches driver data from the shared driver model and hands each result to the view. Every
 * request is asynchronous. Completion calls the matching view method, and errors are dropped
 * without reaching the view. getSeasons depends on the race list returned by getDriverResults: it
 * reduces that list to sorted unique season years and asks the model for standings for those
 * years.
 */
package com.talnenex.formula1data.driver;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class DriverDetailPresenter implements DriverDetailMvp.Presenter
{
    private DriverDetailMvp.View view;

    public DriverDetailPresenter(DriverDetailMvp.View view)
    {
        this.view = view;
    }

    public void getDriver(String driverId)
    {
        ModelCallback<Driver> callback = new ModelCallback<Driver>()
        {
            @Override
            public void onComplete(Driver driver)
            {
                view.displayDriver(driver);
            }

            @Override
            public void onError(Throwable error)
            {
            }
        };

        // This callback drives the rest of the screen, because displayDriver starts the results
        // and championship requests. onError does nothing, so a failed lookup starts no further
        // requests.
        Model.driverModel().getDriver(driverId, callback);
    }

    /*
     * get races list
     */
    public void getDriverResults(String driverId)
    {
        ModelListCallback<Race> callback = new ModelListCallback<Race>()
        {
            @Override
            public void onComplete(List<Race> races)
            {
                view.displayDriverResults(races);
            }

            @Override
            public void onError(Throwable error)
            {
            }
        };

        int season = 0;
        Model.driverModel().getDriverResults(driverId, season, callback);
    }

    /*
     * get championships list
     */
    public void getChampionships(String driverId)
    {
        ModelListCallback<StandingsList> callback = new ModelListCallback<StandingsList>()
        {
            @Override
            public void onComplete(List<StandingsList> seasons)
            {
                view.displayChampionships(seasons);
            }

            @Override
            public void onError(Throwable error)
            {
            }
        };

        Model.driverModel().getChampionships(driverId, callback);
    }

    /*
     * get seasons list 
     */
    public void getSeasons(String driverId, List<Race> races)
    {
        List<Integer> list = getSeasonsList(races);

        ModelCallback<StandingsList> callback = new ModelCallback<StandingsList>()
        {
            @Override
            public void onComplete(StandingsList season)
            {
                // A null season is skipped, so the view's addSeason never receives null.
                if (season != null)
                {
                    view.addSeason(season);
                }
            }

            @Override
            public void onError(Throwable error)
            {
            }
        };

        Model.driverModel().getSeasons(driverId, list, callback);
    }

    /**
     * The TreeSet drops duplicates and orders the years ascending. Races from 2010, 2009 and 2010
     * give [2009, 2010]. An empty race list gives an empty list.
     */
    private List<Integer> getSeasonsList(List<Race> races)
    {
        // get list of seasons
        ArrayList<Integer> seasonList = new ArrayList<>();
        Set<Integer> dates = new TreeSet<>();
        for (Race race : races)
        {
            dates.add(race.getSeason());
        }

        for (Integer season : dates)
        {
            seasonList.add(season);
        }

        return seasonList;
    }
}
