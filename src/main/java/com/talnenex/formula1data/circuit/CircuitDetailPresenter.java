/*
 * Presenter for the circuit detail screen that passes each request to the circuit use case with a
 * callback that sends the result on to the view. A failed circuit load reaches the view as
 * displayError. A failed races load is dropped, so in that case the view receives neither races
 * nor an error.
 */
package com.talnenex.formula1data.circuit;

import com.talnenex.formula1data.domain.CircuitUseCase;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.List;

import javax.inject.Inject;

public class CircuitDetailPresenter implements CircuitDetailMvp.Presenter {

    private final CircuitDetailMvp.View view;
    private final CircuitUseCase interactor;

    /**
     * The view and the use case both come from the Dagger graph through this constructor.
     */
    @Inject
    public CircuitDetailPresenter(CircuitDetailMvp.View view, CircuitUseCase interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void getCircuit(String circuitId) {
        interactor.getCircuit(circuitId, new ModelCallback<Circuit>() {
            @Override
            public void onComplete(Circuit circuit) {
                // No check for a detached view is made here, because
                // CircuitDetailFragment.displayCircuit checks its own context.
                view.displayCircuit(circuit);
            }

            @Override
            public void onError(Throwable ex) {
                view.displayError();
            }
        });
    }

    @Override
    public void getCircuitRaces(String circuitId) {
        interactor.getCircuitRaces(circuitId, new ModelListCallback<Race>() {
            @Override
            public void onComplete(List<Race> races) {
                // The list is passed to the view unchanged.
                view.displayCircuitRaces(races);
            }

            @Override
            public void onError(Throwable ex) {

            }
        });
    }
}
