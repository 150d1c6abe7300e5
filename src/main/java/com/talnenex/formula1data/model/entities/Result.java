/*
 * Is the shared base for race and qualifying results: finishing position plus the nested "Driver"
 * and "Constructor" objects that Gson fills, kept protected so that subclasses can read them.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

public abstract class Result {
    protected int position;
    @SerializedName("Driver")
    protected Driver driver;
    @SerializedName("Constructor")
    protected Constructor constructor;

    public int getPosition() {
        return position;
    }

    public Driver getDriver() {
        return driver;
    }

    public Constructor getConstructor() {
        return constructor;
    }

    @Override
    public String toString() {
        return "Result{" + "driver=" + driver + ", position=" + position + '}';
    }
}
