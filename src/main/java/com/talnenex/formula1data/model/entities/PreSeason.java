/*
 * Is a pre-season team entry: constructor id and name, engine, and id and name for each of two
 * drivers. Gson fills the fields, using snake_case keys for the driver values.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

public class PreSeason implements ClientEntity {
    private int display;
    private String engine;

    private String constructorId;
    private String constructorName;
    /**
     * Maps JSON keys such as "driver_1_id" to the camel-case fields. Without these annotations
     * Gson would look for "driver1Id" and leave the field null.
     */
    @SerializedName("driver_1_id")
    private String driver1Id;
    @SerializedName("driver_2_id")
    private String driver2Id;
    @SerializedName("driver_1_name")
    private String driver1Name;
    @SerializedName("driver_2_name")
    private String driver2Name;

    public String getConstructorId() {
        return constructorId;
    }

    public String getConstructorName() {
        return constructorName;
    }

    public String getEngine() {
        return engine;
    }

    public String getDriver1Id() {
        return driver1Id;
    }

    public String getDriver1Name() {
        return driver1Name;
    }

    public String getDriver2Id() {
        return driver2Id;
    }

    public String getDriver2Name() {
        return driver2Name;
    }

    @Override
    public String toString() {
        // Display has no getter and is read only here.
        return "PreSeason{" +
                display +
                ": '" + constructorName + '\'' +
                '}';
    }
}
