/*
 * Is a standings row for a driver. The name and number come from the nested Driver, and the team
 * comes from the "Constructors" array. Position, points and wins live in Standing.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DriverStanding extends Standing {
    @SerializedName("Driver")
    private Driver driver;

    @SerializedName("Constructors")
    private Constructor[] constructors;

    @Override
    public String getName() {
        // Joins the given and family names with a space, for example "Lewis" and "Hamilton" give
        // "Lewis Hamilton". Returns an empty string when there is no driver.
        return (driver != null) ? driver.getGivenName() + " " + driver.getFamilyName() : "";
    }

    @Override
    public String getNumber() {
        return (driver != null) ? driver.getPermanentNumber() : null;
    }

    @Override
    public String getConstructorId() {
        // use the last constructor in the list
        return (constructors != null && constructors.length > 0) ? constructors[constructors.length - 1].getConstructorId() : null;
    }

    @Override
    public String getSubtitle() {
        // Uses the same last array entry as getConstructorId, so the subtitle and the id always
        // refer to the same team.
        return (constructors != null && constructors.length > 0) ? constructors[constructors.length - 1].getName(): null;
    }

    public Driver getDriver() {
        return driver;
    }

    public List<Constructor> getConstructors() {
        // Wraps the array in a fixed-size list view and gives an empty list when the array is
        // missing, so callers never receive null.
        return (constructors != null) ? Arrays.asList(constructors) : Collections.<Constructor>emptyList();
    }

    @Override
    public String toString() {
        return "DriverStanding{" +
                "position=" + getPosition() +
                ", driver=" + driver +
                '}';
    }
}
