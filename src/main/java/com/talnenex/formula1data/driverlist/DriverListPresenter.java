/*
 * Passes a driver request to DriverListInteractor and maps its callback onto the view: items go to
 * displayDrivers and any error goes to displayDriversError. It keeps no state beyond the view and
 * interactor given at construction.
 */
package com.talnenex.formula1data.driverlist;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.DriverListInteractor;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.List;

public class DriverListPresenter implements DriverListMvp.Presenter {

  private DriverListMvp.View view;
  private DriverListInteractor interactor;

  public DriverListPresenter(DriverListMvp.View view, DriverListInteractor interactor) {
    this.view = view;
    this.interactor = interactor;
  }

  @Override
  public void getDrivers(int year, Country country) {
    // Year and country are passed through unchanged; the presenter does not check them.
    interactor.getDrivers(year, country, new ModelListCallback<Driver>() {
      @Override
      public void onComplete(List<Driver> items) {
        view.displayDrivers(items);
      }

      @Override
      public void onError(Throwable error) {
        view.displayDriversError();
      }
    });
  }
}
