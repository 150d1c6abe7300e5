/*
 * Contract for listing the drivers of a season, optionally narrowed to one nationality, delivered
 * through a list callback.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

public interface DriverListUseCase {

    public void getDrivers(int season, Country nationality, ModelListCallback<Driver> callback);
}
