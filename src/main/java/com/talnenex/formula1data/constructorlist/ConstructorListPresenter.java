/*
 * Connects the constructor list view to the interactor. Each getConstructors call passes the
 * filter on with a callback that forwards a result to displayConstructors and any error to
 * displayConstructorsError. The view is held for as long as the presenter lives.
 */
package com.talnenex.formula1data.constructorlist;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.ConstructorListInteractor;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.List;

public class ConstructorListPresenter implements ConstructorListMvp.Presenter {

    private ConstructorListMvp.View view;
    private ConstructorListInteractor interactor;

    public ConstructorListPresenter(
            ConstructorListMvp.View view,
            ConstructorListInteractor interactor
    ) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void getConstructors(int season, Country country) {
        // Season and country are passed on unchanged, so the interactor decides how a zero season
        // or a null country filters the list.
        interactor.getConstructors(season, country, new ModelListCallback<Constructor>() {
            @Override
            public void onComplete(List<Constructor> constructorList) {
                view.displayConstructors(constructorList);
            }

            @Override
            public void onError(Throwable error) {
                view.displayConstructorsError();
            }
        });
    }
}
