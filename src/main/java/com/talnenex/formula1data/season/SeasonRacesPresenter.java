/*
 * Loads a year's races through the use case and passes the outcome to the view. A successful list
 * goes to displaySchedule, and any error goes to displayScheduleError.
 */
package com.talnenex.formula1data.season;

import com.talnenex.formula1data.domain.SeasonRacesUseCase;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.List;

public class SeasonRacesPresenter implements SeasonRacesMvp.Presenter {

    private static final String TAG = SeasonRacesPresenter.class.getSimpleName();

    private SeasonRacesMvp.View view;
    private SeasonRacesUseCase interactor;

    public SeasonRacesPresenter(SeasonRacesMvp.View view, SeasonRacesUseCase interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void getSchedule(int year) {
        // The callback decides the view update, so results reach the view on whatever thread the
        // interactor invokes it.
        interactor.getSchedule(year, new ModelListCallback<Race>() {
            @Override
            public void onComplete(List<Race> result) {
                view.displaySchedule(result);
            }

            @Override
            public void onError(Throwable throwable) {
                // The throwable is dropped, and the view only learns that loading failed.
                view.displayScheduleError();
            }
        });
    }
}
