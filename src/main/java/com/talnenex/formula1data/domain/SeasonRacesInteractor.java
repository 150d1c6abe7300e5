/*
 * Hands a season number straight to the result model, which returns that season's race schedule,
 * or an error, through the callback.
 */
package com.talnenex.formula1data.domain;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

public class SeasonRacesInteractor implements SeasonRacesUseCase {

    @Override
    public void getSchedule(int season, final ModelListCallback<Race> callback) {
        Model.resultModel().getSchedule(season, callback);
    }
}
