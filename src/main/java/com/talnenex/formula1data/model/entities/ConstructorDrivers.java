/*
 * Groups the drivers listed under a constructor's JSON "Drivers" key for one season. Only the
 * season and the driver list have getters.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConstructorDrivers {
    int season;
    String constructorId;

    @SerializedName("Drivers")
    List<Driver> drivers;

    public int getSeason() {
        return season;
    }

    public List<Driver> getDrivers() {
        return drivers;
    }

    @Override
    public String toString() {
        return "ConstructorDrivers{" +
                "season=" + season +
                ", constructorId='" + constructorId + '\'' +
                ", drivers=" + drivers +
                '}';
    }
}
