/*
 * Is one race of a season as Gson parses it: round, name, date, url, the nested "Circuit" object
 * and the "Results" list.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Race {
    private int season;
    private int round;
    private String raceName;
    private Date date;
    private String url;
    @SerializedName("Circuit")
    private Circuit circuit;

    public int getSeason() {
        return season;
    }

    public int getRound() {
        return round;
    }

    public String getRaceName() {
        return raceName;
    }

    public Date getDate() {
        return date;
    }

    public String getUrl() {
        return url;
    }

    public Circuit getCircuit() {
        return circuit;
    }

    /**
     * These delegates dereference circuit without a check, so they need a parsed circuit, or they
     * throw NullPointerException.
     */
    public String getCircuitId() {
        return circuit.getCircuitId();
    }

    public String getCircuitName() {
        return circuit.getCircuitName();
    }
    public String getCountry() {
        return circuit.getCountry();
    }
    public String getLocality() {
        return circuit.getLocality();
    }

    @SerializedName("Results")
    private List<RaceResult> raceResults;

    public List<RaceResult> getRaceResults() {
        return raceResults;
    }

    @Override
    public String toString() {
        return "Race{" + "raceName='" + raceName + '\'' + ", round=" + round + ", season=" + season + '}';
    }
}
