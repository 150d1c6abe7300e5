/*
 * Connects the circuit list view to CircuitListInteractor: getCircuits passes the year and country
 * filter on, then relays the callback result to the view, sending a list to displayCircuits or any
 * error to displayCircuitsError.
 */
package com.talnenex.formula1data.circuitlist;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.CircuitListInteractor;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.List;

public class CircuitListPresenter implements CircuitListMvp.Presenter {
    private CircuitListMvp.View view;
    private CircuitListInteractor interactor;

    public CircuitListPresenter(CircuitListMvp.View view, CircuitListInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void getCircuits(int year, Country country) {
        interactor.getCircuits(year, country, new ModelListCallback<Circuit>() {
            @Override
            public void onComplete(List<Circuit> models) {
                // The list goes through as received, including an empty one.
                view.displayCircuits(models);
            }

            @Override
            public void onError(Throwable error) {
                // The throwable itself is dropped; the view only learns that loading failed.
                view.displayCircuitsError();
            }
        });
    }
}
