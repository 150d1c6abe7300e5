/*
 * Passes standings list requests to the use case and routes the callback results to the view. The
 * seasons load goes to displaySeasonsList, the nations load to displayNationsList, and an error
 * from either goes to displayStandingsListError. It keeps no state beyond the view and use case
 * given at construction, so every call starts a separate request.
 */
package com.talnenex.formula1data.standingslist.presenter;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.StandingsListUseCase;
import com.talnenex.formula1data.domain.models.NationChampionship;
import com.talnenex.formula1data.model.entities.Standing;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.List;

public class StandingsListPresenter implements StandingsListMvp.Presenter {

    private StandingsListMvp.View view;
    private StandingsListUseCase interactor;

    public StandingsListPresenter(StandingsListMvp.View view, StandingsListUseCase interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void getStandingsListSeasons(Standing.StandingsType type) {
        interactor.getStandingsListSeasons(type, new ModelListCallback<StandingsList>() {
            @Override
            public void onComplete(List<StandingsList> object) {
                // The list is passed on unchanged, with no filtering or null check here.
                view.displaySeasonsList(object);
            }

            @Override
            public void onError(Throwable throwable) {
                view.displayStandingsListError();
            }
        });
    }

    @Override
    public void getStandingsListNations(List<Country> countries, Standing.StandingsType type) {
        // The use case takes the type before the countries, the reverse of this method's parameter
        // order.
        interactor.getStandingsListNations(type, countries, new ModelListCallback<NationChampionship>() {
            @Override
            public void onComplete(List<NationChampionship> object) {
                view.displayNationsList(object);
            }

            @Override
            public void onError(Throwable throwable) {
                view.displayStandingsListError();
            }
        });
    }
}
