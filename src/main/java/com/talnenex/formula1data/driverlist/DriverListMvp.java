/*
 * Contract between the driver list screen and its presenter: the view asks for drivers by year and
 * country, and gets back either a list or an error call.
 */
package com.talnenex.formula1data.driverlist;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.entities.Driver;

import java.util.List;

public interface DriverListMvp {
  interface Presenter {
    void getDrivers(int year, Country country);
  }

  interface View {
    void displayDrivers(List<Driver> data);
    void displayDriversError();
  }
}
