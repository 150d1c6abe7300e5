/*
 * Callback for a chosen season, passed only as its year number.
 */
package com.talnenex.formula1data.interfaces;

public interface SeasonClicked {

    void onSeasonClicked(int year);
}
