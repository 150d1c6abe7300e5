/*
 * Holds a circuit as parsed by Gson, where country, locality and coordinates arrive in a nested
 * "Location" object. Flat getters and setters read and write that nested holder, so callers such
 * as the translator never see the nesting.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

public class Circuit implements ClientEntity {
    private String circuitId;
    private String circuitName;
    private String url;

    /**
     * Created together with the Circuit, so the location setters can be used on a new instance
     * without first creating a holder.
     */
    @SerializedName("Location")
    private Location location = new Location();

    private class Location {
        private String country;
        private String locality;
        /**
         * The JSON keys "lat" and "long" are parsed into floats, so a coordinate keeps only float
         * precision.
         */
        @SerializedName("lat")
        private float latitude;
        @SerializedName("long")
        private float longitude;
    }

    public String getCircuitId() {
        return circuitId;
    }

    public void setCircuitId(String circuitId) {
        this.circuitId = circuitId;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each of these location accessors goes through the nested holder rather than through fields
     * of Circuit itself.
     */
    public String getLocality() {
        return location.locality;
    }

    public String getCountry() {
        return location.country;
    }

    public float getLatitude() {
        return location.latitude;
    }

    public float getLongitude() {
        return location.longitude;
    }

    public void setLocality(String locality) {
        this.location.locality = locality;
    }

    public void setCountry(String country) {
        this.location.country = country;
    }

    public void setLatitude(float latitude) {
        this.location.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.location.longitude = longitude;
    }

    @Override
    public String toString() {
        return "Circuit{" + "circuitId='" + circuitId + '\'' + ", circuitName='" + circuitName + '\'' + '}';
    }
}
