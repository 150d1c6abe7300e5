/*
 * Works out which of a supplied list of countries occur among all drivers, constructors or
 * circuits. Each method loads the model's full list with season 0, tests every entity's
 * nationality or country string against the supplied Country objects with isSame, and gathers the
 * matches in a TreeSet. Only supplied objects therefore come back, without repeats and in
 * Country's natural order. Model failures reach onNationsError without their cause.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class HistoryTabInteractor implements HistoryTabUseCase {

    public interface OnGotNations {
        void onNations(List<Country> nations);
        void onNationsError();
    }

    @Override
    public void getDriverNations(final List<Country> nations, final OnGotNations callback) {
        Model.driverModel().getDrivers(0, new ModelListCallback<Driver>() {
            @Override
            public void onComplete(List<Driver> drivers) {

                // A TreeSet both removes repeats, since many drivers share a nationality, and
                // sorts by Country's natural ordering, which the set relies on.
                Set<Country> countries = new TreeSet<>();
                for(Driver driver : drivers) {
                    for(Country country : nations) {
                        if(country.isSame(driver.getNationality())) {
                            countries.add(country);
                            // Stops at the first matching country, so each driver adds at most one
                            // entry even if several supplied countries accept the same
                            // nationality.
                            break;
                        }
                    }
                }
                // Copied into a list because the callback takes a List; an empty model result
                // gives an empty list.
                List<Country> countrylist = new ArrayList<>(countries);
                callback.onNations(countrylist);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onNationsError();
            }
        });
    }

    @Override
    public void getConstructorNations(final List<Country> nations, final OnGotNations callback) {
        Model.constructorModel().getConstructors(0, new ModelListCallback<Constructor>() {
            @Override
            public void onComplete(List<Constructor> constructors) {

                // Matches the same way as for drivers: first match per constructor, deduplicated
                // and sorted by the TreeSet.
                Set<Country> countries = new TreeSet<>();
                for(Constructor constructor : constructors) {
                    for(Country country : nations) {
                        if(country.isSame(constructor.getNationality())) {
                            countries.add(country);
                            break;
                        }
                    }
                }
                List<Country> countrylist = new ArrayList<>(countries);
                callback.onNations(countrylist);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onNationsError();
            }
        });
    }

    @Override
    public void getCircuitCountries(final List<Country> nations, final OnGotNations callback) {
        Model.circuitModel().getCircuits(0, new ModelListCallback<Circuit>() {
            @Override
            public void onComplete(List<Circuit> circuits) {

                Set<Country> countries = new TreeSet<>();
                for(Circuit circuit : circuits) {
                    // Unlike the other two methods, this loop has no break, so one circuit adds
                    // every supplied country whose isSame accepts its country string.
                    for(Country country : nations) {
                        if(country.isSame(circuit.getCountry())) {
                            countries.add(country);
                        }
                    }
                }
                List<Country> countrylist = new ArrayList<>(countries);
                callback.onNations(countrylist);
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onNationsError();
            }
        });
    }
}
