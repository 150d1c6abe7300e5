/*
 * Holds one weather reading decoded from JSON: a timestamp in seconds since the epoch, a nested
 * temperature object and an array of condition details. The getters turn these into a Date,
 * display strings and an icon URL, using only the first condition entry.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Locale;

public class Weather {
    private static final String ICON_URL = "https://openweathermap.org/img/w/";
    private static final String ICON_EXTENSION = ".png";

    @SerializedName("dt")
    private long date;

    private Main main;
    private WeatherDetail[] weather;

    public Date getDate() {
        // The field counts seconds, so a value of 1000 becomes 1,000,000 ms for the Date
        // constructor.
        return new Date(date * 1000L);  // in ms
    }

    public String getShortDescription() {
        return weather != null && weather.length > 0 ? weather[0].main : "";
    }

    public String getLongDescription() {
        return weather != null && weather.length > 0 ? weather[0].description : "";
    }

    /**
     * Unlike the description getters there is no fallback here, so the decoded JSON must contain a
     * main object.
     */
    public double getTemperature() {
        return main.temp;
    }

    public String formatTemperature() {
        // Rounds to whole degrees: 21.6 gives "22°C" and 21.4 gives "21°C".
        return String.format(Locale.getDefault(), "%.0f\u00b0C", getTemperature());
    }

    /**
     * Joins the first condition's icon code between the fixed prefix and the .png suffix, or
     * returns an empty string when there is no condition.
     */
    public String getIconUrl() {
        return weather != null && weather.length > 0
                ? ICON_URL + weather[0].icon + ICON_EXTENSION
                : "";
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Weather{date=").append(getDate());
        sb.append(", temperature=\'").append(formatTemperature()).append('\'');
        sb.append(", desc=\'").append(getShortDescription()).append('\'');
        sb.append('}');
        return sb.toString();
    }

    private static class Main {
        private double temp;
    }

    private static class WeatherDetail {
        private String main;
        private String description;
        private String icon;
    }
}
