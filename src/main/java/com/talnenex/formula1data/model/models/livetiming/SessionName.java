package com.talnenex.formula1data.model.models.livetiming;

import java.util.Locale;

/**
 * The parts of a race weekend that have live timing, in weekend order: a part's session number is
 * its ordinal plus one, so RACE is 7. toString gives the part's key in the live-timing feed and
 * the comments ("fp1" ... "q3", "race"); the comments of all of qualifying go under "qual".
 */
public enum SessionName {
    FP1, FP2, FP3, Q1, Q2, Q3, RACE;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.US);
    }
}
