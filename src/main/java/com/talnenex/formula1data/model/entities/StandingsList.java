/*
 * Holds one standings entry decoded by Gson: a season and round plus driver and constructor
 * standing lists, whose capitalised JSON keys are mapped by the annotations.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StandingsList {
    int season;
    int round;

    @SerializedName("DriverStandings")
    List<DriverStanding> driverStandings;

    @SerializedName("ConstructorStandings")
    List<ConstructorStanding> constructorStandings;

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getRound() {
        return round;
    }

    public List<DriverStanding> getDriverStandings() {
        return driverStandings;
    }

    public List<ConstructorStanding> getConstructorStandings() {
        return constructorStandings;
    }

    /**
     * The list is created on first add because the field stays null when decoding finds no
     * ConstructorStandings key; until then getConstructorStandings returns null.
     */
    public void addConstructorStanding(ConstructorStanding standing) {
        if (constructorStandings == null)
            constructorStandings = new ArrayList<>();
        constructorStandings.add(standing);
    }

    @Override
    public String toString() {
        return "StandingsList{" +
                "season=" + season +
                ", round=" + round +
                '}';
    }
}
