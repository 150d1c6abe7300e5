/*
 * Contract for standings views: season standings lists for a chosen type, or champions grouped
 * under the supplied countries. Each view is delivered through a list callback, and the type
 * decides whether driver or constructor data is used.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.models.NationChampionship;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.List;

public interface StandingsListUseCase {

    public void getStandingsListSeasons(Standing.StandingsType standingsType, ModelListCallback<StandingsList> callback);

    public void getStandingsListNations(Standing.StandingsType standingsType, List<Country> nations, ModelListCallback<NationChampionship> callback);
}
