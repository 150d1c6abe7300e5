package com.talnenex.formula1data.model.entities;

/**
 * One row of the live-timing board. time is "m:ss.SSS" or empty, never null. status is empty for
 * a running car and "out" for a retired one; any other non-empty status is shown instead of the
 * time.
 */
public class TimingPosition {
    private String driverId;
    private int position;
    private String time = "";
    private String status = "";
    private DriverPositionHead driverPositionHead;

    public String getDriverId() {
        return driverId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public DriverPositionHead getDriverPositionHead() {
        return driverPositionHead;
    }

    @Override
    public String toString() {
        return "TimingPosition{" + "position=" + position + ", driverId='" + driverId + '\'' + ", time='" + time + '\'' + '}';
    }
}
