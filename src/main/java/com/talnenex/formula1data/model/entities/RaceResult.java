/*
 * Is one driver's race result, adding finishing text, points, status, laps, grid slot and a nested
 * "Time" object to the shared position, driver and constructor.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

public class RaceResult extends Result {
    private String positionText;
    private float points;
    private String status;
    private int laps;
    private int grid;
    @SerializedName("Time")
    private Time time;

    public String getStatus() {
        return status;
    }

    public float getPoints() {
        return points;
    }

    /**
     * Falls back to the status text when there is no Time object, so a car without a recorded time
     * shows its status instead.
     */
    public String getTime() {
        return time != null ? time.getTime() : status;
    }

    public int getLaps() {
        return laps;
    }

    public int getGrid() {
        return grid;
    }

    public String getPositionText() {
        return positionText;
    }

    public boolean finished() {
        // Treats only a positionText of exactly "R" as not finished. Any other value, including
        // null, counts as finished.
        return !"R".equals(positionText);
    }

    public String getDriverName() {
        return (driver != null) ? driver.getGivenName() + " " + driver.getFamilyName() : "";
    }

    public class Time {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
