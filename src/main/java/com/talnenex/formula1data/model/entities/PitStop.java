/*
 * Is one pit stop of a driver: lap, stop count and duration as text. The driver's display name is
 * filled in after construction.
 */
package com.talnenex.formula1data.model.entities;

public class PitStop {
    private String driverId;
    private int lap;
    private int stop;
    private String duration;
    private String driverName;

    /**
     * Only the driver id is set here. Lap, stop and duration have no setters, and driverName stays
     * null until setDriverName is called.
     */
    public PitStop(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }

    public int getLap() {
        return lap;
    }

    public int getStop() {
        return stop;
    }

    public String getDuration() {
        return duration;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    @Override
    public String toString() {
        return "PitStop{" +
                "driverId='" + driverId + '\'' +
                ", lap=" + lap +
                ", stop=" + stop +
                '}';
    }

}
