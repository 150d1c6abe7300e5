/*
 * Contract for listing the circuits of a season, optionally narrowed to one country, with the
 * result delivered through a list callback.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

public interface CircuitListUseCase {

    public void getCircuits(int season, Country country, ModelListCallback<Circuit> callback);
}
