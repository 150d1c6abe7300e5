/*
 * Contract between a screen listing one nation's champions and its presenter. The presenter is
 * asked for a country and a standings type, and it answers through the view with either a champion
 * list or an error call.
 */
package com.talnenex.formula1data.standingslist.presenter;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.models.Champion;
import com.talnenex.formula1data.model.entities.Standing;

import java.util.List;

public interface ChampionListNationMvp {

    interface View {
        void displayChampions(List<Champion> champions);
        void displayError();
    }

    interface Presenter {
        void getNationChampions(Country nation, Standing.StandingsType type);
    }
}
