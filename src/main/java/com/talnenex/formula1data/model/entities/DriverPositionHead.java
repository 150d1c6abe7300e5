package com.talnenex.formula1data.model.entities;

/**
 * The head shown for a driver on the live-timing board. team is a team id such as "red_bull",
 * which picks the team colours. number may be null, and the crop offsets place the image.
 */
public class DriverPositionHead {
    private String driverId;
    private String driverCode;
    private String number;
    private String team;
    private String imageUrl;
    private int imageCropX;
    private int imageCropY;

    public String getDriverId() {
        return driverId;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public String getNumber() {
        return number;
    }

    public String getTeam() {
        return team;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getImageCropX() {
        return imageCropX;
    }

    public int getImageCropY() {
        return imageCropY;
    }

    @Override
    public String toString() {
        return "DriverPositionHead{" + "driverId='" + driverId + '\'' + ", team='" + team + '\'' + '}';
    }
}
