/*
 * Adds the Q1, Q2 and Q3 session times to a result. The times are kept as text from the JSON keys
 * of the same names, and a session missing from the JSON stays null.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

public class QualifyingResult extends Result {
    @SerializedName("Q1")
    private String q1Time;
    @SerializedName("Q2")
    private String q2Time;
    @SerializedName("Q3")
    private String q3Time;

    public String getQ1Time() {
        return q1Time;
    }

    public String getQ2Time() {
        return q2Time;
    }

    public String getQ3Time() {
        return q3Time;
    }
}
