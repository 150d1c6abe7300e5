/*
 * Serves circuit lookups by handing each request straight to the circuit model, one for a single
 * circuit by id and one for the races run there. Results and errors reach the caller only through
 * the supplied callback.
 */
package com.talnenex.formula1data.domain;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

public class CircuitInteractor implements CircuitUseCase {

    @Override
    public void getCircuit(String circuitId, final ModelCallback<Circuit> callback) {
        Model.circuitModel().getCircuit(circuitId, callback);
    }

    @Override
    public void getCircuitRaces(String circuitId, final ModelListCallback<Race> callback) {
        Model.circuitModel().getCircuitRaces(circuitId, callback);
    }
}
