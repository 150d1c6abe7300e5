/*
 * Contract for the standings list screen. The view shows seasons, nation championships or an
 * error, and the presenter loads seasons for a standings type or per-nation championships for a
 * given country list and type. Both loads report failure through the same
 * displayStandingsListError.
 */
package com.talnenex.formula1data.standingslist.presenter;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.models.NationChampionship;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.List;

public interface StandingsListMvp {

    interface View {
        void displaySeasonsList(List<StandingsList> standings);
        void displayNationsList(List<NationChampionship> nations);
        void displayStandingsListError();
    }

    interface Presenter {
        void getStandingsListSeasons(Standing.StandingsType type);
        void getStandingsListNations(List<Country> countries, Standing.StandingsType type);
    }
}
