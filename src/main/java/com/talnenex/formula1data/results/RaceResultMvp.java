/*
 * Pairs a view that displays a race with a presenter that fetches it by year and race number.
 */
package com.talnenex.formula1data.results;

import com.talnenex.formula1data.model.entities.Race;

public interface RaceResultMvp {
    interface View {
        void displayRaceResult(Race race);
    }
    interface Presenter {
        void getResult(int year, int raceNumber);
    }
}
