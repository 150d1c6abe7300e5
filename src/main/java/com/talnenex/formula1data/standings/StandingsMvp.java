/*
 * Pairs a presenter that asks for one season's standings of a given type with a view that shows
 * the list it gets back.
 */
package com.talnenex.formula1data.standings;

import com.talnenex.formula1data.model.entities.Standing;

import java.util.List;

public interface StandingsMvp
{
    interface Presenter
    {
        void getStandings(int year, Standing.StandingsType type);
    }

    interface View
    {
        void displayStandings(List<? extends Standing> standings);
    }
}
