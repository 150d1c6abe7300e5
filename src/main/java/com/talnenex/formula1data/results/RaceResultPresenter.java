/*
 * Asks the result model for one race's result by season year and round, and passes the returned
 * race straight to the view given at construction.
 */
package com.talnenex.formula1data.results;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.models.common.ModelCallback;

public class RaceResultPresenter implements RaceResultMvp.Presenter {

    private RaceResultMvp.View view;

    public RaceResultPresenter(RaceResultMvp.View view) {
        this.view = view;
    }

    @Override
    public void getResult(int year, int round) {
        // The model answers through a callback, so the result reaches the view after this method
        // has returned.
        Model.resultModel().getResult(year, round, new ModelCallback<Race>() {
            @Override
            public void onComplete(Race race) {
                view.displayRaceResult(race);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }
}
