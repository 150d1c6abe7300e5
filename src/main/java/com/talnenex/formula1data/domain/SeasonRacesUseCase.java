/*
 * Contract for getting one season's race schedule through a list callback.
 */
package com.talnenex.formula1data.domain;

import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

public interface SeasonRacesUseCase {

    public void getSchedule(int season, ModelListCallback<Race> callback);
}
