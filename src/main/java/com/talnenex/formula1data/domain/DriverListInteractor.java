/*
 * Lists drivers for a season or, when a nationality is given, all drivers of that nationality from
 * the model's season-0 list. Filtering happens inside a wrapping callback that copies matching
 * drivers into a new list, and model errors pass straight through.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.ArrayList;
import java.util.List;

public class DriverListInteractor implements DriverListUseCase {

    @Override
    public void getDrivers(int season, final Country nationality, final ModelListCallback<Driver> callback) {
        if(nationality != null) {
            // The season parameter plays no part in this branch; the filter alone narrows the
            // list.
            Model.driverModel().getDrivers(0, new ModelListCallback<Driver>() {
                @Override
                public void onComplete(List<Driver> items) {
                    List<Driver> drivers = new ArrayList<>();
                    for(Driver driver : items) {
                        if(nationality.isSame(driver.getNationality())) {
                            drivers.add(driver);
                        }
                    }
                    callback.onComplete(drivers);
                }

                @Override
                public void onError(Throwable t) {
                    callback.onError(t);
                }
            });
        } else {
            Model.driverModel().getDrivers(season, callback);
        }
    }
}
