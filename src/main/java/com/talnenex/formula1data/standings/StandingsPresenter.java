/*
 * Loads one season's standings from the standings model and passes the list to its view. The type
 * chooses the request: DRIVER asks for driver standings, and any other value, including null, asks
 * for constructor standings. Either list reaches the view's displayStandings when the model
 * completes.
 */
package com.talnenex.formula1data.standings;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.ConstructorStanding;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.List;

public class StandingsPresenter implements StandingsMvp.Presenter
{
    // Members
    StandingsMvp.View view;

    public StandingsPresenter(StandingsMvp.View view)
    {
        this.view = view;
    }

    @Override
    public void getStandings(int year, Standing.StandingsType standingsType)
    {
        if (standingsType == Standing.StandingsType.DRIVER)
        {
            // The year is passed to the model as it is, so 0 asks for whatever the model treats as
            // the current season.
            Model.standingsModel().getDriverStandings(year, new ModelListCallback<DriverStanding>()
            {
                @Override
                public void onComplete(List<DriverStanding> driverStandings)
                {
                    view.displayStandings(driverStandings);
                }

                @Override
                public void onError(Throwable error)
                {

                }
            });
        }
        else
        {
            Model.standingsModel().getConstructorStandings(year, new ModelListCallback<ConstructorStanding>()
            {
                @Override
                public void onComplete(List<ConstructorStanding> constructorStandings)
                {
                    // A List of ConstructorStanding is passed through the view's List<? extends
                    // Standing> parameter without conversion.
                    view.displayStandings(constructorStandings);
                }

                @Override
                public void onError(Throwable error)
                {

                }
            });
        }
    }
}
